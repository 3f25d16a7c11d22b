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

import com.selbenor.vip.R;

public final class FragmentSniffImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView rv;

    private FragmentSniffImageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSniffImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the view comes back unattached.
        return inflate(inflater, null, false);
    }

    // Decodes a hex-encoded string with a chained XOR derived from the key.
    public static String stringDecrypt(String input, int key) {
        try {
            byte prevEnc;
            // Output length is half the input length, rounded down.
            int len = input.length() / 2;
            char[] data = input.toCharArray();
            byte[] out = new byte[len];
            for (int i = 0; i < len; i++) {
                out[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[(i * 2) + 1]));
            }
            byte k0 = (byte) (key ^ 99);
            // Seed byte: the first encoded byte XOR 115, with no key involved.
            byte prevPt = (byte) (out[0] ^ 115);
            out[0] = prevPt;
            for (int i2 = 1; i2 < len; i2++) {
                prevEnc = out[i2];
                // Chained step, worked for the key 34 that bind passes: k0 = 34 ^ 99 = 65, and
                // each byte becomes the previous output ^ the current input ^ 65.
                prevPt = (byte) (prevPt ^ prevEnc);
                prevPt ^= k0;
                out[i2] = prevPt;
            }
            return new String(out, "");
        } catch (Exception e) {
            // Failures never propagate: the stack trace is printed and the caller gets an empty
            // string.
            e.printStackTrace();
            return "";
        }
    }

    @NonNull
    public static FragmentSniffImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sniff_image, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSniffImageBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's descendants, so rv may sit at any depth below the
        // FrameLayout.
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
        if (rv == null) {
            throw new NullPointerException(stringDecrypt("", 34).concat(rootView.getResources().getResourceName(R.id.rv)));
        }
        // Casting fails with ClassCastException if the root is not a FrameLayout.
        return new FragmentSniffImageBinding((FrameLayout) rootView, rv);
    }
}
