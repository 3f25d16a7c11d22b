/*
 * Saves and reads single settings as JSON strings in one private preference file whose name comes
 * from getPrefsName. put serializes any object with Gson. get parses the value back, choosing the
 * target type from the runtime class of the default value, and that default also stands in when
 * the name is absent.
 */
package com.dorsalio.vip.service.db;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsalio.vip.application.Application;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public final class ConfigDbCache {
    public final static int DEFAULT_INDEX = 0;

    static {
        getPrefsName();
    }

    /**
     * Uses the package's pair-to-byte decoding over 13 bytes, XORing 8 into the first byte and
     * 0x78 into the chain. Any exception is printed and leaves an empty name.
     */
    public static String getPrefsName() {
        try {
            final char[] toCharArray = "".toCharArray();
            final int intValue = 26/2;
            final byte[] secretArray = new byte[intValue];
            final String alphabet = "";
            for (int i = 0; i < intValue; i++) {
                int i3 = i*2;
                secretArray[i] = (byte) ((alphabet.indexOf(toCharArray[i3]) << 4) | alphabet.indexOf(toCharArray[i3 + 1]));
            }
            secretArray[0] = (byte) (secretArray[0] ^ (byte) (8));
            for (int i = 1; i < intValue; i++) {
                secretArray[i] = (byte) ((secretArray[i] ^ secretArray[i-1]) ^ (byte) (0x78));
            }
            final String mTextValue = new String(secretArray, "");
            return mTextValue;
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static Object get(final Object defValue, final String name) {
        final String pn = getPrefsName();
        final SharedPreferences sharedPreferences = Application.instance.getSharedPreferences(pn, Activity.MODE_PRIVATE);
        // A missing name falls back to the default's own JSON, so the default goes through the
        // same parse step as a stored value.
        String fine = sharedPreferences.getString(name, new Gson().toJson(defValue));
        // With plain Object, Gson returns a String, Boolean, Double, map or list, so a stored 5
        // comes back as 5.0.
        Type typeInfo = new TypeToken<Object>() { }.getType();
        if (defValue instanceof HashMap) {
            typeInfo = new TypeToken<HashMap<?, ?>>() { }.getType();
        } else if (defValue instanceof ArrayList) {
            // An ArrayList default expects every stored element to be a JSON object.
            typeInfo = new TypeToken<ArrayList<HashMap<?, ?>>>() { }.getType();
        }
        final Gson gson = new Gson();
        Object fromJson = gson.fromJson(fine, typeInfo);
        return fromJson;
    }

    public static void put(Object obj, final String name) {
        final String pn = getPrefsName();
        SharedPreferences preferences = Application.instance.getSharedPreferences(pn, Activity.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after put sees the new value.
        preferences.edit().putString(name, new Gson().toJson(obj)).apply();
    }
}
