/*
 * Binds each map-backed row into an ItemMusicTwoBinding with a name, a bracketed list of strings
 * and an image loaded by Glide at original size and immediate priority. Every key is produced by
 * stringDecrypt during the bind. The view type equals the position, and onCreateView ignores it.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMusicTwoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        ItemMusicTwoBinding binding = (ItemMusicTwoBinding)viewBinding;
        binding.name.setText(String.valueOf(item.get(stringDecrypt(
                "",
                36))));
        // Serializing the value to JSON and parsing it back as ArrayList<String> turns whatever
        // list the map holds into strings. The key must be present: a null value parses to null,
        // and list.toArray then throws.
        ArrayList<String> list = new Gson().fromJson(new Gson().toJson(item.get(stringDecrypt(
                "",
                36))), new TypeToken<ArrayList<String>>(){}.getType());
        // Arrays.toString formats the list, so a list holding a and b shows as "[a, b]".
        String names = Arrays.toString(list.toArray(new String[0]));
        binding.content.setText(names);
        // The Glide builder passes through GlideDiskCache.cacheAll, and the builder it returns is
        // loaded into binding.image. SIZE_ORIGINAL skips downscaling to the view's size.
        GlideDiskCache.cacheAll(
                Glide.with(context)
                        .load(String.valueOf(item.get(stringDecrypt(
                                "",
                                36))))
                        .centerCrop()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .priority(Priority.IMMEDIATE)
        ).into(binding.image);
    }

    // Turns character pairs into bytes and undoes a chained XOR.
    public static String stringDecrypt(String input_, int code) {
        try {
            int len = input_.length() / 2;
            char[] chars = input_.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "".indexOf(chars[i * 2]) << 4;
                int lo = "".indexOf(chars[(i * 2) + 1]);
                data[i] = (byte) (hi | lo);
            }
            // For code 36, mask is 36 ^ 111 = 75, and the first byte is XORed with 112. Each later
            // byte also takes in the previous decoded byte.
            byte mask = (byte) (code ^ 111);
            byte decoded = (byte) (data[0] ^ 112);
            data[0] = decoded;
            for (int i = 1; i < len; i++) {
                decoded = (byte) (data[i] ^ decoded ^ mask);
                data[i] = decoded;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
