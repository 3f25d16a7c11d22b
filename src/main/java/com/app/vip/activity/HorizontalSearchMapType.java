package com.app.vip.activity;

/**
 * Gson TypeToken so fromJson can build a HashMap<String, Object> with generics.
 */
class HorizontalSearchMapType extends com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>> {
    public HorizontalSearchMapType() {}
}
