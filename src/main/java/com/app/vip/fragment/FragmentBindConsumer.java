/*
 * Pull-to-refresh listener that dispatches by type. Type 0 refreshes a MusicOneFragment page with
 * its FragmentMusicOneBinding, and any other value refreshes stickers on a StickerFragment with a
 * FragmentWallBinding. The fragment and binding are held as base types, so they must match the
 * type given at construction.
 */
package com.app.vip.fragment;

import androidx.viewbinding.ViewBinding;

import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.FragmentMusicOneBinding;
import com.dorsalio.vip.databinding.FragmentWallBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FragmentBindConsumer implements OnRefreshListener {
   public final int type;
   public final BaseFragment fragment;
   public final ViewBinding binding;

   /**
    * The parameter order (fragment, binding, type) differs from the field order, so callers pass
    * type last.
    */
   public FragmentBindConsumer(BaseFragment fragment, ViewBinding binding, int type) {
      super();
      this.type = type;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onRefresh(RefreshLayout target) {
      switch(this.type) {
      case 0:
         MusicOneFragment.refreshPage((MusicOneFragment)this.fragment, (FragmentMusicOneBinding)this.binding, target);
         break;
      default:
         StickerFragment.refreshStickers((StickerFragment)this.fragment, (FragmentWallBinding)this.binding, target);
      }

   }
}
