/*
 * Forwards canvas drawing, window-inset, item-click and more-click callbacks to the object in
 * target. Only onApplyWindowInsets reads kind; the other methods cast target to one fixed type, so
 * an instance suits only the listener that matches its target.
 */
package com.google.android.exoplayer2;

import com.dorsalio.vip.utils.DialogUtils;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationView;
import com.app.vip.activity.AtlasParseActivity;
import com.app.vip.activity.HistoryActivity;
import com.app.vip.activity.HistoryActivity$2;
import com.app.vip.activity.MusicSearchActivity$6;
import com.app.vip.activity.PictureHideActivity;
import com.dorsalio.vip.adapter.MusicAdapter;
import com.dorsalio.vip.base.BaseAdapter;

import java.util.HashMap;

public final class ViewCallbacks implements CanvasCompat.CanvasOperation, ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.ItemClickListener, MusicAdapter.OnMoreClickListener {
    /**
     * Read only in onApplyWindowInsets: 2 routes to the atlas screen, and every other value to the
     * picture-hide screen.
     */
    public final int kind;
    public final Object target;

    public ViewCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void run(Canvas canvas) {
        ((NavigationView) this.target).draw(canvas);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        switch (this.kind) {
            case 2:
                return AtlasParseActivity.applyWindowInsets((AtlasParseActivity) this.target, view, windowInsetsCompat, relativePadding);
            default:
                return PictureHideActivity.applyWindowInsets((PictureHideActivity) this.target, view, windowInsetsCompat, relativePadding);
        }
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        HistoryActivity$2 callback = (HistoryActivity$2) this.target;
        callback.getClass();
        String s = HistoryActivity$2.stringDecrypt("cc157a2414461b0b6f2c2878");
        HistoryActivity historyActivity = callback.this$0;
        // The message comes from the activity's own list at position i, under a decoded key, and
        // is trimmed before display; the dialog title is the decoded constant above.
        DialogUtils.showAlertDialog(historyActivity, s,
                String.valueOf(((HashMap) HistoryActivity.getListmap(historyActivity).get(i))
                .get(HistoryActivity$2.stringDecrypt("4f47"))).trim());
    }

    @Override
    public void onMoreClick(HashMap hashMap) {
        MusicSearchActivity$6 callback = (MusicSearchActivity$6) this.target;
        callback.getClass();
        String valueOf = String.valueOf(hashMap.get(MusicSearchActivity$6.decodeString("1f7b787776")));
        String valueOf2 = String.valueOf(hashMap.get(MusicSearchActivity$6.decodeString("3b72")));
        // Both values come from the map under decoded keys and go to the activity's download
        // method; absent keys arrive as the string "null".
        callback.activity.downMusic(valueOf, valueOf2);
    }
}
