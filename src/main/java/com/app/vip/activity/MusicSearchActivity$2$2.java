/*
 * Gson type token for HashMap<String, Object>, used by MusicSearchActivity$1 for the nested data
 * object.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicSearchActivity$2$2 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivity$2$2() {
    }
}
