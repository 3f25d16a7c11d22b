/*
 * Shows the saved default collection of app entries in a one-column list and lets the user open an
 * entry's details, pull to reload, or long-press to remove it after confirming. The list is read
 * from ConfigDbCache under the name of the DEFAULT collection key and passed through
 * TwoFragment.parseAppDetials. Removal rewrites that stored list without the chosen entry's name,
 * then drops the row from the adapter. All visible text and intent keys come from stringDecrypt.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ViewUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.app.vip.activity.AppDetailsActivity;
import com.app.vip.activity.MyCollectionActivity;
import com.dorsalio.vip.adapter.AppListAdapter;
import com.dorsalio.vip.adapter.StarButtonAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.DialogPermissionBinding;
import com.dorsalio.vip.databinding.FragmentHomeThreeBinding;
import com.dorsalio.vip.service.db.ConfigDbCache;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class CollectionSoftwareFragment extends BaseFragment<FragmentHomeThreeBinding> {
    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from i.
    public static String stringDecrypt(String str, int i) {
        try {
            String alphabet = "";
            // Two input characters make one byte: the first gives the high nibble and the second
            // the low nibble, each by its index in alphabet. An odd trailing character is dropped
            // by the integer division.
            int length = str.length() / 2;
            byte[] bArr = new byte[length];
            char[] charArray = str.toCharArray();
            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) (alphabet.indexOf(charArray[i2 * 2]) << 4 | alphabet.indexOf(charArray[(i2 * 2) + 1]));
            }
            // The chain key depends only on i; for example, i = 59 gives b = 59 ^ 18 = 41.
            byte b = (byte) (i ^ 18);
            byte b2 = bArr[0];
            // The first byte is unmasked with a fixed constant alone, and its result seeds the
            // chain.
            byte b3 = (byte) (b2 ^ 115);
            bArr[0] = b3;
            for (int i3 = 1; i3 < length; i3++) {
                int i4 = i3;
                // Each later byte is XORed with the byte decoded just before it and with the key,
                // so bytes must be decoded strictly in order from index 1 upward.
                byte b4 = (byte) (bArr[i4] ^ b3 ^ b);
                bArr[i4] = b4;
                b3=b4;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private StarButtonAdapter adapter;

    @Override
    public String getPageName() {
        return stringDecrypt("", 59);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        // Keeps up to 999 off-screen rows cached, so scrolling back re-attaches them instead of
        // binding them again.
        binding.rv.setItemViewCacheSize(999);
        // A span count of 1 makes the grid act as a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);

        ViewUtils.makeOptionalFitsSystemWindows(binding.getRoot());
        ArrayList<AppDetailsEntity> collection = getCollection();

        AppListAdapter appListAdapter = new AppListAdapter(collection);
        appListAdapter.setOnItemClickListener((view, appDetailsEntity, position) -> openDetails(view, appDetailsEntity, position));
        binding.srl.setOnRefreshListener(rl -> {
            // The refresh indicator is closed at once, and the data is then reloaded from storage
            // so that changes saved elsewhere appear.
            binding.srl.finishRefresh(true);
            appListAdapter.setData(getCollection());
            appListAdapter.refresh();
        });
        // The binding and adapter are passed along so that the confirm handler can update storage
        // and the visible list together.
        appListAdapter.setOnLongItemClickListener((view, appDetailsEntity, position) -> showPermissionDialog(binding, appListAdapter, view, appDetailsEntity, position));
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(appListAdapter);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Storage is read again on every call, so the result reflects the latest saved state,
     * including removals made by the dialog.
     */
    private ArrayList<AppDetailsEntity> getCollection() {
        final String name = MyCollectionActivity.CollectionKey.DEFAULT.name();
        final ArrayList<AppDetailsEntity> data = new ArrayList<>();
        final ArrayList<AppDetailsEntity> parse = TwoFragment.parseAppDetials((ArrayList) ConfigDbCache.get(data, name));
        return parse;
    }

    public void openDetails(View view, AppDetailsEntity appDetailsEntity, int position) {
        Intent appDetailsActivity = new Intent(requireContext(), AppDetailsActivity.class);
        // The entity is sent as Gson JSON, so the details screen gets a serialized copy, with its
        // position as a separate string extra.
        appDetailsActivity.putExtra(stringDecrypt("", 59), new Gson().toJson(appDetailsEntity));
        appDetailsActivity.putExtra(stringDecrypt("", 59), String.valueOf(appDetailsEntity.getPosition()));
        startActivity(appDetailsActivity);
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * StringUtils.equals is null-safe, so two entries that both have a null name_all count as the
     * same app and neither is kept by the filter.
     */
    public static boolean isDifferentApp(AppDetailsEntity appDetailsEntity, AppDetailsEntity appDetailsEntity2) {
        return !StringUtils.equals(appDetailsEntity2.getName_all(), appDetailsEntity.getName_all());
    }

    void showPermissionDialog(FragmentHomeThreeBinding binding, AppListAdapter adapter, View view, AppDetailsEntity appDetailsEntity, int position) {
        final DialogPermissionBinding inflate = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(inflate.getRoot()).create();
        dialog.show();
        final WindowManager.LayoutParams attributes = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Integer division runs first: a 1085-pixel screen gives 1085 / 10 * 8 = 108 * 8 = 864
        // pixels, about 80% of the width.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(attributes);
        inflate.lottie.setAnimation(stringDecrypt("", 59));
        inflate.title.setText(stringDecrypt("", 59));
        // The subtitle is the entry's name_all with one decoded substring removed, placed between
        // a decoded prefix and suffix.
        inflate.subTitle.setText(stringDecrypt("", 59) + appDetailsEntity.getName_all().replace(stringDecrypt("", 59), "") + stringDecrypt("", 59));
        inflate.button1.setText(stringDecrypt("", 59));
        inflate.button2.setText(stringDecrypt("", 59));
        inflate.button1.setOnClickListener(v1 -> dismissDialog(dialog, v1));
        inflate.button2.setOnClickListener(v2 -> {
            dialog.dismiss();
            ViewUtils.makeOptionalFitsSystemWindows(binding.getRoot());
            // The filter runs on the stored list rather than on the adapter's data.
            ArrayList<AppDetailsEntity> collection = getCollection();
            final String name = MyCollectionActivity.CollectionKey.DEFAULT.name();
            // Every stored entry with the same name_all as the chosen one is dropped, so
            // duplicates that share that name all disappear.
            ConfigDbCache.put((List) collection.stream().filter(item -> isDifferentApp(appDetailsEntity, item)).collect(Collectors.toList()), name);
            adapter.removeData(position);
            Toast.makeText(context, stringDecrypt("", 59), Toast.LENGTH_SHORT).show();
        });
    }
}
