/*
 * Network callback for a folder listing. On success it parses the JSON body into a map, stores
 * that map on the activity, converts one entry into AppDetailsEntity items and appends them to the
 * activity's list. It then installs a new adapter whose clicks go through
 * ActivityResultDispatcher2 with kind 1. On failure it only stops the refresh indicator, and
 * decodeHexXor turns the encoded constants used here and in the dispatcher into strings.
 */
package com.app.vip.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dorsalio.vip.adapter.AppListAdapter;
import com.app.vip.fragment.TwoFragment;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import network.ResponseCallback;

public final class LanzouFolderCallback extends ResponseCallback {
    public final LanzouFolderActivity$2 owner;

    public LanzouFolderCallback(LanzouFolderActivity$2 owner) { this.owner = owner; }

    @Override public final void onSuccess(Object response) {
        String body = (String) response;
        LanzouFolderActivity$2 callback = owner;
        try {
            LanzouFolderActivity activity = callback.this$0;
            // Refresh is marked successful before parsing, so a malformed body still ends the
            // spinner as a success.
            activity.binding.srl.finishRefresh(true);
            Type type = new LanzouFolderActivity$2$1$1().getType();
            HashMap map = new Gson().fromJson(body, type);
            LanzouFolderActivity.setMap(activity, map);
            ArrayList<AppDetailsEntity> list = TwoFragment.parseAppDetials(LanzouFolderActivity.getMap(activity).get(decodeHexXor("6f545849")));
            // Items are appended, not replaced, so repeated successful loads accumulate in the
            // list.
            LanzouFolderActivity.getListmap(activity).addAll(list);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
        // A new adapter is built and set on every success.
        AppListAdapter adapter = new AppListAdapter(LanzouFolderActivity.getListmap(callback.this$0));
        adapter.setOnItemClickListener(new ActivityResultDispatcher2(this, 1));
        callback.this$0.binding.rv.setAdapter(adapter);
    }

    @Override public final void onFailure(Exception e) {
        owner.this$0.binding.srl.finishRefresh(false);
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String decodeHexXor(String hex){
        try{
            // Two hex characters make one byte, and an odd trailing character is ignored. An
            // uppercase digit gives indexOf -1, which turns that byte into 0xFF instead of
            // throwing.
            byte[] bytes=new byte[hex.length()/2];
            for(int i=0;i<bytes.length;i++){
                int hi="0123456789abcdef".indexOf(hex.charAt(i*2));
                int lo="0123456789abcdef".indexOf(hex.charAt(i*2+1));
                bytes[i]=(byte)((hi<<4)|lo);
            }
            byte key=(byte)69;
            // Empty input throws on bytes[0], so the catch path is taken.
            bytes[0]^=(byte)0x1B;
            byte prev=bytes[0];
            for(int i=1;i<bytes.length;i++){
                // Each byte is unmasked with the previous decoded byte and the fixed key, so
                // decoding must run in order from the first byte. Example: stored bytes 0x1B 0x45
                // decode to 0x00, then 0x00 ^ 0x45 ^ 0x45 = 0x00.
                bytes[i]=(byte)(prev^bytes[i]^key);
                prev=bytes[i];
            }
            return new String(bytes,"UTF-8");
        }catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
