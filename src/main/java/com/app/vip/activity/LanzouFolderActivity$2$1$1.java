/*
 * A Gson TypeToken subclass that captures HashMap<String, Object> for type-aware JSON
 * deserialization.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class LanzouFolderActivity$2$1$1 
extends TypeToken<HashMap<String, Object>> {

    public LanzouFolderActivity$2$1$1() {
    }
}
