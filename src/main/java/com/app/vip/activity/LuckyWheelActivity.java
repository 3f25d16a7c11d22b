/*
 * Shows a spinning prize wheel whose sector names come from one string kept in SharedPreferences;
 * the string is split into a list and handed to the wheel view. An edit dialog is prefilled with
 * the stored string, and a non-empty confirmation splits it again, refreshes the wheel and writes
 * the raw text back, so the next launch rebuilds the same list. A spin starts a ValueAnimator that
 * turns the pan to a random angle snapped to a sector boundary. Listener objects reach the private
 * handlers through the public static forwarders, and the preference names, keys and user-visible
 * strings all go through stringDecrypt.
 */
package com.app.vip.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.MultiTargetListener;
import com.gyf.immersionbar.ImmersionBar;
import com.selbenor.vip.ActionClickListener;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityLuckyWheelBinding;
import com.dorsalio.vip.databinding.DialogEditBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.dorsalio.vip.widget.RotatePan;
import com.dorsalio.vip.widget.RotatePanEndListener;
import com.dorsalio.vip.widget.RotatePanUpdateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

@Inverse({ "", "" })
public class LuckyWheelActivity extends BaseActivity<ActivityLuckyWheelBinding> {

    // Holds the current sector names; it is replaced by a fresh ArrayList on each load or save
    // rather than mutated, so the wheel is always given a new list.
    private ArrayList<String> list = new ArrayList<>();

    private void navigateBack(View view) {
        finish();
    }
    // Keeps the floating button 20dp from the left, top and right edges and raises its bottom
    // margin by the system bottom inset plus 20dp; with a 48px navigation bar where 20dp is 60px,
    // the bottom margin becomes 108px. The insets are returned unchanged.
    private WindowInsetsCompat applyInsets(
            View view, WindowInsetsCompat windowInsets, ViewUtils
            .RelativePadding initialPadding
    ) {
        CoordinatorLayout.LayoutParams mlp = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        mlp.setMargins(
        (int) ViewUtils.dpToPx(
            context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                windowInsets.getSystemWindowInsetBottom()
                        + (int)ViewUtils.dpToPx(context, 20)
        );
        return windowInsets;
    }

    // 转盘动画结束时不做处理
    private static void ignoreAnimationEnd(int index) {
    }

   
    @Override
    public String getPageName() {
        return stringDecrypt("", 23);
    }

    @Override
    @SuppressLint({"ResourceAsColor","RestrictedApi"})
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33 (night
        // yes, 0x20, with normal type, 0x01); any other combination, including night mode with
        // another type, still gets dark icons.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        

        // These are the same preference file and key that saveNames writes, so the list survives
        // restarts.
        SharedPreferences prefs1 = getSharedPreferences(stringDecrypt("", 23), Context.MODE_PRIVATE);
        
        binding.toolbar.setTitle(stringDecrypt("", 23));
        binding.toolbar.setSubtitle(stringDecrypt("", 23));

         //  set toolbar  
        setSupportActionBar(binding.toolbar);
			//  show toolbar back btn  
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ActivityClickDispatcher2(
            this, 3));
        DialogUtils.setInsetsPadding(binding.linear, 10);

        
        // The callback passed here re-runs on each insets dispatch, so applyInsets keeps the
        // button margins in step with the current system bars.
        ViewUtils.doOnApplyWindowInsets(binding.fab, new MultiTargetListener(
            this, 4));

        binding.luckPanLayout.setAnimationEndListener(new com
            .google.android.material.internal.LuckyWheelEndListener());

binding.fab.setOnClickListener(new com.google.android.material.search.NavigationClickListener(this, 4));


           // A default is used when the key is absent; String.split takes a regular expression and
           // drops trailing empty strings, so a trailing separator adds no empty sector.
           String parentString = prefs1.getString(stringDecrypt("", 23), stringDecrypt("", 23));
        // 創建一個陣列並將父字串的值放入陣列中
           list = new ArrayList<>(Arrays.asList(parentString.split(stringDecrypt("", 23))));

        binding.rotatePan.setNames(list);




 binding.go.setOnClickListener(new BaseActivityClickDispatcher(
            this, 4));

    }

    // The binding parameter is the dialog's layout and shadows the activity field, which is why
    // the wheel is reached through this.binding. Empty input sets an error and leaves the dialog
    // open; otherwise the dialog closes, the text is split into the new list, the wheel is updated
    // and the raw text is saved with apply, which writes asynchronously.
    private void saveNames(DialogEditBinding binding, AlertDialog dialog,
        View v) {

String dialogText = String.valueOf(binding.textInputEditText.getText());

        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 23));
            binding.textInputLayout.setErrorEnabled(true);
        } else {

            dialog.dismiss();
            
            list = new ArrayList<>(Arrays.asList(dialogText.split(stringDecrypt("", 23))));

            this.binding.rotatePan.setNames(list);
            
            getSharedPreferences(stringDecrypt("", 23), Context.MODE_PRIVATE).edit()
                    .putString(stringDecrypt("", 23), String.valueOf(binding.textInputEditText.getText()))
                    .apply();
        }
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    // 对话框显示后接管按钮点击，输入为空时不关闭对话框
    private void setupDialogButtons(AlertDialog dialog, DialogEditBinding binding,
        DialogInterface dialogInterface) {
        // getButton only returns the buttons once the dialog is shown, hence this runs from the
        // show listener; setting their click listeners directly replaces AlertDialog's automatic
        // dismissal, so the dialog closes only through saveNames or dismissDialog.
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new ActionClickListener(this, binding, dialog, 2));
        negativeButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));
    }
 
    private void showEditDialog(View v) {

        DialogEditBinding binding = DialogEditBinding
                .inflate(LayoutInflater.from(context));

        // Null listeners still make both buttons appear; their real handlers are attached after
        // show.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 23), null)
                .setNegativeButton(stringDecrypt("", 23), null).create();

        
dialog.setTitle(stringDecrypt("", 23));
        dialog.setMessage(stringDecrypt("", 23));

        dialog.setView(binding.getRoot());
        binding.textInputLayout.setHint(stringDecrypt("", 23));
        SharedPreferences prefs1 = getSharedPreferences(stringDecrypt("", 23), Context.MODE_PRIVATE);
        // Prefilled with the stored string so the user edits the current list instead of retyping
        // it.
        binding.textInputEditText.setText(prefs1.getString(stringDecrypt("", 23), stringDecrypt("", 23)));
        binding.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(
                    CharSequence s, int start, int count, int after
            ) {
            }

            @Override
            public void onTextChanged(
                    CharSequence s, int start, int before, int count
            ) {
                // Any typing clears the error that an empty confirmation set.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        dialog.setOnShowListener(new DialogShowListener(
            this, dialog, binding, 1));
        dialog.show();
    }

    

    private void spin(View v) {
        RotatePan pan = binding.luckPanLayout.rotatePan;
        // dis1 is a whole number of extra turns from 4 to 15, and dis2 an extra angle from 0 to
        // 359 degrees.
        int dis1 = (int) (Math.random() * 12 + 4);
        int dis2 = (int) (Math.random() * 360);
        // Because dis2 is below 360, the integer division dis2 / 360 is always 0, so the duration
        // is dis1 * 500 ms, between 2000 and 7500 ms.
        long duration = (dis2 / 360 + dis1) * 500L;

        final int current = pan.currentAngle;
        final int fakeTarget = dis1 * 360 + dis2 + current;
        // % binds tighter than -, so the angle's remainder within its sector is subtracted and
        // baseOffset added. Example with current 30, dis1 5, dis2 100, sectorAngle 60, baseOffset
        // 0: fakeTarget is 1930, 1930 % 360 is 130, 130 % 60 is 10, so finalvalue is 1920.
        int finalvalue = (int) (fakeTarget - fakeTarget % 360 % pan.sectorAngle
                + pan.baseOffset);
        // The animation starts from the pan's current angle, so each spin continues from where the
        // last one stopped.
        ValueAnimator va = ValueAnimator.ofInt(current, finalvalue);
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.setDuration(duration);
        va.addUpdateListener(new RotatePanUpdateListener(pan));
        va.addListener(new RotatePanEndListener(pan));
        va.start();

        binding.luckPanLayout.setDelayTime(100);
        binding.luckPanLayout.setStartBtnEnable(false);
    }

    // 以下静态方法供各监听器类回调
    public static void onDialogShow(LuckyWheelActivity activity, AlertDialog dialog,
        DialogEditBinding binding, DialogInterface dialogInterface) {
        activity.setupDialogButtons(dialog, binding, dialogInterface);
    }

    public static void onDismissDialog(AlertDialog dialog, View v) {
        dismissDialog(dialog, v);
    }

    public static void onEditConfirm(LuckyWheelActivity activity, DialogEditBinding binding,
        AlertDialog dialog, View v) {
        activity.saveNames(binding, dialog, v);
    }

    public static void onBackClick(LuckyWheelActivity activity, View view) {
        activity.navigateBack(view);
    }

    public static WindowInsetsCompat onApplyInsets(LuckyWheelActivity activity, View view,
        WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        return activity.applyInsets(view, windowInsets, initialPadding);
    }

    public static void lambda$initSafeAreaListeners$0(LuckyWheelActivity activity, View v) {
        activity.spin(v);
    }

    public static void onEditClick(LuckyWheelActivity activity, View v) {
        activity.showEditDialog(v);
    }

    public static void onAnimationEnd(int index) {
        ignoreAnimationEnd(index);
    }

// Turns each pair of characters into one byte, then undoes a chained XOR. Any exception is printed
// and an empty string returned, so callers never see a failure; an odd trailing character is
// ignored because len rounds down.
public static String stringDecrypt(  final String hexString, final int keyValue) {
    try {
        // 长度应该是偶数（每两个字元对应一个位元组）
        int len = hexString.length() / 2;

        // 取得字元阵列
        char[] chars = hexString.toCharArray();

        // 將hex编码转回binary data
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int index = i * 2;
            // The positions of the two characters in the alphabet string give the high and low
            // nibble of the byte.
            bytes[i] = (byte) ((("").indexOf(chars[index]) << 4) | ("").indexOf(chars[index + 1]));
        }

        // XOR逆運算
        byte key = (byte) (keyValue ^ 0x7a);
        bytes[0] = (byte) (bytes[0] ^ 'f');
        // Each byte is XORed with the already decoded previous byte and the key, so decoding has
        // to run left to right.
        for (int i = 1; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
        }

        // 將binary data轉回string
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }

        }

}
