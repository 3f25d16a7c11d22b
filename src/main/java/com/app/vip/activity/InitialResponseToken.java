/*
 * Gson type token for HashMap<String, Object>, keeping the generic type at runtime.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class InitialResponseToken extends TypeToken<HashMap<String, Object>> {
    InitialResponseToken() {
    }
}
