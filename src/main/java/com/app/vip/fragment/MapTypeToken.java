/*
 * Captures the generic type HashMap<String, Object> at runtime so Gson can parse a JSON object
 * into it.
 */
package com.app.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
}
