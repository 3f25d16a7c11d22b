/*
 * Gson type token capturing HashMap<String, Object> so generic map parsing keeps its type.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class InitialDataToken extends TypeToken<HashMap<String, Object>> {
    InitialDataToken() {
    }
}
