/*
 * A Gson type token for a JSON object read as a map of strings to objects.
 */
package com.app.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicTwoFragment$1$2$1 extends TypeToken<HashMap<String, Object>> {}
