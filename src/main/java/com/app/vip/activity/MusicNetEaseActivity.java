/*
 * Second music search screen on the same layout. A keyword from the intent is searched and listed;
 * tapping a row plays that song, and the more button opens a download prompt. requestSong fetches
 * one song's details and, depending on its flag, either feeds the address to the activity-long
 * MediaPlayer or builds a confirmation dialog. onPlayerPrepared starts playback and reveals the
 * download card. Downloading goes through a storage permission request and Aria, and the file is
 * named after current.
 */
package com.app.vip.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.arialyy.aria.core.Aria;
import com.bramerel.vip.utils.StorageUtils;
import com.dorsalio.vip.adapter.MusicNetEaseAdapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityMusicSearchBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.dorsalio.vip.annotation.Inverse;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import network.RequestBuilder;
import network.ResponseCallback;

import org.json.JSONObject;

/** NetEase music: searches the keyword it is given, plays songs and downloads them with permission. */
@Inverse("")
public class MusicNetEaseActivity extends BaseActivity<ActivityMusicSearchBinding> {
    /**
     * Changed in place by search and shared with the adapter built over it.
     */
    private final ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private MusicNetEaseAdapter adapter;
    /**
     * One player for the activity's whole life: each play resets it instead of creating a new one,
     * and onDestroy releases it.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Last song requested; the card buttons and the download file name read it.
     */
    private HashMap<String, Object> current;

    // Decodes a hex string and undoes the chained XOR applied to its bytes
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            // The low byte of key ^ 57 is the mask for every byte after the first.
            byte xorKey = (byte) (key ^ 57);
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // Characters are read in pairs as the high and low nibble of one byte; an odd last
                // character is skipped.
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // The first byte is unmasked with a constant, and each later byte also with the
            // previously decoded byte, so the bytes are decoded strictly in order.
            byte prev = (byte) (bytes[0] ^ 21);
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

    @Override
    public void initActivity(Bundle savedInstanceState) {
        adapter = new MusicNetEaseAdapter(list);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.google.android.exoplayer2.IsPlayingEventCallbacks(this, 3));
        adapter.setOnMoreClickListener(new com.google.android.exoplayer2.ItemMenuClickListener(this, 0));
        player.setOnPreparedListener(new MusicPreparedListener(this, 0));
        binding.play.setOnClickListener(new IndexedClickListener(this, 6));
        binding.downCard.setOnClickListener(new ActivityRouterClickListener(this, 0));
        binding.playCard.setOnClickListener(new ActivityNavClickListener(this, 3));
        search(getIntent().getStringExtra(stringDecrypt("", 0)));
    }

    private void search(String keyword) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RequestBuilder builder = new RequestBuilder();
        builder.url = stringDecrypt("", 1) + Uri.encode(keyword);
        builder.send().enqueue(new ResponseCallback() {
            @Override
            public final void onSuccess(Object o) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    // The result text sits under two nested keys and is parsed again by Gson into
                    // the list type of MusicNetEaseActivity$6.
                    String data = new JSONObject((String) o).getJSONObject(stringDecrypt("", 2)).getString(stringDecrypt("", 3));
                    // A Gson failure after this clear leaves the list empty and the adapter not
                    // notified.
                    list.clear();
                    list.addAll(new Gson().fromJson(data, new MusicNetEaseActivity$6().getType()));
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    DialogUtils.showAlertDialog(context, "", e.toString());
                }
            }

            @Override
            public final void onFailure(Exception e) {
                binding.progressBar.setVisibility(View.GONE);
                DialogUtils.showAlertDialog(context, "", e.toString());
            }
        });
    }

    // Asks the song info (url, name) of an item; play or open the download dialog with the reply
    private void requestSong(HashMap<String, Object> item, boolean download) {
        // Set before the reply arrives. The callback below uses its own captured item, but the
        // download file name is later taken from current, which a newer request may have changed.
        current = item;
        // This screen uses the progress bar instead of a loading dialog; it is hidden in both
        // callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);
        RequestBuilder builder = new RequestBuilder();
        builder.url = stringDecrypt("", 4) + item.get(stringDecrypt("", 5));
        builder.send().enqueue(new ResponseCallback() {
            @Override
            public final void onSuccess(Object o) {
                binding.progressBar.setVisibility(View.GONE);
                if (download) {
                    // The prompt is titled with the captured item's name, and its buttons have
                    // null listeners for now.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(String.valueOf(item.get(stringDecrypt("", 6))))
                            .setMessage(stringDecrypt("", 7)).setPositiveButton(stringDecrypt("", 8), null)
                            .setNegativeButton(stringDecrypt("", 9), null).create();
                    new DownloadConsumer(MusicNetEaseActivity.this, (String) o, 1).accept(dialog);
                } else {
                    try {
                        // reset() returns the shared player to idle so a new source can be set
                        // even while a song is playing; playback starts from the prepared listener
                        // set in initActivity, not here.
                        player.reset();
                        // optString yields an empty address when the field is missing, while a
                        // missing array or non-JSON reply throws into the toast.
                        player.setDataSource(songUrl((String) o).optString(stringDecrypt("", 10)));
                        player.prepareAsync();
                    } catch (Exception e) {
                        Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public final void onFailure(Exception e) {
                binding.progressBar.setVisibility(View.GONE);
                DialogUtils.showAlertDialog(context, "", e.toString());
            }
        });
    }

    private static JSONObject songUrl(String response) throws Exception {
        // Takes the first element of the array under a decoded key; an empty array or a reply that
        // is not JSON throws to the caller.
        return new JSONObject(response).getJSONArray(stringDecrypt("", 2)).getJSONObject(0);
    }

    /**
     * A row tap highlights the row and plays its song.
     */
    public static void invokeItemClick(MusicNetEaseActivity activity, View view, HashMap item, int position) {
        activity.adapter.setSelection(position);
        activity.requestSong(item, false);
    }

    /**
     * Runs once preparation is done: playback starts, and the download card appears with an
     * animated transition of the bottom bar.
     */
    public static void onPlayerPrepared(MusicNetEaseActivity activity, MediaPlayer player) {
        player.start();
        TransitionManager.beginDelayedTransition(activity.binding.bottom, new AutoTransition());
        activity.binding.downCard.setVisibility(View.VISIBLE);
    }

    // Play / pause of the bottom bar
    public static void onItemClick(MusicNetEaseActivity activity, View view) {
        if (activity.player.isPlaying()) activity.player.pause();
        else activity.player.start();
    }

    // Download of the song playing
    public static void onButtonClick(MusicNetEaseActivity activity, View view) {
        if (activity.current != null) activity.requestSong(activity.current, true);
    }

    // Plays the selected song again from the start
    public static void onNetEaseClick(MusicNetEaseActivity activity, View view) {
        if (activity.current != null) activity.requestSong(activity.current, false);
    }

    /**
     * Highlights the row and requests its details for the download prompt instead of for playback.
     */
    public static void onMoreClick(MusicNetEaseActivity activity, View view, HashMap<String, Object> item, int position) {
        activity.adapter.setSelection(position);
        activity.requestSong(item, true);
    }

    /**
     * Parses the first song object before handing it, with the dialog, to MusicNetEaseConsumer; if
     * the reply is bad, an alert is shown and the dialog is not shown here.
     */
    public static void onDialogAccept(MusicNetEaseActivity activity, String response, AlertDialog dialog) {
        try {
            new MusicNetEaseConsumer(activity, songUrl(response)).accept(dialog);
        } catch (Exception e) {
            DialogUtils.showAlertDialog(activity.context, "", e.toString());
        }
    }

    /**
     * The buttons exist only after show(), so their listeners are set afterwards and replace the
     * automatic dismiss.
     */
    public static void setupDialog(AlertDialog dialog, MusicNetEaseActivity activity, JSONObject object) {
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener2(activity, dialog, object, 1));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new IndexedClickListener(dialog, 9));
    }

    /**
     * Requests the permission named by a decoded string; MusicNetEaseActivity$9 receives the
     * answer with the dialog and the song object.
     */
    public static void onNetEaseItemClick(MusicNetEaseActivity activity, AlertDialog dialog, JSONObject object, View view) {
        com.hjq.permissions.XXPermissions request = new com.hjq.permissions.XXPermissions(activity);
        request.permission(stringDecrypt("", 11));
        request.request(new MusicNetEaseActivity$9(dialog, activity, object));
    }

    /**
     * The address comes from the song object, but the file name comes from current plus a decoded
     * suffix; the address is also kept as Aria's extend field.
     */
    public static void onPermissionsGranted(MusicNetEaseActivity activity, JSONObject object) {
        String url = object.optString(stringDecrypt("", 10));
        Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                .setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR
                        + activity.current.get(stringDecrypt("", 6)) + stringDecrypt("", 12)).create();
        DialogUtils.dismissDialog();
        Toast.makeText(activity.context, stringDecrypt("", 13), Toast.LENGTH_SHORT).show();
    }

    public static void onPermissionsPartlyGranted(MusicNetEaseActivity activity, JSONObject object) {
        Toast.makeText(activity.context, stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The player is created together with the activity, so it is always released here.
        player.release();
        super.onDestroy();
    }
}
