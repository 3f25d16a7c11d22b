/*
 * Gson type token for parsing a refresh response body as a map.
 */
package com.app.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class RefreshMapType extends TypeToken<HashMap<String, Object>> {
}
