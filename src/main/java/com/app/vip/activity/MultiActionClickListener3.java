/*
 * Dispatches a click to one of four actions chosen by switchKey, with target, first and second
 * cast to whatever that key needs. Keys 0 and 1 dismiss the AlertDialog held in first and then act
 * on the HashMap item in second. Key 0 opens BrowserActivity with a map value as an extra, and key
 * 1 copies a map value to the clipboard and shows a short toast. Key 2 and every other value
 * forward to static handlers on HomeTwoAdapter and MusicActivity.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dorsalio.vip.adapter.HomeTwoAdapter;
import com.dorsalio.vip.databinding.DialogSheetEditBinding;
import com.dorsalio.vip.databinding.ItemHomeTwoBinding;
import com.dorsalio.vip.music.activity.MusicActivity;

import java.util.HashMap;

public final class MultiActionClickListener3 implements android.view.View.OnClickListener {

    public final int switchKey;
    public final Object target;
    public final Object first;
    public final Object second;

    public MultiActionClickListener3(Object target, Object first, Object second, int switchKey) {
        this.switchKey = switchKey;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchKey) {
            case 0:
                {
                    WallpaperSearchActivity$3 callback = (WallpaperSearchActivity$3) this.target;
                    ((AlertDialog) this.first).dismiss();
                    WallpaperSearchActivity activity = callback.this$0;
                    Intent intent = new Intent(activity.context, BrowserActivity.class);
                    String extraKey = WallpaperSearchActivity$3.decode("4a021b");
                    String mapKey = WallpaperSearchActivity$3.decode("4802");
                    // String.valueOf turns a missing map entry into the text "null" rather than a
                    // null extra.
                    activity.startActivity(intent.putExtra(extraKey, String.valueOf(((HashMap) this.second).get(mapKey))));
                    return;
                }
            case 1:
                {
                    WallpaperTwoActivity$1 callback = (WallpaperTwoActivity$1) this.target;
                    ((AlertDialog) this.first).dismiss();
                    WallpaperTwoActivity activity = callback.this$0;
                    // The same decoded text serves as both the system service name and the clip
                    // label.
                    ClipboardManager clipboardManager = (ClipboardManager) activity.context.getSystemService(WallpaperTwoActivity$1.decode("24717b676c73706d68"));
                    String label = WallpaperTwoActivity$1.decode("24717b676c73706d68");
                    String mapKey = WallpaperTwoActivity$1.decode("2e7a74");
                    // As above, an absent key copies the literal text null to the clipboard.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, String.valueOf(((HashMap) this.second).get(mapKey))));
                    Toast.makeText(activity.context, WallpaperTwoActivity$1.decode("a23f571613402e10660b116b"), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                HomeTwoAdapter.toggleGroupCard((HomeTwoAdapter) this.target, (ItemHomeTwoBinding) this.first, (HashMap) this.second, view);
                return;
            // Any key above 2 or below 0 lands here and expects a DialogSheetEditBinding and a
            // BottomSheetDialog.
            default:
                MusicActivity.editSheet((MusicActivity) this.target, (DialogSheetEditBinding) this.first, (BottomSheetDialog) this.second, view);
                return;
        }
    }
}
