/*
 * Gson type token for the first page's whole JSON response object.
 */
package com.dorsalio.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class FirstPageRootType extends TypeToken<HashMap<String, Object>> {
}
