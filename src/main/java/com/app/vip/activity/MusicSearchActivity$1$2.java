package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gson TypeToken for ArrayList<HashMap<String, Object>>, used to parse a JSON array of objects.
 */
class MusicSearchActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicSearchActivity$1$2() {
    }
}
