/*
 * Detail screen for one movie, built entirely from Intent extras. The poster is loaded with Glide,
 * and the name, an HTML description, remarks and a date are filled in. One more extra is split
 * into play sources, stored as maps in listmap and shown as buttons in a RecyclerView through
 * MovieButtonAdapter. Tapping a button opens a three-button dialog whose buttons are wired only
 * after it is shown. These buttons lead to playback in PlayerActivity, opening the link in an
 * external app, or copying the link. Static methods at the end forward to the private handlers for
 * the listener objects, and strings come from this file's own stringDecrypt.
 */
package com.app.vip.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.GlideDiskCache;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.OpenExternallyClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.MovieButtonAdapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityMovieDetailsBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {

    /**
     * Holds one map per play source, in the order the sources appear in the extra. initActivity
     * fills it, and it is then passed to the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private void handleBack(View view) {
        onBackPressed();
    }

    /**
     * The dialog is dismissed first, then an explicit intent is built with two string extras and a
     * boolean false. String.valueOf turns a missing map entry into the text "null" rather than
     * failing.
     */
    private void handlePlayEpisode(AlertDialog dialog, HashMap<String, Object> _data, View _view) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 55), String.valueOf(_data.get(stringDecrypt("", 55))));
        intent.putExtra(stringDecrypt("", 55), String.valueOf(_data.get(stringDecrypt("", 55))));
        intent.putExtra(stringDecrypt("", 55), false);
        intent.setClass(context, PlayerActivity.class);
        startActivity(intent);
    }

    /**
     * Implicit intent with an action and a MIME type. If no app can handle it, startActivity
     * throws, and the exception is only logged. Unlike the other two handlers, this one does not
     * dismiss the dialog.
     */
    private void handleOpenExternal(HashMap<String, Object> _data, View _view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 55));
            intent.setDataAndType(Uri.parse(String.valueOf(_data.get(stringDecrypt("", 55)))), stringDecrypt("", 55));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog, then puts one entry of the item map on the clipboard as plain text. A
     * missing entry is copied as "null".
     */
    private void handleCopyLink(AlertDialog dialog, HashMap<String, Object> map, View _view) {
        dialog.dismiss();

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 55));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 55), String.valueOf(map.get(stringDecrypt("", 55))));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 55), Toast.LENGTH_SHORT).show();
    }

    /**
     * Listeners are set through getButton only after the dialog is shown, because the buttons do
     * not exist before that. Listeners attached this way also replace the default auto-dismiss,
     * which is why the play and copy handlers call dismiss themselves.
     */
    private void handleDialogShow(AlertDialog alertDialog, HashMap<String, Object> datar, DialogInterface di) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener2(this, alertDialog, datar, 0));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new OpenExternallyClickListener(1, this, datar));
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new MovieDialogClickListener(this, alertDialog, datar, 0));
    }

    private void handleItemMenu(View _view, HashMap<String, Object> _data, int _position) {

        // Passing null listeners here only creates the three buttons. Their real behaviour is
        // attached in handleDialogShow.
        AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(context)
                .setNeutralButton(stringDecrypt("", 55), null)
                .setNegativeButton(stringDecrypt("", 55), null)
                .setPositiveButton(stringDecrypt("", 55), null);
        AlertDialog alertDialog = dialogBuilder.create();

        alertDialog.setTitle(stringDecrypt("", 55));
        alertDialog.setMessage(String.valueOf(_data.get(stringDecrypt("", 55))));

        // Runs on each show, so the buttons are wired again every time this dialog appears.
        alertDialog.setOnShowListener(dialog -> handleDialogShow(alertDialog, _data, dialog));

        alertDialog.show();
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Same icon rule as the other screens: dark icons unless uiMode equals exactly 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33)).navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33)).init();
        binding.toolbar.setTitle(stringDecrypt("", 55));
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws if setSupportActionBar produced no action bar. The next line
        // relies on the same bar being present.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new com.google.android.material.datepicker.BackDownloadsDismissClickListener(this, 6));

        DialogUtils.setInsetsPadding(binding.rv, 15);
        // A very large view cache keeps item views instead of rebinding them while the list
        // scrolls.
        binding.rv.setItemViewCacheSize(9999);
        // Here i is the app bar's vertical offset, and it grows more negative as the bar
        // collapses. For example, an offset of -75 gives abs 75 >= 60, so the layout becomes
        // invisible. An offset of -30 keeps it visible. The delayed transition animates each
        // switch.
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {

            TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition().addTarget(binding.layout));
            if (Math.abs(i) >= 60) {
                binding.layout.setVisibility(View.INVISIBLE);
            } else {
                binding.layout.setVisibility(View.VISIBLE);
            }
        });
        // Integer.MIN_VALUE for both dimensions is Glide's original-size marker, so the image is
        // not downscaled before center-cropping.
        GlideDiskCache.cacheAll(Glide.with(context).load((getIntent().getStringExtra(stringDecrypt("", 55)))).centerCrop().dontAnimate().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(getIntent().getStringExtra(stringDecrypt("", 55)));
        // requireNonNull throws if the description extra is absent. One substring is stripped
        // before the text is parsed as compact HTML.
        binding.content.setText(HtmlCompat.fromHtml(Objects.requireNonNull(
                getIntent().getStringExtra(stringDecrypt("", 55))).replace(stringDecrypt("", 55), ""),
                HtmlCompat.FROM_HTML_MODE_COMPACT
        ));
        binding.remarks.setText(getIntent().getStringExtra(stringDecrypt("", 55)));
        binding.pubdate.setText(getIntent().getStringExtra(stringDecrypt("", 55)));

        // This extra is required, or requireNonNull throws. Each piece produced by the split
        // becomes one map with two entries. Both entries are cut from the piece by
        // DialogUtils.substringBetween, on either side of a separator.
        for (String playSource : Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 55))).split(stringDecrypt("", 55))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 55), DialogUtils.substringBetween(playSource, "", stringDecrypt("", 55)));
            map.put(stringDecrypt("", 55), DialogUtils.substringBetween(playSource, stringDecrypt("", 55), ""));
            listmap.add(map);
        }

        // The transition starts before the adapter is set, so the buttons appear animated.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        BaseAdapter adapter = new MovieButtonAdapter(this.listmap);
        adapter.setOnItemClickListener(new com.google.android.exoplayer2.ItemMenuClickListener(this, 3));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 55);
    }


    /**
     * Same scheme as the other activity's decoder, but with different constants. The first byte is
     * XORed with 0x64, and each later byte is XORed with the previous decoded byte and (key ^
     * 0x4e). With key 55 that mask is 0x37 ^ 0x4e = 0x79. Any exception yields an empty string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            // Hex-decode the input into bytes
            int len = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] encrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                encrypted[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));
            }

            byte nextValue;
            byte currentValue = (byte) (key ^ 0x4e);

            nextValue = (byte) (encrypted[0] ^ 0x64);
            encrypted[0] = nextValue;

            // Undo the running XOR chain
            for (int i = 1; i < len; i++) {
                nextValue = (byte) (nextValue ^ encrypted[i] ^ currentValue);
                encrypted[i] = nextValue;
            }

            return new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Forwards to the external-app handler.
     */
    public static void openInExternalApp(MovieDetailsActivity movieDetailsActivity, HashMap<String, Object> _data, View _view) {
        movieDetailsActivity.handleOpenExternal(_data, _view);
    }

    /**
     * Forwards to the copy-link handler.
     */
    public static void copyLink(MovieDetailsActivity movieDetailsActivity, AlertDialog dialog, HashMap<String, Object> map, View _view) {
        movieDetailsActivity.handleCopyLink(dialog, map, _view);
    }

    /**
     * Forwards to the play handler.
     */
    public static void playEpisode(MovieDetailsActivity movieDetailsActivity, AlertDialog dialog, HashMap<String, Object> _data, View _view) {
        movieDetailsActivity.handlePlayEpisode(dialog, _data, _view);
    }

    /**
     * Forwards to the handler that builds and shows the item dialog.
     */
    public static void showItemMenu(MovieDetailsActivity movieDetailsActivity, View _view, HashMap<String, Object> _data, int _position) {
        movieDetailsActivity.handleItemMenu(_view, _data, _position);
    }

    /**
     * Forwards to the back handler.
     */
    public static void onBackClick(MovieDetailsActivity movieDetailsActivity, View view) {
        movieDetailsActivity.handleBack(view);
    }

    /**
     * Forwards to the handler that wires the dialog buttons.
     */
    public static void onDialogShow(MovieDetailsActivity movieDetailsActivity, AlertDialog alertDialog, HashMap<String, Object> datar, DialogInterface di) {
        movieDetailsActivity.handleDialogShow(alertDialog, datar, di);
    }
}
