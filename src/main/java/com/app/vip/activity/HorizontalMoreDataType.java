/*
 * Gson TypeToken that keeps the generic HashMap<String, Object> type at runtime.
 */
package com.app.vip.activity;

class HorizontalMoreDataType extends com.google.gson.reflect.TypeToken<java.util.HashMap<String, Object>> {
    public HorizontalMoreDataType() {}
}
