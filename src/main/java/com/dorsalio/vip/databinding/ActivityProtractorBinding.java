/*
 * Inflates the activity_protractor layout and keeps its protractor view, surface view and text
 * view in final fields, with the FrameLayout root returned by getRoot. Both inflate overloads end
 * in bind, which looks up the three children by id in a fixed order. A binding is built only when
 * all three are found; otherwise bind throws a NullPointerException naming the first id that was
 * missing.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalio.vip.widget.ProtractorView;
import com.selbenor.vip.R;

public final class ActivityProtractorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProtractorView protractorView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final AppCompatTextView textview;

  private ActivityProtractorBinding(@NonNull FrameLayout rootView,
      @NonNull ProtractorView protractorView, @NonNull SurfaceView surfaceView,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.protractorView = protractorView;
    this.surfaceView = surfaceView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view whose layout params are not derived from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the view is added by addView below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.protractorView;
      ProtractorView protractorView = ViewBindings.findChildViewById(rootView, id);
      if (protractorView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root itself is not checked by id; the cast throws ClassCastException if the view
      // passed in is not a FrameLayout.
      return new ActivityProtractorBinding((FrameLayout) rootView, protractorView, surfaceView,
          textview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
