/*
 * Drives the music player's screens and playback plumbing under Robolectric. It covers the media
 * notification, the player's pages and bar buttons, the answer handlers that fill its lists, the
 * intents a song row starts, media-key routing and the search screens' failure paths. No answer is
 * fetched: handlers are called directly with JSON strings, and the main looper is idled by hand so
 * posted work runs. Tests share singletons (the session and controller holders, MediaQueue,
 * DialogUtils.dialog, ShadowControls.got), so the tests that rely on one reset it first.
 */
package com.dorsalio.vip.music.notification;

import static com.app.vip.activity.OnlineLookupTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vip.activity.LrcSearchActivity;
import com.app.vip.activity.MusicKgActivity;
import com.app.vip.activity.MusicNetEaseActivity;
import com.app.vip.activity.MusicSearchActivity;
import com.bramerel.vip.utils.PhotoUtils;
import com.dorsalio.vip.databinding.ActivityMusicSearchBinding;
import com.dorsalio.vip.databinding.ItemMusicHeaderBinding;
import com.dorsalio.vip.music.activity.MusicActivity;
import com.dorsalio.vip.music.adapter.MusicPlayListAdapter;
import com.dorsalio.vip.music.adapter.MusicPlayListAdapter$1;
import com.dorsalio.vip.music.fragment.MusicListFragment$1;
import com.dorsalio.vip.music.fragment.MusicTwoFragment$1;
import com.dorsalio.vip.utils.DialogUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.selbenor.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackTest {

    // The service that shows the notification (MediaService's own session tag is a hidden string: it throws on create).
    public static class PlayerService extends Service {
        /**
         * Binding yields no interface; the tests use the instance only as the owner of a
         * foreground notification.
         */
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper, so callbacks posted by the code under
        // test happen before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean loading() {
        // A null field counts as not loading, so this cannot tell "never shown" from "dismissed";
        // callers that need the difference check DialogUtils.dialog separately.
        return DialogUtils.dialog != null && DialogUtils.dialog.isShowing();
    }

    // Message of the error dialog the screen showed last.
    private static String shownError() {
        // Throws ClassCastException if the newest dialog is not an appcompat AlertDialog; if no
        // dialog was shown, the next line fails with a NullPointerException.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.message is the text view an AlertDialog fills with its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void notificationShowsTheSongAndTheActionFollowsTheState() {
        Context context = RuntimeEnvironment.getApplication();
        MediaSessionCompat session = new MediaSessionCompat(context, "test");
        // showNotification takes no session argument, so the session is put in the shared holder
        // before the call.
        MediaSessionHolder.getInstance().mediaSession = session;
        // get() skips onCreate; the bare instance is enough for the shadow to record
        // startForeground.
        PlayerService service = Robolectric.buildService(PlayerService.class).get();
        MediaBrowserCompat.MediaItem item = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                .setMediaId("7").setTitle("Song").setSubtitle("Singer").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
        NotificationHelper.getInstance().showNotification(service, item, PlaybackStateCompat.STATE_PLAYING);
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Song", playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Singer", playing.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Action 0 is the play/pause toggle: while playing it offers pause.
        assertEquals(R.drawable.baseline_pause_24, playing.actions[0].icon);

        NotificationHelper.getInstance().showNotification(service, item, PlaybackStateCompat.STATE_PAUSED);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The paused update is read from the NotificationManager under id 1, not from the
        // foreground record, so this relies on the helper posting under that id.
        assertEquals(R.drawable.baseline_play_arrow_24, shadowOf(manager).getNotification(1).actions[0].icon);
    }

    // Opens the player; MediaService cannot be created here (see below), so its bind is refused.
    private static MusicActivity openPlayer() {
        Context app = RuntimeEnvironment.getApplication();
        // A bind to MediaService now returns false instead of creating the service, so the
        // player's connect attempt fails without running the service.
        shadowOf((android.app.Application) app).declareComponentUnbindable(new ComponentName(app, MediaService.class));
        return Robolectric.buildActivity(MusicActivity.class).setup().get();
    }

    @Test
    public void playerOpensItsPagesAndBindsThePlaybackService() {
        // Cleared so the non-null check below proves this test made the dialog.
        DialogUtils.dialog = null;
        MusicActivity music = openPlayer();
        // Five pages; indexes 1, 3 and 4 are used below.
        assertEquals(5, music.binding.viewPager.getAdapter().getItemCount());
        MediaControllerHolder.Connection connection = MediaControllerHolder.getInstance().connection;
        // The connection never completes because the bind was refused.
        assertFalse(connection.mediaBrowser.isConnected());
        // The play lists page asks its tags when it shows; the hidden address ends in the failure path.
        music.binding.viewPager.setCurrentItem(1, false);
        idle();
        assertNotNull(DialogUtils.dialog);
        // Non-null but not showing: the loading dialog was shown and then closed by the failure.
        assertFalse(loading());
        // The bar's buttons: album art and lyrics take turns, the song search asks a name, the play lists.
        music.binding.lrcButton.performClick();
        // Two taps trace 3 then 4, so each tap moves to the other of the two pages.
        assertEquals(3, music.binding.viewPager.getCurrentItem());
        music.binding.lrcButton.performClick();
        assertEquals(4, music.binding.viewPager.getCurrentItem());
        music.binding.searchButton.performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so the name dialog does not stay open over the later checks.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        music.binding.playListsButton.performClick();
        assertEquals(1, music.binding.viewPager.getCurrentItem());
        // The service's session tag is a hidden string (""): creating the service throws, no session starts.
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildService(MediaService.class).create());
    }

    @Test
    public void chartListsLayTheirAnswersOut() {
        MusicActivity music = openPlayer();
        // The page's answer handlers, handed an answer (its keys are the hidden ""); the song list's rows are tapped below.
        RecyclerView lists = music.musicTwoFragment.binding.rv;
        new MusicTwoFragment$1(music.musicTwoFragment).onSuccess("{\"\":{\"\":[]}}");
        // At least one row is laid out from the answer.
        assertTrue(rows(lists) > 0);
        // The first child is bound as a header row; bind throws if that view lacks the header
        // layout's ids.
        ItemMusicHeaderBinding header = ItemMusicHeaderBinding.bind(lists.getChildAt(0));
        new MusicPlayListAdapter$1((MusicPlayListAdapter) lists.getAdapter(), header).onSuccess("{\"\":[{\"\":[{}]}]}");
        // Its count is not checked here; the call comes before the nested list's child count is
        // read.
        rows(lists);
        assertTrue(header.rv.getChildCount() > 0);
    }

    @Implements(MediaController.TransportControls.class)
    public static class ShadowControls {
        static final List<String> got = new ArrayList<>();
        @Implementation protected void play() { got.add("play"); }
        @Implementation protected void pause() { got.add("pause"); }
        @Implementation protected void skipToNext() { got.add("next"); }
        @Implementation protected void skipToPrevious() { got.add("prev"); }
        @Implementation protected void stop() { got.add("stop"); }
    }

    // The player's list shows one song row (the answer's field names are hidden strings: blank) and it is tapped.
    private static Intent tapSongRow(MusicActivity music, String row) {
        // Work still pending from opening the player runs first, so it cannot run after the answer
        // is handed in.
        idle();
        new MusicListFragment$1(music.musicListFragment).onSuccess("{\"\":{\"\":[" + row + "]}}");
        RecyclerView list = music.musicListFragment.binding.rv;
        rows(list);
        // findViewHolderForAdapterPosition returns null if the row was not laid out, so the row
        // must exist at position 0 by now.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Returns null if the tap started no activity; reading the intent also removes it from the
        // shadow's queue.
        return shadowOf(music).getNextStartedActivity();
    }

    @Test
    @Config(shadows = ShadowControls.class)
    public void aSongRowToEnterDirectlyQueuesThatSongAndPlaysIt() {
        Context app = RuntimeEnvironment.getApplication();
        // The controller of the player's connection (MediaService itself cannot start here, see above).
        MediaControllerHolder.getInstance().connection.mediaController = new MediaControllerCompat(app, new MediaSessionCompat(app, "test"));
        ShadowControls.got.clear();
        Intent song = tapSongRow(openPlayer(), "{\"id\":\"1\",\"mid\":\"m1\",\"song_name\":\"Song\",\"sfkn\":\"1\"}");
        // A second player is built from the tapped row's intent; the queued song is played from
        // this one.
        Robolectric.buildActivity(MusicActivity.class, song).setup();
        MediaQueue queue = MediaQueue.getInstance();
        // The row has id "1" and mid "m1"; the queue's current item carries "m1", so the media id
        // comes from mid.
        assertEquals("m1", queue.mediaItems.get(queue.position).getMediaId());
        assertEquals("Song", String.valueOf(queue.mediaItems.get(queue.position).getDescription().getTitle()));
        // Exactly one play: the song is queued and started once.
        assertEquals(List.of("play"), ShadowControls.got);
    }

    @Test
    @Config(shadows = ShadowControls.class)
    public void aSongEnteredBeforeThePlayerConnectsPlaysOnceItHas() {
        Context app = RuntimeEnvironment.getApplication();
        // A null controller stands for a player that has not connected yet.
        MediaControllerHolder.getInstance().connection.mediaController = null;
        ShadowControls.got.clear();
        Intent song = tapSongRow(openPlayer(), "{\"id\":\"1\",\"mid\":\"m1\",\"song_name\":\"Song\",\"sfkn\":\"1\"}");
        Robolectric.buildActivity(MusicActivity.class, song).setup();
        // Nothing can be sent while no controller exists.
        assertTrue(ShadowControls.got.isEmpty());
        MediaControllerHolder.getInstance().connection.mediaController = new MediaControllerCompat(app, new MediaSessionCompat(app, "test"));
        // Advancing the clock by 100 ms lets delayed posted work run; the single play recorded
        // after it shows the queued song starts once the controller exists, and only once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(List.of("play"), ShadowControls.got);
    }

    @Test
    @Config(shadows = ShadowControls.class)
    public void mediaKeysReachTheControllerOnlyUnderTheBlankAction() {
        Context app = RuntimeEnvironment.getApplication();
        MediaControllerHolder.getInstance().connection.mediaController = new MediaControllerCompat(app, new MediaSessionCompat(app, "test"));
        ShadowControls.got.clear();
        // onReceive is called directly; no broadcast is sent.
        MusicIntentReceiver receiver = new MusicIntentReceiver();
        // The receiver's action and extra key are hidden strings (""): a real media button does nothing.
        receiver.onReceive(app, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT)));
        for (int key : new int[]{KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS,
                KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_STOP}) {
            // One intent per key, each a single ACTION_DOWN event.
            receiver.onReceive(app, new Intent("").putExtra("", new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        // Five keys give five names in key order; had the ACTION_MEDIA_BUTTON intent reached the
        // controller, the list would start with an extra "next".
        assertEquals(List.of("next", "prev", "pause", "play", "stop"), ShadowControls.got);
    }

    @Test
    public void aMixedSongRowOpensTheSongSearchWithItsName() {
        // The row is marked mixed instead of playable, so its tap opens the song search rather
        // than the player.
        Intent song = tapSongRow(openPlayer(), "{\"id\":\"1\",\"mid\":\"m1\",\"song_name\":\"Song\",\"zzmixer\":\"1\"}");
        // Cleared so the check below proves the search screen made the loading dialog.
        DialogUtils.dialog = null;
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class, song).setup().get();
        // The name is searched at once, no name is asked: the loading shows, and closes as the search fails (its
        // address is a hidden string).
        assertSame(DialogUtils.dialog, ShadowDialog.getLatestDialog());
        assertFalse(loading());
        // No adapter is set when the search fails.
        assertNull(search.binding.rv.getAdapter());
    }

    @Test
    public void songSearchAsksANameAndClosesTheLoadingOnFailure() throws Exception {
        // Opened by the intent a song row of the player's list builds for a mixed song without a name.
        MusicActivity music = openPlayer();
        // The empty fourth argument leaves the search without a name, so it opens by asking for
        // one.
        PhotoUtils.toMusicSearch2Activity("1", "m", "x", "", music);
        MusicSearchActivity search = Robolectric.buildActivity(MusicSearchActivity.class, shadowOf(music).getNextStartedActivity()).setup().get();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Lets the dialog's posted setup run before its views are looked up and its buttons
        // pressed.
        idle();
        TextInputLayout name = ask.findViewById(R.id.textInputLayout);
        // An empty name keeps the dialog open (its warning is a hidden string: "" shows nothing).
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(ask.isShowing());
        name.getEditText().setText("Song");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(ask.isShowing());
        // The accepted name starts the search, showing the loading dialog at once.
        assertTrue(loading());
        idle();
        // The failure that closes the loading dialog is delivered only when the looper runs.
        assertFalse(loading());
        assertNull(search.binding.rv.getAdapter());
        // A tapped song whose play address cannot be had closes its loading too.
        DialogUtils.showLoadingDialog(search);
        new com.app.vip.activity.MusicSearchActivity$2(search).onSuccess("{\"\":{\"\":{\"\":1}}}");
        // Polls up to 50 times, 20 ms apart (about a second): sleeping gives work finishing off
        // the main thread time to post the dismissal, and the loop stops early once it closes.
        for (int i = 0; i < 50 && loading(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(loading());
        // The play dialog's slider label: minutes (not capped at 59) and seconds.
        assertEquals("62:05", MusicSearchActivity.formatLabel(search, 3725000));
    }

    @Test
    public void kugouAndNetEaseSearchTheirKeywordAndShowTheFailure() {
        // No screen of the tree opens them; the keyword's extra name is a hidden string ("").
        Intent intent = new Intent().putExtra("", "Song");
        for (Class<? extends com.dorsalio.vip.base.BaseActivity<ActivityMusicSearchBinding>> screen
                : List.of(MusicKgActivity.class, MusicNetEaseActivity.class)) {
            // Both screens share the search layout's binding, so one set of checks serves both.
            ActivityMusicSearchBinding binding = Robolectric.buildActivity(screen, intent).setup().get().binding;
            assertEquals(View.GONE, binding.progressBar.getVisibility());
            // shownError is also the assertion message, so a failure prints the text actually
            // shown.
            assertTrue(shownError(), shownError().startsWith(IllegalArgumentException.class.getName()));
            // An adapter is set even on failure, but with no rows.
            assertEquals(0, binding.rv.getAdapter().getItemCount());
        }
    }

    @Test
    public void lyricSearchAsksForTextAndShowsTheFailure() {
        LrcSearchActivity lrc = Robolectric.buildActivity(LrcSearchActivity.class).setup().get();
        lrc.binding.button2.performClick();
        // An empty field shows a toast and starts no search.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        lrc.binding.textInputEditText.setText("Song");
        lrc.binding.button2.performClick();
        idle();
        // The search runs once text is entered and fails into the error dialog.
        assertTrue(shownError(), shownError().startsWith(IllegalArgumentException.class.getName()));
        lrc.binding.button1.performClick();
        // button1 empties the input field.
        assertEquals("", lrc.binding.textInputEditText.getText().toString());
    }
}
