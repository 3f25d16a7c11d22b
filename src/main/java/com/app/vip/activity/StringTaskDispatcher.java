package com.app.vip.activity;

/** Shows where the sketch was saved, on the main thread. */
public final class StringTaskDispatcher implements Runnable {
    public final Object target;
    public final String text;
    public final int kind;

    public StringTaskDispatcher(Object target, String text, int kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        PictureSketchActivity.dispatchResultToast((PictureSketchActivity) target, text);
    }
}
