package com.dorsalio.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbenor.vip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWallBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final RecyclerView rv;
    /**
     * The same instance as rootView, cast once in bind; there is no separate refresh view to find.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentWallBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so layout params from the root's XML are not applied until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    // Decodes a hex-encoded string with a chained XOR derived from the key.
    public static String stringDecrypt(String input, int key) {
        try {
            byte prevEnc;
            // Decoded length is the input length halved, rounded down.
            int len = input.length() / 2;
            char[] data = input.toCharArray();
            byte[] out = new byte[len];
            for (int i = 0; i < len; i++) {
                out[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[(i * 2) + 1]));
            }
            byte k0 = (byte) (key ^ 112);
            // The first byte is XORed with 72 and seeds the chain.
            byte prevPt = (byte) (out[0] ^ 72);
            out[0] = prevPt;
            for (int i2 = 1; i2 < len; i2++) {
                prevEnc = out[i2];
                // For bind's key 106, k0 = 106 ^ 112 = 26; each byte becomes previous output ^
                // current input ^ 26, so a corrupted byte carries into every later one.
                prevPt = (byte) (prevPt ^ prevEnc);
                prevPt ^= k0;
                out[i2] = prevPt;
            }
            return new String(out, "");
        } catch (Exception e) {
            // All failures end here as a printed trace and an empty return value.
            e.printStackTrace();
            return "";
        }
    }

    @NonNull
    public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; a null parent combined with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.fragment_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWallBinding bind(@NonNull View rootView) {
        // rv may be nested anywhere below the root, because findChildViewById searches
        // descendants.
        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
        if (rv == null) {
            // The message ends with the missing id's resource name.
            throw new NullPointerException(stringDecrypt("", 106).concat(rootView.getResources().getResourceName(R.id.rv)));
        }
        // A root of another type makes this cast throw ClassCastException.
        SmartRefreshLayout srl = (SmartRefreshLayout) rootView;
        return new FragmentWallBinding((SmartRefreshLayout) rootView, rv, srl);
    }
}
