/*
 * Wraps the item_home_three layout, whose root is a card holding a title text view and a chip
 * group. inflate builds the tree and passes it to bind. bind looks up both children and either
 * returns the binding or throws NullPointerException with the resource name of the first one
 * absent.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.selbenor.vip.R;

public final class ItemHomeThreeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ChipGroup group;

  private ItemHomeThreeBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView title, @NonNull ChipGroup group) {
    this.rootView = rootView;
    this.title = title;
    this.group = group;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so here the parent only supplies layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it already holds the ID that
    // just failed. No casts are written because findChildViewById is generic and takes its return
    // type from the assignment.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new ItemHomeThreeBinding((MaterialCardView) rootView, title, group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
