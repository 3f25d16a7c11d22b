package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/** Watches a date field: its layout shows the error, its format prints the example date. */
public abstract class u62bu64au63au647_2 {
    public final TextInputLayout ﻝجﻭق;
    public final DateFormat ﻭﻍﺫﻉ;

    /**
     * Neither argument is checked; a null layout or format fails only when a subclass uses it.
     */
    public u62bu64au63au647_2(TextInputLayout layout, DateFormat format) {
        this.ﻝجﻭق = layout;
        this.ﻭﻍﺫﻉ = format;
    }

    /** Called when the typed text is not a valid date. */
    public abstract void ﻝبـق();
}
