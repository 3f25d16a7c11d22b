/*
 * Robolectric tests that drive the video screens and the movie module through their own views,
 * menus and dialogs. Each test stores line or source entries in ConfigDbCache under the DataKey a
 * screen reads, then opens the screen, either through ActionRouter or directly. It clicks through
 * the screen, then idles the paused main looper so the failure callbacks of the blank-address
 * requests run. The assertions check the static DialogUtils.dialog that loading() reads, adapter
 * counts, toasts, video states and started intents. opened() and chooseSecondLine() hold the two
 * steps most tests repeat: building the activity that was just started, and confirming the second
 * row of a line dialog.
 */
package com.app.vip.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalio.vip.movie.activity.MovieActivity;
import com.dorsalio.vip.movie.activity.MovieSearchActivity;
import com.dorsalio.vip.movie.fragment.MovieSearchFragment;
import com.dorsalio.vip.movie.fragment.MovieSearchFragment$2;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.dorsalio.vip.utils.DialogUtils;
import com.google.android.exoplayer2.EventForwarder;
import com.selbenor.vip.ActionRouter;
import com.selbenor.vip.R;

import keys.DataKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Video screens and the movie module, opened as the program opens them. The remote config is put in
 * ConfigDbCache as the start would keep it, with its addresses blank (they are hidden strings), so
 * every request ends in its failure path.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    /**
     * True only while a loading dialog exists and is showing; before any screen has created
     * DialogUtils.dialog the field is null and this reads false.
     */
    private static boolean loading() {
        return DialogUtils.dialog != null && DialogUtils.dialog.isShowing();
    }

    /**
     * Robolectric's main looper is paused, so posted work such as request callbacks and dialog
     * choice handlers runs only when the looper is idled here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Two API lines with blank addresses; a blank type/kind matches the code's hidden (blank) literals.
    private static void lines(DataKey key) {
        // Exactly two entries are stored, so each line dialog lists two rows, which
        // chooseSecondLine asserts before it picks index 1.
        ConfigDbCache.put(Arrays.asList(line("Line A"), line("Line B")), key.key);
    }

    /**
     * Builds one line entry keyed by the DataKey keys, with a display name, a blank address, blank
     * type and kind, and headers and params given as empty JSON objects.
     */
    private static Map<String, String> line(String name) {
        Map<String, String> m = new HashMap<>();
        m.put(DataKey.LineNameKey.key, name);
        m.put(DataKey.LineUrlKey.key, "");
        m.put(DataKey.TypeKey.key, "");
        m.put(DataKey.KindKey.key, "");
        m.put(DataKey.HeadersKey.key, "{}");
        m.put(DataKey.ParamsKey.key, "{}");
        return m;
    }

    /**
     * Takes the intent the previous activity started, loads its target class by name and builds it
     * through setup() with that same intent, so extras arrive as they would in the program; if
     * nothing was started, next is null and this throws.
     */
    private static Activity opened(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /**
     * The latest dialog must be a two-row line list: row 1 is checked, the positive button
     * confirms it, and idling lets the choice's handler run before the caller asserts.
     */
    private static void chooseSecondLine() {
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, lines.getListView().getCount());
        lines.getListView().setItemChecked(1, true);
        lines.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Covers the watermark remover end to end: an empty-field error, pasting from the clipboard,
     * switching the line, then a parse whose failure closes the loading dialog.
     */
    @Test
    public void watermarkRemoverPastesParsesOnTheChosenLineAndClosesTheLoadingOnFailure() throws Exception {
        // This screen reads its lines from ListKey; ExpressActivity below reads ApiListKey
        // instead.
        lines(DataKey.ListKey);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionRouter().openTarget(host, "短视频去水印");
        ShortVideoActivity screen = (ShortVideoActivity) opened(host);

        // With an empty field the fab only enables the input error and starts no request.
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "shared clip"));
        // The field's end icon pastes the clipboard's primary clip into the field, and pasting
        // also clears the error set above.
        screen.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("shared clip", screen.binding.textInputEditText.getText().toString());
        assertFalse(screen.binding.textInputLayout.isErrorEnabled());

        // Menu item 0 opens the line dialog; after a line is chosen the screen shows a toast.
        shadowOf(screen).clickMenuItem(0);
        chooseSecondLine();
        assertNotNull(ShadowToast.getLatestToast());
        // With text present the fab shows the loading dialog at once; the request fails on its
        // blank address, and only after idle() has the failure handler closed the dialog, leaving
        // the player idle.
        screen.binding.fab.performClick();
        assertTrue(loading());
        idle();
        assertFalse(loading());
        assertEquals(VideoView.STATE_IDLE, screen.binding.videoview.getCurrentPlayState());
    }

    @Test
    public void expressParsesTheTypedLinkAndSwitchesItsLine() {
        lines(DataKey.ApiListKey);
        ExpressActivity screen = Robolectric.buildActivity(ExpressActivity.class).setup().get();
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        // Text is typed here rather than pasted, so the fab parses it directly.
        screen.binding.textInputEditText.setText("shared clip");
        shadowOf(screen).clickMenuItem(0);
        chooseSecondLine();
        assertNotNull(ShadowToast.getLatestToast());
        screen.binding.fab.performClick();
        assertTrue(loading());
        idle();
        assertFalse(loading());
    }

    @Test
    public void postParserAsksTheModeThenEndsWithAnEmptyList() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionRouter().openTarget(host, "快手作品解析");
        ShortVideoTestActivity screen = (ShortVideoTestActivity) opened(host);
        screen.binding.fab.performClick();
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        // The field now holds a loopback address on port 1, so the fab asks for a parse mode
        // instead of showing the error.
        screen.binding.textInputEditText.setText("https://127.0.0.1:1/post/1");
        screen.binding.fab.performClick();
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, modes.getListView().getCount());
        // Clearing the shared field lets the loop below tell the new loading dialog apart from any
        // earlier one.
        DialogUtils.dialog = null;
        modes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls up to 50 times, 100 ms apart (about 5 s), until a loading dialog exists and is no
        // longer showing; the sleep gives the background request time to fail before idle() runs
        // its callback.
        for (int i = 0; i < 50 && (DialogUtils.dialog == null || loading()); i++) {
            Thread.sleep(100);
            idle();
        }
        // The loading dialog came up, and the failure closed it.
        assertNotNull(DialogUtils.dialog);
        assertFalse(loading());
        // The failed parse leaves the default list empty.
        assertEquals(0, screen.binding.rv.getAdapter().getItemCount());
        // The second mode lays its answer out in a list of its own; parsing again clears that list.
        screen.listmap.add(new java.util.HashMap<>());
        // The AtlasParseAdapter is placed over the same listmap, so any change the screen reports
        // through this adapter reaches the observer below.
        screen.binding.rv.setAdapter(new com.dorsalio.vip.adapter.AtlasParseAdapter(screen.listmap));
        // A one-element array lets the observer set a flag the test can read afterwards.
        boolean[] cleared = new boolean[1];
        screen.binding.rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                cleared[0] = true;
            }
        });
        // Parsing again and confirming the default mode must reach onChanged, which happens when
        // the screen reports the cleared listmap.
        screen.binding.fab.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(cleared[0]);
    }

    @Test
    public void randomBeautiesWarnsOfItsBlankLineKeepsTheAutoRefreshSwitchAndOpensBeauties() {
        RandomBeautiesActivity screen = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        // No line in the config: the default line's address is a hidden string, so no request is sent.
        assertNotNull(ShadowToast.getLatestToast());
        // No lines were stored, so the line menu offers only the default line, one row.
        screen.binding.drawerRoot.getMenu().performIdentifierAction(R.id.selecturlmenu, 0);
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());

        // The settings item toggles auto refresh, and a second instance shows the switch checked,
        // so the setting outlives the activity that changed it.
        screen.binding.drawerRoot.getMenu().performIdentifierAction(R.id.settingsmenu, 0);
        RandomBeautiesActivity again = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        View toggle = again.binding.drawerRoot.getMenu().findItem(R.id.settingsmenu).getActionView().findViewById(R.id.switch_);
        assertTrue(((android.widget.Checkable) toggle).isChecked());

        // button3 starts another activity.
        screen.binding.button3.performClick();
        assertNotNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void beautyVideoPagesTheDefaultLineAndOffersItsLines() {
        // Its first page's request needs the line address, a hidden string: OkHttp refuses the blank
        // URL once the pages are laid out, so the screen is driven before that.
        BeautyVideoActivity screen = Robolectric.buildActivity(BeautyVideoActivity.class).create().get();
        // create() alone stops before layout, so the adapter holds its ten pages before any page
        // request goes out.
        assertEquals(10, screen.binding.rv.getAdapter().getItemCount());
        // Without stored lines the line button lists only the default line.
        screen.binding.lineBtn.performClick();
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());

        // another line keeps the pages up to five past the current one, and the list is told of the rest going
        lines(DataKey.LineListKey);
        BeautyVideoActivity two = Robolectric.buildActivity(BeautyVideoActivity.class).create().get();
        RecyclerView.Adapter<?> pages = two.binding.rv.getAdapter();
        // Holds the start and count of the last range-removed notification.
        int[] removed = new int[2];
        pages.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] = positionStart;
                removed[1] = itemCount;
            }
        });
        // The line dialog appears only after idling, so idle() comes before chooseSecondLine.
        two.binding.lineBtn.performClick();
        idle();
        chooseSecondLine();
        // From current page 0, keeping up to five pages past it leaves positions 0 to 4. Of the
        // ten pages, positions 5 to 9 go, so the notice reads start 5, count 5.
        assertEquals(5, pages.getItemCount());
        assertArrayEquals(new int[]{5, 5}, removed);
    }

    @Test
    public void backFirstLeavesFullScreenThenClosesTheVideoScreens() {
        lines(DataKey.ApiListKey);
        lines(DataKey.ListKey);
        // Each of the three screens has a VideoView with the id videoview, so the same back
        // sequence runs on all of them.
        for (Class<? extends Activity> type : Arrays.asList(ExpressActivity.class, ShortVideoActivity.class, RandomBeautiesActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            VideoView video = screen.findViewById(R.id.videoview);
            video.startFullScreen();
            // The first back press only leaves full screen and the screen stays open; the second
            // one finishes it.
            screen.onBackPressed();
            assertFalse(video.isFullScreen());
            assertFalse(screen.isFinishing());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void iptvChannelListIsEmptyAndAChannelOpensThePlayer() {
        IptvActivity screen = Robolectric.buildActivity(IptvActivity.class).setup().get();
        // The channel list is a hidden string: nothing to list or filter.
        assertNull(screen.binding.rv.getAdapter());
        // With no adapter, typing a filter must not throw.
        screen.binding.textInputEditText.setText("cctv");
        HashMap<String, Object> channel = new HashMap<>();
        // The channel row holds its name and address together, split by a comma, under the blank
        // key.
        channel.put("", "CCTV1,live");
        // onItemClick is called directly with no view, and it must start PlayerActivity.
        screen.onItemClick(null, channel, 0);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // Name, address and flag all go under the blank key; the flag, put last, is what arrives.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        // The player opens with what the intent carried but does not start playing.
        assertEquals(VideoView.STATE_IDLE, player.binding.videoView.getCurrentPlayState());
    }

    @Test
    public void moviesShowTheirSourcesSearchInlineAndInTheSearchScreen() throws Exception {
        // Two source names stored under MOVIE_TABS feed the source list, the inline search pages
        // and the search screen's tabs.
        ConfigDbCache.put(Arrays.asList("Source A", "Source B"), DataKey.MOVIE_TABS.key);
        MovieActivity movies = Robolectric.buildActivity(MovieActivity.class).setup().get();
        idle();
        // The tab strip holds six tabs, while flRv shows two rows, matching the two stored
        // sources.
        assertEquals(6, movies.binding.tab.getTabCount());
        assertEquals(2, movies.binding.flRv.getAdapter().getItemCount());

        movies.binding.searchView.getEditText().setText("hero");
        // The search action shows the pager with one page per stored source, two here.
        movies.binding.searchView.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, movies.binding.viewpager.getVisibility());
        assertEquals(2, movies.binding.viewpager.getAdapter().getItemCount());

        // With its field empty, button2 only shows a toast and starts nothing.
        movies.binding.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(movies).getNextStartedActivity());
        movies.binding.textInputEditText1.setText("hero");
        movies.binding.button2.performClick();
        MovieSearchActivity search = (MovieSearchActivity) opened(movies);
        idle();
        // The search screen takes the query as its title and makes one tab per source, in stored
        // order.
        assertEquals("hero", search.binding.ctl.getTitle().toString());
        assertEquals(2, search.binding.tab.getTabCount());
        assertEquals("Source A", search.binding.tab.getTabAt(0).getText().toString());
    }

    @Test
    public void aSearchResultOpensDetailsWhoseEpisodesPlayOrOpenOutside() throws Exception {
        ConfigDbCache.put(Arrays.asList("Source A"), DataKey.MOVIE_TABS.key);
        // The query travels under the blank extra key, as the search screen reads it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieSearchActivity.class).putExtra("", "hero");
        MovieSearchActivity search = Robolectric.buildActivity(MovieSearchActivity.class, intent).setup().get();
        idle();
        MovieSearchFragment page = null;
        // Keeps the last MovieSearchFragment among the fragments the activity holds.
        for (Fragment f : search.getSupportFragmentManager().getFragments())
            if (f instanceof MovieSearchFragment) page = (MovieSearchFragment) f;
        // A result row as the search page lists it; its values all travel under the blank extra key.
        HashMap<String, Object> row = new HashMap<>();
        row.put("", "E1");
        // The page's result listener is wrapped in an EventForwarder, and an item click with
        // position 0 delivers the row as a tapped result.
        new EventForwarder(new MovieSearchFragment$2(page, null), 3).onItemClick(null, 0, row);
        MovieDetailsActivity details = (MovieDetailsActivity) opened(search);
        assertEquals("E1", details.binding.name.getText().toString());
        RecyclerView episodes = details.binding.rv;
        // The details screen lists two episodes for this result.
        assertEquals(2, episodes.getAdapter().getItemCount());

        // Raw ints work as measure specs with mode UNSPECIFIED and size 1000; laying out the list
        // creates the child views that can be clicked.
        episodes.measure(1000, 1000);
        episodes.layout(0, 0, 1000, 1000);
        episodes.getChildAt(0).performClick();
        idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The episode dialog's negative button opens the episode outside, and its positive button
        // closes the dialog and starts PlayerActivity.
        menu.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNotNull(shadowOf(details).getNextStartedActivity());
        menu.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(menu.isShowing());
        assertEquals(PlayerActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
