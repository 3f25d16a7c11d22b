package com.app.vip.fragment;

/** Holds a name of the response callback; callback.BaseCallback does the work. */
public final class NetCallbacks {

    /**
     * Empty and abstract, so subclasses behave exactly as callback.ResponseCallback.
     */
    public abstract static class ResponseCallback extends callback.ResponseCallback {
    }
}
