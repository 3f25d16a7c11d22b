package com.app.vip.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the program as a phone does (mvn -q test -Dtest=StartProgram): the manifest's launcher
 * screen, its splash countdown run out on the looper's clock, then prints what the main screen
 * shows: its visible texts and its tabs (the chosen one marked with *).
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    // Builds the launcher activity from the manifest's launcher intent.
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest; if there is no launcher activity it
        // is null, and the next line throws.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, launcher).setup().get();
    }

    // Lets the splash run out and starts the screen it hands over to.
    static Activity handOver(Activity splash) throws ClassNotFoundException {
        // The 5 s pass on the looper's clock only, with no real wait. The countdown must end
        // within them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // If the splash has started nothing, next is null and the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void run() throws Exception {
        Activity main = handOver(launch());
        System.out.println("Screen: " + main.getClass().getSimpleName());
        printTexts(main.getWindow().getDecorView());
        Menu tabs = ((MainActivity) main).binding.navigation.getMenu();
        StringBuilder line = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.size(); i++) {
            // The checked tab gets a trailing *.
            line.append(' ').append(tabs.getItem(i).getTitle()).append(tabs.getItem(i).isChecked() ? "*" : "");
        }
        System.out.println(line);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so that whole subtree is
        // skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
