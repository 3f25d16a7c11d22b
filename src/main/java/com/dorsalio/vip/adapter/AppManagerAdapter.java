/*
 * Binds app entries to rows showing name, icon, version name and the size of the file at the
 * entry's source directory. The format and unit text come from the class's decoder.
 */
package com.dorsalio.vip.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemAppManagerBinding;

import java.io.File;
import java.util.ArrayList;

public class AppManagerAdapter extends BaseAdapter<AppManagerData.AppEntry> {
    public AppManagerAdapter(ArrayList<AppManagerData.AppEntry> arr) {
        super(arr);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int type) {
        return ItemAppManagerBinding.class;
    }

    @Override
    public int getItemViewType(int pos, AppManagerData.AppEntry bean) {
        return 0;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindView(ViewBinding binding1, AppManagerData.AppEntry data, int position, int viewType, ArrayList<AppManagerData.AppEntry> arr) {
        ItemAppManagerBinding binding = (ItemAppManagerBinding) binding1;
        binding.name.setText(data.name);
        binding.imgIcon.setImageDrawable(data.icon);
        File sourceFile = new File(data.appInfo.sourceDir);
        // The branch tests bytes/1000 but divides by 1024. For 1,048,576 bytes, 1048 > 1024, so it
        // formats 1,048,576/1024/1024 = 1.0. For 1,024,999 bytes, 1024 fails the test, so it shows
        // the integer 1,024,999/1024 = 1000. A missing file has length 0.
        String str = ((sourceFile.length() / 1000) > 1024)
                ? String.format(stringDecrypt("", 63), (double) sourceFile.length() / (double) 1024 / 1024) + stringDecrypt("", 63)
                : (sourceFile.length() / 1024) + stringDecrypt("", 63);
        binding.size.setText(str);
        binding.versionName.setText(data.versionName);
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
            key ^= 0x4b;
            int prevByte = bytes[0] ^ 0x44;
            bytes[0] = (byte) prevByte;
            for (int i = 1; i < length; i++) {
                // Each output byte is the input byte xored with the previous output byte and the
                // mixed key (0x3f ^ 0x4b = 0x74 for key 63), so one wrong input byte corrupts
                // every byte that follows.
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
