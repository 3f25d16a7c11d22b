/*
 * Binds every entry of a list of maps to one row holding a heading and, below it, a horizontal
 * strip of buttons. The nested entries are rebuilt as typed maps by a Gson round trip and handed
 * to a MovieButtonAdapter. Clicks on that strip go to a MultiCallback that wraps
 * MovieHotAdapter$1, built with this adapter.
 */
package com.dorsalio.vip.movie.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.adapter.MovieButtonAdapter;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemMovieHotBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Hot lists: a heading per list and its titles in a row (MultiCallback opens the movie search for a title, through MovieHotAdapter$1). */
public class MovieHotAdapter extends BaseAdapter<HashMap<String, Object>> {
    public MovieHotAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> mBean) {
        // All rows share one layout, so view type 0 is returned whatever the position.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMovieHotBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> mBean, int position, int viewType,
            ArrayList<HashMap<String, Object>> mData) {
        ItemMovieHotBinding binding = (ItemMovieHotBinding) viewBinding;
        binding.title.setText(String.valueOf(mBean.get(MovieHotAdapter$1.stringDecrypt(""))));
        // Writing the nested value back to JSON and parsing it with the TypeToken yields a new
        // ArrayList of HashMaps, whatever type the bean held the value as.
        ArrayList<HashMap<String, Object>> items = new Gson().fromJson(new Gson().toJson(mBean.get(MovieHotAdapter$1.stringDecrypt(""))),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        MovieButtonAdapter adapter = new MovieButtonAdapter(items);
        // A new adapter and layout manager are set on every bind, so a recycled row never keeps
        // the strip of the entry it showed before.
        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter.setOnItemClickListener(new com.google.android.exoplayer2.MultiCallback(new MovieHotAdapter$1(this), 4));
        binding.rv.setAdapter(adapter);
    }
}
