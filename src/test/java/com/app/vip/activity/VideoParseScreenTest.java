/*
 * Robolectric test of the video parse screen that presses parse first without an address and then
 * with one, feeds an empty body to the parse success callback and counts toasts. It then opens the
 * speed drawer and checks that only the tapped speed is selected.
 */
package com.app.vip.activity;

import static org.junit.Assert.*;

import android.view.View;

import com.selbenor.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoParseScreenTest {
    @Test
    public void parseNeedsAnAddressAndALineAndTheSpeedDrawerMarksTheChoice() {
        VideoParseActivity screen = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        // Without an address nothing is sent (the field's error text is a hidden string, blank here).
        screen.binding.button3.performClick();
        assertNull(ShadowToast.getLatestToast());
        // With an address but no parse line in the (empty) remote config, the failure toast shows.
        screen.binding.textInputEditText.setText("http://127.0.0.1:1/v/1");
        screen.binding.button3.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // An empty answer from the parse line shows that toast too.
        new VideoParseActivity$3(screen).onSuccess("");
        assertEquals(2, ShadowToast.shownToastCount());

        screen.binding.button2.performClick();
        View root = screen.getWindow().getDecorView();
        // Tapping a speed row marks its label selected and leaves the others, such as the third,
        // unselected.
        root.findViewById(R.id.layout_speed_6).performClick();
        assertTrue(root.findViewById(R.id.tv_speed_6).isSelected());
        assertFalse(root.findViewById(R.id.tv_speed_3).isSelected());
    }
}
