/*
 * Gson type token for parsing a JSON array into a list of string-keyed maps.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarOneActivity$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
	public AvatarOneActivity$1$3() {
	}
}
