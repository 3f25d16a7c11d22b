/*
 * Robolectric tests that drive each local tool screen through its bound views and then check what
 * those views show. open() builds a screen from a class, from a router name or from an Intent
 * another screen started, and all three end in one buildActivity(...).setup(). Work that a screen
 * hands to a worker thread is awaited with waitFor, which keeps draining the main looper so posted
 * results land. Toasts, dialogs and started activities are read back through Robolectric's
 * shadows.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalio.vip.databinding.ItemButtonBinding;
import com.dorsalio.vip.widget.PaletteView;
import com.dorsalio.vip.widget.RotatePan;
import com.google.android.material.slider.Slider;
import com.selbenor.vip.ActionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

// The text, number and display tools, each opened as the program opens it: by ActionRouter with the
// screen's @Inverse name (the clear ones; the hidden ones are all "" and open the first such screen,
// so those are built from the same Intent the router makes), or from the Intent the opening screen starts.
@RunWith(RobolectricTestRunner.class)
public class LocalToolScreensTest {
    /**
     * The Robolectric application, used to build explicit Intents and to read the shared
     * preferences the screens write.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the screen class named in the Intent's component and runs it through create, start
     * and resume with that Intent, so its extras reach onCreate; the unchecked cast lets each
     * caller assign the result to the screen type it expects.
     */
    private <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Starts a blank host, lets ActionRouter resolve the name and start its target from that host,
     * then builds whatever Intent the host recorded; if nothing was started,
     * getNextStartedActivity returns null and the next call throws a NullPointerException.
     */
    private <T extends Activity> T open(String name) throws ClassNotFoundException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionRouter().openTarget(host, name);
        return open(shadowOf(host).getNextStartedActivity());
    }

    /**
     * An explicit Intent, for screens that are opened directly without the router.
     */
    private <T extends Activity> T open(Class<T> screen) throws ClassNotFoundException {
        return open(new Intent(app, screen));
    }

    /**
     * Runs every task already queued on the main looper, which Robolectric keeps paused until it
     * is told to run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper until a worker's result has come back to it.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times with a 20 ms sleep between tries, about five seconds in all, and
        // drains the main looper after each sleep; it returns quietly on timeout, so callers
        // assert the condition again afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    @Test
    public void morseTurnsTextIntoMorseAndBack() throws Exception {
        MorseActivity morse = open(MorseActivity.class);
        morse.binding.button2.performClick();
        // With empty input the encode button only shows a toast.
        assertEquals(1, ShadowToast.shownToastCount());
        morse.binding.textInputEditText.setText("sos");
        morse.binding.button2.performClick();
        // Every letter is written as its code followed by "/", so "sos" gives three groups that
        // each end in a slash.
        assertEquals(".../---/.../", morse.binding.textview.getText().toString());
        morse.binding.textInputEditText.setText("-.-./---/-.././");
        morse.binding.button1.performClick();
        // Decoding splits the input on "/" and gives back upper-case letters.
        assertEquals("CODE", morse.binding.textview.getText().toString());
        // the clipboard's service name is a hidden string: getSystemService("") gives null and copy throws
        assertThrows(NullPointerException.class, morse.binding.copy::performClick);
    }

    @Test
    public void base64AndRc4TextPathsEndEmptyOnTheirHiddenCharsetWhileRc4HexWorks() throws Exception {
        Base64Activity base64 = open(Base64Activity.class);
        base64.binding.textview.setText("old");
        base64.binding.textInputEditText.setText("hello");
        base64.binding.button2.performClick();
        // Setting "old" first proves that the button overwrote the output with empty text rather
        // than leaving it untouched.
        assertEquals("", base64.binding.textview.getText().toString());
        base64.binding.textview.setText("old");
        base64.binding.textInputEditText.setText("aGVsbG8=");
        base64.binding.button1.performClick();
        assertEquals("", base64.binding.textview.getText().toString());

        Rc4Activity rc4 = open(Rc4Activity.class);
        rc4.binding.textInputEditText.setText("Plaintext");
        rc4.binding.button2.performClick();
        // Without a key the screen shows a toast and writes no output.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", rc4.binding.textview.getText().toString());
        rc4.binding.textInputEditText2.setText("Key");
        rc4.binding.button2.performClick();
        // With the key "Key", the nine-byte "Plaintext" comes out as 18 hex digits, two for each
        // byte.
        assertEquals("bbf316e8d940af0ad3", rc4.binding.textview.getText().toString());
        rc4.binding.textInputEditText.setText("bbf316e8d940af0ad3");
        rc4.binding.button1.performClick();
        // Decrypting that same hex string leaves the output empty, as the Base64 text paths above
        // do.
        assertEquals("", rc4.binding.textview.getText().toString());
    }

    @Test
    public void jsonIsLaidOutLineByLineOnAWorkerAndCleared() throws Exception {
        JsonFormatActivity json = open(JsonFormatActivity.class);
        json.binding.textInputEditText.setText("{\"a\": [1, \"b c\"]}");
        json.binding.button2.performClick();
        // The layout work runs on a worker while a loading dialog shows, so the dialog is already
        // up when the click returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Once the worker has posted its text, the dialog has to be dismissed as well.
        waitFor(() -> json.binding.textview.length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the indent pattern is a hidden string: String.format("" + 4 + "", "") writes the width "4" itself
        String n = System.lineSeparator();
        // The width written on each line is 4 per nesting level: "a" at depth 1 gets "4", the
        // array's items at depth 2 get "8", and the closing bracket is back at "4"; the space
        // after the comma is dropped, while the space inside "b c" is kept.
        assertEquals("{" + n + "4\"a\":[" + n + "81," + n + "8\"b c\"" + n + "4]" + n + "}",
                json.binding.textview.getText().toString());
        // text cut off after a backslash is laid out as far as it goes, and no worker stays behind
        json.binding.textInputEditText.setText("{\"a\\");
        json.binding.button2.performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("{" + n + "4\"a\\", json.binding.textview.getText().toString());
        // Scans the stack of every live thread for a frame from JsonFormatActivity or any of its
        // nested classes, which startsWith also matches, so a worker still running after the
        // cut-off input keeps this false.
        BooleanSupplier workersDone = () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> java.util.Arrays.stream(t.getStackTrace())
                .anyMatch(f -> f.getClassName().startsWith(JsonFormatActivity.class.getName())));
        waitFor(workersDone);
        assertTrue(workersDone.getAsBoolean());
        // button1 clears both the input and the output.
        json.binding.button1.performClick();
        assertEquals("", json.binding.textInputEditText.getText().toString());
        assertEquals("", json.binding.textview.getText().toString());
    }

    @Test
    public void textReplaceAndMiniEnglish() throws Exception {
        TextReplaceActivity replace = open(TextReplaceActivity.class);
        replace.binding.textInputEditText1.setText("one two one");
        replace.binding.textInputEditText2.setText("one");
        replace.binding.textInputEditText3.setText("1");
        // fab replaces every occurrence of the second field's text in the first field with the
        // third field's text.
        replace.binding.fab.performClick();
        // Resetting the toast count here means the check on the mini English screen counts only
        // that screen's toast.
        ShadowToast.reset();
        assertEquals("1 two 1", replace.binding.textview.getText().toString());

        MiniEnglishActivity mini = open("迷你英文生成");
        mini.binding.button2.performClick();
        // An empty input gives one toast and no output.
        assertEquals(1, ShadowToast.shownToastCount());
        mini.binding.textInputEditText.setText("Mini");
        mini.binding.button2.performClick();
        // all 26 letter pairs are hidden strings: replace("", "") leaves the upper-cased text
        assertEquals("MINI", mini.binding.textview.getText().toString());
        // button1 empties the input field.
        mini.binding.button1.performClick();
        assertEquals("", mini.binding.textInputEditText.getText().toString());
    }

    @Test
    public void lengthFieldTheUserTouchedFillsTheOthers() throws Exception {
        LengthActivity length = open("长度单位换算");
        length.binding.miEdit.setText("2");
        // Typing 2 into miEdit fills haomiEdit with 2000.0 and kmiEdit with 0.002, factors of 1000
        // and 1/1000.
        assertEquals("2000.0", length.binding.haomiEdit.getText().toString());
        assertEquals("0.002", length.binding.kmiEdit.getText().toString());
        // The ACTION_DOWN marks kmiEdit as the field the user is typing in, so its next text
        // change drives the others instead of miEdit's.
        length.binding.kmiEdit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        length.binding.kmiEdit.setText("1.5");
        // 1.5 in kmiEdit gives 1500.0 in miEdit and 15000.0 in fenmiEdit, factors of 1000 and
        // 10000.
        assertEquals("1500.0", length.binding.miEdit.getText().toString());
        assertEquals("15000.0", length.binding.fenmiEdit.getText().toString());
        length.binding.kmiEdit.setText("x");
        // Text that is not a number leaves the other fields at their last values.
        assertEquals("1500.0", length.binding.miEdit.getText().toString());
    }

    @Test
    public void randomNumbersStayBetweenMinAndMaxAndRefuseAReversedRange() throws Exception {
        RandomActivity random = open(RandomActivity.class);
        random.binding.button2.performClick();
        // Generating with no minimum puts the first field's layout into its error state.
        assertTrue(random.binding.textInputLayout1.isErrorEnabled());
        random.binding.textInputEditText1.setText("9");
        random.binding.textInputEditText2.setText("3");
        random.binding.button2.performClick();
        // A minimum of 9 above a maximum of 3 is refused, with the error on the second field.
        assertTrue(random.binding.textInputLayout2.isErrorEnabled());
        random.binding.textInputEditText2.setText("12");
        // The slider sets how many numbers to draw, five here.
        random.binding.seekbar1.setValue(5);
        random.binding.button2.performClick();
        RecyclerView rv = random.binding.rv;
        // A RecyclerView creates its children only after measure and layout, so it gets a 480 by
        // 2000 frame, tall enough for all five rows to be read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        assertEquals(5, rv.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            int n = Integer.parseInt(ItemButtonBinding.bind(rv.getChildAt(i)).text.getText().toString());
            // Both bounds are inclusive: every drawn value lies between 9 and 12.
            assertTrue(n >= 9 && n <= 12);
        }
        random.binding.button1.performClick();
        // button1 empties the list.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void luckyWheelKeepsTheEditedNamesAndStopsMidSector() throws Exception {
        LuckyWheelActivity wheel = open(LuckyWheelActivity.class);
        wheel.binding.fab.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // OK with the names field still empty leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        TextView names = dialog.findViewById(com.selbenor.vip.R.id.textInputEditText);
        names.setText("ab");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // pref name, key and separator are hidden strings: the text is kept under "" and split into letters
        assertEquals("ab", app.getSharedPreferences("", Context.MODE_PRIVATE).getString("", null));
        // Two names give two sectors of 360 / 2 = 180 degrees.
        assertEquals(180, wheel.binding.rotatePan.sectorAngle, 0);
        wheel.binding.go.performClick();
        // The go button stays disabled while the wheel turns.
        assertFalse(wheel.binding.go.isEnabled());
        // Thirty seconds of looper time lets the spin animation run to its end and enable the
        // button again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(wheel.binding.go.isEnabled());
        // The wheel comes to rest in the middle of a sector: 90 degrees past a multiple of the
        // 180-degree sector.
        assertEquals(90, wheel.binding.rotatePan.currentAngle % 180);
        LuckyWheelActivity again = open(LuckyWheelActivity.class);
        // A new screen reads the stored names back and gets the same two sectors.
        assertEquals(180, again.binding.rotatePan.sectorAngle, 0);
    }

    @Test
    public void luckyWheelSectorsFillTheCircleForAnyCount() throws Exception {
        LuckyWheelActivity wheel = open(LuckyWheelActivity.class);
        wheel.binding.fab.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(com.selbenor.vip.R.id.textInputEditText)).setText("abcdefghijk");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RotatePan pan = wheel.binding.rotatePan;
        // Eleven names give 360 / 11, about 32.73 degrees each, so the eleven sectors add up to
        // 360 within 0.01.
        assertEquals(360, 11 * pan.sectorAngle, 0.01);
        wheel.binding.go.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // The angle inside the resting sector is half a sector, within one degree, even though 11
        // does not divide 360 evenly.
        assertEquals(pan.sectorAngle / 2, pan.currentAngle % 360 % pan.sectorAngle, 1);
    }

    @Test
    public void ledAndWordBoardHandTheirSettingsToTheShowScreen() throws Exception {
        LedActivity led = open(LedActivity.class);
        led.binding.button.performClick();
        // Empty text puts the layout into its error state, and no show screen is started.
        assertTrue(led.binding.textInputLayout.isErrorEnabled());
        led.binding.textInputEditText.setText("hi");
        // the preview shows the typed text at the size slider's starting size
        assertTrue(ReflectionHelpers.<Paint>getField(led.binding.mv, "paint").getTextSize() > 0);
        led.binding.button.performClick();
        // all five extras share the hidden key "": the last, the size slider's value, is what the show screen gets
        LedShowActivity show = open(shadowOf(led).getNextStartedActivity());
        assertEquals((int) led.binding.seekbar1.getValue(), show.getIntent().getIntExtra("", -1));
        assertNull(show.getIntent().getStringExtra(""));

        WordBoardActivity board = open(WordBoardActivity.class);
        board.binding.fab.performClick();
        assertTrue(board.binding.textInputLayout.isErrorEnabled());
        board.binding.textInputEditText.setText("hi");
        board.binding.fab.performClick();
        WordBoardShowActivity boardShow = open(shadowOf(board).getNextStartedActivity());
        // The show screen applies the integer it receives as its text colour, so the colour equals
        // the slider's value.
        assertEquals((int) board.binding.seekbar1.getValue(), boardShow.binding.txt.getCurrentTextColor());
    }

    @Test
    public void screenTestCyclesThreeColoursThenLeaves() throws Exception {
        ScreenActivity screen = open(ScreenActivity.class);
        View root = screen.binding.getRoot();
        root.performClick();
        // Each tap moves to the next background: 0xff00ff01, then 0xff0000fe, then white.
        assertEquals(0xff00ff01, ((ColorDrawable) root.getBackground()).getColor());
        root.performClick();
        assertEquals(0xff0000fe, ((ColorDrawable) root.getBackground()).getColor());
        root.performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
        assertFalse(screen.isFinishing());
        root.performClick();
        // A fourth tap finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void drawingUndoRedoEraseAndClear() throws Exception {
        DrawActivity draw = open(DrawActivity.class);
        PaletteView palette = draw.binding.paletteView;
        // Gives the canvas a 200 by 200 size so the strokes have somewhere to land.
        palette.layout(0, 0, 200, 200);
        stroke(palette);
        // One down, move and up sequence records one stroke.
        assertEquals(1, palette.drawnStrokes.size());
        draw.binding.card1.performClick();
        // card1 undoes the only stroke, leaving nothing drawn; card2 then brings it back.
        assertEquals(0, palette.drawnStrokes.size());
        assertFalse(palette.hasDrawing);
        draw.binding.card2.performClick();
        assertEquals(1, palette.drawnStrokes.size());
        // After card4, the erase step named in the test, a new stroke is recorded as a second
        // entry.
        draw.binding.card4.performClick();
        stroke(palette);
        assertEquals(2, palette.drawnStrokes.size());
        draw.binding.card5.performClick();
        // card5 clears every stroke.
        assertEquals(0, palette.drawnStrokes.size());
        assertFalse(palette.hasDrawing);
        stroke(palette);
        // Menu item 2 saves the drawing.
        shadowOf(draw).clickMenuItem(2);
        // saving asks for storage under a hidden (never granted) permission name: the worker ends its
        // loading dialog and the ask shows on the main thread; no file is written
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
        // The dialog now showing is a different one, the storage ask.
        assertTrue(ShadowDialog.getLatestDialog() != loading && ShadowDialog.getLatestDialog().isShowing());
        // No toast appears, because nothing was saved.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void penSizeMenuOpensAtThePenSizeAndTheChosenSizeReachesThePen() throws Exception {
        DrawActivity draw = open(DrawActivity.class);
        // Menu item 0 opens the pen-size dialog.
        shadowOf(draw).clickMenuItem(0);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Slider size = dialog.findViewById(com.selbenor.vip.R.id.seekbar);
        // the slider checks its value against its range when it draws
        dialog.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        // The slider opens at the pen's current size, 6.
        assertEquals(6, size.getValue(), 0);
        size.setValue(20);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // OK passes the slider's 20 to the palette's penSize field.
        assertEquals(20, (int) ReflectionHelpers.getField(draw.binding.paletteView, "penSize"));
    }

    /**
     * Feeds one stroke straight to onTouchEvent: down at (10, 10), a move to (100, 100), and up at
     * (150, 100).
     */
    private static void stroke(View view) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 100, 0));
    }

    @Test
    public void folderCleanStopsAtOnceOnItsHiddenSuffixAndLogsTheEnd() throws Exception {
        FolderCleanActivity clean = open("空文件夹清理");
        clean.binding.button1.performClick();
        // The button stays disabled while the worker scans and is enabled again once the worker
        // reports that it has finished.
        assertFalse(clean.binding.button1.isEnabled());
        waitFor(clean.binding.button1::isEnabled);
        assertTrue(clean.binding.button1.isEnabled());
        // every path ends with "": nothing is scanned; the summary shows the count 0 and the log one line
        assertEquals("0", clean.binding.now.getText().toString());
        assertEquals(1, clean.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void floatTimeWithoutTheOverlayRightStartsNoClock() throws Exception {
        FloatTimeActivity floatTime = open(FloatTimeActivity.class);
        // the permission name is a hidden string, never granted: the card asking for it stays
        assertEquals(View.VISIBLE, floatTime.binding.qxCard.getVisibility());
        floatTime.binding.button1.performClick();
        // Without the overlay right, start launches no service and only shows a toast.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(1, ShadowToast.shownToastCount());
        floatTime.binding.button2.performClick();
        // Stopping finds no service to stop.
        assertNull(shadowOf(app).getNextStoppedService());
    }
}
