/*
 * One object serves three callback interfaces, and each forwards to a handler chosen by kind and
 * the type of target. Tab configuration ignores kind and always treats target as a GameActivity.
 * Item clicks open a dialog for kind 1, go to an activity or fragment handler for kinds 3 and 5,
 * and go to OneFragment for the rest. Window insets pad the search view toolbar for kind 0 and go
 * to LuckyWheelActivity otherwise. Calling a callback whose cast does not match target throws
 * ClassCastException.
 */
package com.google.android.material.search;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.app.vip.activity.AvatarTwoActivity$3;
import com.app.vip.activity.DialogShowHandler2;
import com.app.vip.activity.GameActivity;
import com.app.vip.activity.IptvActivity;
import com.app.vip.activity.LuckyWheelActivity;
import com.dorsalio.vip.base.BaseAdapter;
import com.app.vip.fragment.AppListFragment;
import com.app.vip.fragment.OneFragment;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.util.HashMap;

/** Shared listener whose callbacks forward to the handler selected by {@code kind}. */
public final class MultiTargetListener implements
        ViewUtils.OnApplyWindowInsetsListener,
        BaseAdapter.ItemClickListener, TabLayoutMediator.TabConfigurationStrategy {

    public final Object target;
    public final int kind;

    public MultiTargetListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // kind is not consulted here, so any instance used as a tab strategy must hold a
        // GameActivity.
        GameActivity.configureTab((GameActivity) target, tab, position);
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        switch (kind) {
            case 1:
                AvatarTwoActivity$3 activity = (AvatarTwoActivity$3) target;
                HashMap entry = (HashMap) data;
                // All three buttons get null listeners, so a click on any of them only dismisses
                // the dialog. Their labels, the title and the message key all come from
                // stringDecrypt.
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity.this$0.context)
                        .setNeutralButton(AvatarTwoActivity$3.stringDecrypt("f4432b6a6f3c"), null)
                        .setNegativeButton(AvatarTwoActivity$3.stringDecrypt("f55e31615702"), null)
                        .setPositiveButton(AvatarTwoActivity$3.stringDecrypt("f76d18745b3e"), null)
                        .create();
                alertDialog.setTitle(AvatarTwoActivity$3.stringDecrypt("f7771c6b5b2378722d5e5b31"));
                // String.valueOf turns a missing map value into the text null rather than failing.
                alertDialog.setMessage(String.valueOf(entry.get(AvatarTwoActivity$3.stringDecrypt("651e1f1a0d"))));
                alertDialog.setOnShowListener(new DialogShowHandler2(activity, alertDialog, entry));
                alertDialog.show();
                return;
            case 3:
                ((IptvActivity) target).onItemClick(view, (HashMap) data, position);
                return;
            case 5:
                AppListFragment.openAppEntry((AppListFragment) target, view, (AppDetailsEntity) data, position);
                return;
            default:
                OneFragment.dispatchHomeToolClick((OneFragment) target, view, (HashMap) data, position);
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        switch (kind) {
            case 0:
                // The search view's toolbar keeps its start/end padding plus the system bar and
                // cutout insets on its left and right.
                SearchView searchView = (SearchView) target;
                boolean rtl = ViewUtils.isLayoutRtl(searchView.toolbar);
                androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                // Example in LTR with start 16, end 8, left inset 24 and right inset 0: the left
                // padding is 40 and the right padding is 8. In RTL, the start and end padding
                // values swap sides.
                searchView.toolbar.setPadding((rtl ? initialPadding.end : initialPadding.start) + insets.left, initialPadding.top,
                        (rtl ? initialPadding.start : initialPadding.end) + insets.right, initialPadding.bottom);
                // The same insets object is returned, so nothing is consumed here.
                return windowInsetsCompat;
            default:
                return LuckyWheelActivity.onApplyInsets((LuckyWheelActivity) target, view, windowInsetsCompat, initialPadding);
        }
    }
}
