/*
 * One callback object that serves several listener interfaces, each method casting the stored
 * target to the type it expects and forwarding the call to it. Only onItemClick branches on id;
 * accept, invoke and onRefresh ignore id and assume the target is an ImageTarget, a Metadata or a
 * StickerSearchActivity. An instance must therefore be built with a target that matches the
 * interface it is registered under, or the cast throws ClassCastException.
 */
package com.google.android.exoplayer2;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.app.vip.activity.AppListHelper;
import com.app.vip.activity.AppManagerActivity;
import com.app.vip.activity.AppManagerActivity$2;
import com.app.vip.activity.AvatarDetailsActivity;
import com.app.vip.activity.AvatarTwoActivity$2;
import com.app.vip.activity.GameSearchActivity;
import com.app.vip.activity.PictureNineActivity;
import com.app.vip.activity.PictureNineActivity$1;
import com.app.vip.activity.StickerSearchActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.AvatarFragment$2;
import com.app.vip.fragment.HomeThreeFragment;
import com.bramerel.vip.utils.ImageTarget;
import com.app.vip.activity.DialogShowListener3;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.function.Consumer;

public final class EventRouter implements ListenerSet.Event, BaseAdapter.ItemClickListener, OnRefreshListener, BaseAdapter.OnItemChildClickListener, Consumer {
    /**
     * Chooses the onItemClick branch; any value other than 1, 2, 3 or 5, including 4 and 0, falls
     * through to the HomeThreeFragment branch.
     */
    public final int id;
    /**
     * Untyped receiver of the forwarded call; its runtime class must match what the invoked method
     * casts it to.
     */
    public final Object target;

    public EventRouter(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // The error is only printed. If a listener is attached, both the progress and result
        // layouts are hidden.
        Throwable th = (Throwable) obj;
        ImageTarget imageTarget = (ImageTarget) this.target;
        // The discarded getClass call throws NullPointerException when the target is null, before
        // the error is printed.
        imageTarget.getClass();
        th.printStackTrace();
        ImageTarget.Listener listener = imageTarget.listener;
        if (listener != null) {
            PictureNineActivity pictureNineActivity = ((PictureNineActivity$1) listener).this$0;
            pictureNineActivity.binding.layoutProgress.setVisibility(View.GONE);
            pictureNineActivity.binding.layoutResult.setVisibility(View.GONE);
        }
    }

    /**
     * As a ListenerSet event, it gives each registered Player.Listener the stored Metadata through
     * onMetadata.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onMetadata((Metadata) this.target);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // obj is the clicked item, an AppItemInfo for case 1 and a HashMap for the other cases,
        // and i is its position in the list.
        switch (this.id) {
            case 1:
                AppListHelper.AppItemInfo appItemInfo = (AppListHelper.AppItemInfo) obj;
                AppManagerActivity.openAppItem(((AppManagerActivity$2) this.target).this$0, appItemInfo, i);
                return;
            case 2:
                HashMap hashMap = (HashMap) obj;
                AvatarTwoActivity$2 avatarTwoActivity$2 = (AvatarTwoActivity$2) this.target;
                // The three buttons get null click handlers here, and DialogShowListener3 receives
                // the dialog and the item map for when the dialog is shown.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(avatarTwoActivity$2.this$0.context);
                materialAlertDialogBuilder.setNeutralButton((CharSequence) AvatarTwoActivity$2.stringDecrypt("e91179383d6e"), (DialogInterface.OnClickListener) null);
                materialAlertDialogBuilder.setNegativeButton((CharSequence) AvatarTwoActivity$2.stringDecrypt("e80c63330550"), (DialogInterface.OnClickListener) null);
                materialAlertDialogBuilder.setPositiveButton((CharSequence) AvatarTwoActivity$2.stringDecrypt("ea3f4a26096c"), (DialogInterface.OnClickListener) null);
                // Title and message are set on the built dialog, so create must run before them.
                AlertDialog create = materialAlertDialogBuilder.create();
                create.setTitle((CharSequence) AvatarTwoActivity$2.stringDecrypt("ea254e3909712a207f0c0963"));
                // String.valueOf turns a missing map entry into the text "null" rather than
                // throwing.
                create.setMessage((CharSequence) String.valueOf(hashMap.get(AvatarTwoActivity$2.stringDecrypt("784c4d485f"))));
                create.setOnShowListener(new DialogShowListener3(avatarTwoActivity$2, create, hashMap, 0));
                create.show();
                return;
            case 3:
                GameSearchActivity.onSearchItemClick((GameSearchActivity) this.target, view, (HashMap) obj, i);
                return;
            case 5:
                HashMap hashMap2 = (HashMap) obj;
                AvatarFragment$2 avatarFragment$2 = (AvatarFragment$2) this.target;
                // The getClass call fails fast with NullPointerException when the target is null.
                avatarFragment$2.getClass();
                Fragment fragment = avatarFragment$2.this$0;
                Intent intent = new Intent(fragment.requireContext(), AvatarDetailsActivity.class);
                // Each extra is stored under the same key it is read from, so the started screen
                // sees the map's keys unchanged; absent entries arrive as the string "null".
                intent.putExtra(AvatarFragment$2.stringDecrypt("304d4e4a"), String.valueOf(hashMap2.get(AvatarFragment$2.stringDecrypt("304d4e4a"))));
                intent.putExtra(AvatarFragment$2.stringDecrypt("3d4e4358534958"), String.valueOf(hashMap2.get(AvatarFragment$2.stringDecrypt("3d4e4358534958"))));
                intent.putExtra(AvatarFragment$2.stringDecrypt("374648"), String.valueOf(hashMap2.get(AvatarFragment$2.stringDecrypt("374648"))));
                intent.putExtra(AvatarFragment$2.stringDecrypt("2b455c"), String.valueOf(hashMap2.get(AvatarFragment$2.stringDecrypt("2b455c"))));
                fragment.startActivity(intent);
                return;
            // Reached for id 4 and for every id not listed above.
            default:
                ((HomeThreeFragment) this.target).showPermissionDialog(view, (HashMap) obj, i);
                return;
        }
    }

    /**
     * Pull-to-refresh hands the same layout straight to the activity's refreshData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((StickerSearchActivity) this.target).refreshData(refreshLayout);
    }
}
