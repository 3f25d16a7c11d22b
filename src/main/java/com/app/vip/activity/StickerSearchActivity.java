/*
 * Sticker search screen. The keyboard search action, pull-to-refresh and load-more each build a
 * request URL from a page offset and the typed query, then enqueue it with a response callback.
 * Search and refresh reset the offset to 0, and their callbacks replace the result list through
 * the static accessors and install a new grid adapter. Load-more advances the offset by 100 and
 * appends the next page to the existing list, notifying the current adapter of the inserted range.
 * A failed load-more rolls the offset back.
 */
package com.app.vip.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityStickerSearchBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Inverse({"", ""})
public class StickerSearchActivity extends BaseActivity<ActivityStickerSearchBinding> {

    private String string;
    private HashMap<String, Object> map = new HashMap<>();
    // Current results backing the grid adapter: replaced by the search and refresh callbacks, and
    // extended by load-more.
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    // Holds only the most recent load-more page, which is used to compute the inserted range.
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    // Page offset placed in the request URL: 0 after a search or refresh, plus 100 for each
    // load-more, and rolled back when a load-more fails.
    private int offset = 0;

    // Uses the same pair-to-byte and chained-XOR steps as the callbacks' helpers, but derives the
    // chaining byte from i, so the same input with a different i gives a different result.
    public static String stringDecrypt(String s, int i) {
        try {
            int i1 = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i1];
            for (int i2 = 0; i2 < i1; i2++) {
                int i3 = i2 * 2;
                int i4 = "".indexOf(cs[i3]) << 4;
                bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
            }
            byte b = (byte) (i ^ 0x24);
            byte b1 = (byte) (bs[0] ^ 0x77);
            bs[0] = b1;
            for (int i2 = 1; i2 < i1; i2++) {
                b1 = (byte) (b1 ^ bs[i2] ^ b);
                bs[i2] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // These static accessors let the separate callback classes read and replace the private list.
    public static ArrayList getListmap(StickerSearchActivity activity) {
        return activity.listmap;
    }

    public static void setListmap(StickerSearchActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 124);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 124));
        binding.ctl.setSubtitle(stringDecrypt("", 124));

        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.rv, 10);
        // Keeps up to 9999 off-screen item views cached, so scrolling back does not rebind them.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error shown after an empty search.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query shows an error instead of sending a request; in both cases the
                // search action is consumed by returning true.
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    DialogUtils.showLoadingDialog(context);
                    offset = 0;
                    WallpaperApi.RequestBuilder requestBuilder = new WallpaperApi.RequestBuilder();
                    requestBuilder.url = stringDecrypt("", 124) + offset + stringDecrypt("", 124) + binding.textInputEditText.getText();
                    requestBuilder.addParam(stringDecrypt("", 124), stringDecrypt("", 124));
                    // This callback dismisses the loading dialog shown above on both success and
                    // failure.
                    requestBuilder.getCall().enqueue(new StickerSearchActivity$2(this));
                } else {
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 124));
                }
                return true;
            }
            // Other editor actions are left to the default handling.
            return false;
        });
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
    }

    // Re-runs the current query from offset 0; its callback replaces the list and ends the
    // refresh.
    public void refreshData(RefreshLayout ic) {
        offset = 0;
        WallpaperApi.RequestBuilder requestBuilder = new WallpaperApi.RequestBuilder();
        requestBuilder.url = stringDecrypt("", 124) + offset + stringDecrypt("", 124) + binding.textInputEditText.getText();
        requestBuilder.addParam(stringDecrypt("", 124), stringDecrypt("", 124));
        requestBuilder.getCall().enqueue(new StickerSearchActivity$1(this));
    }

    private void loadMoreData(RefreshLayout ic) {
        // The offset is advanced before the URL is built so this page follows the last one; for
        // example, the second page moves it from 0 to 100.
        offset += 100;
        WallpaperApi.RequestBuilder requestBuilder = new WallpaperApi.RequestBuilder();
        requestBuilder.url = stringDecrypt("", 124) + offset + stringDecrypt("", 124) + binding.textInputEditText.getText();
        requestBuilder.addParam(stringDecrypt("", 124), stringDecrypt("", 124));
        requestBuilder.getCall().enqueue(new ResponseCallback() {

            @Override
            public void onSuccess(Object result) {
                binding.srl.finishLoadMore(true);
                try {
                    listmap1 = (ArrayList) new Gson().fromJson((String) result, new StickerSearchActivity$4$1().getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    listmap.addAll(listmap1);
                    // Example: with 100 items shown and 100 new ones, the list grows to 200 and
                    // positions 100 to 199 are reported as inserted, so the existing views are
                    // kept.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                binding.srl.finishLoadMore(false);
                // Undoes the advance so a retry requests the same page again, for example 100 back
                // to 0.
                offset -= 100;
            }
        });
    }

    // Finds a NumberPicker field by name through reflection and sets it to a red ColorDrawable;
    // the loop stops at the first match, and argument or access errors are only printed.
    private void setNumberPickerDividerColor(NumberPicker np) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field picketField : pickerFields) {
            if (picketField.getName().equals(stringDecrypt("", 124))) {
                picketField.setAccessible(true);
                try {
                    picketField.set(np, new ColorDrawable(Color.RED));
                } catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
