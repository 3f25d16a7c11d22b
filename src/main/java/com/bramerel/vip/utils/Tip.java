/*
 * Shows short toasts through the application context set in Application.onCreate, so no activity
 * is needed.
 */
package com.bramerel.vip.utils;

import android.widget.Toast;

import com.dorsalio.vip.application.Application;

public final class Tip {
    public static void show(String text) {
        Toast.makeText(Application.context, text, Toast.LENGTH_SHORT).show();
    }
}
