package com.app.vip.activity;

import android.os.CountDownTimer;

// The splash countdown: each tick shows the seconds left on the skip button, which then hands
// over at once; the end of the countdown hands over to the main screen.
public final class FirstActivity$1 extends CountDownTimer {
    public final FirstActivity this$0;

    public FirstActivity$1(FirstActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.this$0 = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up so the label never shows 0 while time is left, e.g. 2400 ms shows 3.
        this$0.binding.skip.setText(String.valueOf((millisUntilFinished + 999) / 1000));
        this$0.binding.skip.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public void onFinish() {
        FirstActivity.goNext(this$0);
    }
}
