package com.selbenor.vip;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.dorsalio.vip.annotation.Inverse;

import java.util.Arrays;

import javax.inject.Inject;

// Opens a tool screen by name: the screens the manifest declares are searched for the one whose
// @Inverse holds the name, and the first match is started. A name no screen holds opens nothing.
public final class ActionRouter {
    @Inject
    public ActionRouter() {
    }

    public void openTarget(Context context, String name) {
        try {
            // Without GET_ACTIVITIES the activities array is null. A package that declares no
            // activities also gives null.
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            // Manifest order decides which screen wins when two of them hold the same name.
            for (ActivityInfo info : activities) {
                // Any class name that cannot be loaded ends the whole search through the catch
                // below.
                Class<?> screen = Class.forName(info.name);
                Inverse inverse = screen.getAnnotation(Inverse.class);
                if (inverse != null && Arrays.asList(inverse.value()).contains(name)) {
                    context.startActivity(new Intent(context, screen));
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
