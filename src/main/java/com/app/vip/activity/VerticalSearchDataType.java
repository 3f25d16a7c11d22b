package com.app.vip.activity;

/**
 * Gson TypeToken that keeps the generic HashMap<String, Object> type at runtime.
 */
class VerticalSearchDataType extends com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>> {
    public VerticalSearchDataType() {}
}
