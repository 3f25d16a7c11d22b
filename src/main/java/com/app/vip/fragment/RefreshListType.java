/*
 * Gson type token for parsing a refreshed list's rows as string-keyed maps.
 */
package com.app.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class RefreshListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
