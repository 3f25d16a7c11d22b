/*
 * Robolectric tests for further local tools. Each test builds its screen with
 * buildActivity(...).setup() and acts on bound views, sliders, touch events, a static helper or a
 * service controller. The state of app ops, system settings, the clipboard, text-to-speech and the
 * window manager is set or read back through Robolectric's shadows.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorsalio.vip.service.FloatingTimeService;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class LocalToolsTest {

    @Test
    public void rulerKeepsTheCalibrationTheUserSlidTo() {
        // The slider starts at 2.54 when nothing has been stored yet.
        RulerActivity ruler = Robolectric.buildActivity(RulerActivity.class).setup().get();
        Slider slider = ruler.binding.seekbar;
        assertEquals(2.54f, slider.getValue(), 0.001f);
        // Gives the slider a width of 1000 pixels, so a touch at x 900 lands near the top of its
        // range, above 2.54.
        slider.layout(0, 0, 1000, 100);
        long t = SystemClock.uptimeMillis();
        slider.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 50, 0));
        slider.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 900, 50, 0));
        float slid = slider.getValue();
        assertTrue(slid > 2.54f);
        // the preference name and key are hidden strings (""): the value is kept under them
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(slid, app.getSharedPreferences("", Context.MODE_PRIVATE).getFloat("", 0), 0.001f);
        // A second screen reads the stored value back into its slider.
        RulerActivity again = Robolectric.buildActivity(RulerActivity.class).setup().get();
        assertEquals(slid, again.binding.seekbar.getValue(), 0.001f);
    }

    @Test
    public void clockGrowsShrinksAndHidesItsControls() {
        ActivityController<TimeActivity> clock = Robolectric.buildActivity(TimeActivity.class).setup();
        TimeActivity time = clock.get();
        float size = time.binding.tickerView.getTextSize();
        time.binding.add.performClick();
        // Each add raises the text size by 10, so two minus taps after one add end 10 below the
        // start.
        assertEquals(size + 10, time.binding.tickerView.getTextSize(), 0.01f);
        time.binding.minus.performClick();
        time.binding.minus.performClick();
        assertEquals(size - 10, time.binding.tickerView.getTextSize(), 0.01f);
        int shown = time.binding.layout.getVisibility();
        time.binding.getRoot().performClick();
        // A tap on the root switches the controls' layout between GONE and visible, from whichever
        // state it started in.
        assertEquals(shown == View.GONE ? View.VISIBLE : View.GONE, time.binding.layout.getVisibility());
        time.binding.color.performClick();
        // the clock's date pattern is a hidden string: each tick shows "" (SimpleDateFormat(""))
        new TimeActivity$1(time).run();
        assertEquals("", time.binding.tickerView.getText());
        // leaving the screen stops its ticks
        clock.destroy();
        // Timer.schedule throws IllegalStateException on a Timer that has been cancelled, which is
        // how the test shows that destroy stopped it.
        java.util.Timer ticks = ReflectionHelpers.getField(time, "timer");
        assertThrows(IllegalStateException.class, () -> ticks.schedule(new java.util.TimerTask() {
            public void run() {
            }
        }, 0));
    }

    @Test
    public void wordBoardShowGetsOnlyTheLastExtraOfItsSharedBlankKey() {
        // WordBoardActivity puts text, colours and size all under the hidden key "": the size, put last, wins
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordBoardShowActivity.class);
        intent.putExtra("", "hello");
        // A Bundle keeps one value for each key, so the int 60 replaces "hello".
        intent.putExtra("", 60);
        WordBoardShowActivity show = Robolectric.buildActivity(WordBoardShowActivity.class, intent).setup().get();
        // No string extra remains, so the text is empty, and the 60 becomes the text colour.
        assertEquals("", show.binding.txt.getText().toString());
        assertEquals(60, show.binding.txt.getCurrentTextColor());
    }

    @Test
    public void decibelMeterAsksForTheMicrophoneAndLeavesWhenRefused() {
        // the permission names are hidden strings (""), never granted: the explaining dialog comes up
        DecibelActivity meter = Robolectric.buildActivity(DecibelActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Refusing in the explanation dialog finishes the screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(meter.isFinishing());
    }

    @Test
    public void pianoScrollsTheKeyboardAndStartsAutoPlay() throws Exception {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class).setup().get();
        // The arrows move the keyboard's scroll bar: right raises its progress and left lowers it.
        piano.binding.ivRightArrow.performClick();
        int right = piano.binding.sb.getProgress();
        assertTrue(right > 0);
        piano.binding.ivLeftArrow.performClick();
        assertTrue(piano.binding.sb.getProgress() < right);
        piano.binding.ivMusic.performClick();
        assertTrue(piano.binding.pv.isAutoPlaying);
        // the tune's first note, C4, sounds
        entity.Keyboard keyboard = ReflectionHelpers.getField(piano.binding.pv, "keyboard");
        // Auto play runs off the main thread, so the test polls key 39 up to 100 times, 5 ms
        // apart.
        for (int i = 0; i < 100 && !keyboard.keys.get(39).pressed; i++) Thread.sleep(5);
        assertTrue(keyboard.keys.get(39).pressed);
    }

    @Test
    public void specialTextMarksEveryCharacterCopiesAndClears() {
        SpecialTextActivity special = Robolectric.buildActivity(SpecialTextActivity.class).setup().get();
        special.binding.button1.performClick();
        // With no input the output stays empty.
        assertEquals("", special.binding.textview.getText().toString());
        special.binding.textInputEditText.setText("ab");
        special.binding.button1.performClick();
        // Four lines, each putting one combining mark after every character: U+0336, U+0332,
        // U+0305 and U+0338.
        assertEquals("a\u0336b\u0336\na\u0332b\u0332\na\u0305b\u0305\na\u0338b\u0338",
                special.binding.textview.getText().toString());
        special.binding.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) special.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the whole output, all four lines, on the clipboard.
        assertEquals(special.binding.textview.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        special.binding.button2.performClick();
        // button2 clears the input.
        assertEquals("", special.binding.textInputEditText.getText().toString());
    }

    @Test
    public void fontSizeAsksForTheSettingsRightThenWritesAndResetsTheScale() {
        FontSizeActivity font = Robolectric.buildActivity(FontSizeActivity.class).setup().get();
        AppOpsManager ops = (AppOpsManager) font.getSystemService(Context.APP_OPS_SERVICE);
        // With the app op set to errored, the write-settings check fails, so button1 opens the
        // system page for granting that right instead of writing.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), font.getPackageName(), AppOpsManager.MODE_ERRORED);
        font.binding.seekbar.setValue(1.5f);
        font.binding.button1.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(font).getNextStartedActivity().getAction());
        // Once the op is allowed, 1.5 is written to FONT_SCALE, and button2 sets it back to 1.0.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), font.getPackageName(), AppOpsManager.MODE_ALLOWED);
        font.binding.button1.performClick();
        assertEquals(1.5f, Settings.System.getFloat(font.getContentResolver(), Settings.System.FONT_SCALE, 0), 0.001f);
        font.binding.button2.performClick();
        assertEquals(1.0f, Settings.System.getFloat(font.getContentResolver(), Settings.System.FONT_SCALE, 0), 0.001f);
    }

    @Test
    public void protractorAsksForTheCameraAndShowsTheAngleTheFingerSets() {
        ProtractorActivity protractor = Robolectric.buildActivity(ProtractorActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the explanation requests CAMERA and no other permission.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(protractor).getLastRequestedPermission().requestedPermissions);
        // The 200 by 200 view has its centre at (100, 100): a finger at (200, 100) points straight
        // right, 0°, and one at (0, 100) straight left, 180°.
        protractor.binding.protractorView.layout(0, 0, 200, 200);
        protractor.binding.protractorView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 100, 0));
        assertEquals("0\u00b0", protractor.binding.textview.getText().toString());
        protractor.binding.protractorView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100, 0));
        assertEquals("180\u00b0", protractor.binding.textview.getText().toString());
    }

    @Test
    public void relationChainsReduceToTheRelativeTheyNameAndStepBack() {
        // Chains are strings of one-letter steps: "fw" reduces to "m", "bfm" to "fm" and "sb" to
        // "s", while "hw" gives an empty result.
        assertEquals("m", RelationActivity.reduce("fw"));
        assertEquals("", RelationActivity.reduce("hw"));
        assertEquals("fm", RelationActivity.reduce("bfm"));
        assertEquals("s", RelationActivity.reduce("sb"));
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class).setup().get();
        // Eight chips; tapping child 0 and then child 3 builds the chain "fw".
        assertEquals(8, relation.binding.chipGroup.getChildCount());
        relation.binding.chipGroup.getChildAt(0).performClick();
        relation.binding.chipGroup.getChildAt(3).performClick();
        assertEquals("fw", relation.chain);
        // Father's wife: the chips' labels and the chain's title show.
        assertEquals("Wife", ((TextView) relation.binding.chipGroup.getChildAt(3)).getText().toString());
        assertEquals("Mother", relation.binding.textview.getText().toString());
        // Each button1 tap drops one step from the chain; with two steps, the third tap finishes
        // the screen.
        relation.binding.button1.performClick();
        relation.binding.button1.performClick();
        assertFalse(relation.isFinishing());
        relation.binding.button1.performClick();
        assertTrue(relation.isFinishing());
    }

    @Test
    public void floatingClockWindowComesAndGoesWithTheService() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // create and startCommand bring the service up, and idle lets it add its window.
        ServiceController<FloatingTimeService> service = Robolectric.buildService(FloatingTimeService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView clock = (TextView) ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().get(0);
        // The window's only view is a TextView whose text is eight characters long.
        assertEquals(8, clock.getText().length());
        service.destroy();
        // Destroying the service removes its window from the window manager.
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().isEmpty());
    }
}
