/*
 * Generic RecyclerView adapter over an ArrayList. Subclasses name a ViewBinding class for each
 * view type and fill that binding for each item. onCreateViewHolder inflates the named class into
 * a ViewHolder. onBindViewHolder attaches click and long-click handlers that report the bound
 * position and item, then passes the binding to onBindView. The list is shared by reference: the
 * mutators change it in place and send the matching RecyclerView notification, and getItemCount
 * counts a null list as empty. The click listeners are read when a click happens, so they can be
 * set before or after items are bound.
 */
package com.dorsalio.vip.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ViewHolder> {
    /**
     * Stored as the reference passed in, with no copy. The default constructor leaves it null;
     * getDataSize counts that as zero, but addData, removeData and removeDataAll would throw
     * NullPointerException on it.
     */
    public ArrayList<T> data;
    public Context context;
    private ItemClickListener onItemClickListener;
    private OnLongItemClickListener<T> onLongItemClickListener;

    public BaseAdapter() {
    }

    public BaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    // The binding class for a view type; its static inflate(LayoutInflater, ViewGroup, boolean) makes the item view.
    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract int getItemViewType(int position, T item);

    public abstract void onBindView(ViewBinding binding, T item, int position, int viewType, ArrayList<T> data);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent each time a view holder is created, so context stays null until
        // the first item view exists.
        context = parent.getContext();
        return new ViewHolder(BaseActivity.inflateBinding(onCreateView(parent, viewType), LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The handlers below capture item and position at bind time. If rows later shift, a row
        // keeps its old values until it is rebound, which is why removeData asks for a range
        // rebind.
        T item = data.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position, item);
        });
        // A set OnLongItemClickListener takes priority and always consumes the press. Otherwise
        // only a click listener of the OnItemClickListener form can consume it, through its
        // onItemLongClick result; in every other case this returns false.
        holder.itemView.setOnLongClickListener(v -> {
            if (onLongItemClickListener != null) {
                onLongItemClickListener.onItemLongClick(v, item, position);
                return true;
            }
            return onItemClickListener instanceof OnItemClickListener
                    && ((OnItemClickListener) onItemClickListener).onItemLongClick(v, position);
        });
        onBindView(holder.binding, item, position, holder.getItemViewType(), data);
    }

    @Override
    public int getItemViewType(int position) {
        // Lets subclasses pick the type from the item itself. The value reaches onCreateView as
        // viewType and reaches onBindView through holder.getItemViewType().
        return getItemViewType(position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return getDataSize();
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemClickListener(OnDataClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener<T> listener) {
        onLongItemClickListener = listener;
    }

    public ArrayList<T> getData() {
        return data;
    }

    // The list shows these items from now on.
    public void setData(ArrayList<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void addData(T item) {
        // The item goes at the end, so the announced index is the new last one. A list of 3
        // becomes 4 items and position 3 is reported as inserted.
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one still hold handlers bound to their old positions, and
        // rebinding the tail corrects them. Example: removing position 1 from 5 items leaves 4, so
        // 4 - 1 = 3 rows, positions 1 to 3, are rebound.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void removeDataAll() {
        // Clears the shared list object itself, so any caller holding the same ArrayList sees it
        // emptied.
        data.clear();
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, Object item);
    }

    // Form the callers' lambdas take: (view, item, position).
    public interface OnDataClickListener<T> extends ItemClickListener {
        void onItemClick(View view, T item, int position);

        @SuppressWarnings("unchecked")
        @Override
        default void onItemClick(View view, int position, Object item) {
            onItemClick(view, (T) item, position);
        }
    }

    public interface OnLongItemClickListener<T> {
        void onItemLongClick(View view, T item, int position);
    }

    // Listener of several forms: a click on an item of maps reaches the map form, which falls back to the position form.
    public interface OnItemClickListener extends ItemClickListener {
        /**
         * Every method in this interface has a default, so an implementer overrides only the form
         * it needs. A HashMap item is cast unchecked to String keys before the map form is called.
         */
        @SuppressWarnings("unchecked")
        @Override
        default void onItemClick(View view, int position, Object item) {
            if (item instanceof HashMap) {
                onItemClick(view, (HashMap<String, Object>) item, position);
            } else {
                onItemClick(view, position);
            }
        }

        default void onItemClick(View view, HashMap<String, Object> item, int position) {
            onItemClick(view, position);
        }

        default void onItemClick(View view, int position) {
        }

        default boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    public interface OnItemChildClickListener {
        void onItemClick(View view, int position, Object item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
