/*
 * A Gson type token for a JSON object read as a map of strings to objects.
 */
package com.app.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicOneFragment$1$3$3 extends TypeToken<HashMap<String, Object>> {}
