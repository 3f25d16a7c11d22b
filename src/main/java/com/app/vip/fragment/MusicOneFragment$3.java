/*
 * Handles the answer to a song-address request made for one tapped list row. It closes the loading
 * dialog, parses the JSON body and builds a bottom-sheet player from a fresh layout binding.
 * Titles come from the row map passed in at construction, while the play address comes from the
 * parsed answer. The fragment's single MediaPlayer is reset, pointed at that address and prepared
 * asynchronously, with listener objects attached for its prepared and completed events. Show,
 * dismiss and button handlers are separate objects that get this callback, the dialog or the
 * binding.
 */
package com.app.vip.fragment;

import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.app.vip.activity.DialogShowDispatcher;
import com.app.vip.activity.MultiActionClickListener4;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.app.vip.fragment.HttpCall.ResponseCallback;
import com.dorsalio.vip.utils.DialogUtils;
import com.selbenor.vip.R;

import java.io.IOException;
import java.util.HashMap;

// 歌曲地址的请求回调：弹出播放面板并用碎片的 MediaPlayer 播放
public final class MusicOneFragment$3 extends ResponseCallback {
    public final MusicOneFragment this$0;
    /**
     * Map of the tapped row; only its title fields are read here.
     */
    public final HashMap<String, Object> data;

    public MusicOneFragment$3(MusicOneFragment fragment, HashMap<String, Object> data) {
        this.this$0 = fragment;
        this.data = data;
    }

    /**
     * Each pair of characters gives one byte, with the first character's index in the digit
     * alphabet as the high nibble and the second's as the low nibble.
     */
    public static String decryptString(String data) {
        try {
            int len = data.length() / 2;
            final char[] hexChars = data.toCharArray();
            final byte[] decodedBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                decodedBytes[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }
            // The first byte is XORed with 0x7a. Each later byte is XORed with the unmasked byte
            // before it and 57, so the loop must run in order.
            byte key = (byte) 57;
            decodedBytes[0] = (byte) (decodedBytes[0] ^ 0x7a);
            for (int i = 1; i < len; i++) {
                decodedBytes[i] = (byte) (decodedBytes[i - 1] ^ decodedBytes[i] ^ key);
            }
            return new String(decodedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String json = (String) result;
        MusicOneFragment fragment = this$0;
        // The loading dialog closes before parsing, so it never stays up on a bad answer.
        DialogUtils.dismissDialog();
        try {
            HashMap<String, Object> _musicMap = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
            // Every answer gets a new binding and sheet; nothing from an earlier sheet is reused.
            DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));
            BottomSheetDialog dialog = new BottomSheetDialog(fragment.context, R.style.BaseBottomSheetDialog);
            dialog.setContentView(binding.getRoot());
            dialog.setOnShowListener(new DialogShowDispatcher(this, dialog, binding, 1));
            dialog.setOnDismissListener(new MusicOneDismissListener(this));
            dialog.show();
            dialog.getWindow().setWindowAnimations(R.style.MyEffect);
            DialogUtils.setCornerRadii(fragment.context, binding.getRoot(), 24, 24, 0, 0);
            binding.title.setText(String.valueOf(data.get(decryptString(""))));
            binding.subTitle.setText(String.valueOf(data.get(decryptString(""))));
            MusicOneFragment.setSeekBar(fragment, binding.seekbar);
            {
                try {
                    // reset is needed because the shared player may still hold the previous song,
                    // and setDataSource throws IllegalStateException on a player that is not idle.
                    MusicOneFragment.getMediaPlayer(fragment).reset();
                    MusicOneFragment.getMediaPlayer(fragment).setDataSource(String.valueOf(_musicMap.get(decryptString(""))));
                    // prepareAsync returns at once; later steps are reached through the prepared
                    // and completion listeners set next.
                    MusicOneFragment.getMediaPlayer(fragment).prepareAsync();
                    MusicOneFragment.getMediaPlayer(fragment).setOnPreparedListener(new MusicOnPreparedListener(this));
                    // The completion listener is given the dialog it acts on when the song ends.
                    MusicOneFragment.getMediaPlayer(fragment).setOnCompletionListener(new DismissOnCompletionListener(dialog));
                } catch (IOException e) {
                    // An address the player cannot open is printed, and the sheet stays open
                    // without sound.
                    e.printStackTrace();
                }
            }

            // The sheet's button gets a listener built from the dialog and selector 8.
            binding.button1.setOnClickListener(new MultiActionClickListener4(dialog, 8));
        } catch (JsonSyntaxException | NullPointerException e) {
            // A null parse result or a missing field ends here, possibly after the sheet is
            // already showing.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure only closes the loading dialog; no sheet is shown.
        DialogUtils.dismissDialog();
    }
}
