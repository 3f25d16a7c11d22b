package com.dorsalio.vip.application;

import android.content.Context;

public class Application extends android.app.Application {
    public static Application instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
