package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.selbenor.vip.R;

import com.app.vip.fragment.ConfigKeys;
import com.app.vip.fragment.FourFragment;
import com.app.vip.fragment.OneFragment;
import com.app.vip.fragment.ThreeFragment;
import com.app.vip.fragment.TwoFragment;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.service.db.ConfigDbCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherHandsOverToTheMainScreenWhoseTabsEachShowTheirPage() throws Exception {
        Activity splash = StartProgram.launch();
        assertTrue(splash instanceof FirstActivity);
        MainActivity main = (MainActivity) StartProgram.handOver(splash);
        assertTrue(splash.isFinishing());

        Menu tabs = main.binding.navigation.getMenu();
        assertEquals(4, tabs.size());
        List<Class<?>> pages = Arrays.asList(OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class);
        for (int i = 0; i < tabs.size(); i++) {
            main.binding.navigation.setSelectedItemId(tabs.getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                assertEquals(page.getClass() == pages.get(i), page.isVisible());
            }
            assertEquals(i + 1, main.getSupportFragmentManager().getFragments().size());
        }
        // A tool chip of the tools tab opens, through the injected router, the screen carrying its name.
        main.binding.navigation.setSelectedItemId(tabs.getItem(2).getItemId());
        RecyclerView sections = main.findViewById(R.id.recyclerView);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 1920);
        Chip chip = (Chip) ((ChipGroup) sections.getChildAt(0).findViewById(R.id.group)).getChildAt(0);
        chip.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        Inverse names = Class.forName(opened.getComponent().getClassName()).getAnnotation(Inverse.class);
        assertTrue(Arrays.asList(names.value()).contains(chip.getText().toString()));
    }

    @Test
    public void lockedAppHandsOverOnlyOnTheRightPassword() throws Exception {
        ConfigDbCache.put("1234", ConfigKeys.LockKey.kind.name());
        FirstActivity splash = (FirstActivity) StartProgram.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.binding.password.setText("12");
        splash.binding.confirm.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.binding.password.setText("1234");
        splash.binding.confirm.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
