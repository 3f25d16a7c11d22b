/*
 * Shows Aria download tasks as cards. onBindView fills in the name, size, percent and cover, and
 * onBindViewHolder attaches a DownAdapter$1 to each card; that listener either scans a finished
 * file or opens showTaskDialog. The dialog's buttons run onDownClick, which resumes the task by id
 * and redraws its row through refreshEntity, or deleteEntity, which cancels the task and drops it
 * from the shared data list. The static helpers all take the adapter, so listeners and callbacks
 * reach the same data and context.
 */
package com.dorsalio.vip.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.bumptech.glide.Glide;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemDownBinding;
import android.text.format.Formatter;

import java.util.ArrayList;

// The download list: one card per Aria task with its progress; the button acts on the task.
public class DownAdapter extends BaseAdapter<AbsEntity> {

    public DownAdapter(ArrayList<AbsEntity> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    @Override
    public int getItemViewType(int position, AbsEntity item) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The base binding runs first. The listener is attached afterwards, capturing the entity
        // at this position, and is replaced on every rebind of a recycled holder.
        super.onBindViewHolder(holder, position);
        ((ItemDownBinding) holder.binding).button.setOnClickListener(new DownAdapter$1(this, data.get(position), holder, position));
    }

    @Override
    public void onBindView(ViewBinding viewBinding, AbsEntity item, int position, int viewType, ArrayList<AbsEntity> data) {
        ItemDownBinding binding = (ItemDownBinding) viewBinding;
        binding.name.setText(item.getFileName());
        // formatFileSize picks the unit and the number format by the device locale, so 1536 bytes
        // shows as about 1.5 kB.
        binding.fileSize.setText(Formatter.formatFileSize(context, item.getFileSize()));
        binding.progressBar.setProgress(item.getPercent());
        binding.speed.setText(item.getPercent() + stringDecrypt("", 40));
        binding.button.setText(stateText(item.getState()));
        // Glide loads the cover from the task's stored string, cropped to fill the image view.
        Glide.with(context).load(item.getStr()).centerCrop().into(binding.imageview1);
    }

    /**
     * Maps the task state to the button label: a complete task and a failed task each get their
     * own string, and every other state gets the default one.
     */
    private static String stateText(int state) {
        switch (state) {
            case AbsEntity.STATE_COMPLETE:
                return stringDecrypt("", 40);
            case AbsEntity.STATE_FAIL:
                return stringDecrypt("", 40);
            default:
                return stringDecrypt("", 40);
        }
    }

    // The row of the task with this id shows its latest state.
    public static void refreshEntity(DownAdapter adapter, AbsEntity entity) {
        // Matching is by task id, not by object, so a fresh entity replaces the stale one. Only
        // the first match changes, and an unknown id changes nothing.
        for (int i = 0; i < adapter.data.size(); i++) {
            if (adapter.data.get(i).getId() == entity.getId()) {
                adapter.data.set(i, entity);
                // notifyItemChanged redraws just this row and keeps the scroll position.
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Rebinds a holder from outside the adapter, running both the base binding and the click
     * listener.
     */
    public static void bindHolder(DownAdapter adapter, BaseAdapter.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    // A finished file is now in the media store: the list shows it as done.
    public static void handleScanCompleted(DownAdapter adapter, String path, Uri uri) {
        ((Activity) adapter.context).runOnUiThread(adapter::notifyDataSetChanged);
    }

    // Asks whether to download a task that is not finished again (positive) or to delete it (negative).
    void showTaskDialog(AbsEntity entity) {
        // The buttons are created with null listeners and get their real ones in onDownShow, once
        // getButton can return them.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(entity.getFileName())
                .setMessage(entity.getUrl())
                .setPositiveButton(stringDecrypt("", 40), null)
                .setNegativeButton(stringDecrypt("", 40), null)
                .create();
        dialog.setOnShowListener(di -> onDownShow(this, dialog, entity, di));
        dialog.show();
    }

    public static void onDownShow(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, DialogInterface di) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onDownClick(adapter, dialog, entity, v));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> deleteEntity(adapter, dialog, entity, v));
    }

    public static void onDownClick(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        dialog.dismiss();
        // ignoreCheckPermissions makes Aria skip its own permission check, and resume restarts the
        // task found by its id.
        Aria.download(adapter.context).load(entity.getId()).ignoreCheckPermissions().resume();
        Toast.makeText(adapter.context, stringDecrypt("", 40), Toast.LENGTH_SHORT).show();
        // Redraws the row holding this task id, using the entity passed in.
        refreshEntity(adapter, entity);
    }

    public static void deleteEntity(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        dialog.dismiss();
        // The true argument asks Aria to remove the task's file along with the task.
        Aria.download(adapter.context).load(entity.getId()).ignoreCheckPermissions().cancel(true);
        // remove(Object) matches with equals. notifyDataSetChanged redraws every row because the
        // positions after the removed one shift.
        adapter.data.remove(entity);
        adapter.notifyDataSetChanged();
    }

    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // With key 40 (0x28), k = 0x28 ^ 0x5a = 0x72. The first byte is XORed with 0x33, and
            // each later byte with the previous decoded byte and k.
            byte k = (byte) (key ^ 0x5a);
            byte prev = (byte) (bytes[0] ^ 0x33);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ k);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is printed and the label becomes "".
            return "";
        }
    }
}
