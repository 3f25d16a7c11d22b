/*
 * Binds the activity_my_collection layout, whose root is a CoordinatorLayout, to four typed
 * fields: a toolbar, two buttons and a ViewPager2. inflate builds the view tree and passes it to
 * bind, which looks up each id in turn. The binding is built only when all four views exist;
 * otherwise bind throws a NullPointerException whose message is just the missing view's resource
 * name.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selbenor.vip.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, after each argument has been checked for null; button1 and button2 share
   * a type, so swapping them would compile but bind the wrong views.
   */
  private ActivityMyCollectionBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.button1 = button1;
    this.button2 = button2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the returned root is the inflated layout itself,
    // with LayoutParams taken from parent when one is given.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the first missing view, and control
    // falls through to the throw.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMyCollectionBinding((CoordinatorLayout) rootView, toolbar, button1, button2, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the id into a readable resource name, which becomes the entire
    // exception message.
    throw new NullPointerException(missingId);
  }
}
