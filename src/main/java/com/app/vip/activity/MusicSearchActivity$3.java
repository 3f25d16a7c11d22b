/*
 * Gson type token for ArrayList<HashMap<String, Object>>, so Gson can build a list of string-keyed
 * maps.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicSearchActivity$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicSearchActivity$3() {
    }
}
