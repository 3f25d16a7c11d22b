/*
 * Lists video entries in a recycler view. onInitView creates VideoSniffAdapter over listmap with a
 * 200 ms slide-up add animation and routes item clicks to onItemClicked. addImages and
 * removeDataAll forward to the adapter, so they must follow onInitView, which creates it.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalio.vip.adapter.VideoSniffAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffVideoFragment extends BaseFragment<FragmentSniffImageBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private VideoSniffAdapter videoSniffAdapter;

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> hashMap) {
        // Forwards one entry to the adapter created in onInitView.
        videoSniffAdapter.addData(hashMap);
    }

    public void removeDataAll() {
        videoSniffAdapter.removeDataAll();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity fragmentActivity) {
        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        itemAnimator.setAddDuration(200);
        binding.rv.setItemAnimator(itemAnimator);
        // Caches up to 9999 off-screen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        videoSniffAdapter = new VideoSniffAdapter(listmap);
        videoSniffAdapter.setOnItemClickListener((itemView, hashMap, pro) -> onItemClicked(itemView, hashMap, pro));
        binding.rv.setAdapter(videoSniffAdapter);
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
