package com.app.vip.activity;

/**
 * Gson TypeToken that keeps the generic HashMap<String, Object> type at runtime.
 */
class VerticalMoreDataType extends com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>> {
    public VerticalMoreDataType() {}
}
