/*
 * Runs with a sniffed URL pair from UrlResultCallback, and url[0] is tested against three
 * substrings in turn. For the first match it builds a map holding the source page URL and the URL
 * parts, and appends it to SniffWebFragment's list for that category. It then relabels the
 * category tab with the list's new size and passes the map to the host's matching sniff fragment.
 * Every failure is caught and printed.
 */
package com.app.vip.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.app.vip.activity.SearchActivity;
import com.app.vip.activity.SniffActivity;

import java.util.HashMap;
import java.util.Objects;

/**
 * 按嗅探到的 URL 类型，把结果加入图片、视频或音频列表，并更新对应标签上的数量。
 */
public final class SniffUrlTask implements Runnable {
    public final UrlResultCallback owner;
    /**
     * Index 0 selects the category and index 1 is stored in every map, so the array needs at least
     * two entries.
     */
    public final String[] urlParts;
    public final String sourceUrl;

    public SniffUrlTask(UrlResultCallback owner, String[] urlParts, String sourceUrl) {
        this.owner = owner;
        this.urlParts = urlParts;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final void run() {
        final String[] url = this.urlParts;
        UrlResultCallback owner = this.owner;

        String line;
        try {
            // TextUtils.isEmpty also covers null, so a missing first part adds nothing.
            if (TextUtils.isEmpty(url[0])) {
                return;
            }
            // The fragment sits in SearchActivity or in SniffActivity (see SniffWebFragment$1): its host's tabs and lists.
            FragmentActivity host = owner.owner.requireActivity();
            // A host that is neither activity fails the SearchActivity cast; the catch below drops
            // the URL.
            boolean sniff = host instanceof SniffActivity;
            TabLayout tabs = sniff ? ((SniffActivity) host).getBinding().tab : ((SearchActivity) host).getBinding().tabs;
            // Tests run in order, so a URL matching several markers is filed only under the first.
            if (url[0].contains(SniffWebFragment$1$1.decodeHexXor(""))) {
                String pageUrl = sourceUrl;
                HashMap<String, Object> imageMap = new HashMap<>();
                imageMap.put(SniffWebFragment$1$1.decodeHexXor(""), pageUrl);
                // Image entries keep only url[1] beside the page URL, while video and audio
                // entries also store url[0].
                imageMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[1]);

                SniffWebFragment fragment = owner.owner;
                SniffWebFragment.getImageList(fragment).add(imageMap);

                TabLayout.Tab tab =
                        tabs.getTabAt(1);
                Objects.requireNonNull(tab);
                // The label is a prefix, the list size after adding, and a suffix; the fifth image
                // gives prefix + 5 + suffix.
                line = SniffWebFragment$1$1.decodeHexXor("")
                        + SniffWebFragment.getImageList(fragment).size()
                        + SniffWebFragment$1$1.decodeHexXor("");
                tab.setText(line);

                (sniff ? ((SniffActivity) host).sniffImageFragment : ((SearchActivity) host).sniffImageFragment).addImages(imageMap);

            } else if (url[0].contains(SniffWebFragment$1$1.decodeHexXor(""))) {
                String pageUrl = sourceUrl;
                HashMap<String, Object> videoMap = new HashMap<>();
                videoMap.put(SniffWebFragment$1$1.decodeHexXor(""), pageUrl);
                videoMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[0]);
                videoMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[1]);

                SniffWebFragment fragment = owner.owner;
                SniffWebFragment.getVideoList(fragment).add(videoMap);

                TabLayout.Tab tab =
                        tabs.getTabAt(2);
                Objects.requireNonNull(tab);
                line = SniffWebFragment$1$1.decodeHexXor("")
                        + SniffWebFragment.getVideoList(fragment).size()
                        + SniffWebFragment$1$1.decodeHexXor("");
                tab.setText(line);

                (sniff ? ((SniffActivity) host).sniffVideoFragment : ((SearchActivity) host).sniffVideoFragment).addImages(videoMap);

            } else if (url[0].contains(SniffWebFragment$1$1.decodeHexXor(""))) {
                String pageUrl = sourceUrl;
                HashMap<String, Object> audioMap = new HashMap<>();
                audioMap.put(SniffWebFragment$1$1.decodeHexXor(""), pageUrl);
                audioMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[0]);
                audioMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[1]);

                SniffWebFragment fragment = owner.owner;
                SniffWebFragment.getAudioList(fragment).add(audioMap);

                TabLayout.Tab tab =
                        tabs.getTabAt(3);
                Objects.requireNonNull(tab);
                line = SniffWebFragment$1$1.decodeHexXor("")
                        + SniffWebFragment.getAudioList(fragment).size()
                        + SniffWebFragment$1$1.decodeHexXor("");
                tab.setText(line);

                (sniff ? ((SniffActivity) host).sniffAudioFragment : ((SearchActivity) host).sniffAudioFragment).addImages(audioMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
