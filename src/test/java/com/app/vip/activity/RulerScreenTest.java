/*
 * Builds RulerActivity with Robolectric and checks its content view and the seekbar's starting
 * value of 2.54.
 */
package com.app.vip.activity;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulerScreenTest {
    @Test
    public void screenShowsItsBindingAndInitReadsTheSavedScale() {
        RulerActivity screen = Robolectric.buildActivity(RulerActivity.class).setup().get();
        // The binding's root must be the first child of the content frame.
        assertSame(screen.binding.getRoot(), ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(2.54f, screen.binding.seekbar.getValue(), 0f);
    }
}
