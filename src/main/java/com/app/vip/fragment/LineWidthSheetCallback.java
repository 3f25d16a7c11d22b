/*
 * Bottom sheet callback that resizes the dialog's line view while the sheet is dragged; state
 * changes are ignored.
 */
package com.app.vip.fragment;

import com.dorsalio.vip.utils.DialogUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;

public final class LineWidthSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
   public final MusicDetailCallback owner;
   public final DialogMusicPlayBinding binding;

   public LineWidthSheetCallback(MusicDetailCallback owner, DialogMusicPlayBinding binding) {
      super();
      this.owner = owner;
      this.binding = binding;
   }

   @Override
   public final void onStateChanged(@NonNull View view, int state) {
   }

   @Override
   public final void onSlide(@NonNull View view, float offset) {
      // The cast assumes the line view's parent is a ConstraintLayout; any other parent makes this
      // throw ClassCastException.
      ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) this.binding.line.getLayoutParams();
      // The slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the width
      // is 40dp when collapsed, 80dp when fully expanded and 20dp at -0.5.
      params.width = DialogUtils.dpToPx(this.owner.owner.this$0.context, 40.0F * (offset + 1.0F));
      this.binding.line.setLayoutParams(params);
   }

}
