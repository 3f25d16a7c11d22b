/*
 * Carries the generic type HashMap<String, Object> so Gson can read it back through getType().
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    public MapTypeToken() {
    }
}
