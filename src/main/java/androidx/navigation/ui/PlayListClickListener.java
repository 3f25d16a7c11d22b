/*
 * Handles a click on a play list: it moves the music pager to the song list page and asks that
 * page to load the songs of the clicked list.
 */
package androidx.navigation.ui;

import android.view.View;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.fragment.PlayListFragment;

import java.util.HashMap;

public final class PlayListClickListener implements BaseAdapter.ItemClickListener {
    public final PlayListFragment fragment;

    public PlayListClickListener(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        // Opens the clicked play list's songs on the song list page.
        MusicActivity activity = (MusicActivity) this.fragment.context;
        // The pager switches to page 0 first, so the song list page is showing when its list is
        // requested.
        activity.binding.viewPager.setCurrentItem(0);
        // The list id is read from the clicked map under a decoded key; String.valueOf turns a
        // missing entry into the text null, and that text is requested as is.
        activity.musicListFragment.getMusicList(String.valueOf(((HashMap) item).get(PlayListFragment.stringDecrypt("", 123))));
    }
}
