/*
 * Sends the text typed in the input field, appended to a fixed prefix, as a query through
 * RequestBuilder, and shows the string result in a text view. That text view can be cleared or
 * copied to the clipboard. The listeners set in initActivity drive the three handlers, and the
 * request callback either fills the view or shows an alert.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityLrcSearchBinding;
import com.dorsalio.vip.utils.DialogUtils;

import callback.ResponseCallback;
import request.RequestBuilder;

@Inverse("")
public class LrcSearchActivity extends BaseActivity<ActivityLrcSearchBinding> {

  @Override
  public String getPageName() {
    return stringDecrypt("", 113);
  }

  @Override
  public void initActivity(Bundle savedInstanceState) {
    // As in the other screens, the dark status-bar font and icons depend on the whole uiMode value
    // differing from 33.
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 113));
    binding.ctl.setSubtitle(stringDecrypt("", 113));
    binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    DialogUtils.setInsetsPadding(binding.linear, 10);
    binding.button1.setOnClickListener(v -> clearInput(v));
    binding.button2.setOnClickListener(v -> search(v));
    binding.copy.setOnClickListener(v -> copyText(v));
  }

  private void clearInput(View view) {
    // The keyboard is hidden before both the input and the result are emptied.
    androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
    binding.textInputEditText.setText("");
    binding.textview.setText("");
  }

  private void search(View v) {
    // This blocks only null or zero-length input. Text made only of spaces is still sent.
    if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
      Toast.makeText(context, stringDecrypt("", 113), Toast.LENGTH_SHORT).show();
    } else {
      RequestBuilder query = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
      // The query is the decoded prefix followed directly by the raw input, with no separator
      // added here.
      query.query = stringDecrypt("", 113) + binding.textInputEditText.getText();
      query.build().execute(
          new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
              // The result is cast to String, so any other result type throws inside this
              // callback.
              String res = (String) result;
              DialogUtils.dismissDialog();
              // This animates the size change of the layout when the result text replaces the old
              // content.
              TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
              binding.textview.setText(res);
            }

            @Override
            public void onFailure(Exception e) {
              DialogUtils.dismissDialog();
              // The alert has an empty title and shows the exception's toString as its message.
              DialogUtils.showAlertDialog(context, "", e.toString());
            }
          });
    }
  }

  void copyText(View v) {
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(stringDecrypt("", 113));
    ClipData clip =
        ClipData.newPlainText(
            stringDecrypt("", 113), binding.textview.getText().toString());
    // This replaces whatever the clipboard held before with the current result text.
    clipboard.setPrimaryClip(clip);
    Toast.makeText(context, stringDecrypt("", 113), Toast.LENGTH_SHORT).show();
  }

  // Decodes a hex string whose bytes are XOR-chained with the given key
  public static String stringDecrypt(String hex, int key) {
    // The scheme is the same as in LengthActivity, but this class uses its own constants: 18 for
    // the key and 122 for the first byte.
    try {
      int len = hex.length() / 2;
      char[] chars = hex.toCharArray();
      byte[] buff = new byte[len];
      for (int i = 0; i < len; i++) {
        buff[i] = (byte) (ALPHABET.indexOf(chars[2 * i]) << 4 | ALPHABET.indexOf(chars[2 * i + 1]));
      }
      key ^= 18;
      buff[0] ^= 122;
      for (int i = 1; i < len; i++) {
        buff[i] ^= buff[i - 1] ^ key;
      }
      return new String(buff, CHARSET_NAME);
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  private final static String ALPHABET = "";

  private final static String CHARSET_NAME = "";
}
