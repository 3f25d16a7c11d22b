package com.app.vip.activity;

import java.util.ArrayList;

/**
 * Gson TypeToken keeping the ArrayList of HashMap<String, Object> type at runtime.
 */
class VerticalMoreListType extends com.google.gson.reflect.TypeToken<ArrayList<java.util.HashMap<String, Object>>> {
    public VerticalMoreListType() {}
}
