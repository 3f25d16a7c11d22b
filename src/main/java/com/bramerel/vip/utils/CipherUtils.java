/*
 * Decrypts Base64 text with AES in CBC mode. The key and IV are given as strings and used as their
 * UTF-8 bytes.
 */
package com.bramerel.vip.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtils {
    /** AES/CBC with PKCS5 padding: Base64 cipher text in, UTF-8 text out. */
    public static String decrypt(String data, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Init throws unless the key is 16, 24 or 32 bytes and the IV is 16 bytes, counted in
        // UTF-8 bytes, not characters.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        // A wrong key, a wrong IV or bad padding throws here, and the exception goes to the
        // caller.
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
