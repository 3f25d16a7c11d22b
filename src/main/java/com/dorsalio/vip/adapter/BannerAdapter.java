/*
 * Shows Banner objects as pages of a banner view. bindData fills each page's card with a circular
 * image and a title, and wires a click on the card to onBannerClick. onBannerClick compares the
 * banner's type with strings from stringDecrypt and builds one of three intents: one for
 * BrowserActivity, one with an action and a URI, or one for DebugActivity. It then starts that
 * intent from the clicked view's context.
 */
package com.dorsalio.vip.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;
import com.app.vip.activity.BrowserActivity;
import com.app.vip.activity.DebugActivity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import bean.Banner;
import keys.BannerKey;

public class BannerAdapter extends BaseBannerAdapter<Banner> {
    @Override
    public void bindData(BaseViewHolder<Banner> holder, Banner data, int position, int pageSize) {
        MaterialCardView root = holder.findViewById(R.id.cardview);
        AppCompatImageView image = holder.findViewById(R.id.imageview1);
        AppCompatTextView text = holder.findViewById(R.id.title);
        
        // Glide.with(image) ties the request to the view's lifecycle. MIN_VALUE asks for the
        // source size, and CircleCrop clips the result to a circle.
        Glide.with(image).load(data.imageUrl)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .apply(bitmapTransform(new CircleCrop())).into(image);
        
        text.setText(data.title);
        // The lambda captures this page's data, so a click reports the banner bound at that
        // moment.
        root.setOnClickListener(v -> BannerAdapter.onBannerClick(data, v));
    }
    
    @Override
    public int getLayoutId(int i) {
        // Every page uses item_banner, whatever view type i is passed in.
        return R.layout.item_banner;
    }
    
    public static void onBannerClick(Banner data, View v) {
        Intent i;
        // The type is converted to a String so it can be compared with equals against the decoded
        // strings.
        String type = String.valueOf(data.type);
        
        if (stringDecrypt("", 61).equals(type)) {
            i = new Intent(v.getContext(), BrowserActivity.class);
            // The banner's value goes to BrowserActivity as an extra, under a decoded key.
            i.putExtra(stringDecrypt("", 61), data.value);
        } else if (stringDecrypt("", 61).equals(type)) {
            // Here the value is parsed as a URI and sent with a decoded action and no component,
            // so the system picks the activity that handles it.
            Uri u = Uri.parse(data.value);
            i = new Intent();
            i.setAction(stringDecrypt("", 61));
            i.setData(u);
        } else {
            // Any unmatched type opens DebugActivity and passes a decoded prefix followed by the
            // title, stored under the name of the TARGET key.
            i = new Intent(v.getContext(), DebugActivity.class);
            i.putExtra(com.app.vip.fragment.ConfigKeys.ExtraKey.TARGET.name(), stringDecrypt("", 61) + data.title);
        }
        
        // The intent comes from whichever branch ran and is started with the clicked view's
        // context.
        v.getContext().startActivity(i);
    }

    // Decodes an obfuscated string: two characters per byte, then a chained XOR with the key
    public static String stringDecrypt(String s, int key) {
        try {
            // Characters are taken in pairs, each pair making one byte, so an odd final character
            // is discarded.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The lookup index of the first character fills the high four bits, and the second
                // character's index fills the low four bits.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Unlike other versions of the mask, the key is used as the mask directly, so 61 gives
            // the mask 0x3d for every byte after the first.
            byte mask = (byte) key;
            // The first byte is XORed only with 0x72, and each following byte is XORed with the
            // previous result and the mask.
            byte value = (byte) (bytes[0] ^ 0x72);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Decoding errors are printed and produce an empty string, so the equals checks in
            // onBannerClick just fail to match.
            e.printStackTrace();
            return "";
        }
    }
}
