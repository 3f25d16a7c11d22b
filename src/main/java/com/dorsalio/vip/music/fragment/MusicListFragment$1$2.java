/*
 * Gson type token for a list of maps, used for the first search page's songs.
 */
package com.dorsalio.vip.music.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MusicListFragment$1$2 extends TypeToken<ArrayList<HashMap<String,Object>>> {}
