package com.google.android.exoplayer2;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationBarView;
import com.app.vip.activity.LanzouFolderActivity;
import com.app.vip.activity.MainActivity;
import com.app.vip.activity.SgameImageActivity;
import com.app.vip.activity.SgameImageActivity$2;
import com.app.vip.activity.WallpaperSearchActivity$3;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.CollectionSoftwareFragment;
import com.app.vip.fragment.SniffAudioFragment;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.HashMap;

/**
 * kind selects the branch in onItemClick; onAction and onNavigationItemSelected ignore kind and
 * assume target's type directly.
 */
public final class ActivityCallbacks implements IconEvents.ImagePickListener, NavigationBarView.OnItemSelectedListener, BaseAdapter.ItemClickListener {
    public final int kind;
    public final Object target;

    @Override
    public void onAction(IconSource.IconData iconData) {
        LanzouFolderActivity.refreshViewlist((LanzouFolderActivity) this.target, iconData);
    }

    public ActivityCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // Kinds 3, 4 and 5 have their own branches; any other kind is handled as a sniffed-audio
        // click.
        switch (this.kind) {
            case 3:
                {
                    HashMap hashMap = (HashMap) obj;
                    SgameImageActivity$2 callback = (SgameImageActivity$2) this.target;
                    callback.getClass();
                    // The URL is built from a fixed prefix, the map value with one substring
                    // removed, and a fixed suffix; a missing key yields "null" in the middle.
                    String s = SgameImageActivity$2.stringDecrypt("7e667a7e79336f7a257c7c24257a253776783822687d2a787b7d7c7f603d776d67717b6b6f727f393838")
                            + String.valueOf(hashMap.get(SgameImageActivity$2.stringDecrypt("7371757672")))
                            .replace(SgameImageActivity$2.stringDecrypt("3864"), "")
                            + SgameImageActivity$2.stringDecrypt("383c66637b");
                    SgameImageActivity.invokeGetImage(callback.this$0, s);
                    return;
                }
            case 4:
                {
                    HashMap hashMap = (HashMap) obj;
                    WallpaperSearchActivity$3 callback = (WallpaperSearchActivity$3) this.target;
                    // Buttons get null listeners here; the show listener wires them up once the
                    // dialog is visible.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context)
                            .setNeutralButton(WallpaperSearchActivity$3.stringDecrypt("da442c6d683b"), null)
                            .setNegativeButton(WallpaperSearchActivity$3.stringDecrypt("db5936665005"), null)
                            .setPositiveButton(WallpaperSearchActivity$3.stringDecrypt("d96a1f735c39"), null).create();
                    dialog.setTitle(WallpaperSearchActivity$3.stringDecrypt("d9701b6c5c247f752a595c36"));
                    dialog.setMessage(String.valueOf(hashMap.get(WallpaperSearchActivity$3.stringDecrypt("4802"))));
                    dialog.setOnShowListener(new com.selbenor.vip.DialogShowListener2(callback, dialog, hashMap));
                    dialog.show();
                    return;
                }
            case 5:
                ((CollectionSoftwareFragment) this.target).openDetails(view,
                        (AppDetailsEntity) obj, i);
                return;
            default:
                SniffAudioFragment.showMusicDialog((SniffAudioFragment) this.target, view, (HashMap) obj, i);
                return;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return MainActivity.onNavItemSelected((MainActivity) this.target, menuItem);
    }
}
