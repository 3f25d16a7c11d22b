/*
 * Builds a five-page pager and connects to MediaService through the shared MediaControllerHolder;
 * both runnables read its controller on the main-thread handler. progressRunnable reschedules
 * itself every second to push the playback position into the seek bar, the ring and the lyrics
 * view. playRunnable polls every 100 ms until a controller exists, then starts playback. The
 * static helpers take the activity or dialog as a parameter so listener classes can call them, and
 * the seeking flag keeps the timer from overwriting the bar during a drag. onDestroy removes both
 * callbacks and disconnects the browser.
 */
package com.dorsalio.vip.music.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dorsalio.vip.adapter.ViewPager2Adapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityMusicBinding;
import com.app.vip.activity.ActivityClickListener;
import com.app.vip.activity.ActivityClickListener3;
import com.app.vip.activity.ViewClickDispatcher;
import com.dorsalio.vip.databinding.DialogEditBinding;
import com.dorsalio.vip.databinding.DialogSheetEditBinding;
import com.dorsalio.vip.music.fragment.ImageFragment;
import com.dorsalio.vip.music.fragment.LrcFragment;
import com.dorsalio.vip.music.fragment.MusicListFragment;
import com.dorsalio.vip.music.fragment.MusicTwoFragment;
import com.dorsalio.vip.music.fragment.PlayListAllFragment;
import com.dorsalio.vip.music.notification.MediaControllerHolder;
import com.dorsalio.vip.music.notification.MediaQueue;
import com.dorsalio.vip.music.notification.MediaService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// The music player: song lists, play lists, album art and lyrics in one pager, the player below;
// it drives MediaService through the controller its MediaBrowser connection gives.
@Inverse("")
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {

    /**
     * Static, so both lists outlive any one activity and are shared by every instance and fragment
     * that reads them.
     */
    public static ArrayList<HashMap<String, Object>> playList = new ArrayList<>();
    public static List<MediaBrowserCompat.MediaItem> mediaItemList = new ArrayList<>();

    /**
     * Kept as fields because the search and the timer's lyrics update reach these pages directly.
     */
    public MusicListFragment musicListFragment;
    public MusicTwoFragment musicTwoFragment;
    public ImageFragment imageFragment;
    public LrcFragment lrcFragment;

    /**
     * Main-looper handler, because both runnables touch views and must run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while the user drags the seek bar; outside code sets it through setSeeking.
     */
    private boolean seeking;

    // Shows the playing position on the seek bar and the ring once a second, unless the user is seeking.
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Read fresh on every tick, because there may be no controller yet.
            MediaControllerCompat controller = MediaControllerHolder.getInstance().connection.mediaController;
            if (controller != null && controller.getPlaybackState() != null) {
                long position = controller.getPlaybackState().getPosition();
                if (!seeking) {
                    try {
                        // Clamped to the bar's maximum because the slider throws
                        // IllegalArgumentException for a value outside its range; the catch covers
                        // any other value it rejects.
                        binding.seekbar.setValue(Math.min(position, (long) binding.seekbar.getValueTo()));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                // The ring and the lyrics still advance while seeking; only the bar is held.
                binding.progressCircular.setProgress((int) position);
                // lrcView stays null until the lyrics page has built its view.
                if (lrcFragment.lrcView != null) {
                    lrcFragment.lrcView.updateTime(position);
                }
            }
            // Once posted, it always reschedules, even without a controller, so updates begin on
            // their own when one connects; only onDestroy's removeCallbacks stops it.
            handler.postDelayed(this, 1000);
        }
    };

    // Plays the queued song once the browser connection has given a controller.
    private final Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            MediaControllerCompat controller = MediaControllerHolder.getInstance().connection.mediaController;
            if (controller != null) {
                controller.getTransportControls().play();
            } else {
                // Retries every 100 ms until the asynchronous connection gives a controller. It
                // never stops on its own, so onDestroy must remove it.
                handler.postDelayed(this, 100);
            }
        }
    };

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    /**
     * These static accessors let listener classes outside this one reach the private handler,
     * runnable and flag.
     */
    public static Handler getHandler(MusicActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicActivity activity) {
        return activity.progressRunnable;
    }

    public static boolean isSeeking(MusicActivity activity) {
        return activity.seeking;
    }

    public static void setSeeking(MusicActivity activity, boolean seeking) {
        activity.seeking = seeking;
    }

    @Override
    public void initActivity(Bundle bundle) {
        musicListFragment = new MusicListFragment();
        musicTwoFragment = new MusicTwoFragment();
        imageFragment = new ImageFragment();
        lrcFragment = new LrcFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(musicListFragment);
        fragments.add(new PlayListAllFragment());
        fragments.add(musicTwoFragment);
        fragments.add(imageFragment);
        fragments.add(lrcFragment);
        // Keeps all five pages alive, so pages such as the lyrics page keep their views while off
        // screen.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        binding.searchButton.setOnClickListener(new ActivityClickListener(this, 7));
        binding.playListsButton.setOnClickListener(new ActivityClickListener3(this, 7));
        binding.lrcButton.setOnClickListener(new ViewClickDispatcher(this, 8));
        // connect returns before any controller exists; MusicActivity$2 receives the outcome
        // later.
        MediaControllerHolder.getInstance().connection.connect(this, MediaService.class, new MusicActivity$2(this));
        // A song row that can be entered directly (PhotoUtils.toMusicAc) hands on its mid and name: the song is
        // queued and played the way the list's own row click plays one.
        if (getIntent().hasExtra("mid")) {
            // The intent's song becomes a one-item queue at position 0, replacing the static list
            // for every reader.
            mediaItemList = new ArrayList<>(Collections.singletonList(new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder()
                    .setMediaId(getIntent().getStringExtra("mid")).setTitle(getIntent().getStringExtra("song_name")).build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)));
            MediaQueue.getInstance().mediaItems = mediaItemList;
            MediaQueue.getInstance().position = 0;
            // Run directly: it plays now if the controller is already there and otherwise
            // schedules its own retries.
            playRunnable.run();
        }
    }

    @Override
    protected void onDestroy() {
        // Both runnables are removed first so neither fires against a destroyed activity.
        handler.removeCallbacks(progressRunnable);
        handler.removeCallbacks(playRunnable);
        MediaControllerHolder.Connection connection = MediaControllerHolder.getInstance().connection;
        // The browser may never have been created, hence the null check.
        if (connection.mediaBrowser != null) {
            connection.mediaBrowser.disconnect();
        }
        super.onDestroy();
    }

    // Asks for a song name and shows what the song search finds on the first page.
    public static void onSearchClick(MusicActivity activity, View view) {
        DialogEditBinding edit = DialogEditBinding.inflate(LayoutInflater.from(activity.context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setView(edit.getRoot())
                .setNegativeButton(stringDecrypt(""), null).setPositiveButton(stringDecrypt(""), null).create();
        // The positive button's listener is replaced once the dialog shows, so an empty name keeps
        // the dialog open with an error instead of closing it.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String title = String.valueOf(edit.textInputEditText.getText());
            if (TextUtils.isEmpty(title)) {
                edit.textInputLayout.setError(stringDecrypt(""));
                return;
            }
            dialog.dismiss();
            // Switches to the first page before searching so the results are in view.
            activity.binding.viewPager.setCurrentItem(0);
            activity.musicListFragment.SearchSong(title);
        }));
        dialog.show();
    }

    // Goes to the play lists page.
    public static void onButtonClick(MusicActivity activity, View view) {
        activity.binding.viewPager.setCurrentItem(1);
    }

    // Switches the player's page between the album art and the lyrics.
    public static void onMusicClick(MusicActivity activity, View view) {
        // Toggles between pages 3 and 4; from any other page it goes to 3.
        activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.getCurrentItem() == 3 ? 4 : 3);
    }

    /**
     * This and the next helper take the view only to fit the shape of a click handler.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSheetClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    // The edit sheet's button closes the sheet.
    public static void editSheet(MusicActivity activity, DialogSheetEditBinding binding, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Each character pair gives one byte, with nibbles taken from the two characters' indexes in
     * the digit alphabet.
     */
    public static String stringDecrypt(String s) {
        try {
            byte[] data = new byte[s.length() / 2];
            char[] charArray = s.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int i2 = i * 2;
                data[i] = (byte) ("".indexOf(charArray[i2]) << 4 | "".indexOf(charArray[i2 + 1]));
            }
            // A running value v starts as the first byte XOR 0x0e, and each later byte becomes v ^
            // byte ^ 0x40, which is the same as XORing with the previous output byte.
            byte k = (byte) 0x40;
            byte v = (byte) (data[0] ^ 0x0e);
            data[0] = v;
            for (int i3 = 1; i3 < data.length; i3++) {
                v = (byte) (v ^ data[i3] ^ k);
                data[i3] = v;
            }
            return new String(data, "");
        } catch (Exception e) {
            // Any exception is printed and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }
}
