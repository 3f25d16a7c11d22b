package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.selbenor.vip.R;

public final class FragmentSniffWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private FragmentSniffWebBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree whose root has no layout params from its XML until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    // Decodes a hex-encoded string with a chained XOR derived from the key.
    public static String stringDecrypt(String input, int key) {
        try {
            byte prevEnc;
            // Pairs of characters map to bytes, so the decoded bytes number half the input
            // characters.
            int len = input.length() / 2;
            char[] data = input.toCharArray();
            byte[] out = new byte[len];
            for (int i = 0; i < len; i++) {
                out[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[(i * 2) + 1]));
            }
            byte k0 = (byte) (key ^ 86);
            // The first byte is XORed with 62 alone and starts the chain.
            byte prevPt = (byte) (out[0] ^ 62);
            out[0] = prevPt;
            for (int i2 = 1; i2 < len; i2++) {
                prevEnc = out[i2];
                prevPt = (byte) (prevPt ^ prevEnc);
                // With the key 90 that bind passes, k0 = 90 ^ 86 = 12, so each byte becomes
                // previous output ^ input ^ 12, and decoding has to run front to back.
                prevPt ^= k0;
                out[i2] = prevPt;
            }
            return new String(out, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Errors stop here: they are printed, then an empty string is returned.
            return "";
        }
    }

    @NonNull
    public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
        // addView needs a real parent, so attachToParent true must come with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSniffWebBinding bind(@NonNull View rootView) {
        // This null check is all bind verifies, as the layout declares no child views to find.
        if (rootView != null) {
            // A root that is not a LinearLayoutCompat throws ClassCastException.
            return new FragmentSniffWebBinding((LinearLayoutCompat) rootView);
        }
        throw new NullPointerException(stringDecrypt("", 90));
    }
}
