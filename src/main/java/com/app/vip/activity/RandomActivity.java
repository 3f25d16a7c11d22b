/*
 * Generates a user-chosen count of random integers between two typed bounds and shows them in a
 * two-column staggered grid, where tapping an item copies its value to the clipboard. initActivity
 * wires the toolbar, slider label, text watchers and buttons to listener objects, which call back
 * through the public static methods into the private handlers. onGenerateClick validates the
 * bounds, refills the shared listmap with one single-entry map per number and attaches a new
 * adapter over it. onClearClick empties that same list and attaches a different adapter to it.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.AbbreviationAdapter;
import com.dorsalio.vip.adapter.IptvAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityRandomBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

@Inverse("")
public class RandomActivity extends BaseActivity<ActivityRandomBinding> {
   /**
    * Reassigned for every generated row, so after a run it refers only to the last row added to
    * listmap.
    */
   private HashMap<String, Object> map = new HashMap<>();
   /**
    * The same list instance is reused by every generate and clear, and each adapter built here is
    * handed this list.
    */
   private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

   /**
    * The cast truncates toward zero, so 4.9f gives "4" and -2.7f gives "-2".
    */
   private static String formatFloatAsInt(float value) {
      return String.valueOf((int) value);
   }

   // Decodes a hex string whose bytes are XOR-chained with the given key.
   public static String stringDecrypt(String encrypted, int key) {
      try {
         // Two hex characters form one byte, so an odd-length input drops its final character.
         int byteLength = encrypted.length() / 2;
         char[] inChars = encrypted.toCharArray();

         byte[] bytes = new byte[byteLength];
         for (int i = 0; i < byteLength; ++i) {
            bytes[i] = (byte) ("".indexOf(inChars[i*2]) << 4 | "".indexOf(inChars[i*2+1]));
         }

         // Only the first byte uses a fixed constant. Each later byte is XORed with the key byte
         // and with the already decoded previous byte, so the loop must run upward from index 1.
         byte keyByte = (byte) (key ^ 0x72);
         bytes[0] = (byte) (bytes[0] ^ 0x3d);
         for (int i = 1; i < byteLength; ++i) {
            bytes[i] = (byte) (keyByte ^ (bytes[i] ^ bytes[i-1]));
         }
         return new String(bytes, "");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   // Static entry points used by the listener classes.
   public static void invokeItemCopy(RandomActivity activity, View view, View itemView, HashMap map, int position) {
      activity.onItemCopy(view, itemView, map, position);
   }

   public static void invokeGenerateClick(RandomActivity activity, View view) {
      activity.onGenerateClick(view);
   }

   public static String formatLabel(float value) {
      return formatFloatAsInt(value);
   }

   public static void invokeClearClick(RandomActivity activity, View view) {
      activity.onClearClick(view);
   }

   public static void navigateBack(RandomActivity activity, View view) {
      activity.onBackClick(view);
   }

   @Override
   public String getPageName() {
      return this.stringDecrypt("", 44);
   }

   private void onBackClick(View v) {
      onBackPressed();
   }

   private void onItemCopy(View view, View itemView, HashMap map, int position) {
      // The copied text is the row's value, looked up with a key computed by the same call that
      // onGenerateClick uses when it builds each row.
      ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(stringDecrypt("", 44));
      ClipData clipData = ClipData.newPlainText(stringDecrypt("", 44), (CharSequence) map.get(stringDecrypt("", 44)));
      clipboard.setPrimaryClip(clipData);

      Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
   }

   private void onGenerateClick(View v) {
      // The checks run in order, so only the first failing condition sets an error per tap.
      if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
         binding.textInputLayout1.setError(stringDecrypt("", 44));
         binding.textInputLayout1.setErrorEnabled(true);
      } else if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
         binding.textInputLayout2.setError(stringDecrypt("", 44));
         binding.textInputLayout2.setErrorEnabled(true);
      } else if (Double.parseDouble(String.valueOf(binding.textInputEditText1.getText())) > Double.parseDouble(String.valueOf(binding.textInputEditText2.getText()))) {
         binding.textInputLayout2.setError(stringDecrypt("", 44));
         binding.textInputLayout2.setErrorEnabled(true);
      } else {
         try {
            // Both collections are cleared before parsing. If the NumberFormatException below is
            // caught, they stay empty and the previous adapter remains attached.
            map.clear();
            listmap.clear();

            int quantity = (int) binding.seekbar1.getValue();
            // The array is sized from the slider, so the count of results equals the slider value
            // truncated to an int.
            String[] numbers = new String[quantity];

            // The bounds are re-parsed and a new Random is created on every iteration. The result
            // is the same as parsing once.
            for (int index = 0; index < ((int) binding.seekbar1.getValue()); index++) {
               int max = Integer.parseInt(String.valueOf(binding.textInputEditText2.getText()));
               int min = Integer.parseInt(String.valueOf(binding.textInputEditText1.getText()));

               Random random = new Random();
               // The range is inclusive. For min 3 and max 7, range is 5, and nextInt yields 0..4,
               // giving values 3..7.
               int range = max - min + 1;
               numbers[index] = String.valueOf(min + random.nextInt(range));
            }

            for (String number : numbers) {
               map = new HashMap<>();
               map.put(stringDecrypt("", 44), number);
               listmap.add(map);
            }

            // The transition is started before the visibility change so the list's appearance is
            // animated.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            binding.rv.setVisibility(View.VISIBLE);
            // Two vertical columns. Staggering lets rows with different widths pack unevenly.
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            BaseAdapter adapter = new AbbreviationAdapter(listmap);
            adapter.setOnItemClickListener(new com.google.android.exoplayer2.analytics.RandomNumberCopyListener(this, v));
            binding.rv.setAdapter(adapter);
         } catch (NumberFormatException e) {
            e.printStackTrace();
         }
      }
   }

   private void onClearClick(View v) {
      androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
      binding.textInputEditText1.setText("");
      binding.textInputEditText2.setText("");
      // The shared list is emptied first, so the freshly attached adapter shows no rows.
      listmap.clear();
      binding.rv.setAdapter(new IptvAdapter(listmap));
   }

   @Override
   public void initActivity(Bundle savedInstanceState) {
      ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
         .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
         .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
      setSupportActionBar(binding.toolbar);
      binding.ctl.setTitle(stringDecrypt("", 44));
      binding.ctl.setSubtitle(this.stringDecrypt("", 44));
      binding.toolbar.setNavigationOnClickListener(new ClickRouter(this, 3));
      DialogUtils.setInsetsPadding(binding.linear, 10);
      binding.rv.setItemViewCacheSize(9999);
      ((ActivityRandomBinding) binding).seekbar1.setLabelFormatter(new androidx.appcompat.widget.RandomLabelFormatter());
      binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
         @Override
         public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // Editing a field clears only that field's validation error, so the message disappears
            // as soon as the user corrects it.
            binding.textInputLayout1.setErrorEnabled(false);
         }

         @Override
         public final void afterTextChanged(Editable s) {
         }
      });
      binding.textInputEditText2.addTextChangedListener(new TextWatcher() {
         @Override
         public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // The upper-bound field carries both the empty-field error and the
            // lower-greater-than-upper error, so either one clears on the next edit here.
            binding.textInputLayout2.setErrorEnabled(false);
         }

         @Override
         public final void afterTextChanged(Editable s) {
         }
      });
      binding.button1.setOnClickListener(new com.google.android.material.search.DelegatingClickListener(this, 9));
      ((ActivityRandomBinding) binding).button2.setOnClickListener(new com.google.android.material.textfield.DownloadsCopyGenerateClickListener(this, 9));
   }
}
