/*
 * Binds app detail entities to items that show an icon loaded by Glide from a rebuilt URL and the
 * app's full name. Each item is padded so that only the edges between neighbouring items get
 * space.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemAppRecommendBinding;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.bramerel.vip.utils.ImageUrlBuilder;

import java.util.ArrayList;

public class AppRecommendAdapter extends BaseAdapter<AppDetailsEntity> {
    public AppRecommendAdapter(ArrayList<AppDetailsEntity> arr) {
        // Assigns the inherited data field directly instead of passing the list to a super
        // constructor, so the implicit no-argument super constructor runs first.
        this.data = arr;
    }

    @Override
    public int getItemViewType(int pos, AppDetailsEntity bean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int type) {
        return ItemAppRecommendBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding1, AppDetailsEntity bean, int position, int viewType, ArrayList<AppDetailsEntity> arr) {
        ItemAppRecommendBinding binding = (ItemAppRecommendBinding) binding1;
        Object image = bean.getIco();
        Glide.with(binding.appImage.getContext())
                .load(ImageUrlBuilder.buildUrl(String.valueOf(image), stringDecrypt("", 64)))
                .into(binding.appImage);
        String name = bean.getName_all();
        binding.appTextLast.setText(name);
        // Inner edges get 25 pixels and outer edges none. In a list of 5, position 0 gets (0, 25),
        // position 2 gets (25, 25) and position 4 gets (25, 0). A single item gets (0, 0).
        int startPadding = (position > 0) ? 25 : 0;
        int endPadding = (position < arr.size() - 1) ? 25 : 0;
        binding.circular.setPaddingRelative(startPadding, 0, endPadding, 0);
    }

    // 按字母表解码成字节后逐字节链式异或还原字符串
    public static String stringDecrypt(String encryptedString, int key) {
        try {
            int length = encryptedString.length() / 2;
            char[] chars = encryptedString.toCharArray();
            byte[] bytes = new byte[length];
            final String HEX_CHARS_STR = "";
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                bytes[i] = (byte) ((HEX_CHARS_STR.indexOf(chars[index]) << 4) | HEX_CHARS_STR.indexOf(chars[index + 1]));
            }
            key ^= 0x68;
            // Key 64 (0x40) is mixed to 0x40 ^ 0x68 = 0x28 for the later bytes, while the first
            // byte is xored with 0x5f alone.
            int prevByte = bytes[0] ^ 0x5f;
            bytes[0] = (byte) prevByte;
            for (int i = 1; i < length; i++) {
                prevByte = bytes[i] ^ prevByte ^ key;
                bytes[i] = (byte) prevByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
