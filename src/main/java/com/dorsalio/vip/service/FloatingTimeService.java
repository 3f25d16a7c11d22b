/*
 * A started service that shows the time in a TextView inside an overlay window and updates it
 * every second on the main looper. onCreate builds the view and its layout params, and
 * onStartCommand adds the window and starts the ticking. onDestroy stops the ticking and removes
 * the window. The drag listener shares the same layout params and moves the window by the finger's
 * movement.
 */
package com.dorsalio.vip.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Floating clock: a small overlay window showing the time to the second, dragged by touch, removed when the
 * service stops.
 */
public class FloatingTimeService extends Service {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private TextView timeView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Reposts itself 1000 ms after each run until onDestroy removes it, so each run shows the
     * current time to the second.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            timeView.setText(format.format(new Date()));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it runs only through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is the overlay type from Android O on; older versions use
        // TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Touches outside the small window go on to what lies below, and the window never takes
        // key focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With top-start gravity, x and y are offsets from the top-left corner, which is what the
        // drag listener adds to.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 100;
        layoutParams.y = 300;
        timeView = new TextView(this);
        timeView.setTextSize(20);
        timeView.setTextColor(Color.WHITE);
        timeView.setBackgroundColor(0x99000000);
        // 8 dp sides and 4 dp top and bottom, for example 16 and 8 px at density 2.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        timeView.setPadding(padding, padding / 2, padding, padding / 2);
        timeView.setOnTouchListener(new DragListener());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated start commands also arrive here; the parent check adds the view and posts the
        // tick only the first time.
        if (timeView.getParent() == null) {
            windowManager.addView(timeView, layoutParams);
            handler.post(tick);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        // The parent check avoids removing a view that was never added, for example when the
        // service stops without a start command.
        if (timeView.getParent() != null) windowManager.removeView(timeView);
        super.onDestroy();
    }

    /** Moves the window with the finger. */
    private class DragListener implements android.view.View.OnTouchListener {
        private int lastX;
        private int lastY;

        @Override
        public boolean onTouch(android.view.View view, MotionEvent event) {
            // Raw coordinates are screen positions, so moving the window does not shift the
            // reference point.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Adds the finger's movement since the last event; for example, a move from
                    // raw x 200 to 230 takes x from 100 to 130.
                    layoutParams.x += nowX - lastX;
                    layoutParams.y += nowY - lastY;
                    lastX = nowX;
                    lastY = nowY;
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
            }
            return false;
        }
    }
}
