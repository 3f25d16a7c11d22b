/*
 * Handles a hot search board response. It ends the refresh, reads the JSON into a map, and pulls
 * one entry out as a list of maps. It then animates the RecyclerView while a HotSearchAdapter with
 * a click listener is installed. decryptString supplies the entry's key.
 */
package com.app.vip.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.app.vip.activity.ActivityResultDispatcher2;
import com.dorsalio.vip.adapter.HotSearchAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.FragmentHotSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

// A board's answer: its ranking listed; an entry is handed to ActivityResultDispatcher2.
public final class HotSearchFragment$1 extends callback.ResponseCallback {
    public final HotSearchFragment this$0;
    public final FragmentHotSearchBinding vb;

    public HotSearchFragment$1(HotSearchFragment fragment, FragmentHotSearchBinding vb) {
        this.this$0 = fragment;
        this.vb = vb;
    }

    /**
     * Each pair of characters becomes one byte from the two nibble positions in a lookup alphabet.
     * The first byte is then XORed with 47, and each later byte with the previous decoded byte and
     * a space (0x20). For example, a raw 0x10 after a decoded 0x41 gives 0x41 ^ 0x10 ^ 0x20 =
     * 0x71.
     */
    public static String decryptString(String input) {
        try {
            // 2. 转换成字节数组（长度为原始字节长度）
            byte[] byteData = new byte[input.length() / 2];
            for (int i = 0; i < byteData.length; i++) {
                int high = "".indexOf(input.charAt(i * 2)) << 4;
                int low = "".indexOf(input.charAt(i * 2 + 1));
                byteData[i] = (byte) (high | low);
            }

            byte prevByte;

            byte xorByte = (byte) (47 ^ byteData[0]);
            byteData[0] = xorByte;
            prevByte = xorByte;
            for (int i = 1; i < byteData.length; i++) {
                xorByte = (byte) (prevByte ^ byteData[i] ^ ' ');
                byteData[i] = xorByte;
                prevByte = xorByte;
            }

            // 4. 返回解密后的字符串
            return new String(byteData, "");

        } catch (Exception e) {
            // Any failure, such as a character outside the alphabet pushing a byte out of range or
            // an unsupported charset name, returns an empty string.
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public final void onSuccess(Object data) {
        String localData = (String) data;
        // The indicator ends first, so it stops even when the JSON below fails to parse.
        vb.srl.finishRefresh(true);
        try {
            HashMap<String, Object> map = new Gson().fromJson(localData, new TypeToken<HashMap<String, Object>>() {
            }.getType());

            // The entry was read as a generic Object, so it is written back to JSON and parsed
            // again to get a typed list of maps.
            ArrayList<HashMap<String, Object>> dataList = new Gson().fromJson(new Gson().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // The transition starts before the adapter is swapped, so the change in rows is
            // animated.
            TransitionManager.beginDelayedTransition(vb.rv, new AutoTransition());
            BaseAdapter adapter = new HotSearchAdapter(dataList);
            adapter.setOnItemClickListener(new ActivityResultDispatcher2(this, 5));
            vb.rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception err) {
        // Passing false ends the refresh as failed without touching the list.
        vb.srl.finishRefresh(false);
    }

    /**
     * Uses the same scheme as decryptString.
     */
    public static String decodeString(String input) {
        return decryptString(input);
    }
}
