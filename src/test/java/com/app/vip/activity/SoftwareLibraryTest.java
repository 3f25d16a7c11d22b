package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.app.vip.fragment.AppListFragment;
import com.app.vip.fragment.CollectionSoftwareFragment;
import com.app.vip.fragment.ConfigKeys.ConfigKey;
import com.app.vip.fragment.HomeThreeFragment;
import com.app.vip.fragment.TwoFragment;
import com.dorsalio.vip.service.db.AppDetailDbCache;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.selbenor.vip.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

// The software library, collections, in-app browser, search/sniffing and image-set screens, opened as the program
// opens them. Web sources are hidden strings: their requests fail here (blank header names), lists stay empty.
@RunWith(RobolectricTestRunner.class)
public class SoftwareLibraryTest {
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        // Links the user or the stored data hold (not the app's hidden web sources).
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "file body".getBytes();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        // The app-list cache loads every entry of its prefs file as a list and as a map; its name and the config's
        // are hidden strings (both blank: one file), so it loads before any config is stored, as on a first run.
        AppDetailDbCache.listCache.size();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static MainActivity mainOnTab(int tab) throws Exception {
        MainActivity main = (MainActivity) StartProgram.handOver(StartProgram.launch());
        main.binding.navigation.setSelectedItemId(main.binding.navigation.getMenu().getItem(tab).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <F extends Fragment> F page(androidx.fragment.app.FragmentActivity host, Class<F> cls) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    private static List<Object> list(Object... items) {
        return Arrays.asList(items);
    }

    private static HashMap<String, Object> map(Object... pairs) {
        HashMap<String, Object> out = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) out.put((String) pairs[i], pairs[i + 1]);
        return out;
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void softwareTabShowsAPagePerListedSourceAndItsEntriesOpenTheFolderScreen() throws Exception {
        ConfigDbCache.put(list(map(ConfigKey.TAB_TITLE.key, "Games", ConfigKey.URL_PREFIX.key + "1", base + "/list",
                ConfigKey.APP_LIST.key, list())), ConfigKey.TWO_LIST.key);
        ConfigDbCache.put("Library", ConfigKey.TWO_TITLE.key);
        MainActivity main = mainOnTab(1);
        TwoFragment two = page(main, TwoFragment.class);
        assertEquals("Library", two.binding.title.getText().toString());
        assertEquals(1, two.binding.tabs.getTabCount());
        assertEquals("Games", ((TextView) two.binding.tabs.getTabAt(0).getCustomView().findViewById(R.id.title)).getText().toString());
        AppListFragment page = page(main, AppListFragment.class);
        assertEquals(base + "/list", AppListFragment.getStr(page));

        // An entry opens the share-folder screen (the folder test compares the time with a blank marker, so every
        // entry counts as a folder), which asks for the folder the entry names.
        AppDetailsEntity entry = new AppDetailsEntity();
        entry.setId("f1");
        // The page's answer handler lays the listed entries out (the answer's keys are hidden: the entry is listed as is).
        AppListFragment.getListMap(page).add(entry);
        new com.app.vip.fragment.AppListCallback(new com.app.vip.fragment.AppListFragment$2(page, page.binding)).onSuccess("{}");
        assertNotNull(row(page.binding.rv, 0));
        AppListFragment.openAppEntry(page, page.binding.rv, entry, 0);
        // (Its link and the page index go under the same blank extra key, so the index wins and the link is lost.)
        LanzouFolderActivity folder = open(main, LanzouFolderActivity.class);
        assertEquals(0, LanzouFolderActivity.getListmap(folder).size());
        LanzouFolderActivity.getListmap(folder).add(entry);
        new LanzouFolderCallback(new LanzouFolderActivity$2(folder)).onSuccess("{}");
        assertNotNull(row(folder.binding.rv, 0));

        two.binding.towBottomDown.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // made again (as on turning the phone), the restored page still offers its lines
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        again.get().binding.navigation.setSelectedItemId(again.get().binding.navigation.getMenu().getItem(1).getItemId());
        idle(1);
        again.recreate();
        page(again.get(), AppListFragment.class).binding.xl.performClick();
        assertEquals(1, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void collectionsListTheStarredToolsAndFavouritesWhichOpenTheirDetails() throws Exception {
        // The lists are read back through the blank map key (a hidden string): entries hold their value there.
        ConfigDbCache.put(list(map("", "Ruler")), MyCollectionActivity.CollectionKey.COLLECTION.name());
        ConfigDbCache.put(list(map("", "0")), MyCollectionActivity.CollectionKey.DEFAULT.name());
        MainActivity main = mainOnTab(3);
        page(main, com.app.vip.fragment.FourFragment.class).binding.four.performClick();
        MyCollectionActivity mine = open(main, MyCollectionActivity.class);
        idle(5);

        HomeThreeFragment tools = page(mine, HomeThreeFragment.class);
        RecyclerView.ViewHolder tool = row(tools.binding.rv, 0);
        assertEquals("Ruler", ((TextView) tool.itemView.findViewById(R.id.text)).getText().toString());
        tool.itemView.performClick();
        assertEquals(null, shadowOf(mine).getNextStartedActivity());

        mine.binding.button2.performClick();
        idle(5);
        CollectionSoftwareFragment apps = page(mine, CollectionSoftwareFragment.class);
        RecyclerView.ViewHolder app = row(apps.binding.rv, 0);
        app.itemView.performClick();
        Intent details = shadowOf(mine).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        // (The entry and its position go under the same blank extra key: the position wins, the details screen
        // then cannot read its entry and throws.)
        // (Long-press deletion: its dialog's animation name is a hidden string, so the dialog throws before it is wired.)
    }

    @Test
    public void appDetailsTogglesTheFavouriteOpensTheLinkAndDownloadsWhatItsPageResolves() throws Exception {
        // Opened with the entry its openers hand over (their own paths stop on hidden strings, see above).
        ConfigDbCache.put(list(map(ConfigKey.TAB_TITLE.key, "Games")), ConfigKey.TWO_LIST.key);
        AppDetailsEntity app = new AppDetailsEntity();
        app.setName_all("Editor");
        app.setUrl(base + "/share/editor");
        app.setPosition("0");
        app.setStr(base + "/list/");
        app.setId("7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class)
                .putExtra("", new com.google.gson.Gson().toJson(app));
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        assertEquals("Editor", details.binding.name.getText().toString());

        details.binding.myCollection.performClick();
        assertEquals(1, ((List<?>) ConfigDbCache.get(new ArrayList<>(), AppDetailsActivity.COLLECTION)).size());
        // (Un-starring compares names with the stored entries, read back through a blank key: the entry stays.)

        details.binding.iconCardV.performClick();
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Editor"));
        // The link shared is the host of the entry's address with the file id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(base + "/7"));

        // Download dialog: "open" hands the link to the system (its action is a hidden string).
        details.binding.download.performClick();
        dialogView(R.id.buttonNegative).performClick();
        assertEquals(base + "/share/editor", shadowOf(details).getNextStartedActivity().getDataString());

        // "Download" asks the configured resolver (a web source): the loading dialog shows, the request fails, a toast.
        ConfigDbCache.put(base + "/resolve", keys.DataKey.PATH.key);
        details.binding.download.performClick();
        dialogView(R.id.buttonPositive).performClick();
        assertTrue(com.dorsalio.vip.utils.DialogUtils.dialog.isShowing());
        idle(5);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(com.dorsalio.vip.utils.DialogUtils.dialog.isShowing());

        // The hidden page resolves the file; its download goes to the download manager and lands on the device.
        WebView resolver = details.binding.webview;
        shadowOf(resolver).getDownloadListener().onDownloadStart(base + "/editor.apk", "", "", "", 9);
        assertEquals(DownActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        File file = new File(com.bramerel.vip.utils.StorageUtils.getDownloadDir(), "Editor");
        for (int i = 0; i < 200 && file.length() < 9; i++) idle(1);
        assertEquals(9, file.length());

        // Without a resolver the entry's own page is asked; when it can't be had, the loading closes.
        ConfigDbCache.put("", keys.DataKey.PATH.key);
        app.setStr("http://127.0.0.1:1/list/");
        AppDetailsActivity offline = Robolectric.buildActivity(AppDetailsActivity.class,
                new Intent(intent).putExtra("", new com.google.gson.Gson().toJson(app))).setup().get();
        offline.binding.download.performClick();
        dialogView(R.id.buttonPositive).performClick();
        assertTrue(com.dorsalio.vip.utils.DialogUtils.dialog.isShowing());
        idle(5);
        assertFalse(com.dorsalio.vip.utils.DialogUtils.dialog.isShowing());
    }

    @Test
    public void aStoredEntryDownloadsFromTheFirstOfItsAddressesThatIsValid() throws Exception {
        ConfigDbCache.put(list(map(ConfigKey.TAB_TITLE.key, "Games")), ConfigKey.TWO_LIST.key);
        AppDetailsEntity app = new AppDetailsEntity();
        app.setCacheData("true");
        app.setLCreateTime("0");
        app.setPosition("0");
        app.setUrl(new com.google.gson.Gson().toJson(list("no address", base + "/editor.apk")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class)
                .putExtra("", new com.google.gson.Gson().toJson(app));
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        details.binding.download.performClick();
        dialogView(R.id.buttonPositive).performClick();
        for (int i = 0; i < 200 && shadowOf(details.binding.webview).getLastLoadedUrl() == null; i++) idle(1);
        assertEquals(base + "/editor.apk", shadowOf(details.binding.webview).getLastLoadedUrl());
    }

    @Test
    public void homeToolsOpenTheBrowserOrTheFallbackPageAndTheBrowserHandsDownloadsOn() throws Exception {
        ConfigDbCache.put(list(), ConfigKey.BANNERS.key);
        ConfigDbCache.put(list(), ConfigKey.SHORTS.key);
        ConfigDbCache.put(list(map(ConfigKey.TITLE.key, "Docs", ConfigKey.URL.key, base + "/docs"),
                map(ConfigKey.TITLE.key, "Scanner", ConfigKey.ACTION.key, "scan")), ConfigKey.HOME_TOOLS.key);
        MainActivity main = mainOnTab(0);
        RecyclerView tools = page(main, com.app.vip.fragment.OneFragment.class).binding.rv;

        row(tools, 1).itemView.performClick();
        DebugActivity fallback = open(main, DebugActivity.class);
        assertEquals("Scanner", fallback.binding.text.getText().toString());
        assertEquals("Scanner", fallback.binding.toolbar.getTitle().toString());

        row(tools, 0).itemView.performClick();
        BrowserActivity browser = open(main, BrowserActivity.class);
        WebView web = browser.mAgentWeb.getWebCreator().getWebView();
        assertEquals(base + "/docs", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getDownloadListener().onDownloadStart(base + "/docs/manual.pdf", "", "", "application/pdf", 9);
        dialogView(R.id.buttonNegative).performClick();
        assertEquals(base + "/docs/manual.pdf", shadowOf(browser).getNextStartedActivity().getDataString());
        shadowOf(web).getDownloadListener().onDownloadStart(base + "/docs/manual.pdf", "", "", "application/pdf", 9);
        dialogView(R.id.buttonPositive).performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());
        File file = new File(com.bramerel.vip.utils.StorageUtils.getRootPath(), "manual.pdf");
        for (int i = 0; i < 200 && file.length() < 9; i++) idle(1);
        assertEquals(9, file.length());
        // a file name with a bare percent sign is kept as it stands
        shadowOf(web).getDownloadListener().onDownloadStart(base + "/docs/report", "", "attachment; filename=\"50%.pdf\"", "application/pdf", 9);
        dialogView(R.id.buttonPositive).performClick();
        File report = new File(com.bramerel.vip.utils.StorageUtils.getRootPath(), "50%.pdf");
        for (int i = 0; i < 200 && report.length() < 9; i++) idle(1);
        assertEquals(9, report.length());
    }

    @Test
    public void searchSniffsTheTypedPageResourcesIntoTheImageTab() throws Exception {
        ActivityController<SearchActivity> searchScreen = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = searchScreen.get();
        String page = base + "/gallery";
        search.binding.searchEdit.setText(page);
        // The mode list's button throws (the input service name is a hidden string); its list is tapped directly.
        row(search.binding.switchRv, 0).itemView.performClick();
        idle(5);
        // the chosen mode stands out from the others
        assertNotEquals(((MaterialCardView) row(search.binding.switchRv, 0).itemView).getCardBackgroundColor().getDefaultColor(),
                ((MaterialCardView) row(search.binding.switchRv, 1).itemView).getCardBackgroundColor().getDefaultColor());
        // Every mode's name is a hidden string, so a mode runs every source: 4 sniffer, 2 music, 3 wallpaper and
        // sticker, 3 app-search pages (their web sources fail and stay empty).
        assertEquals(12, search.binding.tabs.getTabCount());
        WebView web = search.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onLoadResource(web, base + "/cat.png");
        for (int i = 0; i < 100 && com.app.vip.fragment.SniffWebFragment.getImageList(search.sniffWebFragment).isEmpty(); i++) idle(1);
        // (Whether a resource is an image is tested with a blank marker: every resource counts as one.)
        assertEquals("1", String.valueOf(search.binding.tabs.getTabAt(1).getText()));
        assertEquals(1, search.sniffImageFragment.binding.rv.getAdapter().getItemCount());
        assertNotNull(row(search.sniffImageFragment.binding.rv, 0));
        // The music tabs' answer handlers lay their answers out (keys hidden: "").
        new com.app.vip.fragment.MusicOneFragment$4(search.musicOneFragment, search.musicOneFragment.binding).onSuccess("{\"\":[{\"\":\"" + base + "/song\"}]}");
        // a tapped song whose answer is not the expected JSON closes its loading
        row(search.musicOneFragment.binding.rv, 0).itemView.performClick();
        assertTrue(com.dorsalio.vip.utils.DialogUtils.dialog.isShowing());
        for (int i = 0; i < 100 && com.dorsalio.vip.utils.DialogUtils.dialog.isShowing(); i++) idle(1);
        assertFalse(com.dorsalio.vip.utils.DialogUtils.dialog.isShowing());
        new com.app.vip.fragment.MusicTwoFragment$3(search.musicTwoFragment, search.musicTwoFragment.binding).onSuccess("[{\"\":[]}]");
        assertNotNull(row(search.musicTwoFragment.binding.rv, 0));
        // made again (as on turning the phone), every page is rebuilt, the typed text with it
        searchScreen.recreate();
        assertNotNull(page(searchScreen.get(), com.app.vip.fragment.HlxAppFragment.class));
        assertEquals(page, shadowOf(page(searchScreen.get(), com.app.vip.fragment.SniffWebFragment.class).mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());

        search.binding.searchEdit.setText("");
        assertEquals(View.GONE, search.binding.tabs.getVisibility());
    }

    @Test
    public void sniffAndImageSetScreensTakeTheTypedLinkAndTheSnifferListsItsImages() throws Exception {
        ActivityController<SniffActivity> sniffer = Robolectric.buildActivity(SniffActivity.class).setup();
        SniffActivity sniff = sniffer.get();
        sniff.binding.searchEdit.setText(base + "/page");
        sniff.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(5);
        assertEquals(4, sniff.binding.tab.getTabCount());
        WebView web = sniff.sniffWebFragment.mAgentWeb.getWebCreator().getWebView();
        assertEquals(base + "/page", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onLoadResource(web, base + "/cat.png");
        for (int i = 0; i < 100 && com.app.vip.fragment.SniffWebFragment.getImageList(sniff.sniffWebFragment).isEmpty(); i++) idle(1);
        assertEquals("1", String.valueOf(sniff.binding.tab.getTabAt(1).getText()));
        assertEquals(1, sniff.sniffImageFragment.binding.rv.getAdapter().getItemCount());
        // made again (as on turning the phone), the web page is rebuilt and takes its link back
        sniffer.recreate();
        com.app.vip.fragment.SniffWebFragment again = page(sniffer.get(), com.app.vip.fragment.SniffWebFragment.class);
        assertEquals(base + "/page", shadowOf(again.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());

        AtlasParseActivity atlas = Robolectric.buildActivity(AtlasParseActivity.class).setup().get();
        atlas.binding.button.performClick();
        assertEquals("", String.valueOf(atlas.binding.textInputEditText.getError()));
        atlas.binding.textInputEditText.setText("http://127.0.0.1:1/set");
        atlas.binding.button.performClick();
        androidx.appcompat.app.AlertDialog ways = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(ways.getListView()).performItemClick(0);
        assertTrue(com.dorsalio.vip.utils.DialogUtils.dialog.isShowing());
        for (int i = 0; i < 100 && com.dorsalio.vip.utils.DialogUtils.dialog.isShowing(); i++) idle(1);
        assertFalse(com.dorsalio.vip.utils.DialogUtils.dialog.isShowing());
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AtlasParseActivity.getItems(atlas).size());
    }
}
