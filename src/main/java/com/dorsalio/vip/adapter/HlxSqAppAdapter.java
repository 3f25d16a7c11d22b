package com.dorsalio.vip.adapter;

import java.util.ArrayList;
import java.util.HashMap;

/** The app-search result list under another name; VxatAppAdapter shows each app's icon, name and text. */
public class HlxSqAppAdapter extends VxatAppAdapter {
    /**
     * Passes the list to VxatAppAdapter; nothing else differs.
     */
    public HlxSqAppAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }
}
