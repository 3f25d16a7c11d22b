/*
 * Gson type token for the string-keyed map parsed from responses.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BeautyVideoActivity$4$1 extends TypeToken<HashMap<String, Object>> {
    public BeautyVideoActivity$4$1() {
    }
}
