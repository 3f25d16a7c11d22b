package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorsalio.vip.utils.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Online lookups opened as the program opens them; their addresses are hidden, so each request ends in its failure path. */
@RunWith(RobolectricTestRunner.class)
public class OnlineLookupTest {
    private static boolean loading() {
        return DialogUtils.dialog != null && DialogUtils.dialog.isShowing();
    }

    @Test
    public void qqBindAsksOnlyWithANumberAndClosesTheLoadingOnFailure() {
        QqBindActivity qq = Robolectric.buildActivity(QqBindActivity.class).setup().get();
        qq.binding.button2.performClick();
        assertTrue(qq.binding.textInputLayout.isErrorEnabled());
        assertFalse(loading());

        qq.binding.textInputEditText.setText("10001");
        qq.binding.button2.performClick();
        assertFalse(qq.binding.textInputLayout.isErrorEnabled());
        assertTrue(loading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading());
        assertEquals(0, qq.binding.list.getCount());
    }

    @Test
    public void heroQueryAndDailyReadingCloseTheirLoadingOnFailure() {
        SgameQueryActivity query = Robolectric.buildActivity(SgameQueryActivity.class).setup().get();
        assertTrue(loading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading());
        assertEquals(null, query.binding.rv.getAdapter());

        DayReadActivity read = Robolectric.buildActivity(DayReadActivity.class).setup().get();
        assertTrue(loading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading());
        assertEquals("", read.binding.content.getText().toString());
    }
}
