/*
 * Base for date-field helpers; AudioErrorAndUiRunnable kind 2 builds the invalid-format error from
 * both fields and then calls onInvalidDate.
 */
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/** Watches a date field: its layout shows the error, its format prints the example date. */
public abstract class DateFieldWatcher {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;

    public DateFieldWatcher(TextInputLayout layout, DateFormat format) {
        this.textInputLayout = layout;
        this.dateFormat = format;
    }

    /** Called when the typed text is not a valid date. */
    public abstract void onInvalidDate();
}
