/*
 * Gson type token for HashMap<String, Object>, used for the second response level.
 */
package com.bramerel.vip.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class HashMapTypeToken2 extends TypeToken<HashMap<String, Object>> {
	public HashMapTypeToken2() {
		super();
	}
}
