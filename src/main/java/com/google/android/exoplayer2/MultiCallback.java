/*
 * Implements seven listener and functional interfaces and forwards each one to the object in
 * target. Only onItemClick reads kind; the other methods cast target to one fixed type, so an
 * instance works only for the interface its target suits. Item clicks copy text to the clipboard,
 * open a dialog or start another screen. apply splits a bitmap into nine tiles.
 */
package com.google.android.exoplayer2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.palette.graphics.Palette;

import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.app.vip.activity.AbbreviationActivity;
import com.app.vip.activity.AbbreviationActivity$1;
import com.app.vip.activity.AppListHelper;
import com.app.vip.activity.AppManagerActivity;
import com.app.vip.activity.AvatarDetailsActivity$1;
import com.app.vip.activity.PictureGreyActivity;
import com.app.vip.activity.WallpaperOneActivity$1;
import com.app.vip.activity.WallpaperTwoActivity;
import com.dorsalio.vip.adapter.MusicKg2Adapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemHistoryBinding;
import com.app.vip.fragment.HomeThreeFragment;
import com.dorsalio.vip.movie.activity.MovieSearchActivity;
import com.dorsalio.vip.movie.adapter.MovieHotAdapter;
import com.dorsalio.vip.movie.adapter.MovieHotAdapter$1;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

public final class MultiCallback implements com.google.android.exoplayer2.util.ListenerSet.Event,
        BaseAdapter.ItemClickListener, MusicKg2Adapter.OnMoreClickListener, ActivityResultCallback,
        Palette.PaletteAsyncListener, OnRefreshListener, Function {
    /**
     * Used only in onItemClick: 1, 2, 3 and 6 have their own branches, and every other value takes
     * the movie-search branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public void onItemClick(View view, int i, Object obj) {
        switch (this.kind) {
            case 1:
                {
                    HashMap hashMap = (HashMap) obj;
                    // Copies the map value under a decoded key to the clipboard with a decoded
                    // label, then shows a short toast. The system-service name is also a decoded
                    // constant, and the ClipboardManager cast depends on it.
                    AbbreviationActivity activity = ((AbbreviationActivity$1) this.target).this$0;
                    ((ClipboardManager) activity.context.getSystemService(AbbreviationActivity$1.stringDecrypt("2a060c101b04071a1f")))
                            .setPrimaryClip(ClipData.newPlainText(AbbreviationActivity$1.stringDecrypt("2a060c101b04071a1f"),
                            String.valueOf(hashMap.get(AbbreviationActivity$1.stringDecrypt("27060501")))));
                    Toast.makeText(activity.context, AbbreviationActivity$1.stringDecrypt("ac48206164375967117c661c"), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
            case 2:
                // Hands the item, cast to an app list entry, to a static helper of the app manager
                // together with the view and position.
                AppManagerActivity.onAppItemClick((AppManagerActivity) this.target, view,
                        (AppListHelper.AppItemInfo) obj, i);
                return;
            case 3:
                {
                    HashMap hashMap = (HashMap) obj;
                    AvatarDetailsActivity$1 callback = (AvatarDetailsActivity$1) this.target;
                    // Same pattern as the wallpaper dialog: buttons with null listeners, and a
                    // show listener (variant 0) that gets the dialog and the map before show() is
                    // called.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(callback.this$0.context)
                            .setNeutralButton(AvatarDetailsActivity$1.stringDecrypt("e6177f3e3b68"), null)
                            .setNegativeButton(AvatarDetailsActivity$1.stringDecrypt("e70a65350356"), null)
                            .setPositiveButton(AvatarDetailsActivity$1.stringDecrypt("e5394c200f6a"), null).create();
                    dialog.setTitle(AvatarDetailsActivity$1.stringDecrypt("e523483f0f772c26790a0f65"));
                    dialog.setMessage(String.valueOf(hashMap.get(AvatarDetailsActivity$1.stringDecrypt("6a525c"))));
                    dialog.setOnShowListener(new com.app.vip.activity.DialogShowListener(callback, dialog, hashMap, 0));
                    dialog.show();
                    return;
                }
            case 6:
                {
                    HashMap hashMap = (HashMap) obj;
                    WallpaperOneActivity$1 callback = (WallpaperOneActivity$1) this.target;
                    callback.getClass();
                    Intent intent = new Intent();
                    // The enclosing activity is the context both for the explicit intent and for
                    // starting it.
                    Context context = callback.this$0;
                    intent.setClass(context, WallpaperTwoActivity.class);
                    // Two map values go out as extras; String.valueOf writes "null" for an absent
                    // key rather than skipping the extra.
                    intent.putExtra(WallpaperOneActivity$1.stringDecrypt("2b3e"),
                            String.valueOf(hashMap.get(WallpaperOneActivity$1.stringDecrypt("27272420"))));
                    intent.putExtra(WallpaperOneActivity$1.stringDecrypt("2025"),
                            String.valueOf(hashMap.get(WallpaperOneActivity$1.stringDecrypt("2025"))));
                    context.startActivity(intent);
                    return;
                }
            // Every kind other than 1, 2, 3 and 6 comes here: it opens movie search from the
            // adapter's context, with one map value as an extra.
            default:
                {
                    HashMap hashMap = (HashMap) obj;
                    MovieHotAdapter adapter = ((MovieHotAdapter$1) this.target).this$0;
                    adapter.context.startActivity(new Intent(adapter.context, MovieSearchActivity.class)
                            .putExtra(MovieHotAdapter$1.stringDecrypt("6d5b585c"),
                            String.valueOf(hashMap.get(MovieHotAdapter$1.stringDecrypt("7749494c5d")))));
                    return;
                }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Forwards the activity result, cast to a Uri, to the picture screen's helper.
        PictureGreyActivity.onImagePicked((PictureGreyActivity) this.target, (Uri) obj);
    }

    @Override
    public void onGenerated(Palette palette) {
        ((ItemHistoryBinding) this.target).layout.setCardBackgroundColor(palette.getMutedColor(Integer.MIN_VALUE));
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onCues((CueGroup) this.target);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((HomeThreeFragment) this.target).initTool();
    }

    // Cuts the bitmap into a 3x3 grid of tiles separated by a small gap
    @Override
    public Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ((com.bramerel.vip.utils.ImageTarget) this.target).getClass();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A tile spans 667/2049 of the side and a gap 24/2049, so three tiles and two gaps make
        // exactly 2049/2049. For a 1080-px width: tile 720360/2049 = 351, gap 25920/2049 = 12,
        // total 3*351 + 2*12 = 1077.
        int tileWidth = width * 667 / 2049;
        int tileHeight = height * 667 / 2049;
        int gapX = width * 24 / 2049;
        int gapY = height * 24 / 2049;
        ArrayList list = new ArrayList<>();
        // Tiles are added row by row, left to right: index 0 is top-left and index 8 is
        // bottom-right.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Truncation keeps the last tile at or inside the bitmap edge, so the bounds check
                // passes. A side under 4 px gives a tile size of 0 (3*667/2049 = 0), and
                // createBitmap then throws IllegalArgumentException.
                list.add(Bitmap.createBitmap(bitmap, (tileWidth + gapX) * col, (tileHeight + gapY) * row, tileWidth, tileHeight));
            }
        }
        return list;
    }

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
