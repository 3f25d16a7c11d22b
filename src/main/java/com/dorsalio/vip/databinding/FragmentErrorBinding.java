/*
 * Binds the fragment_error layout to typed fields. The inflate methods load the layout and pass
 * its root to bind. bind casts that root to CoordinatorLayout and looks up three children by id:
 * an image view, a ConstraintLayout and a TextView. It checks them in that order and stops at the
 * first that is missing, throwing a NullPointerException with that resource's name. getRoot and
 * the drawer field refer to the same view.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selbenor.vip.R;

public final class FragmentErrorBinding implements ViewBinding {
   @NonNull
   private final CoordinatorLayout rootView;
   @NonNull
   public final CoordinatorLayout drawer;
   @NonNull
   public final AppCompatImageView kong;
   @NonNull
   public final ConstraintLayout layout;
   @NonNull
   public final TextView sx;

   private FragmentErrorBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout drawer, @NonNull AppCompatImageView kong, @NonNull ConstraintLayout layout, @NonNull TextView sx) {
      this.rootView = rootView;
      this.drawer = drawer;
      this.kong = kong;
      this.layout = layout;
      this.sx = sx;
   }

   @Override
   @NonNull
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentErrorBinding bind(@NonNull View rootView) {
      // The root itself serves as drawer, so no lookup is done for it. The cast fails if the
      // inflated root is not a CoordinatorLayout.
      CoordinatorLayout drawer = (CoordinatorLayout)rootView;
      // id always holds the id being looked up. If kong and layout are found but sx is not, the
      // exception names R.id.sx.
      int id = R.id.kong;
      AppCompatImageView kong = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.kong);
      if (kong != null) {
         id = R.id.layout;
         ConstraintLayout layout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.layout);
         if (layout != null) {
            id = R.id.sx;
            TextView sx = (TextView)ViewBindings.findChildViewById(rootView, R.id.sx);
            if (sx != null) {
               // drawer is passed twice because it fills both the rootView slot and the public
               // drawer field.
               return new FragmentErrorBinding(drawer, drawer, kong, layout, sx);
            }
         }
      }

      // The message is the stringDecrypt result followed by the missing view's resource name.
      throw new NullPointerException(stringDecrypt("", 45).concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false lets parent provide layout params without attaching.
      // addView below does the attach when requested, and it needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_error, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each pair of characters maps to one byte, taking the high and low four bits from each
    * character's index in the lookup string. Exceptions are printed, and the value after the catch
    * is returned.
    */
   public static String stringDecrypt(String st, int k) {
                try {
                        final byte[] bytes = new byte[st.length() / 2];
                        final char[] chars = st.toCharArray();
                        for (int i = 0; i < bytes.length; i++) {
                                bytes[i] = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                        }
                        // This copy's constants differ from those in FragmentAvatarBinding, so the
                        // two methods give different output for the same arguments.
                        k ^= 0x3a;
                        bytes[0] ^= 77;
                        for (int i = 1; i < bytes.length; i++) {
                                // The chain uses the previous byte after it has been transformed,
                                // so each output byte depends on every byte before it.
                                bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ k);
                        }
                        return new String(bytes, "");
                } catch (final Exception ex) {
                        ex.printStackTrace();
                }
                return "";
   }
}
