/*
 * Binds each history row map into an ItemHistoryBinding: two text fields come from the map, and
 * Glide loads the picture as a Bitmap into a custom target. When the bitmap arrives it is set on
 * the image and handed to Palette, whose asynchronous result goes to a MultiCallback that holds
 * the binding. All rows share one view type.
 */
package com.dorsalio.vip.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorsalio.vip.base.BaseAdapter;
import com.dorsalio.vip.databinding.ItemHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;

// Today-in-history cards: picture, title and year; each card takes its picture's muted colour.
public class HistoryAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HistoryAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // One view type for every row, so all rows use the same binding class.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // The base adapter is given the binding class, not an instance.
        return ItemHistoryBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int itemViewType, ArrayList<HashMap<String, Object>> data) {
        ItemHistoryBinding binding = (ItemHistoryBinding) viewBinding;
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        binding.title.setText(String.valueOf(item.get(stringDecrypt(""))));
        binding.date.setText(String.valueOf(item.get(stringDecrypt(""))));
        // A CustomViewTarget ties the request to the ImageView, so Glide can clear it when the
        // view is reused.
        Glide.with(context).asBitmap().load(String.valueOf(item.get(stringDecrypt("")))).into(new CustomViewTarget<ImageView, Bitmap>(binding.image) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                binding.image.setImageBitmap(resource);
                // Palette runs in the background, and its result reaches a callback built with the
                // binding and selector 0, after the bitmap is already shown.
                Palette.from(resource).generate(new com.google.android.exoplayer2.MultiCallback(binding, 0));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // On clear the placeholder replaces the bitmap, so a reused view does not keep
                // showing a bitmap Glide has released.
                binding.image.setImageDrawable(placeholder);
            }
        });
    }

    public static String stringDecrypt(String in) {
        return "";
    }
}
