/*
 * Routes callbacks from six unrelated interfaces into one class: committed keyboard content,
 * window insets, list item clicks, tab setup, load-more and frame indexing. An untyped target and
 * a kind selector decide where each callback goes. onCommitContent wraps the keyboard's rich
 * content in a ContentInfoCompat and offers it to the target view. The other callbacks pass their
 * arguments to methods of the activity, callback or track held in target. Only onItemClick and
 * onApplyWindowInsets read kind; the rest ignore it.
 */
package androidx.core.view.inputmethod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.app.vip.activity.DebugActivity;
import com.app.vip.activity.DialogShowListener6;
import com.app.vip.activity.IconMakerActivity;
import com.app.vip.activity.IconSearchActivity$2;
import com.app.vip.activity.SearchActivity;
import com.app.vip.activity.ShortVideoActivity;
import com.app.vip.activity.ShortVideoTestActivity$1;
import com.app.vip.activity.WallpaperTwoActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import track.FrameTracks;
import track.VideoTrack;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * One shared callback object for several listener interfaces; each method casts the held object to
 * the type its callback expects, so a wrong pairing fails with a ClassCastException.
 */
public final class SharedListener implements InputConnectionCompat.OnCommitContentListener, ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.ItemClickListener, TabLayoutMediator.TabConfigurationStrategy, OnLoadMoreListener, FrameTracks.FrameIndexer {
    // Selects which target handles the callback where more than one is possible.
    public final int kind;
    /**
     * The target the callbacks forward to; its runtime type must match whichever callback is
     * invoked.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance keeps one target and one selector for its whole life;
     * the constructor takes the target first and the selector second.
     */
    public SharedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // Ignores the selector and always treats the target as a View. The IME's content goes to
        // the view's receive-content listeners; the commit succeeds when all of it is taken.
        Bundle extras = bundle;
        // Read permission for the content URI is requested only on API 25 and later, and only when
        // the keyboard set the read-grant flag; otherwise the original extras are used unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1 && (i & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                // A failed permission request rejects the whole commit, so the view never receives
                // content it could not read.
                return false;
            }
            // The caller's bundle is copied rather than changed, and a new one is created when
            // none was given, before the content info is added.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            // The platform InputContentInfo from unwrap is stored under this extra so receivers
            // can reach the original object.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) inputContentInfoCompat.unwrap());
        }
        // The clip holds a single item, the content URI, and uses the content's own description.
        android.content.ClipData clip = new android.content.ClipData(inputContentInfoCompat.getDescription(), new android.content.ClipData.Item(inputContentInfoCompat.getContentUri()));
        androidx.core.view.ContentInfoCompat payload = new androidx.core.view.ContentInfoCompat.Builder(clip, androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(extras).build();
        // A non-null remainder, even a partial one, reports the commit as not handled.
        return androidx.core.view.ViewCompat.performReceiveContent((View) this.target, payload) == null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The static handler receives both the activity and the refresh layout that asked for more
        // data.
        WallpaperTwoActivity.loadNextPage((WallpaperTwoActivity) this.target, refreshLayout);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // The tab and its position are passed on together, so SearchActivity sets the title for
        // that position.
        SearchActivity.applyTabTitle((SearchActivity) this.target, tab, i);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // The item payload must be a HashMap; any other type fails the cast before the switch
        // runs.
        HashMap hashMap = (HashMap) obj;
        // Only selector 2 has its own case here; every other value goes to the default branch.
        switch (this.kind) {
            // Opens the icon maker, passing two map values as string extras; a missing key yields
            // the text "null", not an absent extra.
            case 2:
                // The owning activity supplies both the Intent's context and the startActivity
                // call.
                IconSearchActivity$2 iconSearchActivity$2 = (IconSearchActivity$2) this.target;
                // Both extra names and both map keys are decoded again on every click, so nothing
                // carries over between clicks.
                iconSearchActivity$2.owner.startActivity(new Intent(iconSearchActivity$2.owner.context, IconMakerActivity.class).putExtra(IconSearchActivity$2.decodeHexXor("533e3e3b2a"), String.valueOf(hashMap.get(IconSearchActivity$2.decodeHexXor("492c2f2b")))).putExtra(IconSearchActivity$2.decodeHexXor("542632"), String.valueOf(hashMap.get(IconSearchActivity$2.decodeHexXor("5438243b0b0f2632")))));
                return;
            default:
                // Every selector value other than 2 lands here, so the target must then be this
                // listener type.
                ShortVideoTestActivity$1 shortVideoTestActivity$1 = (ShortVideoTestActivity$1) this.target;
                // All three buttons get null listeners; the show listener set below is where they
                // can get behaviour.
                AlertDialog dialog = new MaterialAlertDialogBuilder(shortVideoTestActivity$1.this$0.context).setNeutralButton(ShortVideoTestActivity$1.decryptString("d25b33727724"), null).setNegativeButton(ShortVideoTestActivity$1.decryptString("d34629794f1a"), null).setPositiveButton(ShortVideoTestActivity$1.decryptString("d175006c4326"), null).create();
                // Title and message are set on the created AlertDialog; the message is the clicked
                // map's value under one decoded key, turned into text with String.valueOf.
                dialog.setTitle(ShortVideoTestActivity$1.decryptString("d16f0473433b606a35464329"));
                dialog.setMessage(String.valueOf(hashMap.get(ShortVideoTestActivity$1.decryptString("5e1e10"))));
                // Set before show() so the listener sees the first display.
                dialog.setOnShowListener(new DialogShowListener6(shortVideoTestActivity$1, dialog, hashMap, 1));
                // The show listener receives the callback, this dialog, the clicked map and
                // selector 1.
                dialog.show();
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // Selector 1 goes to the debug screen; every other value goes to the short video screen.
        switch (this.kind) {
            case 1:
                // The debug handler is a static method that takes the activity as its first
                // argument, while the short video handler is an instance method.
                return DebugActivity.applyInsets((DebugActivity) this.target, view, windowInsetsCompat, relativePadding);
            default:
                return ((ShortVideoActivity) this.target).applyFabInsets(view, windowInsetsCompat, relativePadding);
        }
    }

    @Override
    public long toFrameIndex(long j) {
        // The target must be a VideoTrack whatever kind holds, or the cast throws.
        VideoTrack videoTrack = (VideoTrack) this.target;
        // Converts microseconds to an index, kept within the track's range.
        return Util.constrainValue(j * videoTrack.frameRate / 1000000L, 0L, videoTrack.frameCount - 1L);
    }
}
