/*
 * Routes one click to one of two handlers chosen by type. Type 0 calls FourFragment.openLinkC with
 * the map argument and the view, and any other value passes the adapter and view holder to
 * MultiItemTypeAdapter.dispatchItemClick. The target and arg must hold the types the chosen branch
 * casts to, or the click throws ClassCastException.
 */
package com.app.vip.fragment;

import android.view.View;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
   public final int type;
   public final Object target;
   public final Object arg;

   public ClickDispatcher(int type, Object target, Object arg) {
      this.type = type;
      this.target = target;
      this.arg = arg;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         ((FourFragment)this.target).openLinkC((HashMap)this.arg, view);
         break;
      default:
         MultiItemTypeAdapter.dispatchItemClick((MultiItemTypeAdapter)this.target, (ViewHolder)this.arg, view);
      }

   }
}
