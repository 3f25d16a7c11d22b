/*
 * The activity reuses a page already in the container, such as one the fragment manager restored,
 * or adds a new one. In both cases it hands that page the injected router.
 */
package com.app.vip.activity;

import android.os.Bundle;

import com.selbenor.vip.ActionRouter;
import com.app.vip.fragment.HomeTwoFragment;
import com.dorsalio.vip.databinding.ActivityHomeTwoBinding;
import com.dorsalio.vip.annotation.Inverse;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

// Hosts the tool-category page; the injected router goes to the page, whose chips open tools through it.
@Inverse("")
@AndroidEntryPoint
public class HomeTwoActivity extends HiltBeautiesBaseActivity<ActivityHomeTwoBinding> {
    @Inject
    ActionRouter inverseAspect;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        HomeTwoFragment fragment = (HomeTwoFragment) getSupportFragmentManager().findFragmentById(binding.container.getId());
        if (fragment == null) {
            fragment = new HomeTwoFragment();
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), fragment).commit();
        }
        // The router is set right after commit(). Because commit() runs asynchronously, the page
        // already holds the router before it is attached.
        fragment.setInverseAspect(inverseAspect);
    }
}
