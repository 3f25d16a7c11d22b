/*
 * Adapter over a list of string-keyed maps that binds every row with ItemMusicKwBinding under one
 * view type. onBindView picks the texts and a cover image by testing which keys a row's map holds,
 * with each key produced by stringDecrypt with 104. Covers load through Glide wrapped by
 * GlideDiskCache.cacheAll. A selected index is tracked so that only the old and new rows redraw,
 * and an optional listener receives a row's map when its more button is tapped.
 */
package com.dorsalio.vip.music.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.session.GlideDiskCache;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.color.MaterialColors;
import com.selbenor.vip.R;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {
   public MusicAdapter(ArrayList<HashMap<String, Object>> l) {
      super(l);
   }

   /**
    * -1 means no row is selected.
    */
   private int selected = -1;

   /**
    * Stays null until setOnMoreClickListener is called, and rows bound before that get no
    * more-click handler.
    */
   private OnMoreClickListener onMoreClickListener;

   /**
    * Same byte scheme as the activity callback's helper, but the chain key is 0x69 ^ ibb and the
    * first byte is XORed with 0x7e. With ibb = 104 (0x68), the key is 0x01.
    */
   public static String stringDecrypt(String input, int ibb) {
      String decryptedString = "";
      try {
         int length = input.length() / 2;
         char[] hexChars = input.toCharArray();
         byte[] buf = new byte[length];
         for (int i = 0; i < length; i++) {
            int pos = i * 2;
            int high = "".indexOf(hexChars[pos]) << 4;
            int low = "".indexOf(hexChars[pos + 1]);
            buf[i] = (byte) (high | low);
         }
         byte key = (byte) (0x69 ^ ibb);
         buf[0] = (byte) (0x7e ^ buf[0]);
         for (int i = 1; i < length; i++) {
            buf[i] = (byte) (key ^ buf[i] ^ buf[i - 1]);
         }
         decryptedString = new String(buf, "");
      } catch (Exception ex) {
         ex.printStackTrace();
      }
      return decryptedString;
   }

   public void setOnMoreClickListener(OnMoreClickListener listener) {
      this.onMoreClickListener = listener;
   }

   @Override
   public int getItemViewType(int position, HashMap<String, Object> s) {
      return 0;
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup p, int viewType) {
      return ItemMusicKwBinding.class;
   }

   @SuppressLint("NotifyDataSetChanged")
   public void setSelection(int selected1) {
      // Moving the selection from 2 to 5 redraws only rows 2 and 5. Selecting the current row
      // again does nothing.
      if (selected != selected1) {
         notifyItemChanged(selected);
         selected = selected1;
         notifyItemChanged(selected);
      }
   }

   public int getSelection() {
      return selected;
   }

   @SuppressLint("ResourceAsColor")
   @Override
   public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> array) {
      ItemMusicKwBinding itemBinding = (ItemMusicKwBinding) binding;
      // Rows whose map holds the tested key get name, content and image straight from map values.
      if (item.containsKey(stringDecrypt("", 104))) {
         // String.valueOf turns a missing value into the text "null" rather than throwing.
         itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 104))));
         itemBinding.content.setText(String.valueOf(item.get(stringDecrypt("", 104))));
         GlideDiskCache.cacheAll(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 104)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
         if (item.containsKey(stringDecrypt("",  104)))
         {
            itemBinding.iconCard.setVisibility(View.VISIBLE);
            GlideDiskCache.cacheAll(Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 104)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
         }
         else
         {
            itemBinding.iconCard.setVisibility(View.GONE);
         }
      } else {
         // Rows without that key still fill both texts and then choose a cover source below.
         itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 104))));
         itemBinding.content.setText(String.valueOf(item.get(stringDecrypt("", 104))));
         // When the key is absent and the value text is empty, the bundled music_cover mipmap is
         // used as the cover.
         if (!item.containsKey(stringDecrypt("", 104)) && TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 104))))) {
            if (!item.containsKey(stringDecrypt("", 104)) && TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 104))))) {
               GlideDiskCache.cacheAll(Glide.with(context).load(R.mipmap.music_cover).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
            } else {
               // The builder starts with a fixed prefix and then appends the map value, after a
               // replace when the value contains the tested substring.
               StringBuilder localUrl = new StringBuilder();
               localUrl.append(stringDecrypt("", 104));
               if (String.valueOf(item.get(stringDecrypt("", 104))).contains(stringDecrypt("", 104)))
               {
                  GlideDiskCache.cacheAll(Glide.with(context).load(localUrl.append(String.valueOf(item.get(stringDecrypt("", 104))).replace(stringDecrypt("", 104), stringDecrypt("", 104))).toString()).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
               }
               else
               {
                  GlideDiskCache.cacheAll(Glide.with(context).load(localUrl.append(String.valueOf(item.get(stringDecrypt("", 104)))).toString()).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
               }
            }
         } else {
            // Here the prefix is joined with concat instead of a builder, with the same
            // replace-or-append choice.
            if (String.valueOf(item.get(stringDecrypt("", 104))).contains(stringDecrypt("", 104)))
            {
               GlideDiskCache.cacheAll(Glide.with(context).load(stringDecrypt("", 104).concat(String.valueOf(item.get(stringDecrypt("", 104))).replace(stringDecrypt("", 104), stringDecrypt("", 104)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
            }
            else
            {
               GlideDiskCache.cacheAll(Glide.with(context).load(stringDecrypt("", 104).concat(String.valueOf(item.get(stringDecrypt("", 104))))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(itemBinding.image);
            }
         }
      }
      // Both texts take the theme's colorOnSurface, with R.color.white passed as the default.
      itemBinding.name.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, R.color.white));
      itemBinding.content.setTextColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, R.color.white));
      // When no listener is set, the more button keeps any handler from an earlier bind of this
      // view. Otherwise the lambda hands this row's map to the listener.
      if (onMoreClickListener != null) {
         itemBinding.more.setOnClickListener(view -> onMoreClickListener.onMoreClick(item));
      }
   }
   /**
    * Callback that receives the map behind the row whose more button was tapped.
    */
   public interface OnMoreClickListener {
      public void onMoreClick(HashMap<String, Object> item);
   }
}
