/*
 * Gson type token the load-more handler uses for the nested data object.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoadMoreDataToken extends TypeToken<HashMap<String, Object>> {
    LoadMoreDataToken() {
    }
}
