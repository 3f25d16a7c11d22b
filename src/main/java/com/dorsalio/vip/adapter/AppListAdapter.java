/*
 * Binds app detail entities to list rows showing name, size, a relative or raw time text, a
 * Glide-loaded icon and a button whose visibility depends on the entry. The row text and a marker
 * substring in the time field decide whether the icon value is loaded as given or rebuilt through
 * ImageUrlBuilder. A second check afterward can override that choice.
 */
package com.dorsalio.vip.adapter;

import android.support.v4.media.session.GlideDiskCache;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.haozhang.lib.SlantedTextView;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemAppListBinding;
import com.dorsalio.vip.service.domain.AppDetailsEntity;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.bramerel.vip.utils.StringUtils;
import com.bramerel.vip.utils.TimeFormatter;
import com.selbenor.vip.R;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter<AppDetailsEntity> {
    public AppListAdapter(ArrayList<AppDetailsEntity> arr) {
        super(arr);
    }

    @Override
    public int getItemViewType(int pos, AppDetailsEntity bean) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int type) {
        return ItemAppListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding1, AppDetailsEntity bean, final int position, int viewType, ArrayList<AppDetailsEntity> arr) {
        ItemAppListBinding binding = (ItemAppListBinding) binding1;
        // A null name becomes an empty string, then the decoded marker is removed before display.
        binding.name.setText(StringUtils.nvl(bean.getName_all(), "").replace(stringDecrypt("", 53), ""));
        binding.size.setText(StringUtils.nvl(bean.getSize(), ""));
        String str = bean.getLCreateTime();
        // A non-empty creation timestamp wins and is formatted as elapsed time. Long.valueOf
        // throws NumberFormatException here if that value is not a plain integer.
        String result = StringUtils.isEmpty(str) ? bean.getTime() : TimeFormatter.formatTimeAgo(Long.valueOf(str));
        String text = StringUtils.nvl(result, "");
        if (StringUtils.isNotEmpty(text)) {
            binding.content.setText(text);
            // When the time field carries the marker, the icon value is used directly and the
            // button is hidden. Otherwise the URL is rebuilt with ImageUrlBuilder and the button
            // is shown.
            if (StringUtils.nvl(bean.getTime(), "").contains(stringDecrypt("", 53))) {
                GlideDiskCache.cacheAll(Glide.with(context).load(String.valueOf(bean.getIco())).centerCrop().override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.imageview1);
                binding.materialbutton1.setVisibility(View.GONE);
            } else {
                GlideDiskCache.cacheAll(Glide.with(context).load(ImageUrlBuilder.buildUrl(String.valueOf(bean.getIco()), stringDecrypt("", 53))).centerCrop().override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.imageview1);
                binding.materialbutton1.setVisibility(View.VISIBLE);
            }
        } else {
            // With no time text, the content view is left as it was, and the rebuilt icon URL is
            // loaded with the button shown.
            GlideDiskCache.cacheAll(Glide.with(context).load(ImageUrlBuilder.buildUrl(String.valueOf(bean.getIco()), stringDecrypt("", 53))).centerCrop().override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.imageview1);
            binding.materialbutton1.setVisibility(View.VISIBLE);
        }
        // This check runs after the first block so it can override it. An entry with an empty size
        // and no marker in its time reloads the raw icon value into the same image view, replacing
        // the earlier Glide request for that target, and shows the button plus st with decoded
        // text and the slanted_label color.
        if (StringUtils.isEmpty(bean.getSize()) && !StringUtils.nvl(bean.getTime(), "").contains(stringDecrypt("", 53))) {
            GlideDiskCache.cacheAll(Glide.with(context).load(String.valueOf(bean.getIco())).centerCrop().override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.imageview1);
            binding.materialbutton1.setVisibility(View.VISIBLE);
            binding.st.setVisibility(View.VISIBLE);
            binding.st.setText(stringDecrypt("", 53));
            int color = ContextCompat.getColor(context, R.color.slanted_label);
            binding.st.setSlantedBackgroundColor(color);
        } else {
            // Otherwise st is shown only when the row text contains one of the decoded strings,
            // and is set to GONE for every other row, so each bind sets its visibility.
            if (text.contains(stringDecrypt("", 53)) || text.contains(stringDecrypt("", 53))) {
                binding.st.setVisibility(View.VISIBLE);
                binding.st.setText(stringDecrypt("", 53));
            } else {
                binding.st.setVisibility(View.GONE);
            }
        }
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
            // This uses the same pair-to-byte decoding and chained xor as the other adapters'
            // decoders, with this class's constants: key 53 (0x35) becomes 0x35 ^ 0x68 = 0x5d, and
            // the first byte is xored with 0x12.
            key ^= 0x68;
            int prevByte = bytes[0] ^ 0x12;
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
