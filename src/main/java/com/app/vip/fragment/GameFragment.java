/*
 * A paged list screen: a pull-to-refresh layout resets the page counter to 1 and starts a request
 * through a single-thread executor, while load-more advances the counter and requests directly.
 * Each request puts the current page number into a placeholder in the argument URL. The responses
 * go to separate callback objects, which can reach the two list fields through the static getters.
 */
package com.app.vip.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.vip.activity.DispatchRunnable;
import com.google.android.material.snackbar.Snackbar;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMovieBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    /**
     * 1-based page counter shared by both load paths; refresh resets it and load-more increments
     * it before building the URL.
     */
    private int pageIndex = 1;
    private String url;

    /**
     * Reads the input two characters at a time, turning each pair into one byte from the positions
     * of those characters in a lookup string (high then low nibble), and ignores a trailing odd
     * character. Any exception, including input too short to fill bytes[0], is printed and gives
     * back an empty string.
     */
    public static String stringDecrypt(String encryptedText, int key) {
        try {
            int length = encryptedText.length() / 2;
            char[] chars = encryptedText.toCharArray();
            byte[] bytes = new byte[length];
            byte mask = (byte) (0x15); // 根据加密方式使用正确的掩码值
            for (int i = 0; i < length; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // For key 91 this is 0x5B ^ 0x26 = 0x7D.
            byte keyByte = (byte) (key ^ 0x26); // 使用 key
            byte decrypted = (byte) (bytes[0] ^ mask);
            bytes[0] = decrypted;
            // Each byte is XORed with the previous byte's decoded value and the key byte, so the
            // order matters and byte 0 must be decoded first.
            for (int i = 1; i < length; i++) {
                decrypted = (byte) (bytes[i] ^ decrypted ^ keyByte); // 使用异或运算符
                bytes[i] = decrypted;
            }
            return new String(bytes, ""); // 转换为字符串
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity context) {
        // A large cache keeps item views from being recycled while the list is scrolled.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 91));
        }
        binding.srl.setOnRefreshListener(refreshLayout -> reloadFirstPage(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(binding, refreshLayout));
        // A zero delay fires the refresh listener at once, which loads the first page.
        binding.srl.autoRefresh(0);

    }

    private void reloadFirstPage(FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        pageIndex = 1;
        // Each refresh creates its own executor and passes it on with the runnable.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Runnable dispatchRunnable = new DispatchRunnable(this, binding, executorService, 1);
        executorService.execute(dispatchRunnable);
    }

    public void requestPage(FragmentMovieBinding binding, ExecutorService executorService) {
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        // The placeholder in the stored URL is replaced with the current page number, for example
        // 3 after two load-more calls.
        builder.url = url.replace(stringDecrypt("", 91), "" + pageIndex);
        builder.addParam(stringDecrypt("", 91), stringDecrypt("", 91));
        builder.addParam(stringDecrypt("", 91), stringDecrypt("", 91));
        builder.build().enqueue(new GameFragment$2(this, binding, executorService));
    }

    private void loadNextPage(FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        // The counter moves forward before the request is built, so this request fetches the next
        // page.
        pageIndex++;
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.url = url.replace(stringDecrypt("", 91), "" + pageIndex);
        builder.addParam(stringDecrypt("", 91), stringDecrypt("", 91));
        builder.addParam(stringDecrypt("", 91), stringDecrypt("", 91));
        builder.build().enqueue(new GameFragment$1(this, binding));
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller show up in the fragment.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(GameFragment fragment) {
        return fragment.listmap;
    }

    public static ArrayList<HashMap<String, Object>> getMorelistmap(GameFragment fragment) {
        return fragment.morelistmap;
    }

    @Override
    public void lazyLoad() {
    }
}
