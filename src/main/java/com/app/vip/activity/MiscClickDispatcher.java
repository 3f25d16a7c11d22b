/*
 * Sends a click to one of six actions chosen by caseIndex, casting target to an activity,
 * FourFragment or MusicActivity$2 as each case requires. Five branches forward the view to a
 * handler, and the fallback shows a short toast with a decoded message.
 */
package com.app.vip.activity;

import android.view.View;
import android.widget.Toast;

import com.app.vip.fragment.FourFragment;
import com.dorsalio.vip.music.activity.MusicActivity$2;

// Routes a click to the handler selected by caseIndex.
public final class MiscClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public MiscClickDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0 -> DrawActivity.lambda$setupListeners$0((DrawActivity) target, view);
            case 1 -> FloatTimeActivity.lambda$onRequestPermissionClick$12((FloatTimeActivity) target, view);
            case 2 -> MiniEnglishActivity.lambda$initListeners$0((MiniEnglishActivity) target, view);
            case 3 -> ((WechatCoverActivity) target).onBackClick(view);
            case 4 -> ((FourFragment) target).openSecurityHelp(view);
            // Any index outside 0 to 4 lands here; the toast uses the context of the activity held
            // in this$0 and ignores the clicked view.
            default -> Toast.makeText(((MusicActivity$2) target).this$0.context,
                    MusicActivity$2.stringDecrypt("e82c4a263a730b1c75282d78141970"), Toast.LENGTH_SHORT).show();
        }
    }
}
