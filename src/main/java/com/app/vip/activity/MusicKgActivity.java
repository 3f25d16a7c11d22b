/*
 * Search screen for one music source. initActivity searches for a keyword taken from the intent
 * and fills the list adapter with the parsed results. Choosing a song, through the row's more menu
 * or the bottom bar cards, sets current and calls requestSong with a step number. onOptionSelected
 * then routes the detail reply to a player dialog (step 0), a video prompt (step 1) or an
 * edit-and-download dialog (any other step). The static methods are the bodies that listener
 * objects created here call back into, and the single MediaPlayer is released whenever it is
 * replaced, its dialog closes or the activity is destroyed.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.bramerel.vip.utils.StorageUtils;
import com.dorsalio.vip.adapter.MusicKg2Adapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityMusicSearchBinding;
import com.dorsalio.vip.databinding.DialogEditMusicBinding;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.dorsalio.vip.annotation.Inverse;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import network.RequestBuilder;
import network.ResponseCallback;

import org.json.JSONObject;

/** Kugou music: searches the keyword it is given, plays songs, opens MVs and downloads with permission. */
@Inverse("")
public class MusicKgActivity extends BaseActivity<ActivityMusicSearchBinding> {
    /**
     * search changes the contents of this list in place and then notifies the adapter, which was
     * built over this same list.
     */
    private final ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private MusicKg2Adapter adapter;
    /**
     * A new player is created for each play request and the old one is released first; it stays
     * null until the first play.
     */
    private MediaPlayer player;
    /**
     * Song that the next request or bottom bar action applies to; set by row selection and by
     * requestSong, and checked for null by the card buttons.
     */
    private HashMap<String, Object> current;
    /**
     * Binding of the latest player dialog, inflated in step 0 of onOptionSelected and read by
     * lambda$onOptionSelected$5.
     */
    private DialogMusicPlayBinding play;

    // Decodes a hex string and undoes the chained XOR applied to its bytes
    public static String stringDecrypt(String input, int key) {
        try {
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            // Only the low byte of key ^ 41 is used as the mask.
            byte xorKey = (byte) (key ^ 41);
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // Each pair of characters becomes one byte: the first character's position in the
                // alphabet gives the high nibble and the second gives the low nibble; an odd final
                // character is ignored.
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // The first byte is unmasked with a constant, and each later one with the key byte and
            // the previously decoded byte, so the bytes must be decoded strictly in order.
            byte prev = (byte) (bytes[0] ^ 92);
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
        adapter = new MusicKg2Adapter(list);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        adapter.setOnMoreClickListener(new com.google.android.exoplayer2.KugouMoreClickListener(this));
        binding.play.setOnClickListener(new ActivityClickListener2(this, 0));
        binding.downCard.setOnClickListener(new IndexedActivityClickListener(this, 5));
        binding.playCard.setOnClickListener(new FragmentActivityClickDispatcher(this, 3));
        // The search starts right away with the intent extra as its keyword.
        search(getIntent().getStringExtra(stringDecrypt("", 0)));
    }

    private void search(String keyword) {
        // The progress bar shown here is hidden in both callbacks, whatever the outcome.
        binding.progressBar.setVisibility(View.VISIBLE);
        RequestBuilder builder = new RequestBuilder();
        builder.url = stringDecrypt("", 1) + Uri.encode(keyword);
        builder.send().enqueue(new ResponseCallback() {
            @Override
            public final void onSuccess(Object o) {
                binding.progressBar.setVisibility(View.GONE);
                try {
                    // getString returns the value under two nested keys as text, and Gson then
                    // parses that text as the list type given by MusicKgActivity$6.
                    String data = new JSONObject((String) o).getJSONObject(stringDecrypt("", 2)).getString(stringDecrypt("", 3));
                    // Cleared only after the key lookups succeed; a Gson failure on the next line
                    // leaves the list empty and the adapter not notified.
                    list.clear();
                    list.addAll(new Gson().fromJson(data, new MusicKgActivity$6().getType()));
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any parse error is shown to the user as its exception text in an alert.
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

    // Asks the song info of the selected item and hands the reply to the given step
    private void requestSong(HashMap<String, Object> item, int step) {
        // current is set before the request is sent, so the step handlers and permission callbacks
        // read this song; a second request sent before the first reply arrives overwrites it.
        current = item;
        DialogUtils.showLoadingDialog(context);
        RequestBuilder builder = new RequestBuilder();
        // The item's value under a decoded key is appended to the base address; if the key is
        // missing, Java string concatenation appends the text null.
        builder.url = stringDecrypt("", 4) + item.get(stringDecrypt("", 5));
        builder.send().enqueue(new ResponseCallback() {
            @Override
            public final void onSuccess(Object o) {
                DialogUtils.dismissDialog();
                // The raw reply string is passed on, and each step parses only the fields it
                // needs.
                onOptionSelected(step, (String) o);
            }

            @Override
            public final void onFailure(Exception e) {
                DialogUtils.dismissDialog();
                DialogUtils.showAlertDialog(context, "", e.toString());
            }
        });
    }

    private void onOptionSelected(int step, String response) {
        if (step == 0) {
            // A fresh binding is made for each play and stored in the field, so the static player
            // handler can fill its title views.
            play = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(play.getRoot()).create();
            new DialogResultDispatcher(this, response, 0).accept(dialog);
        } else if (step == 1) {
            // Step 1 builds a prompt titled with the current song's name; its button is wired
            // after show() in handleKgResult.
            new DownloadConsumer3(this, response, 0).accept(new MaterialAlertDialogBuilder(context).setTitle(String.valueOf(current.get(stringDecrypt("", 10))))
                    .setMessage(stringDecrypt("", 23)).setPositiveButton(stringDecrypt("", 7), null).create());
        } else {
            // Any step other than 0 or 1 parses the reply before showing anything, so a reply
            // without the nested object goes to the alert instead of the edit dialog.
            try {
                DialogEditMusicBinding edit = DialogEditMusicBinding.inflate(LayoutInflater.from(context));
                AlertDialog dialog = new MaterialAlertDialogBuilder(context).setTitle(stringDecrypt("", 6)).setView(edit.getRoot())
                        .setPositiveButton(stringDecrypt("", 7), null).setNegativeButton(stringDecrypt("", 8), null).create();
                // The nested JSON object is handed on with the dialog; the download handlers later
                // read the address and the file name from it.
                new DownloadConsumer4(0, this, new JSONObject(response).getJSONObject(stringDecrypt("", 2))).accept(dialog);
            } catch (Exception e) {
                DialogUtils.showAlertDialog(context, "", e.toString());
            }
        }
    }

    /**
     * Returns an empty string instead of throwing when the reply lacks the nested address, so any
     * failure shows up in setDataSource rather than here.
     */
    private static String playUrl(String response) {
        try {
            return new JSONObject(response).getJSONObject(stringDecrypt("", 2)).getString(stringDecrypt("", 9));
        } catch (Exception e) {
            return "";
        }
    }

    // Plays the song of the reply in the player dialog
    public static void lambda$onOptionSelected$5(MusicKgActivity activity, String response, AlertDialog dialog) {
        DialogMusicPlayBinding play = activity.play;
        play.title.setText(String.valueOf(activity.current.get(stringDecrypt("", 10))));
        play.subTitle.setText(String.valueOf(activity.current.get(stringDecrypt("", 11))));
        // The dialog is shown before preparation starts, so the titles appear while the audio is
        // still loading.
        dialog.show();
        try {
            // The previous player is released before a new one replaces the field, so only one
            // player is ever held.
            if (activity.player != null) activity.player.release();
            activity.player = new MediaPlayer();
            activity.player.setDataSource(playUrl(response));
            // Playback starts only when asynchronous preparation finishes.
            activity.player.setOnPreparedListener(MediaPlayer::start);
            activity.player.prepareAsync();
        } catch (Exception e) {
            Toast.makeText(activity.context, e.toString(), Toast.LENGTH_SHORT).show();
        }
        // The click listener captures the player that is in the field now; if setDataSource threw,
        // this is the new player, which was never prepared.
        play.button1.setOnClickListener(new MediaClickListener(1, activity, activity.player));
        // Closing the dialog releases whichever player is in the field at that moment.
        dialog.setOnDismissListener(d -> activity.player.release());
    }

    public static void onKgPlayClick(MusicKgActivity activity, MediaPlayer player, View view) {
        // Toggles the captured player between paused and playing.
        if (player.isPlaying()) player.pause();
        else player.start();
    }

    // Offers the MV of the reply and opens it in a video player
    public static void handleKgResult(MusicKgActivity activity, String response, AlertDialog dialog) {
        dialog.show();
        // Replacing the button's listener after show() skips the dialog's automatic dismiss, so
        // the handler dismisses the dialog itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            try {
                // The address is read only when the button is clicked, so a reply without it shows
                // the toast instead of crashing.
                String mv = new JSONObject(response).getJSONObject(stringDecrypt("", 2)).getString(stringDecrypt("", 12));
                // Opens the address with ACTION_VIEW and a MIME type from a decoded string; if no
                // activity can handle the intent, that error also ends in the toast.
                activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(mv), stringDecrypt("", 13)));
            } catch (Exception e) {
                Toast.makeText(activity.context, stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The buttons can only be fetched after show(), so their listeners are attached after it and
     * replace the automatic dismiss.
     */
    public static void setupDialog(AlertDialog dialog, MusicKgActivity activity, JSONObject object) {
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(activity, dialog, object, 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener4(dialog, 1));
    }

    public static void onKgConfirm(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Requests the permission named by a decoded string through XXPermissions; MusicKgActivity$8
     * receives the result together with the dialog and the JSON object.
     */
    public static void onDialogItemClick(MusicKgActivity activity, AlertDialog dialog, JSONObject object, View view) {
        com.hjq.permissions.XXPermissions request = new com.hjq.permissions.XXPermissions(activity);
        request.permission(stringDecrypt("", 15));
        request.request(new MusicKgActivity$8(dialog, activity, object));
    }

    /**
     * The address is also stored as Aria's extend field. The file is placed under the storage
     * root, named from the JSON object's name field plus a decoded suffix, and Aria's permission
     * and path-occupied checks are skipped.
     */
    public static void onPermissionsGranted(MusicKgActivity activity, JSONObject object) {
        String url = object.optString(stringDecrypt("", 9));
        Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                .setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + object.optString(stringDecrypt("", 16)) + stringDecrypt("", 17)).create();
        DialogUtils.dismissDialog();
        Toast.makeText(activity.context, stringDecrypt("", 18), Toast.LENGTH_SHORT).show();
    }

    public static void onPermissionsPartlyGranted(MusicKgActivity activity, JSONObject object) {
        Toast.makeText(activity.context, stringDecrypt("", 19), Toast.LENGTH_SHORT).show();
    }

    /**
     * Selects the row first, then offers three choices whose index is passed straight to
     * requestSong as the step, so the order of the strings must match steps 0, 1 and 2.
     */
    public static void onMoreClick(MusicKgActivity activity, View view, HashMap<String, Object> item, int position) {
        adapterSelect(activity, position);
        new MaterialAlertDialogBuilder(activity.context).setItems(new String[]{stringDecrypt("", 20), stringDecrypt("", 21), stringDecrypt("", 22)},
                (d, which) -> activity.requestSong(item, which)).show();
    }

    /**
     * Highlights the row in the adapter, makes it the current song and reveals the download card.
     */
    private static void adapterSelect(MusicKgActivity activity, int position) {
        activity.adapter.setSelection(position);
        activity.current = activity.list.get(position);
        activity.binding.downCard.setVisibility(View.VISIBLE);
    }

    // Plays the selected song
    public static void onButtonClick(MusicKgActivity activity, View view) {
        if (activity.current != null) activity.requestSong(activity.current, 0);
    }

    // Download of the selected song
    public static void onViewClick(MusicKgActivity activity, View view) {
        if (activity.current != null) activity.requestSong(activity.current, 2);
    }

    // MV of the selected song
    public static void lambda$onVideoClick$7(MusicKgActivity activity, View view) {
        if (activity.current != null) activity.requestSong(activity.current, 1);
    }

    @Override
    protected void onDestroy() {
        // player is still null if nothing was ever played, hence the check.
        if (player != null) player.release();
        super.onDestroy();
    }
}
