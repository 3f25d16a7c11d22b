/*
 * Clears the error on the plain edit dialog's text field whenever its text changes, so a stale
 * validation message disappears once the user types. The before and after hooks are empty.
 */
package com.app.vip.activity;

public final class MusicSearchActivity$8 implements android.text.TextWatcher {
    public final  com.dorsalio.vip.databinding.DialogEditBinding binding;

    public MusicSearchActivity$8(final com.dorsalio.vip.databinding.DialogEditBinding val$binding) {
        super();
        this.binding = val$binding;
    }

    @Override
    public final void onTextChanged(final java.lang.CharSequence charSequence, final int n, final int n2, final int n3) {
        // This runs on every change, including deletions, so any edit at all hides the error until
        // it is set again.
        this.binding.textInputLayout.setErrorEnabled(false);
    }

    @Override
    public final void beforeTextChanged(final java.lang.CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void afterTextChanged(final android.text.Editable editable) {
    }
}
