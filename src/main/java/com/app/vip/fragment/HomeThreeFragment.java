/*
 * Shows the tool entries stored in ConfigDbCache under the COLLECTION key as a two-column grid.
 * The data loads when the view is initialised, and pull-to-refresh rebuilds it from the cache.
 * Tapping an item does nothing. A long press opens a confirmation dialog that can delete the entry
 * from both the adapter and the stored list, then writes the list back. Shown strings come from
 * stringDecrypt.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.app.vip.activity.MyCollectionActivity.CollectionKey;
import com.dorsalio.vip.adapter.StarButtonAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.DialogPermissionBinding;
import com.dorsalio.vip.databinding.FragmentHomeThreeBinding;
import com.dorsalio.vip.service.db.ConfigDbCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 工具界面（工具网格布局）
 */
public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {
    private StarButtonAdapter adapter;

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity requireActivity) {
        binding.rv.setItemViewCacheSize(999);
        // 下拉刷新
        binding.srl.setOnRefreshListener(this::refreshTools);
        initTool();
    }

    @Override
    public void lazyLoad() {
        // 懒加载
    }

    /**
     * 刷新数据
     *
     * @param refresh 刷新布局
     */
    private void refreshTools(RefreshLayout refresh) {
        // The refresh layout passed in is ignored; initTool ends the refresh itself through
        // binding.srl.
        initTool();
    }

    /**
     * 初始化工具栏
     */
    public void initTool() {
        // 结束刷新
        binding.srl.finishRefresh(true);

        // Ends any running refresh at once, then builds a new adapter, click handlers and grid
        // manager from a fresh read of the cache.
        adapter = new StarButtonAdapter(getToolsList());
        adapter.setOnItemClickListener(HomeThreeFragment::onToolClick);

        // A long press passes the item's map and adapter position, and the delete button later
        // uses that position.
        adapter.setOnLongItemClickListener(this::showPermissionDialog);

        // The second argument sets two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
        // 设置布局管理器
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
    }

    /**
     * 点击工具，不做处理
     *
     * @param view     点击布局
     * @param map      工具包含的数据
     * @param position 点击位置
     */
    private static void onToolClick(View view, HashMap map, int position) {

    }


    /**
     * 长按工具时显示的弹窗
     *
     * @param view view
     * @param map  对应数据
     */
    public void showPermissionDialog(View view, HashMap map, int position) {

        // The dialog is built around an inflated custom layout, and its texts and animation are
        // all decoded strings.
        DialogPermissionBinding pBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(pBinding.getRoot()).create();
        dialog.show();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Uses integer division before multiplying, so a 1080-pixel screen gives 108 * 8 = 864
        // pixels, 80% of the width.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(attributes);
        pBinding.lottie.setAnimation(stringDecrypt("", 107));
        pBinding.title.setText(stringDecrypt("", 107));
        pBinding.subTitle.setText(stringDecrypt("", 107)
                + map.get(stringDecrypt("", 107))
                + stringDecrypt("", 107));
        pBinding.button1.setText(stringDecrypt("", 107));
        pBinding.button2.setText(stringDecrypt("", 107));

        // The first button only closes the dialog; the second deletes the entry.
        pBinding.button1.setOnClickListener(v -> dismissDialog(dialog, v));

        pBinding.button2.setOnClickListener(v -> {
            // 删除数据
            removeTool(dialog, position, v);
        });

    }

    /**
     * 删除工具
     *
     * @param dialog   Dialog
     * @param position 工具
     * @param view     view
     */
    private void removeTool(AlertDialog dialog, int position, View view) {
        // Re-reads the stored list and removes the same index from it and from the adapter, which
        // assumes the cache order still matches adapter positions. Because position is an int,
        // List.remove removes by index, not by value. The shortened list is then written back
        // under the COLLECTION key.
        dialog.dismiss();
        androidx.appcompat.widget.KeyboardHider.hide(binding.getRoot());
        // 获取当前的工具数据
        ArrayList<HashMap<String, Object>> list = getToolsList();
        // 从列表中删除工具
        list.remove(position);
        // 更新数据，并通知 Adapter
        adapter.removeData(position);
        // 存入本地
        ConfigDbCache.put(list, CollectionKey.COLLECTION.name());
        // 提示用户
        Toast.makeText(context, stringDecrypt("", 107), Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取工具栏数据
     *
     * @return arraylist 数据
     */
    private ArrayList<HashMap<String, Object>> getToolsList() {
        // The raw cast is unchecked; the stored entries are treated as string-keyed maps.
        return (ArrayList) ConfigDbCache.get(new ArrayList<>(), CollectionKey.COLLECTION.name());
    }

    /**
     * 消除Dialog
     *
     * @param dialog dialog
     * @param v      view
     */
    public static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    // 解密字符串
    public static String stringDecrypt(String t, int key) {
        // Same pair-to-byte and XOR chain as in HlxSqAppFragment, but the first byte is XORed with
        // 0x20. For key 107 the mask for later bytes is 107 ^ 0x2f = 0x44.
        try {
            int length = t.length() / 2;
            char[] chars = t.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            byte keyb = (byte) (key ^ 0x2f);
            byte keyb0 = (byte) (bytes[0] ^ 0x20);
            bytes[0] = keyb0;
            for (int j = 1; j < length; j++) {
                bytes[j] = (byte) (keyb0 ^ bytes[j] ^ keyb);
                keyb0 = bytes[j];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public String getPageName() {
        // The page name is a decoded constant.
        return stringDecrypt("", 107);
    }

}
