/*
 * Captures the generic type ArrayList of HashMap<String, Object> so Gson can build that shape from
 * a JSON array; used when loading more pages.
 */
package com.app.vip.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class StickerSearchActivity$4$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public StickerSearchActivity$4$1() {
    }
}
