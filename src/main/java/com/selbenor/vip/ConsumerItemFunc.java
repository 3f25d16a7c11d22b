package com.selbenor.vip;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.profileinstaller.ProfileInstaller;

import com.dorsalio.vip.databinding.DialogEditBinding;

/**
 * Bodies of the small lambdas that the listener dispatchers of this package call with their
 * captured values.
 */
public final class ConsumerItemFunc {

    /** Writes the app's baseline profile (the profile installer's background step). */
    public static void start(Context context) {
        ProfileInstaller.writeProfile(context);
    }

    /**
     * The clicked view is not read; any click dismisses the dialog.
     */
    public static void onDialogViewClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The button index is ignored, so every button closes the dialog.
     */
    public static void onDialogButtonClick(Context context, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // Once an edit dialog shows, its field takes the focus.
    public static void onDialogShowDispatched(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface di) {
        binding.textInputEditText.requestFocus();
    }

    /**
     * Same body as onDialogShowDispatched: the field takes the focus once the dialog shows.
     */
    public static void onDialogShowEvent(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface di) {
        binding.textInputEditText.requestFocus();
    }

    /**
     * Same body again; the three show handlers differ only in the caller that picks them.
     */
    public static void onDialogShown(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface di) {
        binding.textInputEditText.requestFocus();
    }

    /**
     * The context and view are not read; only the field's text decides whether the dialog closes.
     */
    public static void handleConfirmClick(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        confirm(binding, dialog);
    }

    public static void onAtlasDialogClick(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        confirm(binding, dialog);
    }

    public static void handleSubmitClick(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        confirm(binding, dialog);
    }

    /**
     * Dismisses without looking at the field, so an empty field is accepted here.
     */
    public static void handleCancelClick(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        dialog.dismiss();
    }

    // An empty field shows the layout's error and keeps the dialog open.
    private static void confirm(DialogEditBinding binding, AlertDialog dialog) {
        // TextUtils.isEmpty treats null and zero-length text alike; a single space counts as
        // filled.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt(""));
            // The error text is set first, then enabled, so the layout shows it on this click.
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            dialog.dismiss();
        }
    }

    // The Context consumers' call sites carry only the context: nothing names a step to run.
    public static void handleContextOne(Context context) {
    }

    public static void handleContextTwo(Context context) {
    }

    public static void handleContextThree(Context context) {
    }

    public static void handleContextFour(Context context) {
    }

    public static void handleContextFive(Context context) {
    }

    public static void handleContextSwitch(Context context) {
    }

    private static String stringDecrypt(String str) {
        return "";
    }
}
