/*
 * Handles the network response for loading more items into a folder list. onSuccess parses the
 * JSON string into a map, stores it on the activity, and pulls a list out under a key built by
 * decodeKey. It then converts that list to AppDetailsEntity objects, appends them to the
 * activity's list, and notifies the adapter. Both the parse-failure path and onFailure end the
 * load-more spinner with false.
 */
package com.app.vip.activity;

import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.app.vip.fragment.TwoFragment;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.ResponseCallback;

public final class LanzouFolderCallback2 extends ResponseCallback {
    public final LanzouFolderActivity$1 owner;

    public LanzouFolderCallback2(LanzouFolderActivity$1 lanzouFolderActivity$1) {
        this.owner = lanzouFolderActivity$1;
    }

    /**
     * Turns an 8-character hex string into 4 bytes, undoes a XOR chain on them, and reads the
     * result as UTF-8. Because new String with a charset name declares a checked exception, the
     * failure path prints the stack trace and returns an empty string.
     */
    public static String decodeKey() {
        try {
            char[] hexChars = "52020e1f".toCharArray();
            byte[] keyBytes = new byte[4];
            for (int i = 0; i < 4; ++i) {
                // Characters 2i and 2i+1 form byte i as high and low nibble. For example, the pair
                // "a3" gives (10<<4)|3, which is 0xa3.
                keyBytes[i] = (byte) (
                    "0123456789abcdef".indexOf(hexChars[i * 2]) << 4
                    | "0123456789abcdef".indexOf(hexChars[i * 2 + 1])
                );
            }
            // 首字节单独异或
            byte xorKey = (byte) 0x26;
            keyBytes[0] = (byte) (keyBytes[0] ^ xorKey);
            // 其余字节与前一个已还原字节及固定值链式异或
            byte checksumKey = (byte) 19;
            for (int i = 1; i < 4; ++i) {
                // Each byte is XORed with the byte before it, which has already been restored, so
                // the loop has to run left to right.
                keyBytes[i] = (byte) (keyBytes[i] ^ keyBytes[i - 1] ^ checksumKey);
            }
            return new String(keyBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 蓝奏云文件夹数据加载成功后的处理方法
    @Override
    public final void onSuccess(Object info) {
        try {
            // The spinner is told the load succeeded before parsing; if parsing then throws, the
            // catch calls finishLoadMore again with false.
            this.owner.this$0.binding.srl.finishLoadMore(true);
            LanzouFolderActivity outer = this.owner.this$0;
            // The anonymous TypeToken subclass supplies Gson with the generic map type that the
            // parsed JSON is converted to.
            LanzouFolderActivity.setMap1(outer, ((HashMap<String, Object>) new Gson().fromJson(((String) info), new LanzouFolderActivity$3$1$1().getType())));
            ArrayList<AppDetailsEntity> appList = TwoFragment.parseAppDetials(((ArrayList<HashMap<String, Object>>) LanzouFolderActivity.getMap1(outer).get(LanzouFolderCallback2.decodeKey())));
            TransitionManager.beginDelayedTransition(outer.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
            LanzouFolderActivity.getListmap(outer).addAll(appList);
            RecyclerView rv = outer.binding.rv;
            // The start index is the new size minus the number added. For example, 20 existing
            // items plus 10 new ones gives a size of 30, so the insert is reported at 20 with a
            // count of 10.
            Objects.requireNonNull(rv.getAdapter()).notifyItemRangeInserted(LanzouFolderActivity.getListmap(outer).size() - appList.size(), appList.size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            this.owner.this$0.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        this.owner.this$0.binding.srl.finishLoadMore(false);
    }
}
