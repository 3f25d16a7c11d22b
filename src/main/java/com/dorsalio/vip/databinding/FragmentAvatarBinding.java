/*
 * Binds the fragment_avatar layout to typed fields. The inflate methods load the layout and then
 * hand its root to bind. bind looks up the RecyclerView and the SmartRefreshLayout by id and wraps
 * them together with the root, which it casts to FrameLayout. If either child is missing, bind
 * throws a NullPointerException naming the resource it failed to find.
 */
package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selbenor.vip.R;

public final class FragmentAvatarBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final RecyclerView rv;
   @NonNull
   public final SmartRefreshLayout srl;

   private FragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
      this.rootView = rootView;
      this.rv = rv;
      this.srl = srl;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentAvatarBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so the exception below names the first child that was
      // missing. For example, if rv is found but srl is not, id holds R.id.srl.
      int id = R.id.rv;
      RecyclerView rv = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv != null) {
         id = R.id.srl;
         SmartRefreshLayout srl = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, R.id.srl);
         if (srl != null) {
            return new FragmentAvatarBinding((FrameLayout)rootView, rv, srl);
         }
      }

      // The message is the stringDecrypt result with the missing view's resource name appended.
      throw new NullPointerException(stringDecrypt("", 108).concat(rootView.getResources().getResourceName(id)));
   }

   @NonNull
   public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attach set to false, so parent only supplies layout params.
      // Attaching is done by hand afterwards. If attachToParent is true, parent must be non-null
      // or addView throws.
      View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each pair of input characters becomes one byte: the first character's index in the lookup
    * string gives the high four bits and the second gives the low four. An odd trailing character
    * is dropped. Any exception is printed, and the fallback after the catch is returned.
    */
   public static String stringDecrypt(String st, int k) {
                try {
                        final byte[] bytes = new byte[st.length() / 2];
                        final char[] chars = st.toCharArray();
                        for (int i = 0; i < bytes.length; i++) {
                                bytes[i] = (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                        }
                        // k is mixed with a fixed constant before the chain, so the same st with a
                        // different k gives different bytes.
                        k ^= 0x19;
                        bytes[0] ^= 101;
                        for (int i = 1; i < bytes.length; i++) {
                                // Each byte is XORed with the already transformed byte before it,
                                // so the loop must run left to right.
                                bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ k);
                        }
                        return new String(bytes, "");
                } catch (final Exception ex) {
                        ex.printStackTrace();
                }
                return "";
   }
}
