package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

/** A dropdown field's state: its text view and the end icon that opens the dropdown. */
public final class ufeafu643u639u636_2 {
    /**
     * Both fields are null until the owner assigns them; nothing here sets either one.
     */
    public AutoCompleteTextView فمضﺝ;
    public CheckableImageButton ﺵﺱﻭع;
}
