/*
 * Gives Gson the generic HashMap<String, Object> type for fromJson.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResultTypeToken extends TypeToken<HashMap<String,Object>>{

}
