/*
 * Lists video entries as ItemVideoSniffBinding rows with a name, a fixed caption, a formatted size
 * and a thumbnail. onBindView fills the texts at once and hands the row to an AdapterTaskRunnable
 * on a pool thread. loadThumbnail reads a frame through DialogUtils.getVideoFrame and posts
 * showThumbnail with runOnUiThread, which sets the frame on the row's image view. Keys and the
 * caption come from stringDecrypt, which decodes hex pairs and undoes a chained XOR.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.vip.activity.AdapterTaskRunnable;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemVideoSniffBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /**
     * 密钥异或解密方法(对应加密方法)
     *
     * @param hexString 加密字符串
     * @param secret    密钥
     * @return 解密值
     */
    public static String stringDecrypt(String hexString, int secret) {
        String originalString = "";
        try {
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[length];
            String hexChar = "";
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int n;
                n = hexChar.indexOf(hexChars[pos]) << 4 | hexChar.indexOf(hexChars[pos + 1]);
                bytes[i] = (byte) n;
            }
            // Secret 27 gives a factor of 30 ^ 27 = 5.
            byte lastFactor = (byte) (30 ^ secret);
            byte lastByte = (byte) (bytes[0] ^ 34);
            bytes[0] = lastByte;
            for (int i = 1; i < length; i++) {
                lastByte = (byte) (lastByte ^ bytes[i] ^ lastFactor);
                bytes[i] = lastByte;
            }
            originalString = new String(bytes, hexChar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalString;
    }

    public static void showThumbnail(ItemVideoSniffBinding holder, Bitmap bitmap) {
        holder.image.setImageBitmap(bitmap);
    }

    // Runs on a worker thread; the frame is handed back to the UI thread.
    public static void loadThumbnail(VideoSniffAdapter adapter, HashMap item, ItemVideoSniffBinding holder) {
        // adapter.context must be an Activity, or the cast on the next line throws
        // ClassCastException. The view is only touched inside runOnUiThread because Android views
        // must be changed on the main thread.
        Bitmap bitmap = DialogUtils.getVideoFrame(String.valueOf(item.get(stringDecrypt("", 27))));
        ((Activity) adapter.context).runOnUiThread(() -> showThumbnail(holder, bitmap));
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {

        ItemVideoSniffBinding itemBinding = (ItemVideoSniffBinding) binding;

        AdapterTaskRunnable task = new AdapterTaskRunnable(this, item, itemBinding, 1);
        // The task runs on a pool thread, so onBindView returns without waiting for it.
        Executors.newCachedThreadPool().execute(task);

        itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 27))));
        itemBinding.content.setText(stringDecrypt("", 27));
        // The size text has one substring replaced, is parsed as a double and is rounded to a
        // long, so "2048.4" reaches formatFileSize as 2048. A non-numeric value throws
        // NumberFormatException here.
        itemBinding.size.setText(DialogUtils.formatFileSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 27))).replace(stringDecrypt("", 27), stringDecrypt("", 27))))));

    }

}
