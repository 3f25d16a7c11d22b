/*
 * Completes one load-more request for the app list. Gson parses the response JSON into a map, and
 * TwoFragment.parseAppDetials turns one entry of that map into the fragment's newest page. That
 * page is appended to the full list, and the RecyclerView adapter is told which range was
 * inserted. The refresh layout's load-more state is first ended as a success, then ended again as
 * a failure on a JSON syntax error, a null pointer or a request failure.
 */
package com.app.vip.fragment;

import android.view.Gravity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.databinding.FragmentAppListBinding;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Objects;

import request.ResponseCallback;

public final class AppListLoadCallback extends ResponseCallback {
    /**
     * Gives every callback access to the binding (val$binding) and the fragment (this$0).
     */
    public final AppListFragment$1 owner;

    public AppListLoadCallback(AppListFragment$1 responseCallback) {
        this.owner = responseCallback;
    }

    /**
     * Each pair of characters becomes one byte from their positions in an alphabet string, high
     * nibble first. Later bytes are unmasked by a running XOR with the previous result, so they
     * must be handled in order. Any exception prints the trace and returns an empty string.
     */
    public static String stringDecrypt() {
        try {
            char[] chars = "".toCharArray();
            byte[] bytes = new byte[4];
            for (int i = 0; i < 4; i++) {
                int j = i * 2;
                int k = "".indexOf(chars[j]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[j + 1]) | k);
            }
            byte pos = (byte) (bytes[0] ^ 0x3e);
            bytes[0] = pos;
            for (int i = 1; i < 4; i++) {
                pos = (byte) (pos ^ bytes[i] ^ (byte) 89);
                bytes[i] = pos;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object object) {
        String response = (String) object;
        AppListFragment$1 callback = this.owner;
        try {
            FragmentAppListBinding binding = callback.val$binding;
            AppListFragment appListFragment = callback.this$0;

            binding.srl.finishLoadMore(true);
            Gson gson = new Gson();
            Type type = new AppListFragment$2$1$1().getType();
            Object appListObj = gson.fromJson(response, type);

            HashMap map = (HashMap) appListObj;

            AppListFragment.setListMap1(appListFragment, TwoFragment.parseAppDetials(map.get(stringDecrypt())));
            TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));

            // listMap1 holds only the new page, while listMap accumulates every page shown so far.
            AppListFragment.getListMap(appListFragment).addAll(AppListFragment.getListMap1(appListFragment));

            RecyclerView.Adapter adapter = binding.rv.getAdapter();
            Objects.requireNonNull(adapter);
            // With 20 rows shown and a page of 10 added, positionStart is 30 - 10 = 20 and 10 rows
            // are inserted, so only the new rows animate.
            int positionStart = AppListFragment.getListMap(appListFragment).size() - AppListFragment.getListMap1(appListFragment).size();
            int insertedCount = AppListFragment.getListMap1(appListFragment).size();

            adapter.notifyItemRangeInserted(positionStart, insertedCount);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.owner.val$binding.srl.finishLoadMore(false);
        } catch (NullPointerException e) {
            e.printStackTrace();
            this.owner.val$binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        this.owner.val$binding.srl.finishLoadMore(false);
    }
}
