/*
 * A plain holder of two public, mutable references with no logic. Both stay null until something
 * assigns them.
 */
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

/** A dropdown field's state: its text view and the end icon that opens the dropdown. */
public final class DropdownFieldState {
    public AutoCompleteTextView autoCompleteTextView;
    public CheckableImageButton endIconView;
}
