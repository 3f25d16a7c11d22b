/*
 * Starts an Aria download for every entry of the owning activity's result list, then shows a long
 * Snackbar above the floating button with an action. The owner supplies both the activity (this$0)
 * and the string decoder used for map keys, file names and Snackbar text.
 */
package com.app.vip.activity;

import com.arialyy.aria.core.Aria;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Consumer for download all operation
 */
	public final class AtlasParseConsumer implements Consumer {
		public final AtlasParseActivity$2 owner;
		public AtlasParseConsumer(AtlasParseActivity$2 owner) {
			this.owner = owner;
		}
		@Override
		public void accept(Object path) {
			// The accepted value must be an Activity, or this cast throws before any download is
			// queued.
			android.app.Activity activity = (android.app.Activity) path;
			var task = owner;
			var activity1 = task.this$0;
			// getResultList is read again on each pass, so the bound follows the list's current
			// size; an empty list queues nothing but still shows the Snackbar.
			for (int i = 0; i < AtlasParseActivity.getResultList(activity1).size(); i++) {
				// Each entry's URL is also its extend field; the path joins root, separator, a
				// decoded prefix, the current time in a decoded pattern and the index i, so
				// entries queued within the same formatted time still get distinct names.
				Aria.download(activity1.context).load(java.lang.String.valueOf(((HashMap) AtlasParseActivity.getResultList(activity1).get(i)).get(task.decryptString("613937")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(java.lang.String.valueOf(((HashMap) AtlasParseActivity.getResultList(activity1).get(i)).get(task.decryptString("613937")))).setFilePath(com.bramerel.vip.utils.StorageUtils.getRootPath() + com.bramerel.vip.utils.StorageUtils.ImageFormat.SEPARATOR + task.decryptString("275b19313b3f75") + new java.text.SimpleDateFormat(task.decryptString("403d587d3d7d633d")).format(new java.util.Date()) + i + task.decryptString("26632334")).create();
			}
			var bar = com.google.android.material.snackbar.Snackbar.make(activity1.binding.getRoot(), task.decryptString("ed6f38696c3163521778500569610e5e683d655022427434"), com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
			bar.setAnchorView(activity1.binding.fab);
			// The action listener is built from the same owner with mode 1.
			bar.setAction(task.decryptString("ed5139556603"), new com.google.android.material.textfield.DownloadsCopyGenerateClickListener(task, 1));
			bar.show();
		}
	}
