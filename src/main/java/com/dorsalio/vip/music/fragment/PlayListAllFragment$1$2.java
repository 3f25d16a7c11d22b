/*
 * Gson type token whose generic type describes a list of string-keyed maps.
 */
package com.dorsalio.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlayListAllFragment$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public PlayListAllFragment$1$2() {}
}
