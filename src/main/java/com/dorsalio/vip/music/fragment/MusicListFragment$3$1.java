/*
 * Gson type token for a String-to-Object map, used for the playlist response root.
 */
package com.dorsalio.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MusicListFragment$3$1 extends TypeToken<HashMap<String,Object>> {}
