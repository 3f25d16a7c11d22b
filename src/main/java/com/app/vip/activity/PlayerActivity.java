/*
 * Plays one video full screen in an Android activity. The stream URL and title come from Intent
 * extras, and a VideoController is built from prepare, complete, error, gesture and title
 * components. A boolean extra chooses between a full-screen component and a progress bar whose two
 * buttons open side drawers for playback speed and picture scale. The drawers are inner classes
 * that change the activity's video view directly and write each choice back to the activity's
 * speed and proportion fields, so a drawer opened again can re-highlight the current choice. The
 * lifecycle callbacks pause, resume and finally release the player.
 */
package com.app.vip.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.R;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityPlayerBinding;
import com.lxj.xpopup.core.DrawerPopupView;

import videocomponent.CompleteView;
import videocomponent.ErrorView;
import videocomponent.FullScreenView;
import videocomponent.GestureView;
import videocomponent.IconData;
import videocomponent.PrepareView;
import videocomponent.ProgressView;
import videocontroller.VideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {


    /**
     * Built once in initActivity and handed to the video view, which then drives the attached
     * components.
     */
    private VideoController controller;
    /**
     * Label of the current speed choice; the speed drawer writes it on each click and reads it in
     * onCreate to restore the highlight, because every open creates a fresh drawer instance.
     */
    private String speed= stringDecrypt("",125)  ;
    /**
     * Label of the current scale choice, kept here for the same reason as speed but used by the
     * proportion drawer.
     */
    private String proportion= stringDecrypt("",125) ;



    /**
     * Target of the title component's back icon, so that icon behaves like the system back key.
     */
    void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("",125);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Enters full screen and hides the system bars before the player view is set up.
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // The player factory is set before the URL and controller, so playback goes through the
        // ExoPlayer-backed player.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.startFullScreen();
        // The URL comes from an Intent extra; the launching code must supply it, since start() at
        // the end plays whatever was set here.
        binding.videoView.setUrl(getIntent().getStringExtra(stringDecrypt("",125)));
        controller = new VideoController(this);
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        // When this boolean extra is true, scale type 1 and a FullScreenView are used; otherwise a
        // ProgressView is added instead, so only one of the two is ever attached.
        if (getIntent().getBooleanExtra(stringDecrypt("",125), false)) {
            binding.videoView.setScreenScaleType(1);
            controller.addControlComponent(new FullScreenView(this));
        } else {
            // The first callback opens the speed drawer and the second the scale drawer. Each tap
            // builds a new popup instance.
            ProgressView progressView = new ProgressView(this, v -> new CustomDrawerPopupView(this).show(),
                    v -> new CustomDrawerPopupView1(this).show());
            controller.addControlComponent(progressView);
        }
        controller.addControlComponent(new GestureView(this));
        // Seeking is allowed only when this boolean extra is false; a missing extra counts as
        // false, so seeking is then enabled.
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("",125), false));
        IconData titleView = new IconData(this);
        titleView.findViewById(R.id.back_icon).setOnClickListener(v -> onBackClick(v));
        titleView.setTitle(getIntent().getStringExtra(stringDecrypt("",125)));
        controller.addControlComponent(titleView);
        // Attached only after every component has been added, and start() follows, so playback
        // begins with the full control set in place.
        binding.videoView.setVideoController(controller);
        binding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player when the activity ends; pause and resume below only suspend it.
        binding.videoView.release();
    }

    /**
     * 播放暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    /**
     * 播放恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }
    /**
     * A non-static inner class, so its click handlers can reach the activity's binding and write
     * the outer speed field.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // The layout supplies five rows with their text views, looked up by id in onCreate.
            return R.layout.popup_speed;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            final TextView five =findViewById(R.id.tv_speed_5);
            final TextView three=findViewById(R.id.tv_speed_3);
            final TextView sixth=findViewById(R.id.tv_speed_6);
            final TextView eight=findViewById(R.id.tv_speed_8);
            final TextView ten=findViewById(R.id.tv_speed_10);
            // Colors the row whose label matches the saved speed, so a reopened drawer shows the
            // previous choice.
            if(speed.equals(stringDecrypt("",54))){
                five.setTextColor(Color.parseColor(stringDecrypt("",54)));
            }
            if(speed.equals(stringDecrypt("",54))){
                three.setTextColor(Color.parseColor(stringDecrypt("",54)));
            }
            if(speed.equals(stringDecrypt("",54))){
                sixth.setTextColor(Color.parseColor(stringDecrypt("",54)));
            }
            if(speed.equals(stringDecrypt("",54))){
                eight.setTextColor(Color.parseColor(stringDecrypt("",54)));
            }
            if(speed.equals(stringDecrypt("",54))){
                ten.setTextColor(Color.parseColor(stringDecrypt("",54)));
            }

            // Each row handler sets the player speed, stores that row's label in speed, then
            // recolors all five labels so that only the new choice stands out. Rows map as
            // follows: speed_5 to 0.75x, speed_3 to 1.0x, speed_6 to 1.25x, speed_8 to 1.5x and
            // speed_10 to 2.0x.
            findViewById(R.id.layout_speed_5).setOnClickListener(view -> {
                binding.videoView.setSpeed(0.75f);
                speed=stringDecrypt("",54);
                five.setTextColor(Color.parseColor(stringDecrypt("",54)));
                three.setTextColor(Color.parseColor(stringDecrypt("",54)));
                sixth.setTextColor(Color.parseColor(stringDecrypt("",54)));
                eight.setTextColor(Color.parseColor(stringDecrypt("",54)));
                ten.setTextColor(Color.parseColor(stringDecrypt("",54)));
            });
            findViewById(R.id.layout_speed_3).setOnClickListener(view -> {
                binding.videoView.setSpeed(1.0f);
                speed=stringDecrypt("",54);
                three.setTextColor(Color.parseColor(stringDecrypt("",54)));
                five.setTextColor(Color.parseColor(stringDecrypt("",54)));
                sixth.setTextColor(Color.parseColor(stringDecrypt("",54)));
                eight.setTextColor(Color.parseColor(stringDecrypt("",54)));
                ten.setTextColor(Color.parseColor(stringDecrypt("",54)));
            });


            findViewById(R.id.layout_speed_6).setOnClickListener(view -> {
                binding.videoView.setSpeed(1.25f);
                speed=stringDecrypt("",54);
                sixth.setTextColor(Color.parseColor(stringDecrypt("",54)));
                three.setTextColor(Color.parseColor(stringDecrypt("",54)));
                five.setTextColor(Color.parseColor(stringDecrypt("",54)));
                eight.setTextColor(Color.parseColor(stringDecrypt("",54)));
                ten.setTextColor(Color.parseColor(stringDecrypt("",54)));
            });
            findViewById(R.id.layout_speed_8).setOnClickListener(view -> {
                binding.videoView.setSpeed(1.5f);
                speed=stringDecrypt("",54);
                eight.setTextColor(Color.parseColor(stringDecrypt("",54)));
                three.setTextColor(Color.parseColor(stringDecrypt("",54)));
                sixth.setTextColor(Color.parseColor(stringDecrypt("",54)));
                five.setTextColor(Color.parseColor(stringDecrypt("",54)));
                ten.setTextColor(Color.parseColor(stringDecrypt("",54)));

            });
            findViewById(R.id.layout_speed_10).setOnClickListener(view -> {
                binding.videoView.setSpeed(2.0f);
                speed=stringDecrypt("",54);
                ten.setTextColor(Color.parseColor(stringDecrypt("",54)));
                three.setTextColor(Color.parseColor(stringDecrypt("",54)));
                sixth.setTextColor(Color.parseColor(stringDecrypt("",54)));
                eight.setTextColor(Color.parseColor(stringDecrypt("",54)));
                five.setTextColor(Color.parseColor(stringDecrypt("",54)));
            });

        }

        // Decodes a hex string, then undoes the chained XOR with this class's keys
        public static String stringDecrypt(String encrypt, int key) {
            // Inside this popup, unqualified stringDecrypt calls bind to this nested static method
            // rather than the activity's, because the nearest enclosing declaration shadows the
            // outer one. The popup's keys therefore go through this variant.
            try {
                int i = 0;
                // The caller's key is folded with a per-class constant, and the result becomes the
                // byte XORed into every byte after the first.
                byte byteKey = (byte) (key ^ 76);
                // Two characters make one byte, so a trailing odd character is ignored. Input
                // shorter than two characters gives a zero-length array, and bytes[0] below then
                // throws, which falls to the catch and the empty-string return.
                byte[] bytes = new byte[encrypt.length() / 2];
                char[] chars = encrypt.toCharArray();
                for (i=0; i<bytes.length; i++) {
                    bytes[i] = (byte) ((("").indexOf(chars[i * 2])<<4) | ("").indexOf(chars[i * 2 + 1]));
                }

                // The first byte is unmasked with its own constant, because it has no predecessor
                // to chain from.
                bytes[0] = (byte) (bytes[0] ^ 49);
                for (i=1; i<bytes.length; i++) {
                    // Works front to back, and bytes[i-1] is already decoded when byte i is
                    // computed, so reversing the loop would corrupt the output. Example: with
                    // decoded byte0 0x10, raw byte1 0x22 and byteKey 0x54, byte1 becomes
                    // 0x10^0x22^0x54 = 0x66.
                    bytes[i] = (byte)(bytes[i-1] ^ bytes[i] ^ byteKey);
                }
                return new String(bytes, "");
            } catch (Exception e) {
                // Index and charset failures end here, and the method then returns an empty string
                // instead of throwing.
                e.printStackTrace();
            }
            return "";
        }
    }
    /**
     * Same pattern as the speed drawer, but each row sets a screen scale type and records the
     * choice in proportion.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_proportion;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            final TextView five=findViewById(R.id.tv_speed_5);
            final TextView three =findViewById(R.id.tv_speed_3);
            final TextView sixth=findViewById(R.id.tv_speed_6);
            final TextView eight=findViewById(R.id.tv_speed_8);
            final TextView scale=findViewById(R.id.tv_speed_10);
            // Re-highlights the scale row that matches the saved proportion when the drawer is
            // reopened.
            if(proportion.equals(stringDecrypt("",67))){
                five.setTextColor(Color.parseColor(stringDecrypt("",67)));
            }
            if(proportion.equals(stringDecrypt("",67))){
                three.setTextColor(Color.parseColor(stringDecrypt("",67)));
            }
            if(proportion.equals(stringDecrypt("",67))){
                sixth.setTextColor(Color.parseColor(stringDecrypt("",67)));
            }
            if(proportion.equals(stringDecrypt("",67))){
                eight.setTextColor(Color.parseColor(stringDecrypt("",67)));
            }
            if(proportion.equals(stringDecrypt("",67))){
                scale.setTextColor(Color.parseColor(stringDecrypt("",67)));
            }

            // The first two rows go through static helpers that forward to scaleSelected: speed_5
            // gives type 0 and speed_3 gives type 1. In both, the tapped row's label is passed
            // first as the chosen one.
            findViewById(R.id.layout_speed_5).setOnClickListener(view -> onSpeedItemSelected(this, five, three, sixth, eight, scale, view));
            findViewById(R.id.layout_speed_3).setOnClickListener(view -> onOptionClick(this, three, five, sixth, eight, scale, view));


            // The remaining rows are inlined: speed_6 gives type 4, speed_8 gives type 3 and
            // speed_10 gives type 5. Each stores proportion and recolors all five labels.
            findViewById(R.id.layout_speed_6).setOnClickListener(view -> {
                binding.videoView.setScreenScaleType(4);
                proportion=stringDecrypt("",67);
                sixth.setTextColor(Color.parseColor(stringDecrypt("",67)));
                three.setTextColor(Color.parseColor(stringDecrypt("",67)));
                five.setTextColor(Color.parseColor(stringDecrypt("",67)));
                eight.setTextColor(Color.parseColor(stringDecrypt("",67)));
                scale.setTextColor(Color.parseColor(stringDecrypt("",67)));
            });
            findViewById(R.id.layout_speed_8).setOnClickListener(view -> {
                binding.videoView.setScreenScaleType(3);
                proportion=stringDecrypt("",67);
                eight.setTextColor(Color.parseColor(stringDecrypt("",67)));
                three.setTextColor(Color.parseColor(stringDecrypt("",67)));
                sixth.setTextColor(Color.parseColor(stringDecrypt("",67)));
                five.setTextColor(Color.parseColor(stringDecrypt("",67)));
                scale.setTextColor(Color.parseColor(stringDecrypt("",67)));
            });
            findViewById(R.id.layout_speed_10).setOnClickListener(view -> {
                binding.videoView.setScreenScaleType(5);
                proportion=stringDecrypt("",67);
                scale.setTextColor(Color.parseColor(stringDecrypt("",67)));
                three.setTextColor(Color.parseColor(stringDecrypt("",67)));
                sixth.setTextColor(Color.parseColor(stringDecrypt("",67)));
                eight.setTextColor(Color.parseColor(stringDecrypt("",67)));
                five.setTextColor(Color.parseColor(stringDecrypt("",67)));

            });

        }

        /**
         * Applies the scale type, saves proportion, colors the chosen label, then gives the same
         * color to every label in others. Callers must therefore pass the tapped row first and the
         * other four after it.
         */
        private void scaleSelected(int type, TextView chosen, TextView... others) {
            binding.videoView.setScreenScaleType(type);
            proportion=stringDecrypt("",67);
            chosen.setTextColor(Color.parseColor(stringDecrypt("",67)));
            for (TextView other : others) other.setTextColor(Color.parseColor(stringDecrypt("",67)));
        }

        /**
         * Static, so the popup is passed in explicitly to reach its scaleSelected. It selects
         * scale type 0.
         */
        public static void onSpeedItemSelected(CustomDrawerPopupView1 popup, TextView chosen, TextView t2, TextView t3, TextView t4, TextView t5, View view) {
            popup.scaleSelected(0, chosen, t2, t3, t4, t5);
        }

        /**
         * Static counterpart for scale type 1; the tapped label is again passed first as chosen.
         */
        public static void onOptionClick(CustomDrawerPopupView1 popup, TextView chosen, TextView t2, TextView t3, TextView t4, TextView t5, View view) {
            popup.scaleSelected(1, chosen, t2, t3, t4, t5);
        }

        // Decodes a hex string, then undoes the chained XOR with this class's keys
        public static String stringDecrypt(String encrypt, int key) {
            // Same decoding steps as the speed drawer's helper, but with this class's two
            // constants, so its results differ for the same inputs.
            try {
                int i = 0;
                byte byteKey = (byte) (key ^ 51);
                byte[] bytes = new byte[encrypt.length() / 2];
                char[] chars = encrypt.toCharArray();
                for (i=0; i<bytes.length; i++) {
                    bytes[i] = (byte) ((("").indexOf(chars[i * 2])<<4) | ("").indexOf(chars[i * 2 + 1]));
                }

                bytes[0] = (byte) (bytes[0] ^ 113);
                for (i=1; i<bytes.length; i++) {
                    bytes[i] = (byte)(bytes[i-1] ^ bytes[i] ^ byteKey);
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    // Decodes a hex string, then undoes the chained XOR with the activity's keys
    public static String stringDecrypt(String encrypt, int key) {
        try {
            int i = 0;
            // This is the helper used by the activity's own methods and by the field initializers
            // above, which run before initActivity.
            byte byteKey = (byte) (key ^ 41);
            byte[] bytes = new byte[encrypt.length() / 2];
            char[] chars = encrypt.toCharArray();
            for (i=0; i<bytes.length; i++) {
                bytes[i] = (byte) ((("").indexOf(chars[i * 2])<<4) | ("").indexOf(chars[i * 2 + 1]));
            }

            // As in the nested helpers, the first byte is unmasked alone, and each later byte
            // chains from the already-decoded byte before it.
            bytes[0] = (byte) (bytes[0] ^ 126);
            for (i=1; i<bytes.length; i++) {
                bytes[i] = (byte)(bytes[i-1] ^ bytes[i] ^ byteKey);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
