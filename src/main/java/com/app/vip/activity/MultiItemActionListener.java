/*
 * Acts both as an adapter item-click listener and as a tab configuration strategy, and only
 * adapter clicks are routed by kind. Kind 0 forwards to AppManagerActivity. Kind 1 shows a
 * three-button dialog for a map item. Kind 2 starts IconMakerActivity with two extras read from
 * the item map. Any other kind shows a loading dialog and posts a form request whose reply goes to
 * MusicDetailCallback.
 */
package com.app.vip.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selbenor.vip.DialogShowHandler;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.MusicDetailCallback;
import com.app.vip.fragment.MusicTwoFragment$3;
import com.dorsalio.vip.utils.DialogUtils;

import java.util.HashMap;

public final class MultiItemActionListener implements BaseAdapter.ItemClickListener, TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;
    public final Object target;

    public MultiItemActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // kind is ignored here, so the target must be a SearchActivity whenever this object serves
        // as a tab strategy.
        SearchActivity.applyTabTitle((SearchActivity) target, tab, i);
    }

    @Override
    public void onItemClick(View view, int i, Object item) {
        switch (kind) {
            case 0:
                AppManagerActivity.onAppItemClick((AppManagerActivity) target, view, (AppListHelper.AppItemInfo) item, i);
                return;
            case 1:
                HashMap musicInfo = (HashMap) item;
                AtlasParseActivity$2 atlasParseActivity$2 = (AtlasParseActivity$2) target;
                Context context = atlasParseActivity$2.this$0.context;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                String str1 = AtlasParseActivity$2.decryptString("ed7c14555003");
                String str2 = AtlasParseActivity$2.decryptString("ec610e5e683d");
                String str3 = AtlasParseActivity$2.decryptString("ee52274b6401");
                // The buttons are created with null listeners. The dialog is then handed to
                // DialogShowHandler through setOnShowListener, which runs once the dialog is
                // displayed.
                AlertDialog dialog = builder
                        .setNeutralButton(str1, null)
                        .setNegativeButton(str2, null)
                        .setPositiveButton(str3, null)
                        .create();
                String title = AtlasParseActivity$2.decryptString("ee482354641c474d1261640e");
                dialog.setTitle(title);
                Object objectParam = musicInfo.get(AtlasParseActivity$2.decryptString("613937"));
                // String.valueOf turns a missing entry into the text "null" instead of throwing.
                String objectText = String.valueOf(objectParam);
                dialog.setMessage(objectText);
                dialog.setOnShowListener(new DialogShowHandler(atlasParseActivity$2, dialog, musicInfo, 1));
                dialog.show();
                return;
            case 2:
                HashMap itemInfo = (HashMap) item;
                IconSearchActivity$1 iconSearchActivity$1 = (IconSearchActivity$1) target;
                Context context2 = iconSearchActivity$1.this$0.context;
                Intent intent = new Intent(context2, IconMakerActivity.class);
                // putExtra returns the same Intent, so the chain adds both extras to intent
                // itself. A missing map entry becomes the string "null".
                Intent intentExtra1 = intent
                        .putExtra(IconSearchActivity$1.decodeHexXor("190d0d0819"),
                                String.valueOf(itemInfo.get(IconSearchActivity$1.decodeHexXor("031f1c18"))))
                        .putExtra(IconSearchActivity$1.decodeHexXor("1e1501"),
                                String.valueOf(itemInfo.get(IconSearchActivity$1.decodeHexXor("1e0b1708383c1501"))));
                iconSearchActivity$1.this$0.startActivity(intentExtra1);
                return;
            default:
                HashMap map = (HashMap) item;
                MusicTwoFragment$3 musicTwoFragment$3 = (MusicTwoFragment$3) target;
                // The loading dialog is opened before the request goes out and is not closed
                // anywhere in this method.
                DialogUtils.showLoadingDialog(musicTwoFragment$3.this$0.context);

                WallpaperApi.FormRequest formRequest = new WallpaperApi.FormRequest();
                // Only one decoded string is appended, so url ends up equal to that string.
                StringBuilder urlBuilder = new StringBuilder();
                String protocol = MusicTwoFragment$3.decryptString("6c223e3a742b3e7c26382434737621716a7273323c7c7839343f23697c26382434");
                urlBuilder.append(protocol);
                String url = urlBuilder.toString();
                formRequest.url = url;

                // The value may arrive as a number or as text. It is parsed as a double and
                // rounded to a whole number, so 123.0 or "123.0" becomes "123" and 2.5 becomes
                // "3". A value that cannot be parsed, including a missing entry read as "null",
                // throws NumberFormatException before any request is sent.
                String mid = String.valueOf(Math.round(Double.parseDouble(String.valueOf(map.get(MusicTwoFragment$3.decryptString("6d33"))))));
                formRequest.addParam(MusicTwoFragment$3.decryptString("6d33"), mid);
                formRequest.addParam(MusicTwoFragment$3.decryptString("7033372b"), MusicTwoFragment$3.decryptString("6a352f2f3a2c28"));

                // The request runs asynchronously. MusicDetailCallback receives both the fragment
                // and the original item map.
                formRequest.execute()
                        .enqueue(new MusicDetailCallback(musicTwoFragment$3, map));
                return;
        }
    }
}
