/*
 * Handles the reply to a pull-to-refresh. It ends the refresh as successful and parses the JSON in
 * three steps: the whole reply into the activity's map, one entry of it into map again, and one
 * entry of that into listmap. It then shows listmap in a new two-column grid with an animated
 * change. A syntax error or a missing entry is caught and printed, and the old adapter stays. A
 * failed request only ends the refresh as unsuccessful.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.search.MultiTargetListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.adapter.AvatarTwoAdapter;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ActivityAvatarTwoBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

// A pull-to-refresh answer: the first page again; an avatar opens the open/copy/download dialog.
public final class AvatarTwoActivity$2 extends ResponseCallback {
    public final AvatarTwoActivity this$0;

    public AvatarTwoActivity$2(AvatarTwoActivity avatarTwoActivity) {
        this.this$0 = avatarTwoActivity;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(Object responseData) {
        String responseData2 = (String) responseData;
        // The refresh spinner is stopped before parsing, so it stops even when the parse fails.
        this.this$0.binding.srl.finishRefresh(true);
        try {
            this.this$0.map = new Gson().fromJson(responseData2, new RefreshResponseToken().getType());
            // The nested value was parsed as untyped objects, so it is written back to JSON and
            // parsed again with the typed token. This overwrites map.
            this.this$0.map = new Gson().fromJson(new Gson().toJson(this.this$0.map.get(decrypt(""))), new RefreshDataToken().getType());
            // listmap is replaced, not appended to, so a refresh shows only the first page.
            this.this$0.listmap = new Gson().fromJson(new Gson().toJson(this.this$0.map.get(decrypt(""))), new RefreshListToken().getType());

            // The cache holds as many views as there are items, so scrolling back does not rebind
            // rows. For example, 20 items keep 20 views.
            this.this$0.binding.rv.setItemViewCacheSize(this.this$0.listmap.size());
            /*---------------点击事件和创建布局--------------*/
            TransitionManager.beginDelayedTransition(this.this$0.binding.rv, new AutoTransition());
            BaseAdapter adapter = new AvatarTwoAdapter(this.this$0.listmap);
            adapter.setOnItemClickListener(new com.google.android.exoplayer2.EventRouter(this, 2));


            this.this$0.binding.rv.setLayoutManager(new GridLayoutManager(this.this$0.context, 2));
            this.this$0.binding.rv.setAdapter(adapter);

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Passing false marks the refresh as failed; the grid keeps its current content.
        this.this$0.binding.srl.finishRefresh(false);
    }

    /**
     * Each pair of characters gives one byte: the high four bits from the first character's
     * position in the lookup string, the low four from the second's. The first byte is XORed with
     * one constant, and each later byte with the previous result and a fixed mask. Any exception
     * prints its trace and returns an empty string.
     */
    public static String decrypt(String encryptedString) {
        try {
            String encryptionKey = "";
            byte encryptedBytes[] = new byte[encryptedString.length() / 2];
            char[] encryptedStringChars = encryptedString.toCharArray();
            String encryptionKeyString = encryptionKey;
            for (int i = 0; i < encryptedBytes.length; i++) {
                encryptedBytes[i] = (byte) (encryptionKeyString.indexOf(encryptedStringChars[i * 2]) << 4 | encryptionKeyString.indexOf(encryptedStringChars[i * 2 + 1]));
            }
            byte mask = (byte) 80;
            byte previousByte = (byte) (encryptedBytes[0] ^ 0x0C);
            encryptedBytes[0] = previousByte;
            for (int i = 1; i < encryptedBytes.length; i++) {
                previousByte = (byte) (previousByte ^ encryptedBytes[i] ^ mask);
                encryptedBytes[i] = previousByte;
            }
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Alias of decrypt, as is decodeString below.
     */
    public static String stringDecrypt(String encryptedString) {
        return decrypt(encryptedString);
    }

    public static String decodeString(String encryptedString) {
        return decrypt(encryptedString);
    }
}
