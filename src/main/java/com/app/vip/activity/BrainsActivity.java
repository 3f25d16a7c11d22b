/*
 * Screen that picks a random number in a set range, requests the entry for that number in the
 * background, and shows the reply through BrainsActivity$1. One request is made when the screen
 * opens and another each time button1 is pressed. Each request runs behind a loading dialog that
 * the callback closes.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityBrainsBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.Random;

import com.app.vip.activity.SearchRequest;

@Inverse("")
public class BrainsActivity extends BaseActivity<ActivityBrainsBinding> {

    /**
     * Last number drawn by get; requestNumber reads it on the worker thread to build the URL.
     */
    private int target;

    private int min;
    private int max;

    private Random random;


    private void goBack(View view) {
        onBackPressed();
    }

    private void get() {
        DialogUtils.showLoadingDialog(context);
        // nextInt(max) gives 0 to max-1 and throws if max is not positive. With min 0 and max
        // 3642, r runs 0 to 3641 and r % 3643 leaves it unchanged, so r = 100 gives target 100.
        int r = random.nextInt(max);
        target = min + (r % (max - min + 1));
        new Thread(this::requestNumber).start();
    }

    private void requestNumber() {
        try {
            SearchRequest searchRequest = new SearchRequest();
            searchRequest.url = stringDecrypt("",26) + target;
            searchRequest.build().enqueue(new BrainsActivity$1(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public String getPageName() {
        return stringDecrypt("",26);
    }

    /**
     * Same scheme as in BilibiliCoverActivity, but the first byte is XORed with 0x6b, and key 26
     * gives keyByte 0x1a ^ 0x4b = 0x51.
     */
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] charStream = data.toCharArray();
            byte[] decryptedBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                decryptedBytes[i] = (byte) (("".indexOf(charStream[i * 2]) << 4) | "".indexOf(charStream[i * 2 + 1]));
            }

            byte keyByte = (byte) (key ^ 0x4b);
            decryptedBytes[0] = (byte) (decryptedBytes[0] ^ 0x6b);
            for (int i = 1; i < length; i++) {
                decryptedBytes[i] = (byte) (decryptedBytes[i] ^ decryptedBytes[i - 1] ^ keyByte);
            }

            return new String(decryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        this.setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",26));
        binding.ctl.setSubtitle(stringDecrypt("",26));
        binding.toolbar.setNavigationOnClickListener(view -> goBack(view));

        DialogUtils.setInsetsPadding(binding.linear, 10);
        // random, min and max must all be set before the first get(), which uses all three.
        random = new Random();
        min = 0;//本次随机数最小
        max = 3642;//max须大于min，本次随机数最大

        get();

        binding.button1.setOnClickListener(it -> get());
    }
}
