/*
 * Deletes empty folders under the external storage root and lists each one it removes.
 * onCleanClick disables its button, empties the list and runs clean on a background thread. clean
 * walks readable, writable subdirectories depth-first and reports the folder it is visiting
 * through logNow and each deletion through log. Both of those post to the UI thread, because the
 * walk itself runs off it. The adapter is built over listmap, and the RecyclerView lays it out in
 * reverse.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.MovieButtonAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityFolderCleanBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

@Inverse("空文件夹清理")
public class FolderCleanActivity extends BaseActivity<ActivityFolderCleanBinding> {

	public static String stringDecrypt(String a, int k) {
		try {
			int length = a.length() / 2;
			char[] hexChars = a.toCharArray();
			byte[] result = new byte[length];
			String matchIn = "";
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				result[i] = (byte) (matchIn.indexOf(hexChars[pos]) << 4 | matchIn.indexOf(hexChars[pos + 1]));
			}
			byte update = (byte) (0x65 ^ result[0]);
			byte keyByte = (byte) (0x2d ^ k);
			result[0] = update;
			for (int i = 1; i < length; i++) {
				result[i] = (byte) (update ^ result[i] ^ keyByte);
				update = result[i];
			}
			return new String(result, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private MovieButtonAdapter mAdapter;
	/**
	 * This is the list handed to the adapter. It is cleared and passed back through setData at the
	 * start of each run.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	/**
	 * Each entry is a one-key map appended to the adapter, and the whole list is redrawn after
	 * every addition.
	 */
	@SuppressLint("NotifyDataSetChanged")
	private void log(String text) {
		runOnUiThread(() -> {
			HashMap<String, Object> map = new HashMap<>();
			map.put(stringDecrypt("",67), text);
			mAdapter.addData(map);
			mAdapter.notifyDataSetChanged();
		});
	}

	private void logNow(String text) {
		runOnUiThread(() -> {
			binding.now.setText(text);
			binding.now.refreshDrawableState();
		});
	}
	@Override
	public String getPageName() {
		return stringDecrypt("",67);
	}

	@Override
	public void initActivity(Bundle _savedInstanceState) {
		//ui set
		ImmersionBar.with(this)
			.transparentBar()
			.titleBar(binding.toolbar)
			.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
			.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
			.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",67));
		binding.ctl.setSubtitle(stringDecrypt("",67));
		binding.toolbar.setNavigationOnClickListener(this::onViewClick);
		//insets
		DialogUtils.setInsetsPadding(binding.linear, 10);

		// Recyclerview设置
		// 更新UI layoutmanager
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setStackFromEnd(true);
		manager.setReverseLayout(true);
		binding.recyclerView.setLayoutManager(manager);

		// 初始化 Adapter
		mAdapter = new MovieButtonAdapter(listmap);
		binding.recyclerView.setAdapter(mAdapter);

		// button1事件设置
		binding.button1.setOnClickListener(this::onCleanClick);

	}

	/**
	 * Returns early once the activity is finishing, so a walk in progress stops after the screen
	 * closes. Null paths and paths with the two excluded endings are skipped. A null result from
	 * listFiles, meaning the path is unreadable or not a directory, also ends this branch.
	 */
	public void clean(String path) {
		if (isFinishing()) {
			return;
		}
		if (path == null || path.endsWith(stringDecrypt("",67)) || path.endsWith(stringDecrypt("",67))) {
			return;
		}
		logNow(stringDecrypt("",67) + path);
		File folder = new File(path);
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		// Children are listed before any recursion. A parent whose subfolders are all deleted in
		// this pass still had entries, so it is kept until a later run.
		if (files.length == 0) {
			try {
				new File(path).delete();
			} catch (Exception e) {
				e.printStackTrace(); // 打印异常信息
			}
			log(stringDecrypt("",67) + path);
		} else {
			for (File file : files) {
				if (file.isDirectory()) {
					// Only folders that are both readable and writable are descended into; plain
					// files are never touched.
					if (file.canRead() && file.canWrite()) { // 如果是文件夹且可读可写，则递归调用clean方法
						clean(file.getAbsolutePath());
					}
				}
			}
		}
	}

	private void onViewClick(View v) {
		onBackPressed();
	}

	public static void onViewClick(FolderCleanActivity a, View v) {
		a.onViewClick(v);
	}

	private void onCleanClick(View v) {
		// The button stays disabled for the whole walk, so a second click cannot start an
		// overlapping thread.
		binding.button1.setEnabled(false); // 禁用按钮，清理结束后恢复
		listmap.clear();
		mAdapter.setData(listmap); // 清空列表并更新 Adapter

		new Thread(() -> {
			clean(Environment.getExternalStorageDirectory().toString());
			// This runs only after the whole walk has returned. Re-enabling the button goes
			// through runOnUiThread because views may be changed only on the main thread.
			logNow(stringDecrypt("",67) + mAdapter.getData().size() + stringDecrypt("",67));
			log(stringDecrypt("",67));

			runOnUiThread(() -> binding.button1.setEnabled(true));
		}).start();
	}

	public static void onCleanClick(FolderCleanActivity a, View v) {
		a.onCleanClick(v);
	}

	/**
	 * Static entry point that appends a line to the activity's list through log.
	 */
	public static void addLogItem(FolderCleanActivity a, String text) {
		a.log(text);
	}
}
