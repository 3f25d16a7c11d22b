/*
 * Takes a pasted link, asks which of two ways to read it, and fetches it while a loading dialog is
 * shown. Choice 0 sends the reply to AtlasParseActivity$2, and any other choice to
 * AtlasParseActivity$5. Both fill the items list through getItems and install the adapter
 * themselves. initActivity sets up the toolbar, the parse button and a window-insets callback for
 * the floating button.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityAtlasParseBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.google.android.exoplayer2.ViewCallbacks;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.selbenor.vip.DialogButtonClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import http.RequestBuilder;

// Image-set parser: the pasted link is read one of two ways into a grid of images; each can be opened, copied or
// downloaded, the button downloads them all.
@Inverse("")
public class AtlasParseActivity extends BaseActivity<ActivityAtlasParseBinding> {
    /**
     * This list is shared with both reply callbacks through getItems. Each reply clears it and
     * fills it again before handing it to a new adapter.
     */
    private final ArrayList<HashMap<String, Object>> items = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.button.setText(stringDecrypt("", 45));
        binding.button.setOnClickListener(new IndexedActivityClickListener(this, 1));
        // The insets callback is used so the floating button's margin can follow the system bars,
        // as applyWindowInsets does.
        ViewUtils.doOnApplyWindowInsets(binding.fab, new ViewCallbacks(this, 2));
    }

    // The parse button: asks which way to read the link.
    public static void onViewClick(AtlasParseActivity activity, View view) {
        // An empty field only shows an error on the field; no dialog opens and no request is sent.
        if (TextUtils.isEmpty(activity.binding.textInputEditText.getText())) {
            activity.binding.textInputEditText.setError(stringDecrypt("", 45));
            return;
        }
        new MaterialAlertDialogBuilder(activity)
                .setTitle(stringDecrypt("", 45))
                .setItems(new String[]{stringDecrypt("", 45), stringDecrypt("", 45)}, new DialogButtonClickListener(activity, 1))
                .show();
    }

    public static void onAtlasButtonClick(AtlasParseActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        DialogUtils.showLoadingDialog(activity.context);
        RequestBuilder builder = new RequestBuilder();
        // The trimmed field text is the URL, so spaces pasted around the link are dropped.
        builder.url = String.valueOf(activity.binding.textInputEditText.getText()).trim();
        // which is the index of the tapped dialog item.
        builder.build().enqueue(which == 0 ? new AtlasParseActivity$2(activity) : new AtlasParseActivity$5(activity));
    }

    // The parsed images (both ways fill the same list).
    public static ArrayList getItems(AtlasParseActivity activity) {
        return activity.items;
    }

    /**
     * Returns the same list as getItems.
     */
    public static ArrayList getResultList(AtlasParseActivity activity) {
        return activity.items;
    }

    // Keeps the download button above the navigation bar.
    public static WindowInsetsCompat applyWindowInsets(AtlasParseActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        // The floating button gets a 16 dp margin on every side, plus the bottom system inset at
        // the bottom. For example, at density 2 with a 48 px navigation bar, the side margins are
        // 32 px and the bottom margin is 80 px.
        int margin = (int) ViewUtils.dpToPx(activity, 16);
        params.setMargins(margin, margin, margin, margin + insets.getSystemWindowInsetBottom());
        view.setLayoutParams(params);
        // The insets are returned without being consumed, so other views still receive them.
        return insets;
    }

    /**
     * Turns each pair of characters into one byte, using their positions in the lookup string as
     * the high and low four bits. It then undoes a chain: the first byte is XORed with a constant,
     * and each later byte with the previous output and a mask made from key. Any exception returns
     * an empty string.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (key ^ 0x3a);
            byte prev = (byte) (bytes[0] ^ 0x58);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                prev = (byte) (bytes[i] ^ prev ^ k);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
