/*
 * Shows a news page whose content comes from one HTTP request, and lets the user download that
 * page's image. When no VPN is active, initActivity enqueues the request, and the callback parses
 * the JSON reply into the shared map field. It then loads one image URL into two image views and
 * fills the news text, name, date and remark views. The options menu reads the same map to queue a
 * download with a timestamped file name, so the download uses whatever the last successful reply
 * stored there. A button toggle switches between two content panels.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityNewsBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import callback.ResponseCallback;
import imageeffect.ImageEffect;
import com.bumptech.glide.request.RequestOptions;
import com.selbenor.vip.R;

@Inverse("")
public class NewsActivity extends BaseActivity<ActivityNewsBinding> {

    /**
     * Shared between the response callback, which replaces it with the unwrapped inner JSON
     * object, and the download menu item, which reads URLs from it; until a reply is parsed it is
     * empty and lookups return null.
     */
    private HashMap<String, Object> map = new HashMap<>();

    @Override
    public String getPageName() {
        return stringDecrypt("", 21);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Makes the system bars transparent and pads the toolbar below the status bar; status and
        // navigation icons are dark unless uiMode equals 33.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 21));
        binding.ctl.setSubtitle(stringDecrypt("", 21));
        binding.toolbar.setNavigationOnClickListener((v) -> onBackPressed());
        DialogUtils.setInsetsPadding(binding.linear, 10);
        // The request is sent only when no VPN is active. Otherwise the views keep their layout
        // defaults and map stays empty.
        if (!AppUtils.isVpnActive()){
            http.RequestBuilder request = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
            request.url = stringDecrypt("", 21);
            request.build().enqueue(new ResponseCallback() {
                // Same hex + chained XOR decoding as stringDecrypt, with this callback's own fixed key.
                public static String decodeString(String data) {
                    try {
                        int len = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[len];
                        // Unlike stringDecrypt, the head byte (0x77) and chain key (118) are fixed
                        // here rather than derived from a parameter.
                        byte headByte = (byte) 0x77;
                        byte byteKey = (byte) 118;
                        int hexPos = 0;
                        // Each pair of characters becomes one byte: the first character's alphabet
                        // position is the high nibble, the second's the low nibble. An odd
                        // trailing character is ignored because len rounds down.
                        for (int hexDex = 0; hexDex < len; hexDex++) {
                            int nibble1 = "".indexOf(chars[hexPos++]) << 4;
                            int nibble0 = "".indexOf(chars[hexPos++]);
                            bytes[hexDex] = (byte) (nibble1 | nibble0);
                        }
                        byte b = (byte) (bytes[0] ^ headByte);
                        bytes[0] = b;
                        // Each byte is XORed with the previous decoded byte and the key, so a
                        // wrong byte corrupts every byte after it.
                        for (int i = 1; i < bytes.length; i++) {
                            b = (byte) (b ^ bytes[i] ^ byteKey);
                            bytes[i] = b;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    String response = (String) result;
                    // The dialog is closed before parsing so it goes away even when parsing fails.
                    DialogUtils.dismissDialog();
                    try{
                        map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
                        // The nested value is serialized back to JSON and parsed again to get a
                        // typed map. That inner object replaces the field, so later lookups,
                        // including the download, read from it.
                        map =  new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
                        RequestManager photoRequestManager = Glide.with(context);
                        ((RequestBuilder)((RequestBuilder)photoRequestManager.as(Drawable.class).load(map.get(decodeString("")))
                        .centerCrop()).priority(Priority.IMMEDIATE)).apply(RequestOptions.bitmapTransform(new ImageEffect()))
                        .into(binding.img);
                        // Same image and transform as above, shown in the second image view.
                        Glide.with(context).as(Drawable.class).load(map.get(decodeString("")))
                        .centerCrop().priority(Priority.IMMEDIATE)
                        .apply(RequestOptions.bitmapTransform(new ImageEffect()))
                        .into(binding.image);
                        // Animates the layout change caused by the text updates that follow.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        StringBuilder builder = new StringBuilder();
                        ArrayList<String> news = new Gson().fromJson(new Gson().toJson(map.get(decodeString(""))), new TypeToken<ArrayList<String>>(){}.getType());
                        // Every news line is followed by the same separator, including the last
                        // one.
                        for (String item : news.toArray(new String[0])) {
                            builder.append(item).append(decodeString(""));
                        }
                        binding.news.setText(builder.toString());
                        binding.name.setText(decodeString(""));
                        binding.date.setText((CharSequence) map.get(decodeString("")));
                        binding.weiyu.setText((CharSequence) map.get(decodeString("")));
                    }
                    catch (JsonSyntaxException | NullPointerException our) {
                        our.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    // Failures only close the dialog; nothing is shown to the user.
                    DialogUtils.dismissDialog();

                }});
        }
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // Only the check event acts, so unchecking a button leaves the panels as they are.
            // Each branch hides the keyboard and shows exactly one of the two panels.
            if(checkedId == R.id.button1 && isChecked){
                androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
                binding.linear1.setVisibility(View.VISIBLE);
                binding.linear2.setVisibility(View.GONE);

            }
            if(checkedId == R.id.button2 && isChecked){
                androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
                binding.linear1.setVisibility(View.GONE);
                binding.linear2.setVisibility(View.VISIBLE);

            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected matches; it always shows in the toolbar with
        // the download icon.
        menu.add(0, 0, 0, stringDecrypt("", 21)).setIcon(R.drawable.ic_download).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public boolean onOptionsItemSelected(MenuItem item) {
        int _id = item.getItemId();
        if (_id == 0) {
            // The download is queued only once the storage permission callback runs.
            StorageUtils.runWithPermission(this, result -> {
                // The file path is the download directory, a folder segment, a separator, a
                // prefix, the current time formatted by a pattern, and a suffix, so downloads made
                // at different times get different names. Aria's own permission and occupied-path
                // checks are skipped.
                Aria.download(context)
                .load(String.valueOf(map.get(stringDecrypt("", 21))))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(String.valueOf(map.get(stringDecrypt("", 21))))
                .setFilePath(StorageUtils.getDownloadDir() + stringDecrypt("", 21) +
                StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 21) +
                new SimpleDateFormat(stringDecrypt("", 21)).format(new Date()) + stringDecrypt("", 21))
                .create();
                Snackbar messagebar = Snackbar.make(binding.getRoot(), stringDecrypt("", 21), Snackbar.LENGTH_LONG);
                // The snackbar action opens the downloads screen through onDownloadsClicked.
                messagebar.setAction(stringDecrypt("", 21), clk -> onDownloadsClicked(clk));
                messagebar.show();
        });
        }
        // Every item, including id 0, still falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    void onDownloadsClicked(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    // Decodes a hex string, then undoes a chained XOR keyed by the given value.
    public static String stringDecrypt(String data, int key) {
        try {
            int len = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[len];
            byte headByte = (byte) 0x7e;
            // The chain key is the caller's key XORed with 0x35; for example, key 21 gives 0x15 ^
            // 0x35 = 0x20 (32).
            byte byteKey = (byte) (key ^ 0x35);
            int hexPos = 0;
            for (int hexDex = 0; hexDex < len; hexDex++) {
                int nibble1 = "".indexOf(chars[hexPos++]) << 4;
                int nibble0 = "".indexOf(chars[hexPos++]);
                bytes[hexDex] = (byte) (nibble1 | nibble0);
            }
            // Worked example with decoded bytes 0x7F, 0x41 and key 21: the first byte becomes 0x7F
            // ^ 0x7E = 0x01, and the second becomes 0x01 ^ 0x41 ^ 0x20 = 0x60.
            byte b = (byte) (bytes[0] ^ headByte);
            bytes[0] = b;
            for (int i = 1; i < bytes.length; i++) {
                b = (byte) (b ^ bytes[i] ^ byteKey);
                bytes[i] = b;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
