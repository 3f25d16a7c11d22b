/*
 * Gives typed access to the six child views of the first layout, whose root is a FrameLayout.
 * inflate creates the tree and bind fetches each required view by id. If any view is absent, bind
 * throws a NullPointerException with a plain text prefix and that view's resource name.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selbenor.vip.R;

public final class ActivityFirstBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final MaterialButton exit;

  /**
   * Private, so instances exist only through bind, after every view was found.
   */
  private ActivityFirstBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView title, @NonNull MaterialButton skip, @NonNull LinearLayout lock, @NonNull TextInputEditText password, @NonNull MaterialButton confirm, @NonNull MaterialButton exit) {
    this.rootView = rootView;
    this.title = title;
    this.skip = skip;
    this.lock = lock;
    this.password = password;
    this.confirm = confirm;
    this.exit = exit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, if any, only supplies layout params, and attaching
    // happens just below.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    // addView is called on the parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so the break leaves it at the first view not found. The
   * order title, skip, lock, password, confirm, exit decides which view is reported.
   */
  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.exit;
      MaterialButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityFirstBinding((FrameLayout) rootView, title, skip, lock, password, confirm, exit);
    }
    // Turns the numeric id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
