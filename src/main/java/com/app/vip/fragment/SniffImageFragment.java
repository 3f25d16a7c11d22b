/*
 * Lists image entries in a recycler view. onInitView builds ImageSniffAdapter over listmap with a
 * 200 ms slide-up add animation and gives it a SniffAdapterHelper as click listener. addImages and
 * removeDataAll forward to that adapter, so they only work after onInitView has run.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vip.activity.SniffAdapterHelper;
import com.dorsalio.vip.adapter.ImageSniffAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffImageFragment extends BaseFragment<FragmentSniffImageBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private ImageSniffAdapter imageSniffAdapter;

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> hashMap) {
        // Forwards one entry to the adapter created in onInitView.
        imageSniffAdapter.addData(hashMap);
    }


    public void removeDataAll() {
        imageSniffAdapter.removeDataAll();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity fragmentActivity) {
        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        itemAnimator.setAddDuration(200);
        binding.rv.setItemAnimator(itemAnimator);
        // Caches up to 9999 off-screen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        imageSniffAdapter = new ImageSniffAdapter(listmap);
        imageSniffAdapter.setOnItemClickListener(new SniffAdapterHelper());

        binding.rv.setAdapter(imageSniffAdapter);
    }

    /**
     * Nothing is loaded here; entries arrive only through addImages.
     */
    @Override
    public void lazyLoad() {

    }

    // item clicks are ignored
    public static void onItemClicked(View view, HashMap hashMap, int i) {
    }
}
