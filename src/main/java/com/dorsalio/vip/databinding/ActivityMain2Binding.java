/*
 * Wraps the activity_main2 layout, whose root is a FrameLayout and whose children are not looked
 * up by ID, so the binding holds only that root. The inflate overloads build the tree and hand it
 * to bind, which checks and casts it.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbenor.vip.R;

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMain2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Because no child lookup touches rootView, a null root would otherwise be cast without error
    // and stored, so getRoot would later return null; the check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root has to be a FrameLayout; any other type throws ClassCastException here.
    return new ActivityMain2Binding((FrameLayout) rootView);
  }
}
