/*
 * A TypeToken subclass that captures the list-of-maps generic type for Gson.
 */
package com.dorsalio.vip.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class IptvAdapter$1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    public IptvAdapter$1() {
    }
}
