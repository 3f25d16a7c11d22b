/*
 * Measures sound level from the microphone and shows it on a dial. Each resume checks two
 * permissions. If they are granted, it recreates an output file and starts the recorder, and a
 * main-thread Handler then polls the recorder's peak amplitude every 100 ms. Each poll converts
 * the peak to decibels, eases the shown value toward it through the static fields of
 * DecibelMeterState, and moves the dial pointer. If the permissions are missing, a dialog offers
 * to request them or to close the screen. Each pause or destroy stops the polling and the recorder
 * and deletes the output file, so the next resume makes a fresh file.
 */
package com.app.vip.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.util.DecibelMeterState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityDecibelBinding;
import com.hjq.permissions.PermissionApi;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import tools.AppPaths;
import tools.AudioRecorder;

/**
 * 分贝仪
 */
@Inverse("")
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {
    /**
     * Holds the last amplitude read; every tick overwrites it before use, so the starting value is
     * never shown.
     */
    private float volume = 10000;
    /**
     * The what-code of the polling message; it is used both to post ticks and to remove pending
     * ones.
     */
    private static final int msgWhat = 0x1001;
    /**
     * Delay in milliseconds between ticks, which gives about ten dial updates a second.
     */
    private static final int refreshTime = 100; // 声波图刷新频率

    private Handler mHandler;
    private AudioRecorder mRecorder;

    /**
     * True only if both listed permissions are granted; onResume uses this to choose between
     * recording and the permission dialog.
     */
    private boolean checkPermission() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(stringDecrypt("", 105));
        permissions.add(stringDecrypt("", 105));
        return PermissionApi.isGrantedPermissions(this, permissions);
    }

    /**
     * The buttons are built with null listeners and wired in the show listener, because getButton
     * only returns them once the dialog is shown; each handler dismisses the dialog itself.
     */
    private void getPermission() {
        AlertDialog permissionDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 105), null)
                .setNegativeButton(stringDecrypt("", 105), null)
                .create();
        permissionDialog.setTitle(stringDecrypt("", 105));
        permissionDialog.setMessage(stringDecrypt("", 105));
        permissionDialog.setOnShowListener(d -> {
            View dialogPositiveBtn = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            View dialogNegativeBtn = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            dialogPositiveBtn.setOnClickListener(v -> dismissAndRequestPermission(this, permissionDialog, v));
            dialogNegativeBtn.setOnClickListener(v -> dismissAndFinish(this, permissionDialog, v));

        });
        permissionDialog.show();
    }

    /**
     * Requests the same two permissions that checkPermission tests; the result only shows a toast,
     * so recording starts when onResume runs again and the check passes.
     */
    public static void dismissAndRequestPermission(DecibelActivity activity, AlertDialog permissionDialog, View v) {
        permissionDialog.dismiss();
        XXPermissions permissionRequest = new XXPermissions(activity.context);
        permissionRequest.permission(stringDecrypt("", 105));
        permissionRequest.permission(stringDecrypt("", 105));
        permissionRequest.request((permissions, isAll) -> handlePermissionResult(activity, permissions, isAll));
    }

    /**
     * isAll is true only when every requested permission was granted; in both cases only a toast
     * is shown.
     */
    public static void handlePermissionResult(DecibelActivity activity, ArrayList permissions, boolean isAll) {
        if (isAll)
            Toast.makeText(activity.context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity.context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
    }

    /**
     * Declining dismisses the dialog and closes the screen.
     */
    public static void dismissAndFinish(DecibelActivity activity, AlertDialog permissionDialog, View v) {
        permissionDialog.dismiss();
        activity.supportFinishAfterTransition();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 105);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {


        // Hides the status and navigation bars so the dial fills the screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
        // initView puts the pointer at 0, then initData creates the recorder and handler that
        // onResume and onPause use.
        initView();
        initData();
    }


    public void initData() {
        // The recorder starts with recording cleared; startRecord sets its output file later.
        mRecorder = new AudioRecorder();
        mRecorder.recording = false;
        mHandler = new Handler(getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                // If another tick is already queued, this one ends without rescheduling, so
                // repeated calls to startListenAudio never leave two polling chains running.
                if (this.hasMessages(msgWhat)) return;
                float x = 0;
                if (mRecorder.mediaRecorder != null) {
                    try {
                        // getMaxAmplitude returns the peak since its previous call, so each tick
                        // sees the peak of roughly the last 100 ms.
                        x = mRecorder.mediaRecorder.getMaxAmplitude();// 录音时获取麦克风振幅的大小
                    } catch (IllegalArgumentException e) {
                        // A failed read leaves x at 0, which the range check below skips, so the
                        // pointer stays where it was.
                        e.printStackTrace();
                    }
                } else {
                    // 如果没有mediaRecorder，就会一直刷新在5的位置
                    x = 5;
                }
                volume = x;
                // Zero is excluded because log10(0) is negative infinity, and readings of a
                // million or more are skipped. For example, an amplitude of 1000 gives 20 × 3 = 60
                // dB, and the fallback 5 gives about 14 dB.
                if (volume > 0 && volume < 1000000) {
                    // 根据振幅计算分贝值
                    float db = (float) Math.log10(volume) * 20;
                    // 平滑指针：每次只向新值移动一部分
                    float lastDb = DecibelMeterState.shownDecibel;
                    // The step is the full gap, but at least 0.5 in size, pointing toward the
                    // target; equal values take the else branch and step by -0.5.
                    if (db > lastDb) {
                        DecibelMeterState.step = db - lastDb > 0.5f ? db - lastDb : 0.5f;
                    } else {
                        DecibelMeterState.step = db - lastDb < -0.5f ? db - lastDb : -0.5f;
                    }
                    // Moves a fifth of the step: going from 40 toward 60, the step is 20 and the
                    // shown value becomes 44; going from 40 toward 40.2, the step is the 0.5
                    // minimum, giving 40.1. Storing the result in DecibelMeterState carries it to
                    // the next tick.
                    DecibelMeterState.shownDecibel = DecibelMeterState.step * 0.2f + lastDb;
                    // The int cast truncates, so 44.9 shows as 44.
                    binding.compassServant.setPointerDecibel((int) DecibelMeterState.shownDecibel);
                }
                // The next tick is posted even when the reading was out of range, so polling
                // continues until removeMessages.
                mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
            }
        };
    }

    public void initView() {
        binding.compassServant.setServantListener(() -> {
        });
        // The dial shows zero until the first tick moves it.
        binding.compassServant.setPointerDecibel(0);
    }

    /**
     * The first tick runs after one refresh interval; each tick then posts the next one.
     */
    private void startListenAudio() {
        // 记录音量
        mHandler.sendEmptyMessageDelayed(msgWhat, refreshTime);
    }

    @Override
    public void onDestroy() {
        // Pending ticks are removed first, so the handler stops reading the recorder before it is
        // stopped.
        mHandler.removeMessages(msgWhat);
        mRecorder.stop();
        File file = mRecorder.outputFile;
        // If onPause already deleted the file, the reference is null and this step is skipped.
        if (file != null) {
            file.delete();
            mRecorder.outputFile = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeMessages(msgWhat);
        mRecorder.stop();
        File file = mRecorder.outputFile;
        // The file is deleted and the reference cleared on each pause; onResume creates a new one.
        if (file != null) {
            file.delete();
            mRecorder.outputFile = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so once the permissions are granted, the next resume
        // starts recording.
        if (checkPermission()) {
            File file = null;
            String fileName = AppPaths.basePath + stringDecrypt("", 105);
            file = new File(fileName);
            // An old file at the same path is removed so each session starts with an empty file; a
            // failed createNewFile is only logged, and recording is still attempted.
            if (file.exists()) file.delete();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            startRecord(file);
        } else getPermission();
    }

    public void startRecord(File outputFile) {
        try {
            // The output file is assigned before start() is called.
            mRecorder.outputFile = outputFile;
            // A false result and a thrown exception each show a toast and leave polling off.
            if (mRecorder.start()) {
                startListenAudio();
            } else
                Toast.makeText(context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Turns each pair of input characters into one byte: the first character's position in a
     * lookup string gives the high four bits and the second's the low four, and a trailing odd
     * character is ignored. The first byte is XORed with 0x65. Each later byte is XORed with the
     * already decoded byte before it and with key ^ 0x4E, which is 0x27 for the key 105 used here.
     * Any exception is logged and yields an empty string.
     */
    public static String stringDecrypt(String input,int key) {
        try {

            int hexStringLength = input.length() / 2;

            char[] hexString = input.toCharArray();

            byte[] byteArray = new byte[hexStringLength];
            for (int i = 0; i < hexStringLength; i++) {
                int x = "".indexOf(hexString[i * 2]);
                x <<= 4;
                int d = "".indexOf(hexString[i * 2 + 1]);
                byteArray[i] = (byte) (x | d);
            }

            byte xor = (byte) (key ^ 0x4E);
            byteArray[0] = (byte) (byteArray[0] ^ 0x65);
            for (int i = 1; i < hexStringLength; i++) {
                byteArray[i] = (byte) (byteArray[i] ^ byteArray[i - 1] ^ xor);
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
