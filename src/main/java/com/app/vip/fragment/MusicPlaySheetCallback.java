/*
 * A bottom-sheet callback for the music play dialog. As the sheet is dragged, it resizes the
 * dialog's line view from the slide offset. It gets the context for the dp conversion through the
 * owning MusicDetailCallback's fragment. State changes are ignored.
 */
package com.app.vip.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.dorsalio.vip.utils.DialogUtils;

public final class MusicPlaySheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicDetailCallback musicCallback;
    public final DialogMusicPlayBinding playBinding;

    public MusicPlaySheetCallback(MusicDetailCallback musicCallback, DialogMusicPlayBinding playBinding) {
        this.musicCallback = musicCallback;
        this.playBinding = playBinding;
    }

    /**
     * Nothing depends on the settled state, so only onSlide does any work.
     */
    @Override
    public final void onStateChanged(@NonNull View sheet, int i) {
    }

    @Override
    public final void onSlide(@NonNull View sheet, float slideOffset) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playBinding.line.getLayoutParams();
        // The line width follows the slide offset (-1..1), giving 0 to 80 dp
        params.width = DialogUtils.dpToPx(musicCallback.owner.this$0.context, (slideOffset + 1.0F) * 40.0F);
        // The params are assigned back because editing the width in place does not by itself
        // trigger a new layout.
        playBinding.line.setLayoutParams(params);
    }
}
