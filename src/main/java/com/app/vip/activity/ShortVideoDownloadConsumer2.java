/*
 * Receives an Activity and, depending on switchKey, either hands the stored string to
 * SearchPictureActivity or queues an Aria download built from it. The download branch reaches
 * ShortVideoActivity$5 through the DecryptCallback target and uses its outer activity's context
 * and binding. It ends with a long Snackbar whose action is handled by ActivityClickDispatcher2.
 */
package com.app.vip.activity;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.bramerel.vip.utils.ImageUrlBuilder;
import com.bramerel.vip.utils.StorageUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Key 0 has SearchPictureActivity download value; any other key downloads a short video from value.
 */
public final class ShortVideoDownloadConsumer2 implements java.util.function.Consumer {

    public final int switchKey;
    public final Object target;
    public final String value;

    public ShortVideoDownloadConsumer2(Object target, String value, int switchKey) {
        this.switchKey = switchKey;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.switchKey;
        Activity activity = (Activity) obj;
        switch (i) {
            case 0:
                ((SearchPictureActivity) this.target).startDownloadWithSnackbar(this.value, activity);
                return;
            default:
                DecryptCallback decryptCallback = (DecryptCallback) this.target;
                ShortVideoActivity$5 videoCallback = decryptCallback.owner;
                // The URL is a fixed prefix joined to value, with every occurrence of one decoded
                // substring removed by String.replace, and is then passed through
                // ImageUrlBuilder.buildUrl. The extend field is a constant, and the file name
                // appends the formatted current time.
                Aria.download(videoCallback.this$0.context).load(ImageUrlBuilder.buildUrl(DecryptCallback.decode("44170b0f") + this.value.replace(DecryptCallback.decode("70"), ""))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(DecryptCallback.decode("c4442a644038")).setFilePath(StorageUtils.getRootPath() + StorageUtils.ImageFormat.SEPARATOR + DecryptCallback.decode("037234060a0149") + new SimpleDateFormat(DecryptCallback.decode("640b6e4b0b4b550b")).format(new Date()) + DecryptCallback.decode("0248164f")).create();
                // The Snackbar attaches to the root of the outer activity's binding, not to the
                // Activity passed to accept.
                Snackbar.make(videoCallback.this$0.binding.getRoot(), DecryptCallback.decode("c9590e5f5a075564214e66335f5738685e0b536614744202"), Snackbar.LENGTH_LONG).setAction(DecryptCallback.decode("c9670f635035"), new ActivityClickDispatcher2(decryptCallback, 6)).show();
                return;
        }
    }
}
