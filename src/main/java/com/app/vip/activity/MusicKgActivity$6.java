/*
 * Gson TypeToken that keeps the ArrayList<HashMap<String, Object>> type at runtime for parsing.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicKgActivity$6 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicKgActivity$6() {
    }
}
