package com.app.vip.fragment;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.app.vip.activity.SearchActivity;

import java.util.HashMap;
import java.util.Objects;

/**
 * 按嗅探到的 URL 类型，把结果加入图片、视频或音频列表，并更新对应标签上的数量。
 */
public final class SniffUrlTask implements Runnable {
    public final UrlResultCallback owner;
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
            if (TextUtils.isEmpty(url[0])) {
                return;
            }
            if (url[0].contains(SniffWebFragment$1$1.decodeHexXor(""))) {
                String pageUrl = sourceUrl;
                HashMap<String, Object> imageMap = new HashMap<>();
                imageMap.put(SniffWebFragment$1$1.decodeHexXor(""), pageUrl);
                imageMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[1]);

                SniffWebFragment fragment = owner.owner;
                SniffWebFragment.getImageList(fragment).add(imageMap);

                SearchActivity activity = (SearchActivity) fragment.requireActivity();
                TabLayout.Tab tab =
                        activity.getBinding().tabs.getTabAt(1);
                Objects.requireNonNull(tab);
                line = SniffWebFragment$1$1.decodeHexXor("")
                        + SniffWebFragment.getImageList(fragment).size()
                        + SniffWebFragment$1$1.decodeHexXor("");
                tab.setText(line);

                SearchActivity activity2 = (SearchActivity) fragment.requireActivity();
                activity2.sniffImageFragment.addImages(imageMap);

            } else if (url[0].contains(SniffWebFragment$1$1.decodeHexXor(""))) {
                String pageUrl = sourceUrl;
                HashMap<String, Object> videoMap = new HashMap<>();
                videoMap.put(SniffWebFragment$1$1.decodeHexXor(""), pageUrl);
                videoMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[0]);
                videoMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[1]);

                SniffWebFragment fragment = owner.owner;
                SniffWebFragment.getVideoList(fragment).add(videoMap);

                SearchActivity activity = (SearchActivity) fragment.requireActivity();
                TabLayout.Tab tab =
                        activity.getBinding().tabs.getTabAt(2);
                Objects.requireNonNull(tab);
                line = SniffWebFragment$1$1.decodeHexXor("")
                        + SniffWebFragment.getVideoList(fragment).size()
                        + SniffWebFragment$1$1.decodeHexXor("");
                tab.setText(line);

                SearchActivity activity2 = (SearchActivity) fragment.requireActivity();
                activity2.sniffVideoFragment.addImages(videoMap);

            } else if (url[0].contains(SniffWebFragment$1$1.decodeHexXor(""))) {
                String pageUrl = sourceUrl;
                HashMap<String, Object> audioMap = new HashMap<>();
                audioMap.put(SniffWebFragment$1$1.decodeHexXor(""), pageUrl);
                audioMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[0]);
                audioMap.put(SniffWebFragment$1$1.decodeHexXor(""), url[1]);

                SniffWebFragment fragment = owner.owner;
                SniffWebFragment.getAudioList(fragment).add(audioMap);

                SearchActivity activity = (SearchActivity) fragment.requireActivity();
                TabLayout.Tab tab =
                        activity.getBinding().tabs.getTabAt(3);
                Objects.requireNonNull(tab);
                line = SniffWebFragment$1$1.decodeHexXor("")
                        + SniffWebFragment.getAudioList(fragment).size()
                        + SniffWebFragment$1$1.decodeHexXor("");
                tab.setText(line);

                SearchActivity activity2 = (SearchActivity) fragment.requireActivity();
                activity2.sniffAudioFragment.addImages(audioMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
