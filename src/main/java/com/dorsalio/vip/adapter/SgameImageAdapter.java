/*
 * Binds each map-backed row into an ItemWallpaperThreeBinding that shows only an image, loaded by
 * Glide from a URL field whose key comes from stringDecrypt. All rows share view type 0 and one
 * binding class.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemWallpaperThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameImageAdapter extends BaseAdapter<HashMap<String, Object>> {

    public SgameImageAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperThreeBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        ItemWallpaperThreeBinding binding = (ItemWallpaperThreeBinding) viewBinding;
        // SIZE_ORIGINAL makes Glide decode at the source image's full dimensions rather than the
        // view's. A missing key reaches load as the string "null".
        GlideDiskCache.cacheAll(
                Glide.with(context)
                        .load(String.valueOf(item.get(stringDecrypt(
                                "",
                                13))))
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
            // For code 13, mask is 13 ^ 14 = 3, and the first byte is XORed with 95. Each later
            // byte is XORed with the previous decoded byte and 3; for example, raw 0x50 after
            // decoded 0x41 gives 0x12.
            byte mask = (byte) (code ^ 14);
            byte decoded = (byte) (data[0] ^ 95);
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
