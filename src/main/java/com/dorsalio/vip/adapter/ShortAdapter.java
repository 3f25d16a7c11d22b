/*
 * Binds each map to an ItemShortBinding card that shows a label and a Glide-loaded image, and
 * opens MovieSearchActivity with that label when the card is tapped. Padding depends on the row's
 * place in the list, so only the gaps between cards get spacing. stringDecrypt turns hex pairs
 * into bytes and reverses a chained XOR; it supplies the key for the intent extra.
 */
package com.dorsalio.vip.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.movie.activity.MovieSearchActivity;
import com.dorsalio.vip.databinding.ItemShortBinding;
import com.bramerel.vip.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import keys.DataKey;

public class ShortAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ShortAdapter(ArrayList<HashMap<String, Object>> data) {
        this.data = data;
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
            // Secret 117 gives a factor of 73 ^ 117 = 60, which is XORed into every byte after the
            // first together with the previous decoded byte.
            byte lastFactor = (byte) (73 ^ secret);
            byte lastByte = (byte) (bytes[0] ^ 19);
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

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemShortBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {

        ItemShortBinding itemBinding = (ItemShortBinding) binding;

        // The label is captured by the click listener below, so each card searches for its own
        // label.
        final String label = StringUtils.nvl(item.get(DataKey.Label.VALUE), "").toString();
        Glide.with(itemBinding.appImage.getContext()).load(String.valueOf(item.get(DataKey.Url.VALUE))).into(itemBinding.appImage);

        itemBinding.shortTextLast.setText(label);
        View cirHolder = itemBinding.circular;
        // Start padding is 25 except on the first row, and end padding is 25 except on the last.
        // With three rows, position 0 gets (0, 25), position 1 gets (25, 25) and position 2 gets
        // (25, 0); a single row gets no padding.
        cirHolder.setPaddingRelative((position > 0) ? 25 : 0, 0, (position >= data.size() - 1) ? 0 : 25, 0);

        cirHolder.setOnClickListener(view -> {
            Intent intent = new Intent(context, MovieSearchActivity.class);
            intent.putExtra(stringDecrypt("", 117), label);
            context.startActivity(intent);
        });

    }

}
