/*
 * Response callback for an icon search started by IconSearchActivity. On success it closes the
 * loading dialog and replaces the owner's listmap with a list unpacked from two nested levels of
 * the JSON reply. It then shows that list in a three-column grid with an item click listener. On
 * failure it only closes the dialog. The keys into the reply come from decryptSearchKey, and each
 * nested level is turned back into JSON and parsed again so that it comes out as a typed map or
 * list.
 */
package com.app.vip.activity;

import com.dorsalio.vip.utils.DialogUtils;

import network.ResponseCallback;

// A search answer, behind the loading dialog: the icons found; an icon opens IconMakerActivity.
public final class IconSearchActivity$2 extends ResponseCallback {
    /**
     * Activity whose listmap, binding and context this callback reads and replaces; set once by
     * the constructor.
     */
    public final IconSearchActivity owner;

    public IconSearchActivity$2(IconSearchActivity activity) {
        this.owner = activity;
    }

    /**
     * Forwards to decryptSearchKey with the same input and returns its result unchanged.
     */
    public static String decodeHexXor(String input) {
        return decryptSearchKey(input);
    }

    public static String decryptSearchKey(String input) {
        try {
            // Two input characters make one byte, so an odd trailing character is dropped.
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; ++i) {
                int msb = "".indexOf(chars[i * 2]) << 4;
                int lsb = "".indexOf(chars[i * 2 + 1]);
                buffer[i] = (byte)(lsb | msb);
            }
            // The first byte is unmasked with a fixed constant, and every later byte with this key
            // and the previously decoded byte, so each output byte depends on all the bytes before
            // it.
            byte k = (byte) 35;
            byte b = (byte)(buffer[0] ^ 0x27);
            buffer[0] = b;
            for (int i = 1; i < len; ++i) {
                b = (byte)(b ^ buffer[i] ^ k);
                buffer[i] = b;
            }
            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        // The dialog is dismissed before parsing, so it closes even when the reply cannot be read.
        DialogUtils.dismissDialog();
        try {
            // Cleared first, so a reply that fails to parse below leaves listmap empty.
            owner.listmap.clear();
            java.util.HashMap response = (java.util.HashMap) new com.google.gson.Gson().fromJson(str, new com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>>() {
            }.getType());
            // Reads response[key][key]: the outer value is written back to JSON and parsed as a
            // map, and its entry is written and parsed again as a list of maps. A missing key
            // yields null at some level, and the next get ends in the NullPointerException branch.
            owner.listmap = (java.util.ArrayList) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(((java.util.HashMap) new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(response.get(decryptSearchKey(""))), new com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>>() {
            }.getType())).get(decryptSearchKey(""))), new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.util.HashMap<String, Object>>>() {
            }.getType());
            // Starts an automatic transition on the RecyclerView so the replaced grid animates in.
            androidx.transition.TransitionManager.beginDelayedTransition(owner.binding.rv, new androidx.transition.AutoTransition());
            com.dorsalio.vip.base.BaseAdapter adapter = new com.dorsalio.vip.adapter.IconAdapter(owner.listmap);
            adapter.setOnItemClickListener(new androidx.core.view.inputmethod.SharedListener(this, 2));
            // Three columns per row.
            owner.binding.rv.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(owner.context, 3));
            owner.binding.rv.setAdapter(adapter);
        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        DialogUtils.dismissDialog();
    }
}
