/*
 * Converts a length typed into any one of seven fields into the other six units as the user types.
 * Touch listeners record in length which field is the source, and a watcher on every field calls
 * convert(), which parses that field and rewrites the other six. The isConvert flag is cleared
 * while convert() writes, so the watchers fired by its own setText calls do nothing. Page, title
 * and subtitle texts come from stringDecrypt.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityLengthBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;

@Inverse("长度单位换算")
public class LengthActivity extends BaseActivity<ActivityLengthBinding> {

  @Override
  public String getPageName() {
    return stringDecrypt("", 1);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void initActivity(Bundle savedInstanceState) {
    // Dark status-bar font and navigation icons are chosen whenever the whole uiMode value differs
    // from 33.
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 1));
    binding.ctl.setSubtitle(stringDecrypt("", 1));
    binding.toolbar.setNavigationOnClickListener(v -> onBackClick(this, v));
    DialogUtils.setInsetsPadding(binding.linear, 10);

    mi_edit = binding.miEdit;
    kmi_edit = binding.kmiEdit;
    fenmi_edit = binding.fenmiEdit;
    limi_edit = binding.limiEdit;
    haomi_edit = binding.haomiEdit;
    weimi_edit = binding.weimiEdit;
    nami_edit = binding.namiEdit;

    // The list exists only so that one loop can attach a watcher to each of the seven fields.
    ArrayList<EditText> edittextList = new ArrayList<>();
    edittextList.add(mi_edit);
    edittextList.add(kmi_edit);
    edittextList.add(fenmi_edit);
    edittextList.add(limi_edit);
    edittextList.add(haomi_edit);
    edittextList.add(weimi_edit);
    edittextList.add(nami_edit);
    for (int i = 0; i < edittextList.size(); i++) {
      // Each field gets its own watcher instance, and all of them behave the same.
      // afterTextChanged runs after both typed edits and setText calls.
      TextWatcher textWatcher =
          new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public final void afterTextChanged(Editable obj) {
              // Skip changes made by convert() itself
              if (isConvert) {
                // The watcher does not check which field changed. convert() always reads the field
                // picked by the most recent touch.
                convert();
              }
            }
          };
      edittextList.get(i).addTextChangedListener(textWatcher);
    }

    // Touching a field makes it the conversion source before the user types in it. Returning false
    // leaves the event unconsumed, so focus, cursor placement and the keyboard still work
    // normally.
    mi_edit.setOnTouchListener(
        (v, event) -> {
          length = 1;
          return false;
        });

    kmi_edit.setOnTouchListener(
        (v, event) -> {
          length = 2;
          return false;
        });

    fenmi_edit.setOnTouchListener(
        (v, event) -> {
          length = 3;
          return false;
        });

    limi_edit.setOnTouchListener(
        (v, event) -> {
          length = 4;
          return false;
        });

    haomi_edit.setOnTouchListener(
        (v, event) -> {
          length = 5;
          return false;
        });

    weimi_edit.setOnTouchListener(
        (v, event) -> {
          length = 6;
          return false;
        });

    nami_edit.setOnTouchListener(
        (v, event) -> {
          length = 7;
          return false;
        });
  }

  private EditText mi_edit;
  private EditText kmi_edit;
  private EditText fenmi_edit;
  private EditText limi_edit;
  private EditText haomi_edit;
  private EditText weimi_edit;
  private EditText nami_edit;
  boolean clean = true;
  /**
   * Values 1 to 7 follow the order of the fields in the list. The starting value 1 makes the first
   * field the source until another field is touched.
   */
  int length = 1;
  /**
   * While this flag is true the watchers react to text changes. convert() sets it to false for the
   * duration of its own writes.
   */
  private boolean isConvert = true;

  /**
   * Exactly one branch runs, chosen by length. It scales the source value by a fixed factor for
   * each other field and writes the result with Double.toString.
   */
  private void convert() {
    try {
      // This is cleared before any setText, otherwise each write would re-enter convert() through
      // its field's watcher.
      isConvert = false;
      if (length == 1) {
        // If the text is empty, a lone "-", or anything else Double cannot parse, this throws.
        // Because parsing is the first step of every branch, the other fields stay unchanged and
        // the catch restores the flag.
        double old = Double.parseDouble(mi_edit.getText().toString());
        // Example with the first field holding 2: this field gets "0.002", then "20.0", "200.0"
        // and "2000.0", then "2000000.0". The last field gets "2.0E9", because Double.toString
        // switches to exponent form from 10^7 upward.
        kmi_edit.setText(Double.toString(old * 0.001));
        fenmi_edit.setText(Double.toString(old * 10));
        limi_edit.setText(Double.toString(old * 100));
        haomi_edit.setText(Double.toString(old * 1000));
        weimi_edit.setText(Double.toString(old * 1000 * 1000));
        nami_edit.setText(Double.toString(old * 1000 * 1000 * 1000));
        // This puts the cursor at the end of the source field. It changes no text, so no watcher
        // fires.
        mi_edit.setSelection(mi_edit.getText().length());
        int isnum = mi_edit.getSelectionEnd();
      }
      if (length == 2) {
        double old = Double.parseDouble(kmi_edit.getText().toString());
        mi_edit.setText(Double.toString(old * 1000));
        fenmi_edit.setText(Double.toString(old * 10 * 1000));
        limi_edit.setText(Double.toString(old * 100 * 1000));
        haomi_edit.setText(Double.toString(old * 1000 * 1000));
        weimi_edit.setText(Double.toString(old * 1000 * 1000 * 1000));
        nami_edit.setText(Double.toString(old * 1000 * 1000 * 1000 * 1000));
        kmi_edit.setSelection(kmi_edit.getText().length());
        int isnum = kmi_edit.getSelectionEnd();
      }
      if (length == 3) {
        double old = Double.parseDouble(fenmi_edit.getText().toString());
        kmi_edit.setText(Double.toString(old * 0.1 * 0.001));
        mi_edit.setText(Double.toString(old * 0.1));
        limi_edit.setText(Double.toString(old * 10));
        haomi_edit.setText(Double.toString(old * 100));
        weimi_edit.setText(Double.toString(old * 1000 * 100));
        nami_edit.setText(Double.toString(old * 1000 * 1000 * 100));
        fenmi_edit.setSelection(fenmi_edit.getText().length());
        int isnum = fenmi_edit.getSelectionEnd();
      }
      if (length == 4) {
        double old = Double.parseDouble(limi_edit.getText().toString());
        kmi_edit.setText(Double.toString(old * 0.001 * 0.01));
        fenmi_edit.setText(Double.toString(old * 0.1));
        mi_edit.setText(Double.toString(old * 0.01));
        haomi_edit.setText(Double.toString(old * 10));
        weimi_edit.setText(Double.toString(old * 10 * 1000));
        nami_edit.setText(Double.toString(old * 10 * 1000 * 1000));
        limi_edit.setSelection(limi_edit.getText().length());
        int isnum = limi_edit.getSelectionEnd();
      }
      if (length == 5) {
        double old = Double.parseDouble(haomi_edit.getText().toString());
        kmi_edit.setText(Double.toString(old * 0.001 * 0.001));
        fenmi_edit.setText(Double.toString(old * 0.01));
        limi_edit.setText(Double.toString(old * 0.1));
        mi_edit.setText(Double.toString(old * 0.001));
        weimi_edit.setText(Double.toString(old * 1000));
        nami_edit.setText(Double.toString(old * 1000 * 1000));
        haomi_edit.setSelection(haomi_edit.getText().length());
        int isnum = haomi_edit.getSelectionEnd();
      }
      if (length == 6) {
        double old = Double.parseDouble(weimi_edit.getText().toString());
        kmi_edit.setText(Double.toString(old * 0.001 * 0.001 * 0.001));
        fenmi_edit.setText(Double.toString(old * 0.001 * 0.01));
        limi_edit.setText(Double.toString(old * 0.001 * 0.1));
        haomi_edit.setText(Double.toString(old * 0.001));
        mi_edit.setText(Double.toString(old * 0.001 * 0.001));
        nami_edit.setText(Double.toString(old * 1000));
        weimi_edit.setSelection(weimi_edit.getText().length());
        int isnum = weimi_edit.getSelectionEnd();
      }
      if (length == 7) {
        double old = Double.parseDouble(nami_edit.getText().toString());
        kmi_edit.setText(Double.toString(old * 0.001 * 0.001 * 0.001 * 0.001));
        fenmi_edit.setText(Double.toString(old * 0.001 * 0.001 * 0.01));
        limi_edit.setText(Double.toString(old * 0.001 * 0.001 * 0.1));
        haomi_edit.setText(Double.toString(old * 0.001 * 0.001));
        weimi_edit.setText(Double.toString(old * 0.001));
        mi_edit.setText(Double.toString(old * 0.001 * 0.001 * 0.001));
        nami_edit.setSelection(nami_edit.getText().length());
        int isnum = nami_edit.getSelectionEnd();
      }
      // This re-enables the watchers once all six fields are written, so the next edit converts
      // again.
      isConvert = true;
    } catch (Exception e) {
      e.printStackTrace();
      // This restores the flag on failure too, otherwise every later edit would be ignored.
      isConvert = true;
    }
  }

  // Decodes a hex string whose bytes are XOR-chained with the given key
  public static String stringDecrypt(String hex, int key) {
    try {
      // Each byte takes two characters, so a trailing odd character is dropped.
      int len = hex.length() / 2;
      char[] chars = hex.toCharArray();
      byte[] buff = new byte[len];
      for (int i = 0; i < len; i++) {
        // Each character's index in ALPHABET supplies one nibble: the first character of the pair
        // gives the high four bits and the second gives the low four.
        buff[i] = (byte) (ALPHABET.indexOf(chars[2 * i]) << 4 | ALPHABET.indexOf(chars[2 * i + 1]));
      }
      // The caller's key is mixed with a constant fixed in this class, and the first byte is
      // unmasked with a second constant.
      key ^= 63;
      buff[0] ^= 110;
      for (int i = 1; i < len; i++) {
        // Each byte is unmasked with the already decoded byte before it, so every byte depends on
        // all earlier ones.
        buff[i] ^= buff[i - 1] ^ key;
      }
      // An unknown charset, like any other exception here, is caught and printed, and the method
      // returns an empty result.
      return new String(buff, CHARSET_NAME);
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  private final static String ALPHABET = "";

  private final static String CHARSET_NAME = "";

    /**
     * This is static and takes the activity explicitly, so the toolbar lambda can hand
     * back-navigation to onBackPressed.
     */
    public static void onBackClick(LengthActivity a, View v) {
        a.onBackPressed();
    }
}
