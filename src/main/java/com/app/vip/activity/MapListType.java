/*
 * Gson type token that captures ArrayList<HashMap<String, Object>> for generic deserialisation.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MapListType() {
    }

}
