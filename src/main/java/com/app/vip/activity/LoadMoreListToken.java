/*
 * Gson type token the load-more handler uses to read its rows as ArrayList<HashMap<String,
 * Object>>.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class LoadMoreListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    LoadMoreListToken() {
    }
}
