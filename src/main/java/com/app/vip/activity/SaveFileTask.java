/*
 * Extracts an archive into a working folder, clears a subfolder there and lists the remaining
 * files by modification time. If the list is empty it asks the owning activity to download.
 * Otherwise it appends one map per file to the activity's item list and posts a runnable through
 * runOnUiThread to show them. The activity's list and map are reached through static accessors on
 * AvatarMakeActivity.
 */
package com.app.vip.activity;

import android.content.Context;

import com.dorsalio.vip.databinding.DialogSaveFileBinding;
import com.bramerel.vip.utils.StorageUtils;
import com.bramerel.vip.utils.ZipExtractor;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public final class SaveFileTask implements Runnable {
    public final DialogSaveFileBinding binding;
    public final AvatarMakeActivity$3 owner;
    public final Context context;
    public final String path;
    public final String fileName;

    public SaveFileTask(AvatarMakeActivity$3 owner, String path, DialogSaveFileBinding binding, Context context, String fileName) {
        this.owner = owner;
        this.path = path;
        this.binding = binding;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        // Fails with a NullPointerException at once if the owner is null.
        owner.getClass();
        try {
            // The archive path is the storage root, then the stored path, then whatever text is in
            // the dialog's input field when run executes.
            ZipExtractor.unzip(StorageUtils.getRootPath().concat(this.path) + binding.textInputEditText.getText(), StorageUtils.getRootPath()+ AvatarMakeActivity$3.decode("a754054473197d4601536e18aa"));
            StorageUtils.cleanPath(StorageUtils.getRootPath() + AvatarMakeActivity$3.decode("a754054473197d4601536e18aa145514171d14181d"));
            List<File> listFileSortByModifyTime = AvatarMakeActivity.listFileSortByModifyTime(StorageUtils.getRootPath() + AvatarMakeActivity$3.decode("a754054473197d4601536e18aa"));

            // An empty listing calls Download with fileName and the storage root, and no items are
            // added in that case.
            if ( listFileSortByModifyTime.size() == 0 ){
                owner.this$0.Download(context, AvatarMakeActivity$3.decode("a649267640154f4601536e18"), AvatarMakeActivity$3.decode("a46f2359503673462b7b782d424601536e18636504764a184c462571520d45702e4977294a49267640154d600b7d7a11707e2b4d542e6c5e1b534815494c174d6629"), fileName, StorageUtils.getRootPath(), AvatarMakeActivity$3.decode("a754054473197d4601536e18ab41060c"));
            }else {
                for (File f : listFileSortByModifyTime) {
                    // setItemMap installs a fresh map on each pass and getItemMap reads it back,
                    // so each file gets its own map instead of sharing one entry.
                    HashMap<String, String> maps = new HashMap<>();
                    AvatarMakeActivity.setItemMap(owner.this$0,maps);
                    AvatarMakeActivity.getItemMap(owner.this$0).put(AvatarMakeActivity$3.decode("2c1a191d"), f.toString());
                    AvatarMakeActivity.getItemList(owner.this$0).add(AvatarMakeActivity.getItemMap(owner.this$0));
                }
                // Only the file-list branch posts this UI update, after every file has been added.
                owner.this$0.runOnUiThread( new androidx.core.widget.ShowAvatarItemsRunnable(owner, 1) );
            }
        } catch (Exception e) {
            // A failure in extraction, cleaning or listing is only logged, and any items already
            // added stay in the list.
            e.printStackTrace();
        }
    }
}
