/*
 * Serves three roles from one target and kind. As a typed value it returns the target as a Type,
 * and as a listener event it reports a playback info's tracks. As an item click listener, kind
 * picks one of three screens: kind 1 opens a three-button dialog for a sticker entry, and kind 2
 * requests a song's data over HTTP behind a loading dialog. Any other kind replaces the media
 * queue with the music list and starts playback at the tapped position.
 */
package com.google.android.exoplayer2;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.app.vip.activity.DialogShowDispatcher;
import com.app.vip.activity.StickerSearchActivity$1;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.HttpClient;
import com.app.vip.fragment.JsonResultCallback;
import com.app.vip.fragment.MusicOneFragment;
import com.app.vip.fragment.MusicOneFragment$4;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.fragment.MusicListFragment;
import com.dorsalio.vip.music.fragment.MusicListFragment$4;
import com.dorsalio.vip.music.notification.MediaControllerHolder;
import com.dorsalio.vip.music.notification.MediaQueue;
import com.dorsalio.vip.utils.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.lang3.reflect.Typed;

/**
 * Wraps one target object and a kind code so a single class can serve as a listener event, an item
 * click listener and a typed value. Which interface is used decides how the target is cast, so the
 * target must match the caller's expectation.
 */
public final class TracksEventCallbacks implements com.google.android.exoplayer2.util.ListenerSet.Event, BaseAdapter.ItemClickListener, Typed {
    /** Selects which handler {@link #onItemClick} runs for the target. */
    public final int kind;
    /**
     * The target is never null-checked. A null target makes getType return null and makes invoke
     * and onItemClick throw on field access.
     */
    public final Object target;

    /**
     * The target is stored untyped; each method casts it to the type it needs and throws
     * ClassCastException if the wrong object was passed in.
     */
    public TracksEventCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Type getType() {
        // Only valid when the target is a Type; any other target fails the cast here.
        return (Type) this.target;
    }

    /**
     * Only valid when the target is a PlaybackInfo; listeners get the tracks of its current track
     * selector result.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onTracksChanged(((PlaybackInfo) this.target).trackSelectorResult.tracks);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        int kind = this.kind;
        // The item is cast to a HashMap before the switch, so every kind, including the default,
        // needs a HashMap item.
        HashMap hashMap = (HashMap) item;
        // Kind is fixed at construction, so each instance always takes the same branch.
        switch (kind) {
            case 1: {
                StickerSearchActivity$1 outer = (StickerSearchActivity$1) this.target;
                // The dialog's context is read through the target's outer field, so that outer
                // object must be set and its context present.
                AlertDialog dialog = new MaterialAlertDialogBuilder(outer.outer.context).setNeutralButton(StickerSearchActivity$1.decodeString("a76c04454013"), null).setNegativeButton(StickerSearchActivity$1.decodeString("a6711e4e782d"), null).setPositiveButton(StickerSearchActivity$1.decodeString("a442375b7411"), null).create();
                // The title is the file name guessed from the same joined string the message
                // shows, so both must be built the same way.
                dialog.setTitle(URLUtil.guessFileName(StickerSearchActivity$1.decodeString("2a312d292e64382d6b29212b2f66672b2d3e3e6160212f6f") + hashMap.get(StickerSearchActivity$1.decodeString("323c3831")), null, null));
                // A missing key is joined as the text null, and the title is then guessed from
                // that same text.
                dialog.setMessage(StickerSearchActivity$1.decodeString("2a312d292e64382d6b29212b2f66672b2d3e3e6160212f6f") + hashMap.get(StickerSearchActivity$1.decodeString("323c3831")));
                // The show listener gets the dialog and the item, so the buttons can be wired to
                // this entry once the dialog is shown; the null button listeners above leave that
                // work to it.
                dialog.setOnShowListener(new DialogShowDispatcher(outer, dialog, hashMap, 0));
                // The dialog is shown only after its title, message and show listener are set, so
                // the listener is in place when the show event fires.
                dialog.show();
                return;
            }
            case 2: {
                // Kind 2 needs a MusicOneFragment$4 target, whose this$0 gives the fragment and
                // its context.
                MusicOneFragment$4 outer2 = (MusicOneFragment$4) this.target;
                MusicOneFragment musicOneFragment = outer2.this$0;
                // The loading dialog opens before the request is built, and nothing in this method
                // dismisses it.
                DialogUtils.showLoadingDialog(musicOneFragment.context);
                HttpClient.RequestBuilder request = new HttpClient.RequestBuilder();
                // The request URL puts the substring of the item's value between the two strings
                // between a fixed prefix and suffix; an empty end string is passed as the end
                // marker.
                request.url = MusicOneFragment$4.decryptString("3a0e12165807125051570c100a535f1f535319000d4f084e08151b191b044e4e0e131b1c151a1b1c1d181a0c034e400a140818383f4b") + DialogUtils.substringBetween(String.valueOf(hashMap.get(MusicOneFragment$4.decryptString("1f0a14081803091f"))), MusicOneFragment$4.decryptString("1f0a1408180e"), "") + MusicOneFragment$4.decryptString("745c0e1216113235070713145c1e054605062a3f4b171d4042161241410e0b1e4f460e0e1246155d5e1715420c5d141016144e4e4f18111441");
                // The response is handled asynchronously by the callback; this method returns
                // before any result arrives.
                request.build().enqueue(new JsonResultCallback(outer2));
                return;
            }
            // Any kind other than 1 or 2 lands here, so the target must be a MusicListFragment$4.
            default:
                MusicListFragment$4 outer3 = (MusicListFragment$4) this.target;
                // The getClass call's result is not used. It only throws NullPointerException when
                // the target is null, before any list work starts.
                outer3.getClass();
                // A fresh list is built on each click, so the queue never keeps items from an
                // earlier list.
                ArrayList arrayList = new ArrayList();
                MusicListFragment musicListFragment = outer3.outer;
                // The queue is rebuilt from the full list, not just the clicked item, so that
                // position indexes into the same order.
                Iterator it = MusicListFragment.getListmap(musicListFragment).iterator();
                while (it.hasNext()) {
                    // Each entry of the list must itself be a HashMap, or the cast throws midway
                    // and the queue is left unchanged.
                    HashMap hashMap2 = (HashMap) it.next();
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    // Three metadata strings are read from each entry, and String.valueOf stores
                    // any missing value as the text null.
                    builder.putString(MusicListFragment$4.decryptString("5f03061a110a01464f040d0104434f041d1909091919436601160f1001140a0711111405"), String.valueOf(hashMap2.get(MusicListFragment$4.decryptString("6d100d0505030004"))));
                    builder.putString(MusicListFragment$4.decryptString("5f03061a110a01464f040d0104434f041d1909091919436601160f1001140a000a1b1a11111405"), String.valueOf(hashMap2.get(MusicListFragment$4.decryptString("7f1f0a11160b"))));
                    // The third value is not copied as is but cut out of the entry's string by
                    // substringBetween, the same helper kind 2 uses for its URL.
                    builder.putString(MusicListFragment$4.decryptString("5f03061a110a01464f040d0104434f041d1909091919436f040d0104121a01"), DialogUtils.substringBetween(String.valueOf(hashMap2.get(MusicListFragment$4.decryptString("73140a16061d1701"))), MusicListFragment$4.decryptString("73140a160610"), ""));
                    // The flag value 2 is passed to each MediaItem as built from its description.
                    arrayList.add(new MediaBrowserCompat.MediaItem(builder.build().getDescription(), 2));
                }
                // The queue items, play list and position are all set before play is called, so
                // playback starts at the clicked entry of the new list.
                MediaQueue.getInstance().mediaItems = arrayList;
                // Because playList is static, MusicActivity.playList now holds this fragment's
                // list for any code that reads it.
                MusicActivity.playList = MusicListFragment.getListmap(musicListFragment);
                MediaQueue.getInstance().position = position;
                // The controller chain must be connected, since a null connection or controller
                // throws here after the queue has already been replaced.
                MediaControllerHolder.getInstance().connection.mediaController.getTransportControls().play();
                return;
        }
    }
}
