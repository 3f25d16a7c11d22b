/*
 * Handles the wallpaper list response. It stops the pull-to-refresh, parses the JSON into a map,
 * pulls the list out of it and stores both on the activity. It then shows the list with an
 * animated change and opens a three-button dialog for a tapped row.
 */
package com.app.vip.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.PictureBingAdapter;

import java.util.HashMap;

import network.ResponseCallback;

// The daily wallpapers' answer: one row a picture; a tapped row offers open, download or close.
public final class PictureBingActivity$1 extends ResponseCallback {
    public final PictureBingActivity activity;

    public PictureBingActivity$1(PictureBingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        // The refresh stops before parsing, so a malformed body still ends the spinner.
        activity.binding.srl.finishRefresh(true);
        try {
            activity.map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
            // Gson yields nested JSON as its own generic maps and lists; writing the value back to
            // JSON and parsing it with a TypeToken turns it into a list of HashMaps for the
            // adapter.
            activity.listmap = new Gson().fromJson(new Gson().toJson(activity.map.get(decodeString(""))),new TypeToken<java.util.ArrayList<HashMap<String, Object>>>() {}.getType());
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            PictureBingAdapter adapter = new PictureBingAdapter(activity.listmap);
            adapter.setOnItemClickListener((v, item, position) -> {
                // The buttons get their listeners once shown, so a click does not close the dialog by itself.
                AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                        .setPositiveButton(decodeString(""), null)
                        .setNegativeButton(decodeString(""), null)
                        .setNeutralButton(decodeString(""), null).create();
                dialog.setTitle(decodeString(""));
                // The listener gets this callback, the dialog and the tapped item.
                dialog.setOnShowListener(new ButtonsOnShowListener(this, dialog, item));
                dialog.show();
            });

            activity.binding.rv.setLayoutManager(new LinearLayoutManager(activity.context));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads each pair of characters as one byte; the first byte is XORed with 0x35, and each later
     * byte with 0x18 and the byte before it. There is no key argument here.
     */
    public static String decodeString(String encString){try{
        int size=encString.length()/2;char[]a=encString.toCharArray();byte b[]=new byte
        [size];
        for(int i=0;i<size;i++){int a1=("".indexOf(a[i*2]))<<4;int c=""
        .indexOf(a[i*2+1]);
        b[i]=(byte)(a1|c);}byte d=(byte)0x18;int e=0x35;b[0]=(byte)(b[0]^e);
        for(int i=1;i<size;i++){b[i]=(byte)(b[i]^d^b[i-1]);}return new String(b, "");
    }catch(Exception e) {e.printStackTrace();return "";}}

    @Override
    public void onFailure(Exception e){
        // A failed request ends the refresh as unsuccessful and leaves the list as it was.
        activity.binding.srl.finishRefresh(false);
    }
}
