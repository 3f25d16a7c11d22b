/*
 * Handles the network reply for an app list. On success it ends the pull-to-refresh, shows the
 * list in place of the fallback layout, and parses the JSON into a map stored on the fragment. It
 * then reads the entries under a decoded key, appends them to the fragment's accumulated list and
 * refreshes the view with them. Parse and null failures are only logged. On error it ends the
 * refresh as failed and shows the fallback layout instead of the list.
 */
package com.app.vip.fragment;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppListCallback extends network.ResponseCallback {
   public final AppListFragment$2 owner;

   public AppListCallback(AppListFragment$2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onSuccess(Object response) {
      String json = (String)response;
      AppListFragment$2 owner = this.owner;
      try {
         FragmentAppListBinding binding = owner.val$binding;
         AppListFragment fragment = owner.this$0;
         // The refresh ends and the views swap before any parsing, so a malformed reply still
         // leaves the list showing rather than the fallback layout.
         binding.srl.finishRefresh(true);
         binding.layout.setVisibility(View.GONE);
         binding.rv.setVisibility(View.VISIBLE);
         AppListFragment.setMap(fragment, (HashMap)(new Gson()).fromJson(json, (new AppListFragment$1$2$1()).getType()));
         // A NullPointerException raised from here on is caught below, which skips both the append
         // and the refresh.
         ArrayList<AppDetailsEntity> list = TwoFragment.parseAppDetials(AppListFragment.getMap(fragment).get(unscrambleKey()));
         AppListFragment.getListMap(fragment).addAll(list);
         // Only the newly parsed entries go to the refresh, while the list map keeps every entry
         // added so far.
         AppListFragment.refreshAppList(fragment, list);
      } catch (JsonSyntaxException | NullPointerException e) {
         e.printStackTrace();
      }

      // This sits outside the try, so it runs even when parsing failed.
      AppListFragment.loadAppListUi(owner.this$0);
   }

   @Override
   public final void onError(Exception e) {
      AppListFragment$2 owner = this.owner;
      owner.val$binding.srl.finishRefresh(false);
      FragmentAppListBinding binding = owner.val$binding;
      binding.layout.setVisibility(View.VISIBLE);
      binding.rv.setVisibility(View.GONE);
   }

   // Decodes the hex-encoded, XOR-chained key of the app list in the response.
   public static String unscrambleKey() {
      try {
         char[] chars = "18343829".toCharArray();
         byte[] bytes = new byte[4];

         for(int i = 0; i < 4; ++i) {
            int pos = i * 2;
            // Each pair of hex digits becomes one byte, with the first digit as the high nibble;
            // for example "a3" gives 0xa3. Eight characters give four bytes.
            int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
            bytes[i] = (byte)("0123456789abcdef".indexOf(chars[pos + 1]) | high);
         }

         byte key = (byte)37;
         // The first byte is XORed with its own constant, and each later byte is XORed with the
         // previously decoded byte and the key, so every output byte depends on all the bytes
         // before it.
         byte current = (byte)(bytes[0] ^ 0x6c);
         bytes[0] = current;

         for(int i = 1; i < 4; ++i) {
            current = (byte)(current ^ bytes[i] ^ key);
            bytes[i] = current;
         }

         return new String(bytes, "UTF-8");
      } catch (Exception e) {
         e.printStackTrace();
         // Any failure yields an empty string instead of throwing.
         return "";
      }
   }
}
