/*
 * Click listener with two actions picked by a selector. Case 0 passes a download consumer to
 * StorageUtils.runWithPermission for a decrypt callback. Every other value opens a choice dialog
 * on an app list fragment.
 */
package com.app.vip.activity;

import android.view.View;

import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.app.vip.fragment.AppListFragment;
import com.bramerel.vip.utils.StorageUtils;

public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;

    public FragmentClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DecryptCallback decryptCallback = (DecryptCallback) this.target;
                // The consumer receives the payload as a String and its own selector 1. The
                // activity handed over is the one enclosing the callback's owner.
                StorageUtils.runWithPermission(decryptCallback.owner.this$0, new ShortVideoDownloadConsumer2(decryptCallback, (String) this.payload, 1));
                return;
            default:
                // In this branch the payload must be the fragment's FragmentAppListBinding, or the
                // cast fails.
                AppListFragment.showChoiceDialog((AppListFragment) this.target, (FragmentAppListBinding) this.payload, view);
                return;
        }
    }
}
