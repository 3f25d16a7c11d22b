/*
 * Gson type token whose generic type describes a string-keyed map.
 */
package com.dorsalio.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PlayListAllFragment$1$1 extends TypeToken<HashMap<String, Object>> {
    public PlayListAllFragment$1$1() {}
}
