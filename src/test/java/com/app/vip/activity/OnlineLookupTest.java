/*
 * Robolectric tests for the screens that fetch from the network. They check input validation, the
 * life of the loading dialog, and what each screen shows when a request fails or when a handler is
 * given an answer directly. DialogUtils.dialog is static and shared, so open, route, tap and
 * search set it to null before they act, and loading() and shownThenClosed() then describe only
 * the dialog that the next action shows. Failures that worker threads post are brought onto the
 * main thread by awaitClosed or by explicit polling loops, and a local HttpServer answers the one
 * request that is given a reachable address.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalio.vip.utils.DialogUtils;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.selbenor.vip.ActionRouter;
import com.selbenor.vip.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.time.Duration;

/**
 * Online lookups opened as the program opens them; their addresses are hidden, so each request ends in its failure
 * path. setup() runs the main looper, so an opening request's failure has closed the loading dialog by its return.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineLookupTest {
    /**
     * True while a loading dialog from the current step is on screen.
     */
    private static boolean loading() {
        return DialogUtils.dialog != null && DialogUtils.dialog.isShowing();
    }

    // shown (only showLoadingDialog sets DialogUtils.dialog), then dismissed
    private static boolean shownThenClosed() {
        return DialogUtils.dialog != null && !DialogUtils.dialog.isShowing();
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // Cleared before the screen is built, so a dialog left by an earlier screen cannot satisfy
        // the checks that follow.
        DialogUtils.dialog = null;
        return Robolectric.buildActivity(cls).setup().get();
    }

    // a screen with a plain route name, opened by the router as the home page's chips open it
    private static <T extends Activity> T route(String name, Class<T> cls) {
        // The router starts the target from a Main2Activity, and the assertion stops the test
        // early if the name leads to a different screen.
        Main2Activity host = Robolectric.buildActivity(Main2Activity.class).setup().get();
        new ActionRouter().openTarget(host, name);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        DialogUtils.dialog = null;
        // Built from the started Intent, so any extras the router added reach the screen.
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Waits for a failure a worker thread posts to the main thread.
    private static void awaitClosed() throws InterruptedException {
        // Polls up to 100 times, 20 ms apart, about two seconds, draining the main looper each
        // time; it returns once no loading dialog shows, or when it runs out of tries.
        for (int i = 0; i < 100 && loading(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private static void tap(View view) {
        // Clearing the dialog first means any loading seen afterwards belongs to this tap.
        DialogUtils.dialog = null;
        view.performClick();
    }

    private static void search(TextView input) {
        DialogUtils.dialog = null;
        // Fires the keyboard's search action, which these screens handle in place of a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    // the failure text of DialogUtils.showAlertDialog
    private static String alert() {
        // Reads the message view of the latest dialog; String.valueOf turns a null text into
        // "null" rather than throwing.
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    @Test
    public void qqBindAsksOnlyWithANumberAndClosesTheLoadingOnFailure() {
        QqBindActivity qq = open(QqBindActivity.class);
        // Without a number the layout shows an error and no loading dialog appears.
        qq.binding.button2.performClick();
        assertTrue(qq.binding.textInputLayout.isErrorEnabled());
        assertFalse(loading());

        qq.binding.textInputEditText.setText("10001");
        qq.binding.button2.performClick();
        assertFalse(qq.binding.textInputLayout.isErrorEnabled());
        // With a number the request shows the loading dialog at once, and idle lets the failure
        // dismiss it.
        assertTrue(loading());
        idle();
        assertFalse(loading());
        // The result list stays empty.
        assertEquals(0, qq.binding.list.getCount());

        // the line chooser lists the remote config's lines (none here); OK with nothing checked keeps the line
        qq.binding.button1.performClick();
        idle();
        AlertDialog lines = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, lines.getListView().getCount());
        lines.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(lines.isShowing());
    }

    @Test
    public void screensThatAskOnOpeningCloseTheirLoadingOnFailure() throws Exception {
        SgameQueryActivity query = open(SgameQueryActivity.class);
        // setup() has already run the opening request and its failure.
        assertTrue(shownThenClosed());
        assertNull(query.binding.rv.getAdapter());
        tap(query.binding.toolbar); // a tap on the title bar asks again
        assertTrue(loading());
        idle();
        assertTrue(shownThenClosed());

        DayReadActivity read = open(DayReadActivity.class);
        assertTrue(shownThenClosed());
        assertEquals("", read.binding.content.getText().toString());

        BrainsActivity brains = open(BrainsActivity.class); // asks from a worker thread
        awaitClosed();
        assertTrue(shownThenClosed());
        tap(brains.binding.button1);
        assertTrue(loading());
        awaitClosed();
        assertTrue(shownThenClosed());
        // With no answer the text stays empty.
        assertEquals("", brains.binding.text.getText().toString());

        SgameInfoActivity info = route("王者一图识英雄", SgameInfoActivity.class);
        assertNull(info.binding.rv.getAdapter());
        SgameImageActivity image = open(SgameImageActivity.class);
        assertNull(image.binding.rv.getAdapter());

        // the opening pull-refresh asks; the failure finishes the refresh as failed
        ActivityController<PictureBingActivity> opening = Robolectric.buildActivity(PictureBingActivity.class).create();
        PictureBingActivity bing = opening.get();
        // A one-element array lets the anonymous listener record its result; it stays null until
        // onHeaderFinish runs.
        Boolean[] refreshed = {null};
        bing.binding.srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                refreshed[0] = success;
            }
        });
        opening.start().postCreate(null).resume().visible();
        // Two seconds of looper time is enough for the refresh header to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // FALSE rather than null shows that the header finished, and finished as failed.
        assertEquals(Boolean.FALSE, refreshed[0]);
        assertNull(bing.binding.rv.getAdapter());
    }

    // Rows the list lays out in a screen-sized frame.
    public static int rows(RecyclerView rv) {
        // A 1080 by 1920 frame; the count covers only the rows that fit inside it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildCount();
    }

    @Test
    public void answersLayTheirRowsOut() throws Exception {
        // The dictionary asks the typed word after a hidden (blank) address: a typed local address answers.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"\":{\"\":\"v\"}}".getBytes();
            // Every path gets the same fixed JSON body with status 200; the body length has to be
            // sent with the headers before it is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        DictionaryActivity dict = open(DictionaryActivity.class);
        // The full local address is typed in as the word.
        dict.binding.textInputEditText.setText("http://127.0.0.1:" + server.getAddress().getPort() + "/w");
        dict.binding.fab.performClick();
        // The answer arrives from a worker, so the test polls up to 100 times, 20 ms apart, until
        // an adapter is set.
        for (int i = 0; i < 100 && dict.binding.rv.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // Stopped before the assertion, so a failing check cannot leave the port open.
        server.stop(0);
        assertTrue(rows(dict.binding.rv) > 0);

        // The hero screens' answer handlers, handed an answer (its keys are the hidden "").
        SgameQueryActivity query = open(SgameQueryActivity.class);
        // "[{}]" is an array holding one empty object, which is enough for one row.
        new SgameQueryActivity$1(query).onSuccess("[{}]");
        assertTrue(rows(query.binding.rv) > 0);
        SgameInfoActivity info = route("王者一图识英雄", SgameInfoActivity.class);
        new SgameInfoActivity$1(info).onSuccess("[{}]");
        assertTrue(rows(info.binding.rv) > 0);
        SgameImageActivity image = open(SgameImageActivity.class);
        new SgameImageActivity$2(image).onSuccess("[{}]");
        new SgameImageActivity$1(image, "u").onSuccess("ab");
        assertTrue(rows(image.binding.rv) > 0);
        // Each of the two lists, rv and rv1, gets rows only from its own handler's answer.
        assertTrue(rows(image.binding.rv1) > 0);
    }

    @Test
    public void historyAsksForTodayAndForThePickedDay() {
        HistoryActivity history = route("历史上的今天", HistoryActivity.class);
        // The opening request for today has already failed.
        assertTrue(shownThenClosed());
        assertNull(history.binding.rv.getAdapter());

        history.binding.fab.performClick();
        idle();
        MaterialDatePicker<?> picker = null;
        // fab shows a MaterialDatePicker; the loop picks it out of the fragment manager.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) {
                picker = (MaterialDatePicker<?>) f;
            }
        }
        assertTrue(picker.requireDialog().isShowing());
        // Confirming the preset date closes the picker and asks for that day, which fails as well.
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
        assertFalse(picker.isAdded());
        assertNull(history.binding.rv.getAdapter());

        // under a VPN nothing is asked, so no loading is shown
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        // A shadow NetworkCapabilities with the VPN transport, set on the active network.
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), vpn);
        open(HistoryActivity.class);
        // No request means showLoadingDialog never ran, so the field stays null after open()
        // cleared it.
        assertNull(DialogUtils.dialog);
    }

    @Test
    public void newsAsksOnOpeningAndItsToggleSwitchesThePage() {
        NewsActivity news = open(NewsActivity.class);
        // The opening request fails, so the news text stays empty.
        assertEquals("", news.binding.news.getText().toString());
        // Checking button2 shows the second page and hides the first; checking button1 reverses
        // that.
        news.binding.toggle.check(R.id.button2);
        assertEquals(View.GONE, news.binding.linear1.getVisibility());
        assertEquals(View.VISIBLE, news.binding.linear2.getVisibility());
        news.binding.toggle.check(R.id.button1);
        assertEquals(View.VISIBLE, news.binding.linear1.getVisibility());
        assertEquals(View.GONE, news.binding.linear2.getVisibility());
        // saving the picture first asks for storage access (its permission name is hidden, so never granted)
        shadowOf(news).clickMenuItem(0);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void typedLookupsAskOnlyWithInput() throws Exception {
        AbbreviationActivity abbr = open(AbbreviationActivity.class);
        search(abbr.binding.textInputEditText);
        // A search with an empty field shows an error and no loading dialog.
        assertTrue(abbr.binding.textInputLayout.isErrorEnabled());
        assertFalse(loading());
        abbr.binding.textInputEditText.setText("yyds");
        // Typing clears the error straight away, before any search.
        assertFalse(abbr.binding.textInputLayout.isErrorEnabled());
        search(abbr.binding.textInputEditText);
        assertTrue(loading());
        idle();
        assertTrue(shownThenClosed());
        assertNull(abbr.binding.rv.getAdapter());

        DictionaryActivity dict = open(DictionaryActivity.class);
        dict.binding.fab.performClick();
        assertTrue(dict.binding.textInputLayout.isErrorEnabled());
        dict.binding.textInputEditText.setText("字");
        assertFalse(dict.binding.textInputLayout.isErrorEnabled());
        dict.binding.fab.performClick();
        idle();
        // The failed request sets no adapter.
        assertNull(dict.binding.rv.getAdapter());

        IdiomActivity idiom = open(IdiomActivity.class);
        idiom.binding.fab.performClick();
        assertTrue(idiom.binding.textInputLayout.isErrorEnabled());
        idiom.binding.textInputEditText.setText("一心一意");
        idiom.binding.fab.performClick();
        idle();
        // The result layout stays hidden.
        assertFalse(idiom.binding.layout.getVisibility() == View.VISIBLE);

        // the paste icon fills the input from the clipboard
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("", "battery"));
        RubbishActivity rubbish = open(RubbishActivity.class);
        search(rubbish.binding.textInputEditText);
        assertTrue(rubbish.binding.textInputLayout.isErrorEnabled());
        // The end icon pastes the clipboard text into the field.
        rubbish.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("battery", rubbish.binding.textInputEditText.getText().toString());
        search(rubbish.binding.textInputEditText);
        idle();
        assertFalse(rubbish.binding.cardview.getVisibility() == View.VISIBLE);

        BilibiliCoverActivity bili = open(BilibiliCoverActivity.class);
        bili.binding.button2.performClick();
        assertTrue(bili.binding.textInputLayout.isErrorEnabled());
        bili.binding.textInputEditText.setText("BV1xx411c7mD");
        bili.binding.button2.performClick();
        idle();
        // No cover has been loaded.
        assertNull(bili.binding.img.getDrawable());
        // saving with no cover loaded closes the loading again
        tap(bili.binding.button1);
        awaitClosed();
        assertTrue(shownThenClosed());

        WechatCoverActivity wechat = route("微信文章封面获取", WechatCoverActivity.class);
        wechat.binding.button1.performClick();
        assertTrue(wechat.binding.textInputLayout.isErrorEnabled());
        wechat.binding.textInputEditText.setText("mp.weixin.qq.com/s/x");
        wechat.binding.button1.performClick();
        idle();
        assertNull(wechat.binding.img.getDrawable());
        tap(wechat.binding.button2);
        awaitClosed();
        assertTrue(shownThenClosed());
    }

    @Test
    public void regionAndLyricLookupsShowTheFailure() {
        IdCardActivity card = route("身份证归属地", IdCardActivity.class);
        int toasts = ShadowToast.shownToastCount();
        card.binding.button2.performClick();
        // Toasts are counted from the total before this screen; each empty input adds one.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        card.binding.textInputEditText.setText("110101199003070000");
        card.binding.button2.performClick();
        idle();
        // The failure alert's message starts with the class name of the exception,
        // IllegalArgumentException here.
        assertTrue(alert().startsWith(IllegalArgumentException.class.getName()));
        card.binding.button1.performClick();
        // button1 clears the input.
        assertEquals("", card.binding.textInputEditText.getText().toString());

        PhoneAttributionActivity phone = route("手机号归属地查询", PhoneAttributionActivity.class);
        phone.binding.button1.performClick();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        phone.binding.textInputEditText.setText("13800138000");
        phone.binding.button1.performClick();
        idle();
        assertTrue(alert().startsWith(IllegalArgumentException.class.getName()));

        LrcSearchActivity lrc = open(LrcSearchActivity.class);
        lrc.binding.button2.performClick();
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        lrc.binding.textInputEditText.setText("moon");
        lrc.binding.button2.performClick();
        idle();
        assertTrue(alert().startsWith(IllegalArgumentException.class.getName()));
    }

    @Test
    public void translationAsksPastesPicksAndReadsAloud() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("", "hello"));
        TranslationActivity tr = open(TranslationActivity.class);
        tr.binding.fab.performClick();
        // An empty input shows a toast and sends no request.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(loading());
        tr.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("hello", tr.binding.textInputEditText.getText().toString());
        // Pasting also starts a translation at once.
        assertTrue(loading());
        idle();
        assertTrue(shownThenClosed());
        tap(tr.binding.fab);
        assertTrue(loading());
        idle();
        assertTrue(shownThenClosed());

        tr.binding.button1.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView languages = (ListView) popup.getContentView();
        // button1 opens a language popup; picking row 1 closes it.
        languages.performItemClick(null, 1, 1);
        assertFalse(popup.isShowing());

        tr.binding.textview.setText("bonjour"); // as a translation shows it
        tr.binding.volume.performClick();
        // volume reads the output text aloud through TextToSpeech.
        assertEquals("bonjour", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // leaving the screen lets the speech engine go
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(tr);
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void pictureLinkUploadsThePickedImageAndSignShowsThePictureOfItsText() throws Exception {
        PictureUrlActivity link = open(PictureUrlActivity.class);
        link.binding.button2.performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        // A small file in the app's files directory is returned as the picked image.
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileWriter w = new FileWriter(picked)) {
            w.write("png");
        }
        link.binding.button1.performClick();
        Intent asked = shadowOf(link).getNextStartedActivityForResult().intent;
        // Answers the pick request with RESULT_OK and the file's Uri, as a system picker would.
        shadowOf(link).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        // Once an image is picked, the card with its path becomes visible.
        assertEquals(View.VISIBLE, link.binding.card.getVisibility());
        assertTrue(link.binding.path.getText().toString().endsWith("picked.png"));
        tap(link.binding.button2);
        assertTrue(loading());
        idle();
        assertTrue(shownThenClosed());
        assertTrue(alert().startsWith(IllegalArgumentException.class.getName()));

        PlacardActivity sign = route("小人举牌生成", PlacardActivity.class);
        sign.binding.button1.performClick();
        // The second toast so far, from the sign's empty input.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(loading());
        sign.binding.textInputEditText.setText("hi");
        sign.binding.button1.performClick();
        assertTrue(loading());
        // no such picture: the failed load closes the loading, and saving without a picture does too
        awaitClosed();
        assertFalse(loading());
        tap(sign.binding.button2);
        awaitClosed();
        assertTrue(shownThenClosed());
        // the sign's address is its (hidden) base plus the text: a picture's path gives Glide that picture
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sign.png");
        // Writes a real 8 by 8 PNG with ImageIO, so Glide can decode it.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        sign.binding.textInputEditText.setText(png.getAbsolutePath());
        sign.binding.button1.performClick();
        // Glide loads off the main thread, so the test polls up to 100 times, 50 ms apart, until a
        // drawable is set.
        for (int round = 0; round < 100 && sign.binding.img.getDrawable() == null; round++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(sign.binding.img.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertFalse(loading());
    }
}
