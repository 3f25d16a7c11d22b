/*
 * A WebView client that checks every resource a page loads. Each onLoadResource hands the URL to a
 * ModeRunnable on a new cached thread pool. When a new page starts, the image, video and audio
 * results are reset. This clears the fragment's three lists and the host activity's matching
 * result fragments, and relabels tabs 1 to 3. The host can be a SearchActivity or a SniffActivity,
 * which name their tab layouts differently.
 */
package com.app.vip.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.app.vip.activity.ModeRunnable;
import com.app.vip.activity.SearchActivity;
import com.app.vip.activity.SniffActivity;
import com.just.agentweb.WebViewClient;

import java.util.Objects;
import java.util.concurrent.Executors;

// The sniffing page client of SniffWebFragment: each resource the page loads is checked (ModeRunnable).
public class SniffWebFragment$1 extends WebViewClient {
    public final SniffWebFragment this$0;

    public SniffWebFragment$1(SniffWebFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // The check runs off the WebView's callback thread, so loading is not held up while each
        // URL is examined.
        Runnable mRunnable = new ModeRunnable(this, url, 1);
        Executors.newCachedThreadPool().execute(mRunnable);
    }

    /**
     * Each pair of characters becomes one byte from the nibble positions in a lookup alphabet. The
     * first byte is XORed with 0x26, which equals 38. Any exception returns "".
     */
    public String decryptString(String encryptedText) {
        try {
            int len = encryptedText.length() / 2;
            char[] textArr = encryptedText.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                buf[i] = (byte) (("".indexOf(textArr[i * 2]) << 4) |
                        ("".indexOf(textArr[i * 2 + 1])));
            }
            byte k = (byte) 38;
            // each byte is chained with the previously decoded byte and the key
            byte prev = (byte) (0x26 ^ buf[0]);
            buf[0] = prev;
            for (int index = 1; index < len; index++) {
                prev = (byte) (prev ^ buf[index] ^ k);
                buf[index] = prev;
            }
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each list is cleared together with its result fragment and tab label, so the count shown
        // cannot disagree with the list.
        if (this$0.requireActivity() instanceof SearchActivity) {
            SearchActivity searchActivity = (SearchActivity) this$0.requireActivity();
            this$0.imageList.clear();
            searchActivity.sniffImageFragment.removeDataAll();
            // requireNonNull throws if the tab layout has fewer than four tabs, so both host
            // layouts must provide tabs 1 to 3.
            Objects.requireNonNull(Objects.requireNonNull(searchActivity.getBinding().tabs.getTabAt(1))).setText(decryptString(""));
            this$0.videoList.clear();
            searchActivity.sniffVideoFragment.removeDataAll();
            Objects.requireNonNull(Objects.requireNonNull(searchActivity.getBinding().tabs.getTabAt(2))).setText(decryptString(""));
            this$0.audioList.clear();
            searchActivity.sniffAudioFragment.removeDataAll();
            Objects.requireNonNull(Objects.requireNonNull(searchActivity.getBinding().tabs.getTabAt(3))).setText(decryptString(""));
        }
        // SniffActivity's binding names its tab layout tab, not tabs, so this branch repeats the
        // reset against that view.
        if (this$0.requireActivity() instanceof SniffActivity) {
            SniffActivity sniffActivity = (SniffActivity) this$0.requireActivity();
            this$0.imageList.clear();
            sniffActivity.sniffImageFragment.removeDataAll();
            Objects.requireNonNull(Objects.requireNonNull(sniffActivity.getBinding().tab.getTabAt(1))).setText(decryptString(""));
            this$0.videoList.clear();
            sniffActivity.sniffVideoFragment.removeDataAll();
            Objects.requireNonNull(Objects.requireNonNull(sniffActivity.getBinding().tab.getTabAt(2))).setText(decryptString(""));
            this$0.audioList.clear();
            sniffActivity.sniffAudioFragment.removeDataAll();
            Objects.requireNonNull(Objects.requireNonNull(sniffActivity.getBinding().tab.getTabAt(3))).setText(decryptString(""));
        }
    }

    /**
     * Nothing is done when loading finishes; results only change through onLoadResource and the
     * reset in onPageStarted.
     */
    @Override
    public void onPageFinished(WebView view, String url) {

    }
}
