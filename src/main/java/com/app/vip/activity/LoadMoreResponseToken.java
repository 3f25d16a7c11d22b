/*
 * Gson type token the load-more handler uses for the whole reply object.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoadMoreResponseToken extends TypeToken<HashMap<String, Object>> {
    LoadMoreResponseToken() {
    }
}
