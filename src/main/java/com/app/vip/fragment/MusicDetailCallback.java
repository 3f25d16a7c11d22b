/*
 * Handles the reply for one track's details. On success it dismisses DialogUtils' dialog, parses
 * the JSON and builds a bottom sheet player dialog. The title and subtitle come from the
 * parameters the request was made with, and the data source comes from the parsed detail. It then
 * resets the fragment's shared MediaPlayer and prepares it asynchronously; completion closes the
 * sheet and dismissal resets the player. On error it only dismisses DialogUtils' dialog.
 */
package com.app.vip.fragment;

import com.dorsalio.vip.utils.DialogUtils;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.app.vip.activity.DialogShowListener2;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.selbenor.vip.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class MusicDetailCallback extends network.ResponseCallback {
   public final MusicTwoFragment$3 owner;
   public final HashMap params;

   public MusicDetailCallback(MusicTwoFragment$3 owner, HashMap params) {
      this.owner = owner;
      this.params = params;
   }

   @Override
   public final void onSuccess(Object response) {
      String json = (String)response;
      HashMap params = this.params;
      MusicTwoFragment$3 owner = this.owner;
      // Dismissed before parsing, so it closes even when parsing then fails.
      DialogUtils.dismissDialog();

      try {
         HashMap detail = (HashMap)(new Gson()).fromJson(json, (new MusicTwoFragment$1$2$1()).getType());
         MusicTwoFragment fragment = owner.this$0;
         DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));
         BottomSheetDialog dialog = new BottomSheetDialog(fragment.context, R.style.BaseBottomSheetDialog);
         dialog.setContentView(binding.getRoot());
         // Both listeners are attached before show() so the show callback fires for this showing.
         dialog.setOnShowListener(new DialogShowListener2(this, dialog, binding, 2));
         dialog.setOnDismissListener(new MusicTwoDismissListener(this));
         dialog.show();
         dialog.getWindow().setWindowAnimations(R.style.MyEffect);
         DialogUtils.setCornerRadii(fragment.context, binding.getRoot(), 24, 24, 0, 0);
         // A missing entry does not throw here, because String.valueOf(null) turns it into the
         // text "null".
         binding.title.setText(String.valueOf(params.get(unscramble("1a484b4f"))));
         // The entry is converted to JSON and back to get a typed list. A missing entry becomes
         // JSON "null" and then a null list, so toArray throws a NullPointerException that is
         // caught below while the dialog stays shown. A list of "a" and "b" displays as "[a, b]".
         ArrayList list = (ArrayList)(new Gson()).fromJson((new Gson()).toJson(params.get(unscramble("1554415a5d40"))), (new MusicTwoFragment$1$2$3()).getType());
         binding.subTitle.setText(Arrays.toString(list.toArray(new String[0])));
         MusicTwoFragment.setSeekBar(fragment, binding.seekbar);

         try {
            // A MediaPlayer accepts a new data source only after reset, which is why the shared
            // player is reset before each track.
            MusicTwoFragment.getMediaPlayer(fragment).reset();
            MusicTwoFragment.getMediaPlayer(fragment).setDataSource(String.valueOf(detail.get(unscramble("195f415d4d"))));
            MusicTwoFragment.getMediaPlayer(fragment).prepareAsync();
            MusicTwoFragment.getMediaPlayer(fragment).setOnPreparedListener(new PlayerPreparedListener(this));
            MusicTwoFragment.getMediaPlayer(fragment).setOnCompletionListener(new CompletionDismissListener(dialog));
         } catch (IOException e) {
            // Only setDataSource declares IOException here; if it fails, the player listeners are
            // never set, but the dialog stays open.
            e.printStackTrace();
         }

         // Set after the inner try, so the button is wired even when the data source fails.
         binding.button1.setOnClickListener(new com.google.android.material.datepicker.BackDownloadsDismissClickListener(dialog, 13));
      } catch (JsonSyntaxException | NullPointerException e) {
         // A failure after show() leaves the dialog open and only partly filled in.
         e.printStackTrace();
      }

   }

   @Override
   public final void onError(Exception e) {
      DialogUtils.dismissDialog();
   }

   // Decodes a hex string whose bytes are XOR-chained with a fixed key.
   public static String unscramble(String hex) {
      try {
         // An odd trailing character is ignored, for example five characters give two bytes.
         int length = hex.length() / 2;
         char[] chars = hex.toCharArray();
         byte[] bytes = new byte[length];

         for(int i = 0; i < length; ++i) {
            int pos = i * 2;
            int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
            bytes[i] = (byte)("0123456789abcdef".indexOf(chars[pos + 1]) | high);
         }

         byte key = (byte)71;
         // For empty input, length is 0 and this access throws, so the catch returns an empty
         // string.
         byte current = (byte)(bytes[0] ^ 0x74);
         bytes[0] = current;

         for(int i = 1; i < length; ++i) {
            current = (byte)(current ^ bytes[i] ^ key);
            bytes[i] = current;
         }

         return new String(bytes, "UTF-8");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }
}
