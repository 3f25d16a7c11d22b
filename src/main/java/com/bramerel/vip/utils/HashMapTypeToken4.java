/*
 * Gson type token describing HashMap<String, Object>, declared without an explicit constructor.
 */
package com.bramerel.vip.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken4 extends TypeToken<HashMap<String, Object>> {
}
