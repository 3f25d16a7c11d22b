package com.dorsalio.vip.utils;

import android.app.Activity;

import java.util.function.Consumer;

public final class RequestUtils {
    // Runs the task with the activity before returning.
    public static void execute(Activity activity, Consumer<Object> task) {
        task.accept(activity);
    }
}
