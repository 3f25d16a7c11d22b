/*
 * Groups reflection-based view-binding inflation, span replacement, hex-plus-RC4 string
 * decryption, a fixed XOR-chain decoder and an RTP DataSpec. inflateBinding relies on
 * findBindingClass to pick the binding type from a class's generic superclass, and on decodeKey
 * for the name of the static method it invokes. decryptString turns hex text into bytes and hands
 * them to rc4Transform.
 */
package com.bramerel.vip.utils;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class ViewBindingUtils {
    /**
     * The binding class's static method named by decodeKey is called with the inflater, the parent
     * and false, so the view is not attached to parent. Any reflection failure is printed, and
     * then requireNonNull throws NullPointerException; it throws the same way when no binding
     * class is found.
     */
    public static ViewBinding inflateBinding(Class cls, LayoutInflater layoutInflater, ViewGroup parent) {
        ViewBinding viewBinding = null;
        Class bindingClass = findBindingClass(cls);
        if (bindingClass != null) {
            try {
                viewBinding = (ViewBinding) bindingClass.getMethod(ViewBindingUtils.decodeKey(), LayoutInflater.class, ViewGroup.class, Boolean.TYPE).invoke(null, layoutInflater, parent, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Objects.requireNonNull(viewBinding);
    }

    /**
     * Walks up the superclasses until one is parameterized, then returns the last type argument
     * that is a ViewBinding class, or null if none is. Example: for Foo extends Base<Bar,
     * FooBinding> it returns FooBinding. A generic type argument is not a Class and is skipped. A
     * parameterized ancestor must exist for the walk to end with a result.
     */
    public static Class findBindingClass(Class cls) {
        Type genericSuperclass = cls.getGenericSuperclass();
        Class<?> cls2 = null;
        if (!(genericSuperclass instanceof ParameterizedType)) {
            return findBindingClass((Class) genericSuperclass);
        }
        Type[] actualTypeArguments = Objects.requireNonNull((ParameterizedType) genericSuperclass).getActualTypeArguments();
        for (Type type : actualTypeArguments) {
            if (type instanceof Class) {
                Class<?> cls3 = (Class) type;
                if (ViewBinding.class.isAssignableFrom(cls3)) {
                    cls2 = cls3;
                }
            }
        }
        return cls2;
    }

    /**
     * Attaches obj from i to i2 with exclusive-exclusive flags. Overlapping spans of the same
     * class that have other ranges or flags are kept.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        Object[] spans = spannableStringBuilder.getSpans(i, i2, obj.getClass());
        for (Object obj2 : spans) {
            // Only spans of the same class with the exact
            // same range and flags are removed, so repeated calls replace rather than stack.
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * s is hex ciphertext, hex is passed to rc4Transform as the key, and s3 is the charset for the
     * result. Each two hex digits make one byte, so 0a1b gives 0x0a and 0x1b; a non-hex pair
     * throws NumberFormatException, and an unknown s3 throws UnsupportedEncodingException.
     */
    public static String decryptString(String s, String hex, String s3) throws UnsupportedEncodingException {
        if (s.length() % 2 == 1) {
            // Odd-length input gets a decoded one-character prefix
            String prefix;
            try {
                char[] chars = "65".toCharArray();
                byte[] prefixBytes = new byte[1];
                prefixBytes[0] = (byte) ((("0123456789abcdef".indexOf(chars[0]) << 4) | "0123456789abcdef".indexOf(chars[1])) ^ 0x55);
                prefix = new String(prefixBytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                prefix = "";
            }
            // Padding to an even length keeps the pair loop below within bounds.
            s = prefix.concat(s);
        }
        byte[] bytes = new byte[s.length() / 2];
        int i = 0;
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            bytes[i] = (byte) Integer.parseInt(s.substring(i2, i2 + 2), 16);
            i++;
        }
        return new String(ViewBindingUtils.rc4Transform(hex, bytes), s3);
    }

    /**
     * This is RC4: the key-scheduling loop permutes the 256-entry state k using the bytes of
     * str.getBytes() in the platform default charset. The second loop XORs each input byte with
     * the next keystream byte, so encrypting and decrypting are the same call.
     */
    public static byte[] rc4Transform(String str, byte[] bArr) {
        byte[] bytes = str.getBytes();
        byte[] k = new byte[256];
        for (int i = 0; i < 256; i++) {
            k[i] = (byte) i;
        }
        // An empty key leaves k null, so any non-empty input throws NullPointerException in the
        // loop below; empty input returns an empty array.
        if (bytes.length == 0) {
            k = null;
        } else {
            int i2 = 0;
            int i3 = 0;
            for (int i4 = 0; i4 < 256; i4++) {
                i3 = ((i3 + (bytes[i2] & 255)) + (k[i4] & 255)) & 255;
                byte temp = k[i4];
                k[i4] = k[i3];
                k[i3] = temp;

                i2++;
                i2 %= bytes.length;
            }
        }
        int len = bArr.length;
        byte[] tmp = new byte[len];
        int m = 0;
        int index = 0;
        for (int n = 0; n < len; n++) {
            m = (m + 1) & 255;
            // temp is the old k[m], and after the swap k[index] holds it. So k[m] + b1 is the sum
            // of the two swapped entries, and that sum picks the keystream byte.
            byte temp = k[m];
            int b1 = temp & 255;
            index = (index + b1) & 255;
            k[m] = k[index];
            k[index] = temp;
            tmp[n] = (byte) (bArr[n] ^ k[((k[m] & 255) + b1) & 255]);
        }
        return tmp;
    }

    // Decodes a hex string whose bytes are XOR-chained
    public static String decodeKey() {
        // This is the same chain as DialogUtils.decodeString, with 30 for the first byte and 89
        // between bytes, over seven fixed bytes. On failure the empty result makes getMethod in
        // inflateBinding throw, and the exception is caught there.
        String string;
        try {
            char[] array = "775e5153544c48".toCharArray();
            byte[] bytes = new byte[7];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(array[i * 2]) << 4) | "0123456789abcdef".indexOf(array[i * 2 + 1]));
            }
            byte b = 89;
            byte b2 = (byte) (30 ^ bytes[0]);
            bytes[0] = b2;
            int length = 1;
            while (length < bytes.length) {
                b2 = (byte) (b2 ^ bytes[length] ^ b);
                bytes[length] = b2;
                length++;
            }
            string = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            string = "";
        }
        return string;
    }

    public static DataSpec createRtpDataSpec(int i) {
        // The length is unset, so unbounded. The port goes straight into the
        // URI unchecked.
        return new DataSpec(Uri.parse("rtp://0.0.0.0:" + i), 0L, C.LENGTH_UNSET);
    }
}
