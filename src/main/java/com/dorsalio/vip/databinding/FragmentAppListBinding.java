/*
 * Binds the fragment_app_list layout: a LinearLayout root holding a MarqueeView, an inner
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, two MaterialButtons and a MaterialCardView.
 * A binding is created by going from inflate to bind. bind looks up all seven children by id in
 * declaration order and builds the binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. All fields are final and set once in the
 * private constructor, so a binding always refers to the same view instances.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalio.vip.widget.MarqueeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selbenor.vip.R;

public final class FragmentAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeView gdtz;

  /**
   * A child LinearLayout, separate from the root, which is also a LinearLayout but stays private
   * behind getRoot.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialButton sx;

  @NonNull
  public final MaterialCardView twoGdgg;

  @NonNull
  public final MaterialButton xl;

  /**
   * sx and xl are both MaterialButton, so exchanging them in a call compiles but binds each to the
   * other's view.
   */
  private FragmentAppListBinding(@NonNull LinearLayout rootView, @NonNull MarqueeView gdtz,
      @NonNull LinearLayout layout, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialButton sx, @NonNull MaterialCardView twoGdgg, @NonNull MaterialButton xl) {
    this.rootView = rootView;
    this.gdtz = gdtz;
    this.layout = layout;
    this.rv = rv;
    this.srl = srl;
    this.sx = sx;
    this.twoGdgg = twoGdgg;
    this.xl = xl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller attaches the root, for example by returning it from a
    // fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives this layout's root and not the parent;
    // attaching is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup sets id and breaks out; falling through to the return below means all
    // seven views were found.
    missingId: {
      // The lookup is cast to the app's own MarqueeView class, so the view with id gdtz in the
      // layout must be that class or the cast fails.
      MarqueeView gdtz = (MarqueeView) ViewBindings.findChildViewById(rootView, R.id.gdtz);
      if (gdtz == null) {
        id = R.id.gdtz;
        break missingId;
      }

      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      // The cast requires the view with id srl to be a SmartRefreshLayout from the refresh
      // library.
      SmartRefreshLayout srl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl);
      if (srl == null) {
        id = R.id.srl;
        break missingId;
      }

      MaterialButton sx = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.sx);
      if (sx == null) {
        id = R.id.sx;
        break missingId;
      }

      MaterialCardView twoGdgg = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.twoGdgg);
      if (twoGdgg == null) {
        id = R.id.twoGdgg;
        break missingId;
      }

      MaterialButton xl = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.xl);
      if (xl == null) {
        id = R.id.xl;
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, which is the same order as
      // the lookups above.
      return new FragmentAppListBinding((LinearLayout) rootView, gdtz, layout, rv, srl, sx, twoGdgg, xl);
    }
    // The resource name makes the message identify the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",108).concat(missingId));
  }
   /**
    * Splits the input into character pairs and makes each pair one byte from its two lookup-string
    * positions. The first byte is XORed with 4, and every later byte with key ^ 0x1a and the
    * already-changed byte before it. The bytes are then decoded with the named charset, and on any
    * exception the trace is printed and an empty string returned.
    */
   public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length();
            int bufferSize = length / 2;
            char[] charArray = str.toCharArray();
            byte[] byteArray = new byte[bufferSize];
            for (int i = 0; i < bufferSize; i++) {
                int charIndex = i * 2;
                String lookup = "";
                byteArray[i] = (byte) ((lookup.indexOf(charArray[charIndex]) << 4) | lookup.indexOf(charArray[charIndex + 1]));
            }
            byte lastByte = (byte) (key ^ 0x1a);
            byteArray[0] = (byte) (byteArray[0] ^ 4);
            for (int j = 1; j < bufferSize; j++) {
                byteArray[j] = (byte) (lastByte ^ byteArray[j] ^ byteArray[j - 1]);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
