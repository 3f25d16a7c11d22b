/*
 * Shows one music playlist as a grid in binding.rv. lazyLoad shows a loading dialog and then calls
 * getPlayList. getPlayList builds the URL and a user-agent header and enqueues a
 * MusicTwoFragment$1 callback. Both outcomes of that callback dismiss the dialog, so the dialog
 * must be shown before the request starts. All encoded strings here go through stringDecrypt with
 * key 33.
 */
package com.dorsalio.vip.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMusicTwoBinding;
import com.dorsalio.vip.utils.DialogUtils;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding mBinding, final FragmentActivity activity) {
        // A very large view cache keeps views for nearly all items instead of rebinding them on
        // scroll, at the cost of memory.
        mBinding.rv.setItemViewCacheSize(9999);
    }

    // Hex-decodes the input, then undoes a rolling XOR keyed by i.
    public static String stringDecrypt(String str, int i) {
        String str2 = "";
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) ((str2.indexOf(charArray[i2 * 2]) << 4) | str2.indexOf(charArray[(i2 * 2) + 1]));
            }
            // The per-byte XOR key comes from i; with the callers' 33 it is 33 ^ 15 = 46.
            byte b = (byte) (i ^ 15);
            // The first byte is XORed with a fixed 30 and then seeds the chain for the remaining
            // bytes.
            byte b2 = (byte) (bArr[0] ^ 30);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) (b2 ^ bArr[i4] ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, str2);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void getPlayList(String movielist) {
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        // The playlist id is appended to the decoded base URL as it is, without encoding.
        builder.url = stringDecrypt("", 33) + movielist;
        // The header value is the device's default WebView user agent, looked up from the
        // fragment's context.
        builder.addHeader(stringDecrypt("", 33), WebSettings.getDefaultUserAgent(context));
        // The request runs asynchronously, and the callback keeps a reference to this fragment
        // until it completes.
        builder.build().enqueue(new MusicTwoFragment$1(this));
    }

    @Override
    public void lazyLoad() {
        // The dialog is shown before the request so that the callback's dismissDialog always has
        // one to close.
        DialogUtils.showLoadingDialog(context);
        getPlayList(stringDecrypt("", 33));
    }
}
