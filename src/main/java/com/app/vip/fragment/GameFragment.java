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

    private int pageIndex = 1;
    private String url;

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
            byte keyByte = (byte) (key ^ 0x26); // 使用 key
            byte decrypted = (byte) (bytes[0] ^ mask);
            bytes[0] = decrypted;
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
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 91));
        }
        binding.srl.setOnRefreshListener(refreshLayout -> reloadFirstPage(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(binding, refreshLayout));
        binding.srl.autoRefresh(0);

    }

    private void reloadFirstPage(FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        pageIndex = 1;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Runnable dispatchRunnable = new DispatchRunnable(this, binding, executorService, 1);
        executorService.execute(dispatchRunnable);
    }

    private void requestPage(FragmentMovieBinding binding, ExecutorService executorService) {
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.url = url.replace(stringDecrypt("", 91), "" + pageIndex);
        builder.addParam(stringDecrypt("", 91), stringDecrypt("", 91));
        builder.addParam(stringDecrypt("", 91), stringDecrypt("", 91));
        builder.build().enqueue(new RefreshCallback(this, binding, executorService));
    }

    private void loadNextPage(FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshlayout) {
        pageIndex++;
        HttpRequest.RequestBuilder builder = new HttpRequest.RequestBuilder();
        builder.url = url.replace(stringDecrypt("", 91), "" + pageIndex);
        builder.addParam(stringDecrypt("", 91), stringDecrypt("", 91));
        builder.addParam(stringDecrypt("", 91), stringDecrypt("", 91));
        builder.build().enqueue(new HttpCallbacks.ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                String result = (String) o;
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    String ul = DialogUtils.substringBetween(
                            result, decryptString(""), decryptString(""));
                    ul = DialogUtils.substringBetween(ul, decryptString(""), decryptString(""));
                    String[] vs = ul.split(decryptString(""));
                    HashMap<String, Object> map;
                    for (String item : vs) {
                        map = new HashMap<>();
                        map.put(decryptString(""), DialogUtils.substringBetween(item, decryptString(""), decryptString("")));
                        String title = DialogUtils.substringBetween(item, decryptString(""), decryptString(""));
                        title = DialogUtils.substringBetween(title, decryptString(""), decryptString(""));
                        title = title.replace(decryptString(""), decryptString(""));
                        map.put(decryptString(""), title);
                        String third = DialogUtils.substringBetween(item, decryptString(""), decryptString(""));
                        map.put(decryptString(""), DialogUtils.substringBetween(third, decryptString(""), decryptString("")));
                        morelistmap.add(map);
                    }
                    listmap.addAll(morelistmap);
                    context.runOnUiThread(new NotifyItemsRunnable(this, binding));
                } catch (Exception e) {
                    e.printStackTrace();
                    Snackbar snackbar = Snackbar.make(binding.getRoot(), decryptString(""), Snackbar.LENGTH_LONG);
                    snackbar.setAction(decryptString(""), new EmptyClickListener());
                    snackbar.show();
                }
            }

            public static String decryptString(String encodedString) {
                try {
                    int length = encodedString.length() / 2; //计算解密后的大小
                    char[] encryptedChars = encodedString.toCharArray();//加密字符数组
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {//处理加密字符的两个字符为一个字节
                        bytes[i] = (byte) (("".indexOf(encryptedChars[2 * i]) << 4) | ("".indexOf(encryptedChars[2 * i + 1])));
                    }

                    //初始化一个字节
                    byte num = (byte) 9;
                    byte tmpByte = (byte) (0x40 ^ bytes[0]);
                    bytes[0] = tmpByte;

                    //通过循环异或恢复原先的字节数组
                    for (int i = 1; i < length; i++) {
                        tmpByte = (byte) (num ^ bytes[i] ^ tmpByte);
                        bytes[i] = tmpByte;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishLoadMore(false);
            }
        });
    }

    @Override
    public void lazyLoad() {
    }
}
