/*
 * Hides the on-screen keyboard through the input method service, using the window token of any
 * view in that window.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHider {
    /**
     * Hides the soft keyboard from the window that holds view, so a result shown after a button
     * press is not covered by it.
     */
    public static void hide(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags value 0 adds neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS to the hide request.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
