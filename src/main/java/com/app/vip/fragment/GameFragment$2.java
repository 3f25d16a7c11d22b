/*
 * Handles the answer to a list refresh. It ends the pull-to-refresh indicator and passes the raw
 * response to a MovieListParseTask, which runs on the ExecutorService the fragment supplies.
 * decryptString uses the same pair-to-byte and chained XOR scheme as the load-more callback.
 */
package com.app.vip.fragment;

import com.dorsalio.vip.databinding.FragmentMovieBinding;

import java.util.concurrent.ExecutorService;

public final class GameFragment$2 extends HttpCallbacks.ResponseCallback {

    public final GameFragment this$0;
    public final FragmentMovieBinding binding;
    public final ExecutorService service;

    public GameFragment$2(GameFragment movieFragment, FragmentMovieBinding fragmentMovieBinding, ExecutorService executorService) {
        this.this$0 = movieFragment;
        this.binding = fragmentMovieBinding;
        this.service = executorService;
    }

    /**
     * The first byte is XORed with 0x40, and each later byte with 9 and the byte decoded before
     * it; any exception returns "".
     */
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
    public final void onSuccess(Object o) {
        String result = (String) o;
        FragmentMovieBinding binding2 = this.binding;
        // The refresh indicator is ended before the parse is queued, so a slow or failing parse
        // cannot leave it spinning.
        binding2.srl.finishRefresh(true);
        MovieListParseTask task = new MovieListParseTask(this, result, binding2);
        // Parsing runs on the supplied executor, not on the thread that delivered the response.
        this.service.execute(task);
    }

    @Override
    public final void onFailure(Exception e) {
        // Passing false ends the refresh as failed; the list already on screen stays.
        this.binding.srl.finishRefresh(false);
    }
}
