/*
 * Ties the width of a line view in the music-play bottom sheet to how far the sheet is dragged,
 * and ignores state changes.
 */
package com.app.vip.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.dorsalio.vip.utils.DialogUtils;

public final class LineWidthSheetCallback2 extends BottomSheetBehavior.BottomSheetCallback {
    public final MusicOneFragment$3 musicFragment;
    public final DialogMusicPlayBinding playBinding;

    public LineWidthSheetCallback2(MusicOneFragment$3 musicFragment, DialogMusicPlayBinding playBinding) {
        super();
        this.musicFragment = musicFragment;
        this.playBinding = playBinding;
    }

    @Override
    public final void onStateChanged(@NonNull View sheet, int i) {

    }

    @Override
    public final void onSlide(@NonNull View sheet, float slideOffset) {
        DialogMusicPlayBinding binding = this.playBinding;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
        // The line width follows the slide offset (-1..1), giving 0 to 80 dp
        float width = (slideOffset + 1.0F) * 40.0F;
        // Offset -1 (hidden) gives 0 dp, 0 (collapsed) gives 40 dp and 1 (expanded) gives 80 dp;
        // the result is converted to pixels with the fragment's context.
        params.width = DialogUtils.dpToPx(musicFragment.this$0.context, width);
        // Reassigning the params requests a new layout, which merely changing the width field
        // would not do.
        binding.line.setLayoutParams(params);
    }
}
