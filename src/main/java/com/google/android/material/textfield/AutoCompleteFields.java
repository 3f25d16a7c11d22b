/*
 * Holds one static check of whether an auto-complete field accepts typed input.
 */
package com.google.android.material.textfield;

import android.text.InputType;
import android.widget.AutoCompleteTextView;

public final class AutoCompleteFields {

    /** Whether the user can type in the field (an input type other than TYPE_NULL). */
    public static boolean isEditable(AutoCompleteTextView autoCompleteTextView) {
        // Every input type except TYPE_NULL counts as editable, including any text class with
        // variation flags.
        return autoCompleteTextView.getInputType() != InputType.TYPE_NULL;
    }
}
