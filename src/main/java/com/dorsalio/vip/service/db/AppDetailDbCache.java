/*
 * Loads two preference stores of JSON strings into static in-memory maps once, when the class is
 * first used, and then answers reads from memory. One map holds a list of AppDetailsEntity per
 * cache id and the other a key-value map per id. contains checks both maps, and getPage slices a
 * cached list into pages.
 */
package com.dorsalio.vip.service.db;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.application.Application;
import com.dorsalio.vip.service.domain.AppDetailsEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppDetailDbCache {
    public final static HashMap<String, HashMap<String, Object>> detailCache = new HashMap<>();
    public final static HashMap<String, ArrayList<AppDetailsEntity>> listCache = new HashMap<>();
    static {
        decrypt("");
        decrypt("");
        listCache.clear();
        detailCache.clear();
        final SharedPreferences lp = Application.instance.getSharedPreferences(decrypt(""), Activity.MODE_PRIVATE);
        final SharedPreferences dp = Application.instance.getSharedPreferences(decrypt(""), Activity.MODE_PRIVATE);
        for (Map.Entry<String, ?> e: lp.getAll().entrySet()) {
            String cacheId = e.getKey();
            Object listFine = e.getValue();
            // Only string values are parsed, and other stored types are skipped. Malformed JSON
            // makes Gson throw, which fails class initialization.
            if (listFine instanceof String) {
                // TypeToken keeps the element type, so Gson builds AppDetailsEntity objects rather
                // than plain maps.
                Type listType = new TypeToken<ArrayList<AppDetailsEntity>>() { }.getType();
                listCache.put(cacheId, new Gson().fromJson((String) listFine, listType));
            }
        }
        for (Map.Entry<String, ?> e: dp.getAll().entrySet()) {
            String detailId = e.getKey();
            Object detailFine = e.getValue();
            if (detailFine instanceof String) {
                Type detailType = new TypeToken<HashMap<String, Object>>() { }.getType();
                detailCache.put(detailId, new Gson().fromJson((String) detailFine, detailType));
            }
        }
    }
    /**
     * Each pair of characters gives one byte: the first character's position in alphabet supplies
     * the high four bits and the second's the low four. The first byte is XORed with 0x3E, and
     * each later byte with the already decoded byte before it and with 38. Any exception is
     * printed and returns an empty string.
     */
    public static String decrypt(String encrypted_string) {
        try {
            int i = encrypted_string.length()/2;
            final char[] charArray = encrypted_string.toCharArray();
            final String alphabet = "";
            byte[] newBytes = new byte[i];
            for (int i2 = 0; i2 < i; i2++) {
                int i3 = i2 * 2;
                newBytes[i2] = (byte) ((alphabet.indexOf(charArray[i3]) << 4) | alphabet.indexOf(charArray[i3 + 1]));
            }
            newBytes[0] = (byte) (newBytes[0] ^ (byte) (0x3E));
            for (int i2 = 1; i2 < i; i2++) {
                newBytes[i2] = (byte) ((newBytes[i2] ^ newBytes[i2 - 1]) ^ (byte) (38));
            }
            String value = new String(newBytes, "");
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public static Boolean contains(String id) {
        // True only when the id is in both maps, so a list without its detail entry counts as
        // absent.
        return detailCache.containsKey(id) && listCache.containsKey(id);
    }
    // Pages hold 20 entries; pageNo starts at 1.
    public static ArrayList<AppDetailsEntity> getPage(String cacheId, Integer pageNo) {
        ArrayList<AppDetailsEntity> items = listCache.get(cacheId);
        if (items == null) {
            return new ArrayList<>();
        }
        // With 45 items, page 1 covers indexes 0 to 19, page 3 covers 40 to 44 (five items), and
        // page 4 starts at 60 and returns empty.
        int count = 20;
        int idx0 = (pageNo - 1) * count;
        int idx1 = idx0 + count;
        // A start equal to the size passes this check and yields an empty sublist. A pageNo below
        // 1 gives a negative start, which subList rejects with an exception.
        if (idx0 > items.size()) {
            return new ArrayList<>();
        }
        // Copies the range, so callers can change the result without touching the cached list.
        return new ArrayList<>(items.subList(idx0, Math.min(idx1, items.size() )));
    }
}
