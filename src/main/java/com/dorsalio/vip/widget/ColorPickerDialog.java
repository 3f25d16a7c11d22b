/*
 * Wraps the colorpicker library's dialog. The Builder holds the dialog type, start colour and the
 * alpha, shades, presets and custom options with their defaults. create() passes each option to
 * the library's builder and wraps the result, and show and the listener setter forward to that
 * dialog. The onButtonClick helpers press a button on the AlertDialog inside it, so they need the
 * dialog to have been shown first.
 */
package com.dorsalio.vip.widget;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The colour picker dialog of the served colorpicker library, made through the app's builder.
 */
public class ColorPickerDialog {

    public final com.jaredrummler.android.colorpicker.ColorPickerDialog dialog;

    /**
     * Package-private, so outside code gets an instance only through Builder.create().
     */
    ColorPickerDialog(com.jaredrummler.android.colorpicker.ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    public void setColorPickerDialogListener(ColorPickerDialogListener listener) {
        dialog.setColorPickerDialogListener(listener);
    }

    public void show(FragmentManager manager, String tag) {
        dialog.show(manager, tag);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The select button: the library's handler on it hands the colour to the listener and closes the dialog. */
    public static void onButtonClick(ColorPickerDialog dialog, DialogInterface dialogInterface, int which) {
        ((AlertDialog) dialog.dialog.getDialog()).getButton(which).performClick();
    }

    /** The presets / custom button: the library's handler on it switches between the two pickers. */
    public static void onButtonClick(ColorPickerDialog dialog, View view) {
        ((AlertDialog) dialog.dialog.getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    }

    public static final class Builder {
        /**
         * Defaults: opens on presets, opaque black, no alpha slider, shades shown, and both preset
         * and custom pickers allowed.
         */
        public int dialogType = com.jaredrummler.android.colorpicker.ColorPickerDialog.TYPE_PRESETS;
        public int color = 0xFF000000;
        public boolean showAlphaSlider;
        /**
         * No setter exists for this field, so shades stay on unless the public field is set
         * directly.
         */
        public boolean showColorShades = true;
        public boolean allowPresets = true;
        public boolean allowCustom = true;

        public Builder setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShowAlphaSlider(boolean showAlphaSlider) {
            this.showAlphaSlider = showAlphaSlider;
            return this;
        }

        public Builder setAllowPresets(boolean allowPresets) {
            this.allowPresets = allowPresets;
            return this;
        }

        public Builder setAllowCustom(boolean allowCustom) {
            this.allowCustom = allowCustom;
            return this;
        }

        /**
         * Each create() builds a new library dialog from the current field values, so one Builder
         * can make several dialogs.
         */
        public ColorPickerDialog create() {
            return new ColorPickerDialog(com.jaredrummler.android.colorpicker.ColorPickerDialog.newBuilder()
                    .setDialogType(dialogType)
                    .setColor(color)
                    .setShowAlphaSlider(showAlphaSlider)
                    .setShowColorShades(showColorShades)
                    .setAllowPresets(allowPresets)
                    .setAllowCustom(allowCustom)
                    .create());
        }
    }
}
