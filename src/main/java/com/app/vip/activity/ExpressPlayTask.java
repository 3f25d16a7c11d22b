/*
 * Runs on the UI thread after a parse succeeds: if the first returned URL holds a required marker,
 * it reveals the player area, shows a toast, plays the captured url and rebinds both buttons to
 * it.
 */
package com.app.vip.activity;

import android.view.View;
import android.widget.Toast;

/**
 * Runnable task for playing video on main thread
 */
	public final class ExpressPlayTask implements Runnable {
		public final ExpressResultCallback callback;
		public final String[] urls;
		public final String url;
		public ExpressPlayTask(ExpressResultCallback callback, String[] urls, String url) {
			this.callback = callback;
			this.urls = urls;
			this.url = url;
		}
		@Override
		public void run() {
			// Only urls[0] is checked; an empty array throws here, and a miss returns without
			// changing any view.
			if (!urls[0].contains(callback.decodeHexXor("0667757972"))) {
				return;
			}
			var activity = callback.owner.owner;
			// The keyboard is hidden before the player layout is made visible.
			androidx.appcompat.widget.KeyboardHider.hide(activity.binding.getRoot());
            activity.binding.linear.setVisibility(View.VISIBLE);
			Toast.makeText(activity.context,callback.decodeHexXor("98377c3d00760e16600d176d"), Toast.LENGTH_SHORT).show();
            // The played address is a decoded prefix plus url with every occurrence of a decoded
            // substring removed, passed through ImageUrlBuilder.buildUrl.
            activity.binding.videoview.setUrl(com.bramerel.vip.utils.ImageUrlBuilder.buildUrl(callback.decodeHexXor("1864787c")+url.replace(callback.decodeHexXor("2c"),"")));
            activity.binding.videoview.start();
            // Both listeners capture this callback and url, so later clicks act on the video just
            // started.
            activity.binding.button1.setOnClickListener(new TextActionClickListener(callback,url,1));
			activity.binding.button2.setOnClickListener(new MediaClickListener(0,callback,url));
		}
	}
