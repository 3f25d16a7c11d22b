/*
 * Gson type token for the load-more response's inner data object.
 */
package com.dorsalio.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class NextPageDataType extends TypeToken<HashMap<String, Object>> {
}
