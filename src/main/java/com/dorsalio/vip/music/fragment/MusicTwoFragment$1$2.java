/*
 * Gson type token whose generic type describes a string-keyed map.
 */
package com.dorsalio.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicTwoFragment$1$2 extends TypeToken<HashMap<String, Object>> {
    public MusicTwoFragment$1$2() {}
}
