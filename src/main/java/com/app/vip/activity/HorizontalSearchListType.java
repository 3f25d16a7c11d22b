package com.app.vip.activity;

import java.util.ArrayList;

/**
 * Gson TypeToken so fromJson can build an ArrayList of String-to-Object maps.
 */
class HorizontalSearchListType extends com.google.gson.reflect.TypeToken<ArrayList<java.util.HashMap<String, Object>>> {
    public HorizontalSearchListType() {}
}
