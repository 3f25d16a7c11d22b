package com.app.vip.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.exoplayer2.ActivityCallbacks;
import com.selbenor.vip.R;
import com.app.vip.fragment.FourFragment;
import com.app.vip.fragment.OneFragment;
import com.app.vip.fragment.ThreeFragment;
import com.app.vip.fragment.TwoFragment;
import com.dorsalio.vip.databinding.ActivityMainBinding;
import com.bramerel.vip.utils.DialogUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The main screen: a bottom navigation over the four home tabs (home, software, tools, mine). A
 * tab's page is added the first time it is chosen and then shown or hidden, so each keeps its
 * state. On start the update and notice dialogs of the remote config show when it calls for them.
 */
@AndroidEntryPoint
public class MainActivity extends InjectableActivity<ActivityMainBinding> {
    /**
     * Menu ids in tab order. A tab's index is also its fragment tag ("0" to "3") and selects its
     * page in newPage.
     */
    private static final int[] TABS = {R.id.nav_one, R.id.nav_two, R.id.nav_three, R.id.nav_four};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.navigation.setOnItemSelectedListener(new ActivityCallbacks(this, 1));
        // Only on a fresh start. After recreation the fragment manager restores the pages, and the
        // dialogs do not show again.
        if (savedInstanceState == null) {
            showTab(0);
            DialogUtils.showUpdateDialog(this);
            DialogUtils.showNoticeDialog(this);
        }
    }

    /**
     * Returns false for ids not in TABS, so the navigation does not mark them as selected.
     */
    public static boolean onNavItemSelected(MainActivity activity, MenuItem item) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == item.getItemId()) {
                activity.showTab(i);
                return true;
            }
        }
        return false;
    }

    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            Fragment page = manager.findFragmentByTag(String.valueOf(i));
            if (i == index) {
                if (page == null) {
                    transaction.add(binding.container.getId(), newPage(i), String.valueOf(i));
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
        }
        // commitNow applies the change at once, so a quick second tap finds the page just added by
        // its tag instead of adding it twice.
        transaction.commitNow();
    }

    private static Fragment newPage(int index) {
        switch (index) {
            case 0:
                return new OneFragment();
            case 1:
                return new TwoFragment();
            case 2:
                return new ThreeFragment();
            // Any index past 2 gives the fourth page.
            default:
                return new FourFragment();
        }
    }
}
