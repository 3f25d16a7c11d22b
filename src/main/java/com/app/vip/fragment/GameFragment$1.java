/*
 * Parses the HTML of the next game page when more items are loaded at the bottom of the list.
 * onSuccess cuts the list region out of the response with nested substringBetween calls, splits it
 * into items and turns each item into a map of three fields. It collects these maps in the
 * fragment's morelistmap, appends them to its listmap, and posts NotifyItemsRunnable to the UI
 * thread. The parse markers and map keys all come from decryptString. A failed request or a parse
 * error ends the load-more footer, and a parse error also shows a Snackbar.
 */
package com.app.vip.fragment;

import com.dorsalio.vip.databinding.FragmentMovieBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

// The next page's answer: its games added to the list and shown (NotifyItemsRunnable).
public final class GameFragment$1 extends HttpCallbacks.ResponseCallback {
    public final GameFragment this$0;
    public final FragmentMovieBinding binding;

    public GameFragment$1(GameFragment fragment, FragmentMovieBinding binding) {
        this.this$0 = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(Object o) {
        String result = (String) o;
        // The footer is finished before parsing starts, so it stops spinning even if the parse
        // below throws.
        binding.getRoot().finishLoadMore(true);
        try {
            // morelistmap holds only this page's items, so clearing it first keeps earlier pages
            // from being appended to listmap a second time.
            GameFragment.getMorelistmap(this$0).clear();
            String ul = DialogUtils.substringBetween(
                    result, decryptString(""), decryptString(""));
            ul = DialogUtils.substringBetween(ul, decryptString(""), decryptString(""));
            // The region is split into one string per game; each string is read on its own by the
            // loop.
            String[] vs = ul.split(decryptString(""));
            HashMap<String, Object> map;
            for (String item : vs) {
                map = new HashMap<>();
                map.put(decryptString(""), DialogUtils.substringBetween(item, decryptString(""), decryptString("")));
                String title = DialogUtils.substringBetween(item, decryptString(""), decryptString(""));
                // The title is narrowed twice, and the replace afterwards takes an unwanted
                // substring out of it before it is stored.
                title = DialogUtils.substringBetween(title, decryptString(""), decryptString(""));
                title = title.replace(decryptString(""), decryptString(""));
                map.put(decryptString(""), title);
                String third = DialogUtils.substringBetween(item, decryptString(""), decryptString(""));
                map.put(decryptString(""), DialogUtils.substringBetween(third, decryptString(""), decryptString("")));
                GameFragment.getMorelistmap(this$0).add(map);
            }
            // New items are appended after the existing ones, so items already on screen keep
            // their positions.
            GameFragment.getListmap(this$0).addAll(GameFragment.getMorelistmap(this$0));
            // The adapter is told about the change on the UI thread, because this callback can run
            // on another thread.
            this$0.context.runOnUiThread(new NotifyItemsRunnable(this, binding));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the parse, such as a missing marker, is shown to the user as a long
            // Snackbar instead of failing silently.
            Snackbar snackbar = Snackbar.make(binding.getRoot(), decryptString(""), Snackbar.LENGTH_LONG);
            snackbar.setAction(decryptString(""), new EmptyClickListener());
            snackbar.show();
        }
    }

    /**
     * Each pair of input characters becomes one byte, using the high and low nibbles of their
     * positions in a lookup alphabet; any trailing odd character is ignored. The first byte is
     * XORed with 0x40, and each later byte with 9 and the byte decoded just before it. For
     * example, a raw 0x10 that follows a decoded 0x41 gives 9 ^ 0x10 ^ 0x41 = 0x58. Any exception
     * returns "".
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
    public void onFailure(Exception e) {
        // Passing false ends the load-more footer as a failure; the list is left unchanged.
        binding.getRoot().finishLoadMore(false);
    }
}
