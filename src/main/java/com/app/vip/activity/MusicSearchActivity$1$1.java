package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson TypeToken that carries the generic type HashMap<String, Object>, so a JSON object parses
 * into a map.
 */
class MusicSearchActivity$1$1 extends TypeToken<HashMap<String, Object>> {
    public MusicSearchActivity$1$1() {
    }
}
