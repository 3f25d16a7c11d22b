/*
 * Drives the app's screens under Robolectric: each test stores values in ConfigDbCache, starts the
 * program through StartProgram.launch and handOver, selects a bottom-navigation tab and then
 * clicks views. After each click it checks which screen the next started intent names and what
 * extra that intent carries. The helpers keep no state of their own. Config values are put before
 * start() so the screens read them as they are created. The last test checks
 * DialogUtils.substringBetween on its own, with no screen involved.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.selbenor.vip.R;

import com.app.vip.fragment.ConfigKeys;
import com.app.vip.fragment.FourFragment;
import com.app.vip.fragment.HomeTwoFragment;
import com.app.vip.fragment.OneFragment;
import com.app.vip.fragment.ThreeFragment;
import com.app.vip.fragment.TwoFragment;
import com.bramerel.vip.utils.AppConfig.DataKey;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.service.db.AppDetailDbCache;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.dorsalio.vip.utils.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherHandsOverToTheMainScreenWhoseTabsEachShowTheirPage() throws Exception {
        // launch returns the splash screen; handOver moves from it to the main screen, so the
        // splash must be finishing afterwards.
        Activity splash = StartProgram.launch();
        assertTrue(splash instanceof FirstActivity);
        MainActivity main = (MainActivity) StartProgram.handOver(splash);
        assertTrue(splash.isFinishing());

        Menu tabs = main.binding.navigation.getMenu();
        assertEquals(4, tabs.size());
        List<Class<?>> pages = Arrays.asList(OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class);
        // For each tab index i, only the fragment of class pages.get(i) is visible, and the
        // fragment count is i + 1. Pages are therefore added on first selection and kept rather
        // than replaced; after tab 2 is selected there are three fragments.
        for (int i = 0; i < tabs.size(); i++) {
            main.binding.navigation.setSelectedItemId(tabs.getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                assertEquals(page.getClass() == pages.get(i), page.isVisible());
            }
            assertEquals(i + 1, main.getSupportFragmentManager().getFragments().size());
        }
        // A tool chip of the tools tab opens, through the injected router, the screen carrying its name.
        main.binding.navigation.setSelectedItemId(tabs.getItem(2).getItemId());
        // A RecyclerView has no children until it is measured and laid out, so without these two
        // calls getChildAt(0) would return null.
        RecyclerView sections = main.findViewById(R.id.recyclerView);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 1920);
        Chip chip = (Chip) ((ChipGroup) sections.getChildAt(0).findViewById(R.id.group)).getChildAt(0);
        chip.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The opened class carries an Inverse annotation whose values list names; the clicked
        // chip's text must be one of them.
        Inverse names = Class.forName(opened.getComponent().getClassName()).getAnnotation(Inverse.class);
        assertTrue(Arrays.asList(names.value()).contains(chip.getText().toString()));
    }

    /**
     * Reads the arguments two at a time as key and value, turning each key into a string. An odd
     * count throws at pairs[i + 1]; for example map("TITLE", "Web", "URL", "page") gives two
     * entries.
     */
    private static HashMap<String, Object> map(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(String.valueOf(pairs[i]), pairs[i + 1]);
        return map;
    }

    /**
     * ConfigDbCache.put takes the value first and the key second. String.valueOf lets callers pass
     * enum constants or ids as keys, stored under their string form.
     */
    private static void put(Object key, Object value) {
        ConfigDbCache.put(value, String.valueOf(key));
    }

    private static MainActivity start() throws Exception {
        return (MainActivity) StartProgram.handOver(StartProgram.launch());
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(MainActivity main, int index) {
        // Idling the main looper lets the tab switch and its fragment transaction finish before
        // the lookup.
        main.binding.navigation.setSelectedItemId(main.binding.navigation.getMenu().getItem(index).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        // Looks the page up by a tag equal to its tab index. The cast is unchecked, so a wrong
        // type only fails with ClassCastException where the caller assigns the result.
        return (F) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
    }

    private static <V extends View> V laidOut(V view) {
        // Exact width 1080 and height at most 1920, then a layout at the measured height, so rows
        // and cards bind before they are clicked; the same view is returned for chaining.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    // The opened screen's class and its one string extra (the blank-named key the screens use).
    private static void assertOpened(Activity from, Class<?> screen, String key, String extra) {
        // Each call consumes one started intent, so the assertions must follow the order of the
        // clicks. getStringExtra returns null when the extra is absent, so passing null asserts
        // that no such extra was given.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(extra, next.getStringExtra(key));
    }

    @Test
    public void homeTabShowsTheRemoteConfigAndRoutesBannerToolAndAppClicks() throws Exception {
        put(ConfigKeys.ConfigKey.TITLE_TEXT, "Toolbox");
        put(ConfigKeys.ConfigKey.HEADER_TEXT, "Welcome");
        put(ConfigKeys.ConfigKey.BANNERS, Arrays.asList(map("ID", "icon", "URL", "page", "TITLE", "Sale", "ACTION", "run")));
        put(ConfigKeys.ConfigKey.HOME_TOOLS, Arrays.asList(map("TITLE", "Web", "URL", "page"), map("TITLE", "Tool", "ACTION", "run"), map("URL", "bare")));
        MainActivity main = start();
        OneFragment home = tab(main, 0);
        assertEquals("Toolbox", home.binding.title.getText().toString());
        assertEquals("Welcome", home.binding.text.getText().toString());

        // A tool without an action opens its page in the browser; any other action goes to the debug screen by title.
        RecyclerView tools = laidOut(home.binding.rv);
        assertEquals("Web", ((TextView) tools.getChildAt(0).findViewById(R.id.titleTextview)).getText().toString());
        tools.getChildAt(0).performClick();
        assertOpened(main, BrowserActivity.class, "", "page");
        tools.getChildAt(1).performClick();
        // A tool with an action carries its title under the TARGET extra rather than the blank
        // key.
        assertOpened(main, DebugActivity.class, ConfigKeys.ExtraKey.TARGET.name(), "Tool");
        // a row bound again to a tool with neither description nor title shows no description
        RecyclerView.ViewHolder row = tools.getChildViewHolder(tools.getChildAt(0));
        // Rebinding the first row to position 2, the URL-only tool, checks that the description
        // hides when both description and title are missing.
        tools.getAdapter().bindViewHolder(row, 2);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.descriptionTextview).getVisibility());
        laidOut(home.binding.banner).findViewById(R.id.cardview).performClick();
        assertOpened(main, DebugActivity.class, ConfigKeys.ExtraKey.TARGET.name(), "Sale");

        // An app the software tab found recent shows in the home row and opens its details.
        AppDetailsEntity app = new AppDetailsEntity();
        app.setName_all("Notes");
        OneFragment.appList.clear();
        OneFragment.appList.add(app);
        OneFragment.refreshAppRecommend();
        assertEquals(View.VISIBLE, home.binding.lastCard.getVisibility());
        assertEquals("1", ((TextView) home.binding.lastCard.findViewById(R.id.tvCount)).getText().toString());
        laidOut(home.binding.viewPagerList).getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getStringExtra("").contains("Notes"));

        home.binding.towBottomImage.performClick();
        // The share button starts a chooser, not a specific screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        OneFragment.appList.clear();
    }

    @Test
    public void softwareTabMakesOneTabPerConfiguredListAndOpensDownloads() throws Exception {
        // The app-list cache reads the config's prefs file too (both names are hidden, so blank) and fails on any
        // config value: it is loaded before the config is stored.
        AppDetailDbCache.contains("");
        put(ConfigKeys.ConfigKey.TWO_TITLE, "Software");
        put(ConfigKeys.ConfigKey.TWO_LIST, Arrays.asList(
                map("TAB_TITLE", "Games", "URL_PREFIX", "a", "APP_LIST", new ArrayList<>()),
                map("TAB_TITLE", "Apps", "URL_PREFIX", "b", "APP_LIST", new ArrayList<>())));
        MainActivity main = start();
        TwoFragment software = tab(main, 1);
        assertEquals("Software", software.binding.title.getText().toString());
        TabLayout tabs = software.binding.tabs;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Apps", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.title)).getText().toString());
        // One pager page per configured list; selecting tab 1 moves the pager to item 1.
        assertEquals(2, software.binding.viewpager.getAdapter().getItemCount());
        tabs.selectTab(tabs.getTabAt(1));
        assertEquals(1, software.binding.viewpager.getCurrentItem());

        software.binding.towBottomDown.performClick();
        assertOpened(main, DownActivity.class, "", null);
        software.binding.towBottomImage.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void mineTabLinksAndTheLockItSetsThatTheSplashThenAsksFor() throws Exception {
        put(ConfigKeys.ConfigKey.NAME, "Guest");
        ArrayList<HashMap<String, Object>> links = new ArrayList<>();
        // Builds four links, Link1 to Link4 with targets l1 to l4; the rows below open l1 and l4,
        // and the third name shows "Link3".
        for (int i = 1; i <= 4; i++) links.add(map("ONE_NAME", "Link" + i, "ONE_CONTENT", "About" + i, "LINK", "l" + i));
        put(ConfigKeys.ConfigKey.FOUR_LIST, links);
        MainActivity main = start();
        FourFragment mine = tab(main, 3);
        assertEquals("Guest", mine.binding.name.getText().toString());
        assertEquals("Link3", mine.binding.threeName.getText().toString());
        mine.binding.itemOne.performClick();
        assertOpened(main, BrowserActivity.class, "", "l1");
        mine.binding.itemFour.performClick();
        assertOpened(main, BrowserActivity.class, "", "l4");
        mine.binding.three.performClick();
        assertOpened(main, DownActivity.class, "", null);
        mine.binding.four.performClick();
        assertOpened(main, MyCollectionActivity.class, "", null);
        mine.binding.one.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());

        // The lock sheet stores the password only when both fields match.
        mine.binding.towBottomImage.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView first = sheet.findViewById(R.id.textInputEditText1);
        TextView second = sheet.findViewById(R.id.textInputEditText2);
        first.setText("1234");
        // "1234" against "12" does not match: the sheet stays open, one toast shows, and no lock
        // kind is stored, so the lookup returns its null default.
        second.setText("12");
        sheet.findViewById(R.id.button2).performClick();
        assertTrue(sheet.isShowing());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ConfigDbCache.get(null, ConfigKeys.LockKey.kind.name()));
        second.setText("1234");
        sheet.findViewById(R.id.button2).performClick();
        assertFalse(sheet.isShowing());

        // The next start stops at the lock: no countdown hand-over, a wrong password is cleared.
        FirstActivity splash = (FirstActivity) StartProgram.launch();
        // Five seconds is enough for any countdown to run; with the lock showing, no screen is
        // started anyway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, splash.binding.lock.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.binding.password.setText("12");
        splash.binding.confirm.performClick();
        assertEquals("", splash.binding.password.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.binding.password.setText("1234");
        splash.binding.confirm.performClick();
        assertOpened(splash, MainActivity.class, "", null);
    }

    @Test
    public void startUpDialogsFollowTheRemoteVersionForceFlagAndNotice() throws Exception {
        // Nothing fetched: the latest version differs from the installed one, so the update dialog shows, cancelable.
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(update).isCancelable());
        assertEquals(View.GONE, update.findViewById(R.id.button3).getVisibility());

        // A forced update cannot be cancelled; its third button opens the configured link.
        put(DataKey.FORCE_UPDATE.id, com.bramerel.vip.utils.DialogUtils.decodeString("ee5c3960703a"));
        put(DataKey.UPDATE_TITLE.id, "New");
        put(DataKey.UPDATE_BUTTON3.id, "Get");
        put(DataKey.UPDATE_BUTTON3_URL.id, "u3");
        MainActivity main = start();
        update = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(update).isCancelable());
        assertEquals("New", ((TextView) update.findViewById(R.id.title)).getText().toString());
        update.findViewById(R.id.button3).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("u3", link.getDataString());

        // The installed version up to date: no update dialog; a notice titled in the config shows instead.
        ShadowDialog.reset();
        put(DataKey.LATEST_VERSION.id, "1.0");
        // These notice keys are passed as the DataKey constants themselves, so the stored key is
        // String.valueOf of the constant, not an id field.
        put(DataKey.NOTICE_TITLE, "Notice");
        put(DataKey.NOTICE_BUTTON3, "More");
        put(DataKey.NOTICE_BUTTON3_URL, "n3");
        main = start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Notice", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        // The notice hides its first button and keeps the third, which opens n3.
        assertEquals(View.GONE, notice.findViewById(R.id.button1).getVisibility());
        notice.findViewById(R.id.button3).performClick();
        assertEquals("n3", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void toolCategoryScreenGivesItsPageTheRouter() {
        // Nothing in the tree opens this screen. Its seven category cards are put under one key (the keys are hidden,
        // so blank), and binding a card casts the text left there to its icon and throws: the chips cannot show, so
        // the screen is taken up to its first layout.
        put(ConfigKeys.ConfigKey.TITLE, "Tools");
        // The screen is taken only through create and start; its page is the fragment placed in
        // R.id.container.
        HomeTwoActivity screen = Robolectric.buildActivity(HomeTwoActivity.class).create().start().get();
        HomeTwoFragment page = (HomeTwoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Tools", page.binding.title.getText().toString());
        // Seven category items, one per card, even though the cards cannot bind.
        assertEquals(7, page.binding.rv.getAdapter().getItemCount());
        page.binding.down.performClick();
        assertOpened(screen, DownActivity.class, "", null);
        page.binding.back.performClick();
        // The back button finishes the hosting screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void substringBetweenTakesTheTextBetweenTheTagsOrAllAfterAnEmptyEnd() {
        // Worked cases: "a[b]c" gives "b"; an empty end tag returns everything after the start,
        // "b]c"; a missing end tag gives ""; a missing start tag "[[" gives "".
        assertEquals("b", DialogUtils.substringBetween("a[b]c", "[", "]"));
        assertEquals("b]c", DialogUtils.substringBetween("a[b]c", "[", ""));
        assertEquals("", DialogUtils.substringBetween("a[bc", "[", "]"));
        assertEquals("", DialogUtils.substringBetween("ab]c", "[[", "]"));
    }
}
