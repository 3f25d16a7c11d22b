package com.app.vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.app.vip.fragment.ConfigKeys;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityFirstBinding;
import com.dorsalio.vip.service.db.ConfigDbCache;

/**
 * The launcher's splash. Without an app lock a countdown hands over to MainActivity (the skip
 * button shows the seconds left and hands over at once). With the lock set in the Mine tab the
 * password must be entered first; exit leaves the app.
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {
    /**
     * With the 1000 ms interval the skip button counts 3, 2, 1.
     */
    private static final long COUNTDOWN = 3000;

    private FirstActivity$1 timer;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Created even when the lock is shown, so onDestroy can always cancel it.
        timer = new FirstActivity$1(this, COUNTDOWN, 1000);
        binding.skip.setOnClickListener(new SwitchClickListener(this, 1));
        binding.confirm.setOnClickListener(new IndexedActivityClickListener(this, 4));
        binding.exit.setOnClickListener(new MenuClickListener2(this, 1));
        // The countdown only starts without a lock; with one, only the password leads on.
        if (getLockPassword() == null) {
            timer.start();
        } else {
            binding.skip.setVisibility(View.GONE);
            binding.lock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending onFinish from opening MainActivity after this screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    // The password FourFragment's lock dialog stores; null when no lock is set.
    private static Object getLockPassword() {
        return ConfigDbCache.get(null, ConfigKeys.LockKey.kind.name());
    }

    public static CountDownTimer getTimer(FirstActivity activity) {
        return activity.timer;
    }

    public static void goNext(FirstActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity leaves the
        // app.
        activity.finish();
    }

    public static void handleSkipClick(FirstActivity activity, View view) {
        // Cancelled first so the countdown cannot call goNext a second time.
        activity.timer.cancel();
        goNext(activity);
    }

    public static void exitApp(FirstActivity activity, View view) {
        // Closes every activity of this task, not only the splash.
        activity.finishAffinity();
    }

    // Unlock: the entered password must equal the stored one; a wrong one is cleared.
    public static void onViewClick(FirstActivity activity, View view) {
        // String.equals only matches a stored String with the same text; any other stored type
        // never unlocks.
        if (String.valueOf(activity.binding.password.getText()).equals(getLockPassword())) {
            goNext(activity);
        } else {
            activity.binding.password.setText(null);
        }
    }
}
