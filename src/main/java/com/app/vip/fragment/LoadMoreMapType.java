/*
 * Gson type token for parsing a load-more response body as a map.
 */
package com.app.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LoadMoreMapType extends TypeToken<HashMap<String, Object>> {
}
