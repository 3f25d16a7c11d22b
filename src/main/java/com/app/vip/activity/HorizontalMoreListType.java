package com.app.vip.activity;

import java.util.ArrayList;

/**
 * Gson TypeToken keeping the ArrayList of HashMap<String, Object> type at runtime.
 */
class HorizontalMoreListType extends com.google.gson.reflect.TypeToken<ArrayList<java.util.HashMap<String, Object>>> {
    public HorizontalMoreListType() {}
}
