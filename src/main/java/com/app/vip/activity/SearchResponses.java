package com.app.vip.activity;

/** Holds a name of the response callback; callback.BaseCallback does the work. */
public final class SearchResponses {

    /**
     * Adds no members; it only gives the response callback base this name.
     */
    public abstract static class MusicSearchHost extends callback.ResponseCallback {
    }
}
