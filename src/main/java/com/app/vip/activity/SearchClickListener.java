/*
 * Handles clicks on a music search result by passing the outer MusicSearchActivity and both stored
 * maps, unchanged and in their given order, to its static onSearchItemClick.
 */
package com.app.vip.activity;

import android.view.View;

import java.util.HashMap;

public final class SearchClickListener implements View.OnClickListener {
    public final MusicSearchActivity$2 owner;
    public final HashMap firstMap;
    public final HashMap secondMap;

    public SearchClickListener(MusicSearchActivity$2 musicSearchActivity$2, HashMap hashMap, HashMap hashMap2) {
        this.owner = musicSearchActivity$2;
        this.firstMap = hashMap;
        this.secondMap = hashMap2;
    }

    @Override
    public final void onClick(View view) {
        MusicSearchActivity.onSearchItemClick(this.owner.this$0,this.firstMap,this.secondMap);
    }
}
