/*
 * Clears the error state of the edit-music dialog's text field as soon as the user edits it, so an
 * error shown earlier does not stay while new input is typed. The before and after hooks do
 * nothing.
 */
package com.app.vip.activity;

public final class MusicSearchActivity$4 implements android.text.TextWatcher {
    public final  com.dorsalio.vip.databinding.DialogEditMusicBinding binding;

    public MusicSearchActivity$4(final com.dorsalio.vip.databinding.DialogEditMusicBinding val$binding) {
        super();
        this.binding = val$binding;
    }

    @Override
    public final void onTextChanged(final java.lang.CharSequence charSequence, final int n, final int n2, final int n3) {
        // Disabling the error also removes the space reserved for the error text, so the layout
        // can shrink on the first keystroke.
        this.binding.textInputLayout.setErrorEnabled(false);
    }

    @Override
    public final void beforeTextChanged(final java.lang.CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void afterTextChanged(final android.text.Editable editable) {
    }
}
