/*
 * Gson type token whose generic type describes a list of string-keyed maps.
 */
package com.dorsalio.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicTwoFragment$1$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public MusicTwoFragment$1$3() {}
}
