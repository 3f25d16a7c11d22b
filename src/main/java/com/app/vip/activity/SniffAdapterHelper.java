/*
 * Serves as both a slider label formatter and an item click listener, forwarding each call to a
 * static handler in PictureTextActivity or SniffImageFragment.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.SniffImageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import com.google.android.material.slider.LabelFormatter;

public final class SniffAdapterHelper implements LabelFormatter, BaseAdapter.ItemClickListener {
    /**
     * Stores a fresh empty list under the key and returns it, replacing any list already stored
     * for that key.
     */
    public static ArrayList newListFor(LinkedHashMap linkedHashMap, Object obj) {
        ArrayList arrayList = new ArrayList();
        linkedHashMap.put(obj, arrayList);
        return arrayList;
    }

    @Override
    public final String getFormattedValue(float f) {
        return PictureTextActivity.formatValue(f);
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        // The item must be a HashMap, and the handler receives the map before the position.
        SniffImageFragment.onItemClicked(view, (HashMap) obj, i);
    }
}
