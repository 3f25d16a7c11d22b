package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LocalToolsTest {

    @Test
    public void rulerKeepsTheCalibrationTheUserSlidTo() {
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        Slider slider = ruler.binding.seekbar;
        assertEquals(2.54f, slider.getValue(), 0.001f);
        slider.layout(0, 0, 1000, 100);
        long t = SystemClock.uptimeMillis();
        slider.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 50, 0));
        slider.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 900, 50, 0));
        float slid = slider.getValue();
        assertTrue(slid > 2.54f);
        // the preference name and key are hidden strings (""): the value is kept under them
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(slid, app.getSharedPreferences("", Context.MODE_PRIVATE).getFloat("", 0), 0.001f);
        RulerActivity again = Robolectric.buildActivity(RulerActivity.class).setup().get();
        assertEquals(slid, again.binding.seekbar.getValue(), 0.001f);
    }

    @Test
    public void clockGrowsShrinksAndHidesItsControls() {
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class).setup().get();
        float size = time.binding.tickerView.getTextSize();
        time.binding.add.performClick();
        assertEquals(size + 10, time.binding.tickerView.getTextSize(), 0.01f);
        time.binding.minus.performClick();
        time.binding.minus.performClick();
        assertEquals(size - 10, time.binding.tickerView.getTextSize(), 0.01f);
        int shown = time.binding.layout.getVisibility();
        time.binding.getRoot().performClick();
        assertEquals(shown == View.GONE ? View.VISIBLE : View.GONE, time.binding.layout.getVisibility());
        time.binding.color.performClick();
        // the clock's date pattern is a hidden string: each tick shows "" (SimpleDateFormat(""))
        new TimeActivity$1(time).run();
        assertEquals("", time.binding.tickerView.getText());
    }

    @Test
    public void wordBoardShowGetsOnlyTheLastExtraOfItsSharedBlankKey() {
        // WordBoardActivity puts text, colours and size all under the hidden key "": the size, put last, wins
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordBoardShowActivity.class);
        intent.putExtra("", "hello");
        intent.putExtra("", 60);
        WordBoardShowActivity show = Robolectric.buildActivity(WordBoardShowActivity.class, intent).setup().get();
        assertEquals("", show.binding.txt.getText().toString());
        assertEquals(60, show.binding.txt.getCurrentTextColor());
    }

    @Test
    public void decibelMeterAsksForTheMicrophoneAndLeavesWhenRefused() {
        // the permission names are hidden strings (""), never granted: the explaining dialog comes up
        DecibelActivity meter = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(meter.isFinishing());
    }
}
