/*
 * Static helpers that URL-encode and URL-decode text as UTF-8.
 */
package com.bramerel.vip.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/** Encodes text for a URL query and decodes it back (UTF-8). */
public final class Codec {
    public static final Codec key = new Codec();

    public static String encode(String text) {
        try {
            // Spaces become '+' and other reserved characters become %XX escapes, following form
            // encoding.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this wrapper should never be reached.
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String text) {
        try {
            // '+' decodes back to a space; a malformed % escape throws IllegalArgumentException,
            // which is not caught here.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
