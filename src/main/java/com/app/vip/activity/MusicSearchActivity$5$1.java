/*
 * Gson type token that yields a HashMap<String, Object> when parsing JSON objects.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicSearchActivity$5$1 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivity$5$1() {
    }
}
