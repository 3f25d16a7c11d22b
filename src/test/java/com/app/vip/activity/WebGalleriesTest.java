/*
 * Robolectric tests that open the wallpaper, avatar, sticker, icon, game, hot-search, image-search
 * and buyer-welfare screens and drive them as a user would. Requests to blank addresses fail, so
 * the tests first check that the failure path leaves no adapter and that the refresh or loading
 * dialog ends. They then build the screen's own answer handlers (the $N classes, constructed with
 * the screen or fragment) and hand them a crafted answer, so rows exist to tap. Taps end in a
 * dialog, a started intent or an Aria download task. await() polls between real sleeps and looper
 * time steps, because requests finish on background threads and their results are posted back to
 * the main looper.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vip.fragment.AvatarFragment;
import com.app.vip.fragment.AvatarFragment$2;
import com.app.vip.fragment.GameFragment;
import com.app.vip.fragment.HotSearchFragment;
import com.app.vip.fragment.HotSearchFragment$1;
import com.arialyy.aria.core.Aria;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.dorsalio.vip.utils.DialogUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selbenor.vip.ActionRouter;
import com.selbenor.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * Wallpapers, avatars, stickers, icons, games and hot search, opened as the program opens them. Their
 * addresses are hidden (blank), so every request ends in its failure path; where an item action is
 * tested, the screen's own answer handler is handed an answer (its JSON keys are the hidden "").
 */
@RunWith(RobolectricTestRunner.class)
public class WebGalleriesTest {
    /**
     * A loopback image address used as a picture in crafted answers and then expected in dialogs,
     * extras, intent data and download tasks.
     */
    private static final String PIC = "http://127.0.0.1:1/p.jpg";

    /**
     * True only while the shared DialogUtils.dialog exists and is showing.
     */
    private static boolean loading() {
        return DialogUtils.dialog != null && DialogUtils.dialog.isShowing();
    }

    /**
     * Up to 150 rounds, each sleeping 10 ms of real time and then advancing the main looper by 50
     * ms. That is about 1.5 s of real time and 7.5 s of looper time. The final check is returned
     * so a condition met in the last round still counts.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }

    // The pull-to-refresh started (its request went out) and the request's end closed it again.
    private static boolean refreshedToTheEnd(SmartRefreshLayout srl) throws InterruptedException {
        // started latches true once the state leaves None, since |= is evaluated first. The whole
        // condition holds only after a non-None state has been seen and the state is back at None.
        // A refresh that never starts makes this return false after the timeout.
        boolean[] started = {false};
        return await(() -> (started[0] |= srl.getState() != RefreshState.None) && srl.getState() == RefreshState.None);
    }

    // The user pulls the list down: the page's request goes out again and its failure closes the refresh.
    private static boolean pulled(SmartRefreshLayout srl) throws InterruptedException {
        // A delay of 0 starts the refresh at once, as a pull would.
        srl.autoRefresh(0);
        return refreshedToTheEnd(srl);
    }

    /**
     * Exact 1080x1920 specs make the RecyclerView lay out its visible rows. A position that is not
     * laid out gives a null holder and a NullPointerException; idling afterwards runs what the
     * click posted.
     */
    private static void tap(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * The screens start their searches from the IME search action, not from text changes, so both
     * steps are needed.
     */
    private static void search(TextInputEditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Checks that the started intent targets the expected class before building that activity with
     * it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    // The tab's page, once the pager has laid it out (ImmersionBar keeps a fragment of its own there too).
    private static <T extends Fragment> T page(FragmentActivity host, Class<T> type) throws InterruptedException {
        // Waits until the fragment manager holds an instance of the type, then returns the first
        // one, skipping any other fragments the host keeps.
        BooleanSupplier shown = () -> host.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance);
        assertTrue(await(shown));
        return type.cast(host.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void categoryOpensItsListingWhoseWallpaperOpensInTheBrowserOrDownloads() throws Exception {
        WallpaperOneActivity one = Robolectric.buildActivity(WallpaperOneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The category request fails, so no adapter is set.
        assertNull(one.binding.rv.getAdapter());
        // The screen's answer handler is given one category named cats, which yields a single row
        // to tap.
        new WallpaperOneActivity$1(one).onSuccess("{\"\":[{\"\":\"cats\"}]}");
        tap(one.binding.rv, 0);
        WallpaperTwoActivity two = next(one, WallpaperTwoActivity.class);
        // The listing takes its title from the tapped category.
        assertEquals("cats", two.binding.ctl.getTitle().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(two.binding.rv.getAdapter());
        // tab_4 starts a refresh, which must both begin and end.
        two.findViewById(R.id.tab_4).performClick();
        assertTrue(refreshedToTheEnd(two.binding.srl));

        // A nested answer holding one picture at PIC fills the listing.
        new WallpaperTwoActivity$5(two).onSuccess("{\"\":{\"\":[{\"\":\"" + PIC + "\"}]}}");
        tap(two.binding.rv, 0);
        assertEquals(PIC, ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // The dialog shows the picture address; its positive button starts an activity with the
        // address under the blank extra key.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(PIC, shadowOf(two).getNextStartedActivity().getStringExtra(""));

        tap(two.binding.rv, 0);
        // The permission is granted before the negative button, so the download goes ahead and
        // Aria holds a task for PIC.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(Aria.download(two).getTaskList().stream().anyMatch(e -> PIC.equals(e.getUrl())));

        // Scrolled to its end, the list asks for the next page, whose failure ends the loading.
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        field.setAccessible(true);
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener screens =
                (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) field.get(two.binding.srl);
        int[] asked = {0};
        two.binding.srl.setOnLoadMoreListener(layout -> { asked[0]++; screens.onLoadMore(layout); });
        two.binding.srl.autoLoadMore(0);
        assertTrue(refreshedToTheEnd(two.binding.srl));
        assertEquals(1, asked[0]);
    }

    @Test
    public void wallpaperSearchAsksForAnOrientationAndRefusesAnEmptyQuery() throws Exception {
        WallpaperSearchActivity screen = Robolectric.buildActivity(WallpaperSearchActivity.class).setup().get();
        // An empty query sets the input error and asks nothing.
        search(screen.binding.textInputEditText, "");
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        search(screen.binding.textInputEditText, "sea");
        assertFalse(screen.binding.textInputLayout.isErrorEnabled());
        AlertDialog orientation = dialog();
        // A real query clears the error and asks for an orientation in a two-row dialog; the
        // second row is chosen.
        assertEquals(2, orientation.getListView().getCount());
        orientation.getListView().setItemChecked(1, true);
        orientation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the choice's handler ran on the looper: it showed the loading dialog, which the failure closed
        assertEquals(DialogUtils.dialog, ShadowDialog.getLatestDialog());
        assertFalse(loading());
        // The search fails, so no results are listed.
        assertNull(screen.binding.rv.getAdapter());
    }

    @Test
    public void avatarTabsLoadTheirPagesAndASetOpensItsPicturesDialog() throws Exception {
        AvatarActivity avatars = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        // Six tabs; the first page is awaited, then pulled.
        assertEquals(6, avatars.binding.tab.getTabCount());
        AvatarFragment tab = page(avatars, AvatarFragment.class);
        assertTrue(pulled(tab.binding.srl));
        assertNull(tab.binding.rv.getAdapter());

        // A set the page lists (blank delimiters: each character of the page is one) opens its pictures.
        new AvatarFragment$2(tab, tab.binding).onSuccess("x");
        // The single row opens the details screen, titled with the set's name.
        tap(tab.binding.rv, 0);
        AvatarDetailsActivity details = next(avatars, AvatarDetailsActivity.class);
        assertEquals("x", details.binding.ctl.getTitle().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(details.binding.rv.getAdapter());
        // The details answer yields one picture, whose dialog shows it and whose positive button
        // passes it on under the blank extra key.
        new AvatarDetailsActivity$1(details).onSuccess("y");
        tap(details.binding.rv, 0);
        assertEquals("y", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("y", shadowOf(details).getNextStartedActivity().getStringExtra(""));

        // The other avatar listing fails its first load too, so it has no adapter.
        AvatarOneActivity one = Robolectric.buildActivity(AvatarOneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(one.binding.rv.getAdapter());
        // AvatarTwoActivity takes its title from the blank extra, and a pull must run to its end.
        AvatarTwoActivity two = Robolectric.buildActivity(AvatarTwoActivity.class, new Intent().putExtra("", "set")).setup().get();
        assertEquals("set", two.binding.ctl.getTitle().toString());
        assertTrue(pulled(two.binding.srl));
    }

    @Test
    public void stickerAndIconSearchesAskOnlyWithAQueryAndAnIconOpensTheMaker() throws Exception {
        StickerSearchActivity stickers = Robolectric.buildActivity(StickerSearchActivity.class).setup().get();
        search(stickers.binding.textInputEditText, "");
        assertTrue(stickers.binding.textInputLayout.isErrorEnabled());
        // An empty query shows no loading dialog as well as the error.
        assertFalse(loading());
        search(stickers.binding.textInputEditText, "cat");
        // The loading dialog appears at once, and the failed request closes it within await.
        assertTrue(loading());
        assertTrue(await(() -> !loading()));
        assertNull(stickers.binding.rv.getAdapter());

        IconSearchActivity icons = Robolectric.buildActivity(IconSearchActivity.class).setup().get();
        search(icons.binding.textInputEditText, "");
        assertTrue(icons.binding.textInputLayout.isErrorEnabled());
        search(icons.binding.textInputEditText, "cat");
        assertTrue(loading());
        assertTrue(await(() -> !loading()));
        // A crafted answer holding one SVG gives a row whose tap opens IconMakerActivity with the
        // SVG under the blank extra key.
        new IconSearchActivity$2(icons).onSuccess("{\"\":{\"\":[{\"\":\"<svg/>\"}]}}");
        tap(icons.binding.rv, 0);
        Intent maker = shadowOf(icons).getNextStartedActivity();
        assertEquals(IconMakerActivity.class.getName(), maker.getComponent().getClassName());
        assertEquals("<svg/>", maker.getStringExtra(""));
    }

    @Test
    public void gameSearchShowsTheFoundGamesAndOneOpensItsPage() throws Exception {
        // Its route name is one of the few left plain: the router opens it by that name.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionRouter().openTarget(host, "\u5c0f\u9738\u738b\u6e38\u620f\u641c\u7d22");
        // The router must have started GameSearchActivity.
        GameSearchActivity search = next(host, GameSearchActivity.class);
        search(search.binding.textInputEditText, "");
        assertTrue(search.binding.textInputLayout.isErrorEnabled());
        search(search.binding.textInputEditText, "mario");
        assertTrue(loading());
        // The private webView field is read by reflection; its last loaded URL equals the query
        // text itself.
        Field hidden = GameSearchActivity.class.getDeclaredField("webView");
        hidden.setAccessible(true);
        assertEquals("mario", shadowOf((WebView) hidden.get(search)).getLastLoadedUrl());
        // The page the hidden web view loads comes back as html; with blank delimiters each character is a game.
        search.parseSearchResults("ab");
        // Results reach the list only through the main looper, so the test waits for the adapter
        // to appear; by then the loading dialog is closed and there are two rows.
        assertTrue(await(() -> search.binding.rv.getAdapter() != null));
        assertFalse(loading());
        assertEquals(2, search.binding.rv.getAdapter().getItemCount());
        // a new page is parsed off the UI thread: the shown rows stay until its results reach the UI thread
        Thread parser = new Thread(() -> search.parseSearchResults("abc"));
        parser.start();
        parser.join();
        // After join() the parse is done, but its results still wait on the main looper, so two
        // rows remain until await idles it and three appear.
        assertEquals(2, search.binding.rv.getAdapter().getItemCount());
        assertTrue(await(() -> search.binding.rv.getAdapter().getItemCount() == 3));
        // Row 1 is the second character, so the game page loads b.
        tap(search.binding.rv, 1);
        GameBrowserActivity game = next(search, GameBrowserActivity.class);
        assertEquals("b", shadowOf(game.binding.webView).getLastLoadedUrl());

        GameActivity games = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Three tabs; the first game page fails its load, so after a pull it has no adapter.
        assertEquals(3, games.binding.tab.getTabCount());
        GameFragment list = page(games, GameFragment.class);
        assertTrue(pulled(list.binding.srl));
        assertNull(list.binding.rv.getAdapter());

        HotSearchActivity hot = Robolectric.buildActivity(HotSearchActivity.class).setup().get();
        // Hot search also has three tabs, and its first page lists nothing after a pull.
        assertEquals(3, hot.binding.tab.getTabCount());
        HotSearchFragment ranking = page(hot, HotSearchFragment.class);
        assertTrue(pulled(ranking.binding.srl));
        assertNull(ranking.binding.rv.getAdapter());
        // One crafted entry at PIC; tapping it starts an activity whose data is that address.
        new HotSearchFragment$1(ranking, ranking.binding).onSuccess("{\"\":[{\"\":\"" + PIC + "\"}]}");
        tap(ranking.binding.rv, 0);
        assertEquals(PIC, String.valueOf(shadowOf(hot).getNextStartedActivity().getData()));
    }

    @Test
    public void imageSearchUploadsThePickedPictureAndALongPressedImageDownloads() throws Exception {
        SearchPictureActivity screen = Robolectric.buildActivity(SearchPictureActivity.class).setup().get();
        screen.binding.fab.performClick();
        // The fab asks for a picture through startActivityForResult with ACTION_GET_CONTENT.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        Uri picked = Uri.parse("content://media.example/images/q.png");
        // Registering a two-byte stream for the picked URI lets the screen read the picture when
        // the result arrives.
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2}));
        // Receiving the picked picture starts the upload with the loading dialog, which the failed
        // request closes.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(loading());
        assertTrue(await(() -> !loading()));

        String image = "http://127.0.0.1:1/q.jpg";
        // The result web view is the first child of the first child of linear.
        WebView web = (WebView) ((ViewGroup) screen.binding.linear.getChildAt(0)).getChildAt(0);
        // The hit test reports an image at this address, so the long press is treated as a press
        // on that image.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        // The long-click listener returns true, and after idling a dialog shows the image address;
        // with the permission granted, its positive button adds an Aria task for it.
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web)); // the web view hands a long press to it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(image, ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Aria.download(screen).getTaskList().stream().anyMatch(e -> image.equals(e.getUrl())));
    }

    @Test
    public void buyerWelfareTakesTheConfiguredLineAndStopsAtItsHiddenHeaderName() {
        // One line named A with a loopback address is stored under LineListKey, the key this
        // screen reads.
        HashMap<String, Object> line = new HashMap<>();
        line.put(keys.DataKey.LineNameKey.key, "A");
        line.put(keys.DataKey.LineUrlKey.key, "http://127.0.0.1:1/a");
        ConfigDbCache.put(new ArrayList<>(Collections.singletonList(line)), keys.DataKey.LineListKey.key);
        // The line's address is taken; then OkHttp refuses the blank header name, and the screen fails to open.
        try {
            // setup() must throw. fail() raises an AssertionError, which the catch below does not
            // take, so a screen that opens makes the test fail.
            Robolectric.buildActivity(BuyerWelfareActivity.class).setup();
            fail();
        } catch (IllegalArgumentException e) {
            // The message comes from OkHttp's header check. The loading dialog shown before the
            // request was built stays up, still the latest dialog.
            assertEquals("name is empty", e.getMessage());
            assertTrue(loading() && DialogUtils.dialog == ShadowDialog.getLatestDialog());
        }
    }
}
