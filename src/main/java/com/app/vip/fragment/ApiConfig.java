package com.app.vip.fragment;

/** The key and IV the software list's encrypted answers are read with, hidden like the tree's other strings. */
public final class ApiConfig {

    /**
     * Both values are computed once, when Secrets is first used.
     */
    public static final class Secrets {
        public static final String KEY = AppListFragment.stringDecrypt("", 55);
        public static final String IV = AppListFragment.stringDecrypt("", 55);
    }
}
