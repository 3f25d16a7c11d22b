/*
 * Lists the downloads Aria knows about, filtered by the entry chosen in the switch row, and lets
 * the user start a new download from a link. initActivity builds four filter entries and registers
 * the activity with Aria so that the annotated task methods receive running, completion and
 * failure events; onDestroy unregisters it. onResume and every filter change rebuild the adapter's
 * list through loadTasks, while the task events only refresh single entries. The add button opens
 * a link dialog whose positive button is rewired after show.
 */
package com.app.vip.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.dorsalio.vip.adapter.DownAdapter;
import com.dorsalio.vip.adapter.MediaScanListener;
import com.dorsalio.vip.adapter.SwitchListAdapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityDownBinding;
import com.dorsalio.vip.databinding.DialogEditBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bramerel.vip.utils.StorageUtils;

import java.util.ArrayList;
import java.util.HashMap;

// Download manager: the Aria tasks, filtered by state, with live progress; the button adds a download by link.
public class DownActivity extends BaseActivity<ActivityDownBinding> {

    /**
     * The adapter is created once and reused; loadTasks clears and refills its data list rather
     * than replacing it.
     */
    private final DownAdapter adapter = new DownAdapter(new ArrayList<>());
    private SwitchListAdapter switchAdapter;
    /**
     * Holds the position of the chosen switch entry, from 0 to 3, matching the branches in
     * loadTasks. It starts at 0, which shows every task.
     */
    private int filter = 0;
    /**
     * The dialog and its binding are kept as fields because the static positive-button handler
     * reaches them through the activity.
     */
    private AlertDialog linkDialog;
    private DialogEditBinding linkBinding;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onViewClick(this, v));

        // The titles are indexed by position, and handleItemClick reuses this array for the
        // subtitle. Their order must therefore match the filter values 0 to 3.
        String[] titles = {stringDecrypt("", 73), stringDecrypt("", 73), stringDecrypt("", 73), stringDecrypt("", 73)};
        ArrayList<HashMap<String, Object>> switchList = new ArrayList<>();
        for (String title : titles) {
            HashMap<String, Object> map = new HashMap<>();
            // Each switch entry is a one-key map holding its title.
            map.put(stringDecrypt("", 73), title);
            switchList.add(map);
        }
        switchAdapter = new SwitchListAdapter(switchList);
        switchAdapter.setOnItemClickListener((v, map, position) -> handleItemClick(this, titles, v, map, position));
        binding.switchRv.setAdapter(switchAdapter);

        binding.recyclerview.setAdapter(adapter);
        binding.fab.setOnClickListener(v -> handleClick(this, v));
        // Registering is what lets Aria call the annotated onTask methods below, and it is paired
        // with unRegister in onDestroy.
        Aria.download(this).register();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up task state that changed while the activity was not in front.
        loadTasks();
    }

    // The stored tasks that the chosen filter shows: all, unfinished, finished, failed.
    private void loadTasks() {
        adapter.data.clear();
        for (AbsEntity entity : Aria.download(this).getTaskList()) {
            int state = entity.getState();
            // && binds tighter than ||, so each filter checks its own states. With filter 1, a
            // waiting or running task passes, while a complete task passes only under filters 0
            // and 2. Any other state shows only under filter 0.
            if (filter == 0
                    || filter == 1 && (state == AbsEntity.STATE_WAIT || state == AbsEntity.STATE_RUNNING)
                    || filter == 2 && state == AbsEntity.STATE_COMPLETE
                    || filter == 3 && state == AbsEntity.STATE_FAIL) {
                adapter.data.add(entity);
            }
        }
        // A full refresh is needed because the whole list was rebuilt.
        adapter.notifyDataSetChanged();
    }

    public static void handleItemClick(DownActivity activity, String[] titles, View view, HashMap map, int position) {
        // position indexes titles, so it must stay within 0 to 3.
        activity.filter = position;
        activity.switchAdapter.setSelection(position);
        activity.binding.toolbar.setSubtitle(titles[position]);
        activity.loadTasks();
    }

    public static void onViewClick(DownActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void handleClick(DownActivity activity, View view) {
        activity.onDownloadBtnClick(view);
    }

    // Asks for a link to download.
    private void onDownloadBtnClick(View view) {
        linkBinding = DialogEditBinding.inflate(getLayoutInflater());
        linkDialog = new MaterialAlertDialogBuilder(this)
                .setTitle(stringDecrypt("", 73))
                .setView(linkBinding.getRoot())
                .setPositiveButton(stringDecrypt("", 73), null)
                .setNegativeButton(stringDecrypt("", 73), null)
                .create();
        linkDialog.show();
        // The listener is set on the button after show(), because getButton returns null before
        // that. Replacing the button's listener stops the automatic dismiss, so an empty link
        // leaves the dialog open with its error.
        linkDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> lambda$onDownloadBtnClick$3(this, v));
    }

    // The link dialog's download button: an empty link is refused; else the file goes to the download folder.
    public static void lambda$onDownloadBtnClick$3(DownActivity activity, View view) {
        // Trimming makes a link made only of spaces count as empty.
        String url = String.valueOf(activity.linkBinding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(url)) {
            activity.linkBinding.textInputLayout.setError(stringDecrypt("", 73));
            return;
        }
        activity.linkDialog.dismiss();
        // The download is created inside the callback given to StorageUtils.runWithPermission, not
        // right away.
        StorageUtils.runWithPermission(activity, a -> {
            // The file takes the link's last path segment as its name. A link with no path gets
            // the current time in milliseconds as its name.
            String name = Uri.parse(url).getLastPathSegment();
            Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setFilePath(StorageUtils.getDownloadDir() + StorageUtils.ImageFormat.SEPARATOR
                            + (TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name))
                    .create();
            // The list is reloaded so that the new task appears at once when the current filter
            // includes it.
            activity.loadTasks();
        });
    }

    @Download.onTaskRunning
    void onTaskRunning(DownloadTask task) {
        // Running events give live progress by refreshing only this task's entry.
        DownAdapter.refreshEntity(adapter, task.getEntity());
    }

    @Download.onTaskComplete
    void onTaskComplete(DownloadTask task) {
        DownAdapter.refreshEntity(adapter, task.getEntity());
        // The finished file is handed to the media scanner so that other apps can see it, and the
        // scan result goes to a MediaScanListener on the adapter.
        MediaScannerConnection.scanFile(this, new String[]{task.getEntity().getFilePath()}, null, new MediaScanListener(adapter, 0));
    }

    @Download.onTaskFail
    void onTaskFail(DownloadTask task) {
        DownAdapter.refreshEntity(adapter, task.getEntity());
    }

    @Override
    protected void onDestroy() {
        // The activity is unregistered before super.onDestroy so that no task event reaches an
        // activity that is being destroyed.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    /**
     * Nibble pairs form the bytes. The first byte is XORed with 0x51, and each later byte with the
     * previous decoded byte and key^0x2e. For key 73, that mask is 0x49^0x2e = 0x67.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 0x2e);
            byte prev = (byte) (bytes[0] ^ 0x51);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ k);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
