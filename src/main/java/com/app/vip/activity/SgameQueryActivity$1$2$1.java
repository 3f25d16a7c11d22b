/*
 * Gson type token for a HashMap with String keys and Object values.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SgameQueryActivity$1$2$1 extends TypeToken<HashMap<String, Object>> {}
