/*
 * Sends one shared click listener to one of ten handlers. The case index set at construction picks
 * the handler, and each handler casts the stored target to the type it expects. Whoever creates
 * the listener must therefore pair each index with a target of the matching type.
 */
package com.app.vip.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.dorsalio.vip.databinding.FragmentAppListBinding;
import com.app.vip.fragment.AppListFragment;
import com.app.vip.fragment.OneFragment;

/**
 * caseIndex picks the onClick branch. Any value outside 0 to 8 falls to the default branch, which
 * treats target as a OneFragment.
 */
public final class ActivityClickDispatcher2 implements View.OnClickListener {public final int caseIndex;public final Object target;public ActivityClickDispatcher2(Object target,int caseIndex){this.caseIndex=caseIndex;this.target=target;}

    @Override
    public final void onClick(View v) {switch(caseIndex){case 0:((DictionaryActivity)target).onFabClick(v);return;case 1:GameActivity.handleClick((GameActivity)target,v);return;case 2:((IptvActivity)target).onBackClick(v);return;case 3:LuckyWheelActivity.onBackClick((LuckyWheelActivity)target,v);return;case 4:((PhoneAttributionActivity)target).onQueryClicked(v);return;case 5:PictureNineActivity.handleClick((PictureNineActivity)target,v);return;case 6:{com.app.vip.activity.ShortVideoActivity$5 downActivity=((com.app.vip.activity.DecryptCallback)target).owner;
            // Case 6 reaches the outer activity through the DecryptCallback's owner. Its context
            // is cast to Activity here, so that context must be an Activity instance or a
            // ClassCastException follows.
            ActivityOptions.makeSceneTransitionAnimation(
                (Activity) downActivity.this$0.context, v,
                DecryptCallback.decodeHexXor("580d1804161116160d0a"));
            // The Intent uses the same outer context as its origin, so DownActivity opens from the
            // activity behind the callback, not from the clicked view.
            downActivity.this$0.startActivity
               (new Intent(downActivity.this$0.context, DownActivity.class));
            return;}case 7:((TranslationActivity) target).speak(v);return;case 8:AppListFragment.refreshFromLoading((FragmentAppListBinding)target,v);return;default:OneFragment.dispatchBottomImageClick((OneFragment)target,v); return;}}
}
