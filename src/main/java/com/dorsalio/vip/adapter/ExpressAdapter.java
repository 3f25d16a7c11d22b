/*
 * Binds label-and-text rows from maps: onBindView reads a name entry and a content entry, each
 * under a key that stringDecrypt returns, and shows both through String.valueOf.
 */
package com.dorsalio.vip.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

// Label and text rows (a looked-up character's readings, strokes, meanings...).
public class ExpressAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ExpressAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSwitchListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        ItemSwitchListBinding binding = (ItemSwitchListBinding) viewBinding;
        // A missing key shows as the text "null" rather than throwing, since String.valueOf
        // receives a null Object.
        binding.name.setText(String.valueOf(item.get(stringDecrypt(""))));
        binding.content.setText(String.valueOf(item.get(stringDecrypt(""))));
    }

    public static String stringDecrypt(String in) {
        return "";
    }
}
