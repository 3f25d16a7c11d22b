/*
 * Gson type token used to parse a selected entry's params JSON, after query substitution, into
 * HashMap<String, String>.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ExpressActivity$4 extends TypeToken<HashMap<String, String>> {
	public ExpressActivity$4() {}
}
