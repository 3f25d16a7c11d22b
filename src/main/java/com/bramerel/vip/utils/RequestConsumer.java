/*
 * Captures the selected option and the response maps. When accept runs, it builds a query from the
 * chosen value and a field of details, encodes it with Codec and appends it to a prefix. It then
 * enqueues the request with an AriaDownloadCallback that receives the maps and the layout.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public final class RequestConsumer implements Consumer {

public final ChoiceDialog dialog;

public final Context context;

public final ArrayList values;

/**
 * Index into values of the user's choice; it must be within bounds, or accept throws.
 */
public final int position;

public final HashMap details;

public final HashMap data;

public final ConstraintLayout layout;

public RequestConsumer(ChoiceDialog  choiceDialog, Context context, ArrayList arrayList, int i, HashMap hashMap, HashMap hashMap2, ConstraintLayout constraintLayout) {
this.dialog = choiceDialog;
this.context = context;
this.values = arrayList;
this.position = i;
this.details = hashMap;
this.data = hashMap2;
this.layout = constraintLayout;
}
@Override
public final void accept(Object obj) {
    Context context = this.context;
    ArrayList arrayList = this.values;
    int i = this.position;
    HashMap hashMap = this.details;
    HashMap hashMap2 = this.data;
    ConstraintLayout constraintLayout = this.layout;
    http.RequestBuilder builder = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
    String prefix = ChoiceDialog.decode("");
    Object marker = Codec.key;
    StringBuilder sb = new StringBuilder();
    sb.append(ChoiceDialog.decode(""));
    sb.append((String) arrayList.get(i));
    sb.append(ChoiceDialog.decode(""));
    sb.append(hashMap.get(ChoiceDialog.decode("")));
    sb.append(ChoiceDialog.decode(""));
    // Only the query part passes through Codec.encode; the prefix is prepended unencoded.
    builder.url = prefix + Codec.encode(sb.toString());
    builder.build().enqueue(new AriaDownloadCallback(hashMap, context, hashMap2, constraintLayout));
}
}
