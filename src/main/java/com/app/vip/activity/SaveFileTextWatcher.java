/*
 * Clears the error on the save-file dialog's text input layout as soon as its text starts to
 * change, so an old message disappears once the user edits.
 */
package com.app.vip.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorsalio.vip.databinding.DialogSaveFileBinding;

public final class SaveFileTextWatcher implements TextWatcher {
    public final DialogSaveFileBinding binding;

    public SaveFileTextWatcher(DialogSaveFileBinding dialogSaveFileBinding) {
        binding = dialogSaveFileBinding;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs before every edit, deletions included, and only turns the error display off; the
        // other two callbacks do nothing.
        binding.textInputLayout.setErrorEnabled(false);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
