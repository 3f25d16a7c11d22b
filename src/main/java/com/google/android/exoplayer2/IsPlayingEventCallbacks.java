/*
 * Bundles a player isPlaying event, a slider label formatter, list item clicks and a first-page
 * loader into one class holding a target and a kind. Each method casts the target to the screen or
 * state it serves; item clicks pick among app, music, game and movie handlers by kind, while the
 * other methods ignore kind.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.util.ListenerSet;
import com.app.vip.activity.AppManagerActivity;
import com.app.vip.activity.AvatarTwoActivity;
import com.app.vip.activity.GameBrowserActivity;
import com.app.vip.activity.MusicNetEaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.GameFragment;
import com.app.vip.fragment.GameFragment$2;
import com.app.vip.fragment.MusicDetailCallback;
import com.app.vip.fragment.MusicTwoFragment;
import com.dorsalio.vip.movie.activity.MovieActivity;

import java.util.HashMap;

/** Forwards callbacks to the wrapped target; the kind picks the handler. */
public final class IsPlayingEventCallbacks implements ListenerSet.Event, BaseAdapter.ItemClickListener, RefreshListeners.FirstPageListener, LabelFormatters.ValueLabelFormatter {

    /**
     * Chooses the handler in onItemClick; 1, 3 and 4 have their own cases and every other value
     * goes to the movie handler.
     */
    public final int kind;
    /**
     * Its runtime type must match whichever method is called, or the cast inside throws
     * ClassCastException.
     */
    public final Object target;

    public IsPlayingEventCallbacks(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    /**
     * isPlaying() is read from the PlaybackInfo target each time a listener is invoked, so every
     * listener sees the state current at that call.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onIsPlayingChanged(((PlaybackInfo) this.target).isPlaying());
    }

    @Override
    public final String formatLabel(float f) {
        // The target's owner field leads to the fragment whose static helper formats the duration.
        MusicDetailCallback musicDetailCallback = (MusicDetailCallback) this.target;
        // The float is cast to int, dropping the fractional part before formatting.
        return MusicTwoFragment.formatDuration(musicDetailCallback.owner.this$0, (int) f);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        int index = kind;
        switch (index)
        {
            case 1:
                final Object appTarget = this.target;
                AppManagerActivity appManagerActivity = (AppManagerActivity) appTarget;
                // Kind 1 needs an item of the cast type rather than a HashMap.
                AppManagerActivity.onAppItemClick(appManagerActivity, view, (com.app.vip.activity.AppListHelper.AppItemInfo) item, position);
                return;
            case 3:
                final Object musicTarget = this.target;
                MusicNetEaseActivity musicNetEaseActivity = (MusicNetEaseActivity) musicTarget;
                // Kind 3 requires a HashMap item and a MusicNetEaseActivity target; position is
                // forwarded unchanged.
                HashMap hashMap3 = (HashMap) item;
                MusicNetEaseActivity.invokeItemClick(musicNetEaseActivity, view, hashMap3, position);
                return;
            case 4:
                final Object gameTarget = this.target;
                    // This item is cast but not used; the id is read from the fragment's own list
                    // at the clicked position, so that list must match the adapter.
                    HashMap hashMap = (HashMap) item;
                    GameFragment$2 gameListener = (GameFragment$2) gameTarget;
                    // getClass() throws NullPointerException at once if the target is null, before
                    // any intent is built.
                    gameListener.getClass();
                    Intent intent = new Intent();
                    // The extra's value is a decoded prefix followed by the id of the list entry
                    // at position, read via the fragment's static getListmap.
                    intent.putExtra(GameFragment$2.decryptString("aa0771292540"), GameFragment$2.decryptString("25415d595e14485d055d5d040a4d5f5b1e1d564c") + ((HashMap) GameFragment.getListmap(gameListener.this$0).get(position)).get(GameFragment$2.decryptString("385a43")));
                    // The game browser is started from the outer fragment, using that fragment's
                    // context.
                    intent.setClass(gameListener.this$0.context, GameBrowserActivity.class);
                    gameListener.this$0.startActivity(intent);
                    return;
            // Any unmatched kind, including 0 and 2, assumes a MovieActivity target.
            default:
                final Object movieTarget = this.target;
                // The movie path also casts item to HashMap, so a different item type fails here.
                MovieActivity movieActivity = (MovieActivity) movieTarget;
                MovieActivity.invokeItemClick(movieActivity, view, (HashMap) item, position);
                return;
        }
    }

    @Override
    public void loadFirstPage(com.scwang.smart.refresh.layout.api.RefreshLayout item) {
        // Only valid when the target is an AvatarTwoActivity.
        ((AvatarTwoActivity) this.target).loadData(item);
    }

}
