/*
 * Dismisses the given BottomSheetDialog when the MediaPlayer this listener is registered on
 * reaches the end of playback.
 */
package com.app.vip.fragment;

import android.media.MediaPlayer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** 播放完成时关闭 BottomSheet。 */
public final class DismissOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BottomSheetDialog dialog;

    public DismissOnCompletionListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        dialog.dismiss();
    }
}
