/*
 * Lists audio entries in a recycler view and plays a tapped entry in a bottom-sheet dialog.
 * onInitView creates the single MediaPlayer and the adapter over listmap, and addImages and
 * removeDataAll pass straight to that adapter. A tap reaches showMusicDialog, which resets the
 * shared player and loads the entry's address. Once the player is prepared it starts playback and
 * posts runnable, which moves the dialog's slider each second. The tracking flag is shared between
 * the slider's touch listener and runnable, and dismissing the dialog resets the player and
 * removes runnable. addImages, removeDataAll and showMusicDialog all need onInitView to have run
 * first.
 */
package com.app.vip.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;
import com.google.gson.JsonSyntaxException;
import com.selbenor.vip.R;
import com.dorsalio.vip.adapter.AudioSniffAdapter;
import com.dorsalio.vip.base.BaseFragment;
import com.dorsalio.vip.databinding.DialogMusicPlayBinding;
import com.dorsalio.vip.databinding.FragmentSniffImageBinding;
import com.dorsalio.vip.utils.DialogUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffAudioFragment extends BaseFragment<FragmentSniffImageBinding> {
    /**
     * Backing list handed to the adapter when onInitView creates it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private AudioSniffAdapter audioSniffAdapter;

    /**
     * One player is reused for every dialog; showMusicDialog and the dismiss listener reset it
     * rather than creating a new one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Points at the slider of the most recently opened dialog; showMusicDialog sets it and
     * runnable reads it.
     */
    private Slider seekBar;

    /**
     * False while the user drags the slider, so runnable does not overwrite the drag; it goes back
     * to true after the seek.
     */
    private boolean tracking = true;
    /**
     * Handler on the looper of the thread that builds the fragment; runnable is posted and removed
     * here.
     */
    private Handler handler = new Handler(Looper.myLooper());

    /**
     * Polls the player once a second and reposts itself every time, even while paused, until the
     * dismiss listener removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Only a playing player moves the slider; a paused one leaves it where it is.
            if (mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (tracking)
                    seekBar.setValue(currentPosition);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Makes the slider's label from a millisecond position by formatting it as a Date with the
     * pattern from stringDecrypt. Date counts milliseconds from the epoch, so 65000 becomes 65
     * seconds past that instant, shown in the default time zone.
     */
    private String formatTime(int pro1) {
        Date date = new Date(pro1);
        SimpleDateFormat formatter = new SimpleDateFormat(stringDecrypt("", 106));
        return formatter.format(date);


    }

    /**
     * Forwards to the adapter, so it must follow onInitView, which creates it.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> hashMap) {
        audioSniffAdapter.addData(hashMap);
    }

    public void removeDataAll() {
        audioSniffAdapter.removeDataAll();
    }

    /**
     * Opens the player sheet for one tapped entry, reusing the owning fragment v's player,
     * handler, runnable, slider and tracking flag; view and i are not read. A JsonSyntaxException
     * or NullPointerException, for example from getWindow, is printed and setup stops at that
     * point.
     */
    public static void showMusicDialog(final SniffAudioFragment v, View view, final HashMap hashMap, int i) {
        try {
            DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(v.context));
            final BottomSheetDialog dialog = new BottomSheetDialog(v.context, R.style.BaseBottomSheetDialog);
            dialog.setContentView(binding.getRoot());
            //自动弹出
            dialog.setOnShowListener(dialog1 -> {
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        ConstraintLayout.LayoutParams l = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                        // slideOffset is -1 when hidden, 0 when collapsed and 1 when expanded, so
                        // the line is 0, 40 or 80 dp wide.
                        l.width = DialogUtils.dpToPx(v.context, 40 * (slideOffset + 1));
                        binding.line.setLayoutParams(l);
                    }

                });
            });
            // Closing by any route resets the shared player and stops the polling, so the next
            // dialog starts from an idle player.
            dialog.setOnDismissListener(dialog12 -> {
                v.mediaPlayer.reset();
                v.handler.removeCallbacks(v.runnable);
            });
            dialog.show();
            // Window animations are set after show, once the window exists.
            dialog.getWindow().setWindowAnimations(R.style.MyEffect);
            DialogUtils.setCornerRadii(v.context, binding.getRoot(), 24, 24, 0, 0);
            binding.title.setText(stringDecrypt("", 106));
            binding.subTitle.setText(String.valueOf(hashMap.get(stringDecrypt("", 106))));

            // The shared slider is repointed before playback so runnable moves the visible slider.
            v.seekBar = binding.seekbar;
            try {
                // reset returns the player to idle, which setDataSource needs when a previous
                // entry was loaded.
                v.mediaPlayer.reset();
                v.mediaPlayer.setDataSource(String.valueOf(hashMap.get(stringDecrypt("", 106))));
                // Preparation is asynchronous, so all work that needs the duration waits in the
                // prepared listener.
                v.mediaPlayer.prepareAsync();
                v.mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.start();
                    // The slider's range is the track length in milliseconds, so its values pass
                    // straight to seekTo.
                    v.seekBar.setValueTo(mediaPlayer.getDuration());
                    v.seekBar.setValue(0);
                    v.seekBar.setLabelFormatter(value -> v.formatTime((int) value));
                    v.seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                        @Override
                        public void onStartTrackingTouch(@NonNull Slider slider) {
                            v.tracking = false;
                        }

                        @Override
                        public void onStopTrackingTouch(@NonNull Slider slider) {
                            // Seeks only on release, to the millisecond value shown, then lets
                            // runnable resume.
                            final int what = (int) slider.getValue();
                            mediaPlayer.seekTo(what);
                            v.tracking = true;
                        }
                    });
                    // Starts the once-a-second poll, which stops only on dismiss.
                    v.handler.post(v.runnable);
                });


                // A finished track closes the dialog, which runs the dismiss listener's reset.
                v.mediaPlayer.setOnCompletionListener(mediaPlayer -> dialog.dismiss());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The close button also goes through dismissal and its reset.
            binding.button1.setOnClickListener(view1 -> dismissDialog(dialog, view1));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the given dialog; view is not read.
     */
    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Each pair of characters becomes one byte from the indexes of both characters in an alphabet
     * string. The first byte is XORed with a fixed constant, and each later byte becomes the
     * previous result XOR that byte XOR the low eight bits of key. Input shorter than two
     * characters leaves buf empty, so buf[0] throws, and any exception is printed and an empty
     * string returned.
     */
    public static String stringDecrypt(String encryptedText, int key) {
        try {
            int len = encryptedText.length() / 2;
            char[] textArr = encryptedText.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                buf[i] = (byte) (("".indexOf(textArr[i * 2]) << 4) |
                        ("".indexOf(textArr[i * 2 + 1])));
            }
            byte k = (byte) key;
            // each byte is chained with the previously decoded byte and the key
            byte prev = (byte) (buf[0] ^ 0xA);
            buf[0] = prev;
            for (int index = 1; index < len; index++) {
                prev = (byte) (prev ^ buf[index] ^ k);
                buf[index] = prev;
            }
            // The second argument names the charset used to build the text.
            return new String(buf, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sets a 400 ms slide-up add animation, creates the single MediaPlayer, and creates the
     * adapter, whose item clicks open showMusicDialog for this fragment.
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity fragmentActivity) {
        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        itemAnimator.setAddDuration(400);
        binding.rv.setItemAnimator(itemAnimator);
        // Caches up to 9999 off-screen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        audioSniffAdapter = new AudioSniffAdapter(listmap);
        audioSniffAdapter.setOnItemClickListener((itemView, hashMap, pro) -> showMusicDialog(SniffAudioFragment.this, itemView, hashMap, pro));
        binding.rv.setAdapter(audioSniffAdapter);
    }

    /**
     * Nothing is loaded here; entries arrive only through addImages.
     */
    @Override
    public void lazyLoad() {

    }
}
