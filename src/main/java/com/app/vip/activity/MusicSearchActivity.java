/*
 * Runs a music search screen around one MediaPlayer and a main-thread Handler. A song name from
 * the intent starts a search at once; without one, an edit dialog asks for it, and its confirm
 * handler rejects empty text before dismissing and calling search. Every request is a
 * WallpaperApi.SearchRequest that gets a url and parameters and is queued with a callback object
 * holding the activity. onSearchItemClick builds the play dialog and stores both it and its
 * binding on the activity, and progressRunnable reads them each second. onDestroy stops the
 * runnable before releasing the player, and static getters hand the player, handler, runnable and
 * dialog to code outside the class.
 */
package com.app.vip.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityMusicSearchBinding;
import com.dorsalio.vip.databinding.DialogEditBinding;
import com.dorsalio.vip.databinding.DialogEditMusicBinding;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selbenor.vip.ActionClickListener;
import com.selbenor.vip.DialogShowDispatcher;

import java.util.HashMap;

/**
 * Music search screen: searches tracks and artists through the network layer, plays a result in a
 * MediaPlayer with a progress bar and a play dialog, and downloads a chosen quality.
 */
public class MusicSearchActivity extends BaseActivity<ActivityMusicSearchBinding> {
    /**
     * One player serves the whole life of the screen and is released only in onDestroy, so nothing
     * may use it after that.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Bound to the main looper, so progressRunnable runs on the UI thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first result is played; onSearchItemClick replaces it each time.
     */
    private AlertDialog dialog;
    private DialogMusicPlayBinding playBinding;

    // Moves the progress bar, and the play dialog's slider while it shows, once a second.
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Position is in milliseconds, the same unit the play dialog's slider range is set in.
            int position = player.getCurrentPosition();
            binding.progressBar.setProgress(position);
            if (dialog != null && dialog.isShowing()) {
                // A Material Slider rejects a value above valueTo, so the position is clamped; the
                // null check covers the time before any play dialog exists.
                playBinding.seekbar.setValue(Math.min(position, playBinding.seekbar.getValueTo()));
            }
            // Reposts itself every 1000 ms; the chain stops only when onDestroy removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // A mixed song row (PhotoUtils.toMusicSearch2Activity) hands on its name: it is searched; without one the name is asked.
        String songName = getIntent().getStringExtra("song_name");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike.
        if (TextUtils.isEmpty(songName)) {
            showSongDialog();
        } else {
            search(this, songName);
        }
    }

    // Song edit dialog: chips with suggestions are filled in when it shows.
    private void showSongDialog() {
        DialogEditMusicBinding editBinding = DialogEditMusicBinding.inflate(getLayoutInflater());
        editBinding.textInputLayout.getEditText().addTextChangedListener(new MusicSearchActivity$4(editBinding));
        // The buttons get null listeners here because a positive listener given to the builder
        // would close the dialog on every click, even with empty text.
        AlertDialog songDialog = new MaterialAlertDialogBuilder(context).setTitle(stringDecrypt("", 0)).setView(editBinding.getRoot())
                .setPositiveButton(stringDecrypt("", 0), null).setNegativeButton(stringDecrypt("", 0), null).create();
        songDialog.setOnShowListener(new DialogShowDispatcher(this, songDialog, editBinding, 1));
        songDialog.show();
    }

    public static void onSongDialogShow(MusicSearchActivity activity, AlertDialog dialog, DialogEditMusicBinding binding, android.content.DialogInterface d) {
        // getButton returns the button only once the dialog shows, which is why this runs from the
        // show listener; this listener leaves the closing to onSongEditConfirm.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new com.selbenor.vip.DialogClickHandler(dialog, activity, binding));
        WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
        request.url = stringDecrypt("", 0);
        // This request carries no parameters; its answer goes to MusicSearchActivity$10 together
        // with the dialog and its binding.
        request.build().enqueue(new MusicSearchActivity$10(dialog, activity, binding));
    }

    public static void onSongEditConfirm(MusicSearchActivity activity, DialogEditMusicBinding binding, AlertDialog dialog, View view) {
        String text = String.valueOf(binding.textInputLayout.getEditText().getText());
        // Empty input marks the field with an error and keeps the dialog open for another try.
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout.setError(stringDecrypt("", 0));
            return;
        }
        dialog.dismiss();
        search(activity, text);
    }

    // Track search; results come back in MusicSearchActivity$5.
    public static void search(MusicSearchActivity activity, String key) {
        // The loading dialog opens before the request is queued.
        DialogUtils.showLoadingDialog(activity.context);
        WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
        request.url = stringDecrypt("", 0);
        // The typed key is the only parameter.
        request.addParam(stringDecrypt("", 0), key);
        request.build().enqueue(new MusicSearchActivity$5(activity));
    }

    // Netdisk option of the play dialog: asks for a name and searches the list of MusicSearchActivity$6.
    public static void lambda$onNetdiskClick$0(MusicSearchActivity activity, View view) {
        DialogEditBinding editBinding = DialogEditBinding.inflate(activity.getLayoutInflater());
        editBinding.textInputEditText.addTextChangedListener(new MusicSearchActivity$8(editBinding));
        AlertDialog editDialog = new MaterialAlertDialogBuilder(activity.context).setTitle(stringDecrypt("", 0)).setView(editBinding.getRoot())
                .setPositiveButton(stringDecrypt("", 0), null).setNegativeButton(stringDecrypt("", 0), null).create();
        // show() must come before getButton, which returns null for a dialog that has not been
        // shown yet.
        editDialog.show();
        editDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(activity, editBinding, editDialog, 3));
    }

    public static void onSearchEditConfirm(MusicSearchActivity activity, DialogEditBinding binding, AlertDialog dialog, View view) {
        String text = String.valueOf(binding.textInputEditText.getText());
        // The text is read from textInputEditText, but the error is set on textInputLayout.
        if (TextUtils.isEmpty(text)) {
            binding.textInputLayout.setError(stringDecrypt("", 0));
            return;
        }
        dialog.dismiss();
        DialogUtils.showLoadingDialog(activity.context);
        WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
        request.url = stringDecrypt("", 0);
        request.addParam(stringDecrypt("", 0), text);
        request.build().enqueue(new MusicSearchActivity$6(activity));
    }

    // Play dialog of the current song: title, singer, a slider that seeks, and the netdisk option.
    public static void onSearchItemClick(MusicSearchActivity activity, HashMap song, HashMap data) {
        DialogMusicPlayBinding playBinding = DialogMusicPlayBinding.inflate(activity.getLayoutInflater());
        activity.playBinding = playBinding;
        playBinding.title.setText(String.valueOf(song.get(stringDecrypt("", 0))));
        playBinding.subTitle.setText(String.valueOf(data.get(stringDecrypt("", 0))));
        // getDuration can be -1 or 0 while no length is known, and a slider needs valueTo above
        // valueFrom; for -1 this gives 1.
        playBinding.seekbar.setValueTo(Math.max(1, activity.player.getDuration()));
        playBinding.seekbar.setLabelFormatter(value -> formatLabel(activity, value));
        playBinding.seekbar.addOnChangeListener((slider, value, fromUser) -> {
            // Only user drags seek; the once-a-second setValue from progressRunnable arrives with
            // fromUser false, so it never seeks the player back.
            if (fromUser) activity.player.seekTo((int) value);
        });
        playBinding.button1.setOnClickListener(new FragmentActivityClickDispatcher(activity, 4));
        // Stored on the activity so progressRunnable can tell when the dialog is showing.
        activity.dialog = new MaterialAlertDialogBuilder(activity.context).setView(playBinding.getRoot()).create();
        activity.dialog.show();
    }

    public static String formatLabel(MusicSearchActivity activity, float value) {
        // Slider values are milliseconds; the cast to long drops any fraction.
        return DialogUtils.formatDuration((long) value);
    }

    // Asks the song's file variants; MusicSearchActivity$1 offers them for download.
    public void downMusic(String id, String query) {
        DialogUtils.showLoadingDialog(context);
        WallpaperApi.SearchRequest request = new WallpaperApi.SearchRequest();
        request.url = stringDecrypt("", 0);
        request.addParam(stringDecrypt("", 0), id);
        // The id is the only request parameter; query goes to the callback along with the
        // activity.
        request.build().enqueue(new MusicSearchActivity$1(this, query));
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable first keeps it from calling getCurrentPosition on a released
        // player, which throws IllegalStateException.
        handler.removeCallbacks(progressRunnable);
        player.release();
        super.onDestroy();
    }

    public static MediaPlayer getPlayer(MusicSearchActivity activity) {
        return activity.player;
    }

    public static Handler getHandler(MusicSearchActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressTask(MusicSearchActivity activity) {
        return activity.progressRunnable;
    }

    /**
     * getProgressTask, getUpdateRunnable and getProgressRunnable all return the same runnable.
     */
    public static Runnable getUpdateRunnable(MusicSearchActivity activity) {
        return activity.progressRunnable;
    }

    public static Runnable getProgressRunnable(MusicSearchActivity activity) {
        return activity.progressRunnable;
    }

    public static AlertDialog getDialogOrNull(MusicSearchActivity activity) {
        return activity.dialog;
    }

    /**
     * Same as getDialogOrNull: null until a song's play dialog has been built.
     */
    public static AlertDialog getDialog(MusicSearchActivity activity) {
        return activity.dialog;
    }

    /**
     * Reads the input two characters per byte, with each character's position in a lookup string
     * giving four bits. The first byte is XORed with 63, and each later byte with key XOR 28 and
     * with the byte decoded just before it, so the bytes must be undone in order. The bytes become
     * a String in the named charset; any exception is printed and gives an empty string.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            byte xorKey = (byte) (key ^ 28);
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            byte prev = (byte) (bytes[0] ^ 63);
            bytes[0] = prev;
            for (int j = 1; j < len; j++) {
                bytes[j] = prev = (byte) (bytes[j] ^ xorKey ^ prev);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
