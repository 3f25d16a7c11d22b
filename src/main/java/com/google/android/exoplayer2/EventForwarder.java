/*
 * Dispatches callbacks through one object: an integer type, fixed at construction, picks the
 * behavior, and the stored target supplies either the event payload or the screen that handles the
 * click. invoke serves listener-set events by passing target on as a video size or a DRM event
 * time. onItemClick serves adapter row clicks, and each row arrives as a HashMap. Depending on
 * type, a click shows a three-button dialog, hands off to VideoParseActivity, or opens
 * MovieDetailsActivity with values copied from the row.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.app.vip.activity.DialogShowListener5;
import com.app.vip.activity.MovieDetailsActivity;
import com.app.vip.activity.SgameImageActivity$1;
import com.app.vip.activity.VideoParseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.movie.fragment.MovieSearchFragment;
import com.dorsalio.vip.movie.fragment.MovieSearchFragment$2;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

/**
 * One class serves two callback interfaces; type picks the behavior, and target's runtime class
 * must match what that type casts it to, or a ClassCastException follows.
 */
public final class EventForwarder implements ListenerSet.Event, BaseAdapter.ItemClickListener {
    // Selects which of the bundled callbacks this instance performs.
    public final int type;
    /**
     * Either the payload of an event or the object that owns a click handler, depending on type.
     */
    public final Object target;

    /**
     * The object comes first and the type second, which is the reverse of the field order.
     */
    public EventForwarder(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        // Only type 1 reaches the video-size call.
        switch (this.type) {
            case 1:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                return;
            // Every type other than 1 lands here, including 4 and 5, so target is cast to
            // EventTime.
            default:
                ((AnalyticsListener) obj).onDrmSessionReleased((AnalyticsListener.EventTime) this.target);
                return;
        }
    }

    @Override
    public void onItemClick(View view, int i, final Object obj) {
        switch (this.type) {
            case 4:
                HashMap hashMap = (HashMap) obj;
                final SgameImageActivity$1 sgameImageActivity$1 = (SgameImageActivity$1) this.target;
                // All three buttons get null listeners, so each button only dismisses the dialog.
                AlertDialog.Builder cancelable = new MaterialAlertDialogBuilder(sgameImageActivity$1.this$0.context)
                        .setNeutralButton(SgameImageActivity$1.decodeString("8d0f67262370"), null)
                        .setNegativeButton(SgameImageActivity$1.decodeString("8c127d2d1b4e"), null)
                        .setPositiveButton(SgameImageActivity$1.decodeString("8e2154381772"), null);
                // The title, message and show listener are set on the built dialog, and all of
                // this happens before show().
                AlertDialog create = cancelable.create();
                create.setTitle(SgameImageActivity$1.decodeString("8e3b5027176f343e6112177d"));
                // String.valueOf turns a missing key into the text "null" rather than throwing.
                create.setMessage(String.valueOf(hashMap.get(SgameImageActivity$1.decodeString("014a44"))));
                // The listener is registered before show() so that it runs on this showing; it
                // gets the row map and the dialog along with the owner.
                create.setOnShowListener(new DialogShowListener5(sgameImageActivity$1, create, hashMap, 0));
                create.show();
                return;
            case 5:
                VideoParseActivity.handleItemClick((VideoParseActivity) this.target, view, (HashMap) obj, i);
                return;
            default:
                HashMap hashMap2 = (HashMap) obj;
                MovieSearchFragment$2 movieSearchFragment$2 = (MovieSearchFragment$2) this.target;
                // This call throws NullPointerException early if target is null.
                movieSearchFragment$2.getClass();
                MovieSearchFragment movieSearchFragment = movieSearchFragment$2.this$0;
                // requireContext throws IllegalStateException if the fragment is not attached.
                Intent intent = new Intent(movieSearchFragment.requireContext(), MovieDetailsActivity.class);
                // Each extra stores the string form of one row value, so an absent key is stored
                // as "null".
                intent.putExtra(MovieSearchFragment$2.decryptText("344e4d49"), String.valueOf(hashMap2.get(MovieSearchFragment$2.decryptText("2c584a7a704e4d49"))));
                intent.putExtra(MovieSearchFragment$2.decryptText("394d405b504a5b"), String.valueOf(hashMap2.get(MovieSearchFragment$2.decryptText("2c584a7a7d4d405b504a5b"))));
                intent.putExtra(MovieSearchFragment$2.decryptText("33454d4743"), String.valueOf(hashMap2.get(MovieSearchFragment$2.decryptText("2c584a7a6e584b"))));
                intent.putExtra(MovieSearchFragment$2.decryptText("2856494d525859"), String.valueOf(hashMap2.get(MovieSearchFragment$2.decryptText("2c584a7a6c56494d525859"))));
                intent.putExtra(MovieSearchFragment$2.decryptText("2a445647445450"), String.valueOf(hashMap2.get(MovieSearchFragment$2.decryptText("2e4c48547b704e4d49"))));
                String decryptText = MovieSearchFragment$2.decryptText("2a5d4c594d465f");
                FragmentActivity fragmentActivity = movieSearchFragment.context;
                // This value is passed through DialogUtils.substringBetween before it is stored,
                // unlike the extras above.
                intent.putExtra(decryptText, DialogUtils.substringBetween(String.valueOf(hashMap2.get(MovieSearchFragment$2.decryptText("2c584a7a6e5d4c59676b465f"))), MovieSearchFragment$2.decryptText("7e4141"), ""));
                movieSearchFragment.startActivity(intent);
                return;
        }
    }
}
