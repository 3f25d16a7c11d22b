/*
 * Searches a web page for games and shows the hits in a three-column grid. The search key loads a
 * URL, built from a decoded prefix plus the typed text, into a KWebView that is never attached to
 * a layout. Its HTML callback passes the page to startSearch, which parses it on a new thread.
 * parseSearchResults splits the page into one map per item and posts them to the UI thread, where
 * listmap is replaced and a new adapter is installed. Tapping a cell opens GameBrowserActivity
 * with a value read from listmap at that position. Every title, URL part, extra key and parse
 * marker comes from stringDecrypt.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.GameSearchAdapter;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityGameSearchBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.dorsalio.vip.widget.KWebView;

import java.util.ArrayList;
import java.util.HashMap;

@Inverse("\u5c0f\u9738\u738b\u6e38\u620f\u641c\u7d22")
public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {
  private KWebView webView;
  /**
   * Shared between the adapter and onSearchItemClick, which indexes it by adapter position. It is
   * only replaced inside the runOnUiThread block, so both readers see a complete result list.
   */
  private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  @Override
  public void initActivity(Bundle savedInstanceState) {
    // uiMode is compared as a whole value, so any mode other than exactly 33 gets dark status-bar
    // text and dark navigation icons.
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(
            getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(
            getResources().getConfiguration().uiMode != 33)
        .init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 87));
    binding.ctl.setSubtitle(
        stringDecrypt("", 87));
    binding.toolbar.setNavigationOnClickListener(
        v -> onBackClicked(v));
    DialogUtils.setInsetsPadding(binding.rv, 10);
    // The view only loads pages and returns their HTML through the callback set at the end of this
    // method. It is stored in the field so onEditorAction can reuse it.
    KWebView webView = new KWebView(this);
    webView.initSettings();
    this.webView = webView;

    // Keeps up to 999 off-screen item views instead of rebinding them while the grid scrolls.
    binding.rv.setItemViewCacheSize(999);
    binding.textInputEditText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public final void beforeTextChanged(
              CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(
              CharSequence s, int start, int before, int count) {
            // Any edit clears the error shown for an empty query.
            binding.textInputLayout.setErrorEnabled(false);
          }

          @Override
          public final void afterTextChanged(Editable editable) {}
        });

    binding.textInputEditText.setOnEditorActionListener(
        (tv, actionId, event) -> onEditorAction(tv, actionId, event));
    webView.setHtmlCallback(
        html -> startSearch(html));
  }

  /**
   * Dismisses the loading dialog as soon as HTML arrives, before parsing finishes. It always
   * returns true.
   */
  private boolean startSearch(String input) {
    DialogUtils.dismissDialog();
    try {
      // Parse the loaded page off the UI thread
      Thread t = new Thread(() -> parseSearchResults(input));
      t.start();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  public static void onEmptyClick(View v) {}

  private void onBackClicked(View v) {
    onBackPressed();
  }

  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the search action is handled and consumed with true. Other actions return false and
    // keep their default behaviour.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
        DialogUtils.showLoadingDialog(context);
        webView.loadUrl(
            stringDecrypt("", 87)
                + binding.textInputEditText.getText());
      } else {
        // An empty query loads nothing and shows an inline error instead, which the text watcher
        // clears again.
        binding.textInputLayout.setErrorEnabled(true);
        binding.textInputLayout.setError(
            stringDecrypt("", 87));
      }
      return true;
    }
    return false;
  }

  private void setupResults() {
    DialogUtils.dismissDialog();
    // A new adapter is built on every search, wrapping listmap itself, so the grid always shows
    // the latest parse.
    BaseAdapter adapter = new GameSearchAdapter(listmap);
    adapter.setOnItemClickListener(
        (v, item, pos) -> onSearchItemClick(this, v, (HashMap) item, pos));

    // Animates the change when the layout manager and adapter are replaced below.
    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
    binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    binding.rv.setAdapter(adapter);
  }

  /**
   * The item argument is not read. The clicked row is found in listmap by pos, and one of its
   * fields is appended to a fixed prefix and passed as a single extra.
   */
  public static void onSearchItemClick(GameSearchActivity activity, View v, HashMap item, int pos) {
    Intent i = new Intent();
    i.putExtra(
        stringDecrypt("", 87),
        stringDecrypt("", 87)
            + activity.listmap.get(pos).get(
                stringDecrypt("", 87)));
    i.setClass(activity.context, GameBrowserActivity.class);
    activity.startActivity(i);
  }

  void parseSearchResults(String html) {
    try {
      ArrayList<HashMap<String, Object>> found = new ArrayList<>();
      // The page is narrowed twice between start and end markers, then split into per-item chunks.
      String code =
          DialogUtils.substringBetween(
              html,
              stringDecrypt("", 87),
              stringDecrypt("", 87));
      code =
          DialogUtils.substringBetween(
              code,
              stringDecrypt("", 87),
              stringDecrypt("", 87));
      String[] items = code.split(stringDecrypt("", 87));
      for (String item : items) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(
            stringDecrypt("", 87),
            DialogUtils.substringBetween(
                item,
                stringDecrypt("", 87),
                stringDecrypt("", 87)));
        // This field is narrowed twice and then has one substring replaced. The third field is
        // narrowed twice with no replacement.
        map.put(
            stringDecrypt("", 87),
            DialogUtils.substringBetween(
                    DialogUtils.substringBetween(
                        item,
                        stringDecrypt("", 87),
                        stringDecrypt("", 87)),
                    stringDecrypt("", 87),
                    stringDecrypt("", 87))
                .replace(
                    stringDecrypt("", 87),
                    stringDecrypt("", 87)));
        map.put(
            stringDecrypt("", 87),
            DialogUtils.substringBetween(
                DialogUtils.substringBetween(
                    item,
                    stringDecrypt("", 87),
                    stringDecrypt("", 87)),
                stringDecrypt("", 87),
                stringDecrypt("", 87)));
        found.add(map);
      }
      // found is fully built on the worker thread first, so the list is swapped in one step on the
      // UI thread.
      runOnUiThread(
          () -> {
            listmap.clear();
            listmap.addAll(found);
            setupResults();
          });
    } catch (Exception e) {
      // Any parsing exception drops the whole result and shows a long Snackbar whose action is a
      // GameSearchClickListener.
      e.printStackTrace();
      DialogUtils.dismissDialog();
      Snackbar sb =
          Snackbar.make(
              binding.getRoot(), stringDecrypt("", 87), Snackbar.LENGTH_LONG);
      sb.setAction(
          stringDecrypt("", 87), new GameSearchClickListener());
      sb.show();
    }
  }

  @Override
  public String getPageName() {
    return stringDecrypt("", 87);
  }

  // Decodes a hex-encoded string with a chained XOR
  public static String stringDecrypt(String encryptData, int keyAddress) {
    try {
      int len = encryptData.length() / 2;
      final int XOR_KEY = 0x7E;
      final int INITIAL_GROUP_XOR = 0x73;
      char[] c = encryptData.toCharArray();
      byte[] bs = new byte[len];
      int p;
      int i = 0;
      while (i < len) {
        // Each pair of characters becomes one byte: the first character's position in the lookup
        // string gives the high nibble and the second's gives the low nibble.
        p = "".indexOf(c[i * 2]) << 4;
        p |= "".indexOf(c[i * 2 + 1]);
        bs[i] = (byte) p;
        ++i;
      }
      // With keyAddress 87 (0x57), the key is 0x7E ^ 0x57 = 0x29.
      byte xored = (byte) (XOR_KEY ^ keyAddress);
      int post = bs[0];
      bs[0] = (byte) (INITIAL_GROUP_XOR ^ post);
      post = (INITIAL_GROUP_XOR ^ post);
      // Each output byte equals the previous output byte XOR the raw byte XOR the key. The first
      // byte instead uses 0x73 and has no previous byte.
      for (i = 1; i < bs.length; i++) {
        post = (post ^ bs[i]);
        bs[i] = (byte) (post ^ xored);
        post = (post ^ xored);
      }
      return new String(bs,"");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
