/*
 * Binds string-keyed maps to rows. Each row shows a file name guessed from one stored value and a
 * size formatted from a stored value parsed as a number.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemAudioSniffBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AudioSniffAdapter(ArrayList<HashMap<String, Object>> arr) {
        super(arr);
    }

    @Override
    public int getItemViewType(int pos, HashMap<String, Object> bean) {
        // Returning the position gives each row its own view type, so no two positions share one.
        return pos;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int type) {
        return ItemAudioSniffBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding1, HashMap<String, Object> bean, final int position, int viewType, ArrayList<HashMap<String, Object>> arr) {
        ItemAudioSniffBinding binding = (ItemAudioSniffBinding) binding1;
        binding.name.setText(URLUtil.guessFileName(String.valueOf(bean.get(stringDecrypt("", 89))), null, null));
        // The stored value is turned into text, has one decoded substring replaced with another,
        // and is parsed with Double.parseDouble. That call throws NumberFormatException for
        // non-numeric text, including "null" from a missing key. Math.round then gives the long
        // that formatFileSize takes.
        double size = Double.parseDouble(String.valueOf(bean.get(stringDecrypt("", 89))).replace(stringDecrypt("", 89), stringDecrypt("", 89)));
        binding.content.setText(DialogUtils.formatFileSize(Math.round(size)));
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
            key ^= 0x65;
            // For key 89 (0x59), the mixed key is 0x59 ^ 0x65 = 0x3c, the same value the first
            // byte is xored with.
            int prevByte = bytes[0] ^ 0x3c;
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
