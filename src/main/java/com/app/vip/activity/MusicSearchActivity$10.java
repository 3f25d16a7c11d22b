/*
 * Handles the reply for the edit-music dialog. The reply text is split on a decoded separator, and
 * each piece becomes a Chip added to binding.group, with a click listener that gets this callback,
 * the dialog and the chip. Adding the chips is animated on the dialog's window. A failed request
 * adds nothing.
 */
package com.app.vip.activity;

import com.google.android.material.chip.Chip;

import java.util.Objects;

public final class MusicSearchActivity$10 extends callback.ResponseCallback {
    public final  MusicSearchActivity activity;
    public final  androidx.appcompat.app.AlertDialog dialog;
    public final  com.dorsalio.vip.databinding.DialogEditMusicBinding binding;

    public MusicSearchActivity$10(final androidx.appcompat.app.AlertDialog val$dialog, final MusicSearchActivity activity, final com.dorsalio.vip.databinding.DialogEditMusicBinding val$binding) {
        super();
        this.activity = activity;
        this.dialog = val$dialog;
        this.binding = val$binding;
    }
    /**
     * Decodes a fixed one-byte hex literal by XOR with 0x5a. The result is used as the split
     * separator in onSuccess.
     */
    public static java.lang.String decodeString() {
        try {
            final java.lang.String hexString = "50";
            final int len = hexString.length() / 2;
            final char[] hexChars = hexString.toCharArray();
            final byte[] keyBytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                keyBytes[i] = (byte) ("0123456789abcdef".indexOf(hexChars[i * 2]) << 4 | "0123456789abcdef".indexOf(hexChars[i * 2 + 1]));
            }
            keyBytes[0] ^= 0x5a;

            return new String(keyBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(final java.lang.Object obj) {
        final String str = (String) obj;
        try {
            final com.dorsalio.vip.databinding.DialogEditMusicBinding binding = this.binding;
            final androidx.appcompat.app.AlertDialog dialog = this.dialog;
            final android.view.Window window = this.dialog.getWindow();
            // A dialog without a window throws a NullPointerException here, which the catch below
            // logs, and then no chips are added.
            Objects.requireNonNull(window);
            // The delayed transition is started before the chips are added, so their arrival
            // animates across the whole window.
            androidx.transition.TransitionManager.beginDelayedTransition((android.view.ViewGroup) window.getDecorView(), new androidx.transition.AutoTransition());
            // String.split treats the separator as a regular expression and drops trailing empty
            // pieces.
            final String[] abStr = str.split(MusicSearchActivity$10.decodeString());
            for (final String chStr : abStr) {
                // The chip is inflated against the group with attachToRoot false, so it gets the
                // group's layout params but is attached only by the addView call below.
                final Chip chip = (Chip) ((android.app.Activity) this.activity.context).getLayoutInflater().inflate(com.selbenor.vip.R.layout.layout_chip, binding.group, false);
                chip.setText(chStr);
                chip.setOnClickListener(new ChipSearchClickListener(this, dialog, chip));
                binding.group.addView(chip);
            }
        } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final Exception e) {
    }
}
