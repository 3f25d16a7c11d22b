/*
 * Handles a tap on a song in the search list. It highlights the row, opens a loading dialog on the
 * search activity and sends one request whose single parameter comes from the tapped item's map.
 */
package com.google.android.exoplayer2.analytics;

import android.view.View;

import com.app.vip.activity.MusicSearchActivity;
import com.app.vip.activity.MusicSearchActivity$6;
import com.app.vip.activity.MusicSearchActivity$2;
import com.app.vip.activity.WallpaperApi;
import com.dorsalio.vip.adapter.MusicAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

/** Tapping a song of the search list marks it and asks its details; MusicSearchActivity$2 plays it. */
public final class ArtistSearchSongClickListener implements BaseAdapter.ItemClickListener {
    public final MusicSearchActivity$6 callback;
    public final MusicAdapter adapter;

    public ArtistSearchSongClickListener(MusicSearchActivity$6 callback, MusicAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // The selection is set before the request, so the row stays marked even if the request
        // later fails.
        this.adapter.setSelection(position);
        MusicSearchActivity activity = this.callback.activity;
        DialogUtils.showLoadingDialog(activity.context);
        WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
        request.url = MusicSearchActivity.stringDecrypt("", 0);
        request.addParam(MusicSearchActivity.stringDecrypt("", 0), String.valueOf(((HashMap) item).get(MusicSearchActivity.stringDecrypt("", 0))));
        // The response goes to a new MusicSearchActivity$2 bound to the same activity that shows
        // the loading dialog.
        request.build().enqueue(new MusicSearchActivity$2(activity));
    }
}
