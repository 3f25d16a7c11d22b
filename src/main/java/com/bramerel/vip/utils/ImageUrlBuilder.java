package com.bramerel.vip.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImageUrlBuilder {
    /**
     * Matching stops at the first character outside the URL set, such as a space or a Chinese
     * character. Text after the link is left out.
     */
    private static final Pattern URL = Pattern.compile("https?://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");
    private static final Pattern BASE = Pattern.compile("https?://[^/?#\\s]+");

    /** The first http(s) URL found in text (e.g. the link inside a pasted share text), or "" when there is none. */
    public static String buildUrl(String text) {
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /** The first URL found in path, or path resolved against base when path holds none. */
    public static String buildUrl(String path, String base) {
        String url = buildUrl(path);
        // A path holding no URL, even an empty one, is appended to base as is. base needs its
        // trailing "/", as getBaseUrl gives it.
        return url.isEmpty() ? base + path : url;
    }

    /** The scheme and host (with its port) of the first URL in url, ending in "/": "https://host/b0folder" gives "https://host/". */
    public static String getBaseUrl(String url) {
        Matcher matcher = BASE.matcher(url);
        // Empty when url holds no http(s) URL.
        return matcher.find() ? matcher.group() + "/" : "";
    }
}
