/*
 * Subclassing TypeToken keeps HashMap<String, Object> available to Gson at runtime.
 */
package com.app.vip.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AppListFragment$2$1$1 extends TypeToken<HashMap<String, Object>> {
    public AppListFragment$2$1$1() {
    }
}
