/*
 * Static helpers for Android UI and data chores: formatting sizes and durations, showing a loading
 * dialog and an alert dialog, reading the clipboard, sharing text, grabbing a video frame, sending
 * an HTTP request, reshaping Material views and converting dp to pixels. Most string constants are
 * passed through decryptString at the point of use, so every call pays that decoding cost. The
 * static dialog field links showLoadingDialog to dismissDialog: the first stores the dialog it
 * opens and the second dismisses whatever is stored. dpToPx is shared by the corner and background
 * helpers.
 */
package com.dorsalio.vip.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import com.selbenor.vip.R;
import com.app.vip.activity.DialogShowHandler2;
import com.bramerel.vip.utils.BitmapSaveConsumer;
import com.bramerel.vip.utils.ChoiceDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.MaterialContainerTransform;

import java.io.IOException;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class DialogUtils {
    /**
     * Holds only the dialog most recently opened by showLoadingDialog; each call replaces it, so
     * an earlier loading dialog can no longer be dismissed through dismissDialog.
     */
    public static AlertDialog dialog;

    /**
     * Divides by powers of 1024 until the value fits below the next threshold, then adds that
     * unit's suffix; for example 1536 falls in the second branch and gives 1536 / 1024 = 1.5,
     * formatted by df. Negative sizes fall into the first non-zero branch.
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat(decryptString("473b2836"));
        String fileSizeString = "";
        if (size == 0) {
            fileSizeString = decryptString("5444");
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + decryptString("26");
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + decryptString("2f3f");
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1024 / 1024) + decryptString("2939");
        } else {
            fileSizeString = df.format((double) size / 1024 / 1024 / 1024) + decryptString("2333");
        }
        return fileSizeString;
    }

    public static void showLoadingDialog(Context context) {
        //隐藏键盘
        try {
            // Casting the context to Activity and a null current focus both throw here; the catch
            // swallows either one so the dialog still opens.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(decryptString("0d312833371d043e272a313d"));
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //创建对话框
        dialog = new MaterialAlertDialogBuilder(context).create();
        View v = View.inflate(context, R.layout.dialog_loading, null);
        dialog.setView(v);
        // The window attributes below are applied after show().
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(decryptString("472536363636363636"))));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width and height are both based on the screen width, so the box is square; on a 1080 px
        // wide screen it is 1080 / 5 * 3 = 648 px per side.
        params.width = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
        params.height = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
        params.dimAmount = 0.6f; // 设置背景透明度
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopAnim);
    }

    /**
     * Takes milliseconds. Seconds are rounded, not truncated: 125400 ms gives 2 minutes and 5400 /
     * 1000 = 5.4, which rounds to 5. Each part below 10 gets a prefix string, and a separator is
     * placed between the two parts.
     */
    public static String formatDuration(long duration) {
        long minutes = duration / (1000 * 60);
        long seconds = Math.round((duration % (1000 * 60)) / 1000f); // 四舍五入

        StringBuilder durationString = new StringBuilder();
        if (minutes < 10) {
            durationString.append(decryptString("54"));
        }
        durationString.append(minutes).append(decryptString("5e"));

        if (seconds < 10) {
            durationString.append(decryptString("54"));
        }
        durationString.append(seconds);

        return durationString.toString();
    }

    public static Bitmap getVideoFrame(String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // On failure, setDataSource or getFrameAtTime throws a RuntimeException, which is
            // caught, so the method returns null and the caller must handle a null frame.
            mediaMetadataRetriever.setDataSource(path, new HashMap<>());
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs in finally so the retriever's native resources are freed on both the
                // success and failure paths; IOException is caught because newer platform versions
                // declare it on release().
                mediaMetadataRetriever.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Returns right away: the request is queued asynchronously and ChoiceDialog, built from the
     * context, activity and layout, handles the result on callback.
     */
    public static void fetchData(Context context, String ID, ConstraintLayout clChoiceDialog, Activity activity) {
        HttpRequest.RequestBuilder requestBuilder = androidx.concurrent.futures.UserAgentRequests.newBuilder(context);
        // The request URL is a decoded base string with ID appended unchanged.
        requestBuilder.url = decryptString("0c2a36327c233674757328342e777b3b77773d24296b2c6a2c313f3d3f206a6a2a373f38313e3f38393c3e28276a642e302c3c1c1b6f") + ID;
        Call call = requestBuilder.build();
        call.enqueue(new ChoiceDialog(context, activity, clChoiceDialog));
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(decryptString("0739332f243b382520"));
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            // String.valueOf turns a null text, as for a clip item holding only a URI or intent,
            // into the string "null" rather than an empty one.
            return String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
        }
        return "";
    }

    //保存bitmap
    public static String saveBitmap(Activity activity, Bitmap bitmap, String bitName, String appName) {
        // The path is read right after runWithPermission returns. It is non-null only if BitmapSaveConsumer
        // stores into filePath before that returns; otherwise null comes back.
        AtomicReference<String> filePath = new AtomicReference<>();
        com.bramerel.vip.utils.StorageUtils.runWithPermission(activity, new BitmapSaveConsumer(bitmap, bitName, appName, filePath));
        return filePath.get();
    }

    // 检查两个指定名称的网络接口中是否有处于启用状态的
    public static boolean hasListedInterfaceUp() {
        List<String> interfaces = new ArrayList<>();
        try {
            // Only interfaces that report isUp() are collected; any exception during listing, such
            // as a SocketException, is swallowed, and the check below runs on whatever names were
            // gathered before it.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp()) {
                    interfaces.add(intf.getName());
                }
            }
        } catch (Exception ignored) {
        }
        // True if either of the two decoded interface names is among the active ones.
        return interfaces.contains(decryptString("10372d68")) || interfaces.contains(decryptString("14363676"));
    }

    /**
     * Needed because ViewUtils is library-internal API marked restricted.
     */
    @SuppressLint("RestrictedApi")
    public static void setInsetsPadding(View view, int originalPadding) {
        // The padder gets the view and its starting padding so each insets pass can recompute
        // padding from that base.
        ViewUtils.doOnApplyWindowInsets(view, new com.google.android.exoplayer2.WindowInsetsPadder(view, originalPadding));
    }

    public static void showAlertDialog(Context context, String title, String message) {
        // Buttons with null listeners still dismiss the dialog on click, which is AlertDialog's
        // default behaviour. This local variable shadows the static field, so dismissDialog does
        // not reach this dialog.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(decryptString("81771f5e5b08"), null)
                .setNegativeButton(decryptString("815c2f466608"), null)
                .create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        // The show listener receives the dialog, context and message, so any customisation of the
        // shown dialog happens there.
        dialog.setOnShowListener(new DialogShowHandler2(dialog, context, message));
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is set after show() to nine tenths of the screen width, for example 1080 / 10 * 9
        // = 972 px.
        params.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopAnim);
    }

    public static void animateContainerTransform(CoordinatorLayout coordinatorLayout, View startView, View endView) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setFadeMode(MaterialContainerTransform.FADE_MODE_CROSS);
        transform.setScrimColor(Color.TRANSPARENT);
        transform.setDuration(400);
        transform.setStartView(startView);
        transform.setEndView(endView);
        transform.addTarget(endView);
        //Now we just start the Transition by starting a TransitionManager and putting the hierarchy in the new state
        TransitionManager.beginDelayedTransition(coordinatorLayout, transform);
        startView.setVisibility(View.INVISIBLE);
        endView.setVisibility(View.VISIBLE);
    }

    public static String substringBetween(String s, String tag1, String tag2) {
        //按照tag取中间的字符串
        int start = s.indexOf(tag1);
        if (start < 0) {
            return "";
        }
        // An empty tag1 matches at index 0, so the search then starts from the beginning of s.
        String str = s.substring(start + tag1.length());
        // An empty tag2 means no end marker: everything after tag1 is returned.
        if (tag2.equals("")) {
            return str;
        }
        try {
            // For s = "a[b]c", tag1 "[" and tag2 "]" this gives "b". If tag2 is absent, indexOf
            // returns -1, substring throws, and the method returns "".
            return str.substring(0, str.indexOf(tag2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void hideKeyboard(Context context, EditText view) {
        // Focus is cleared first so the field does not keep the input connection after the
        // keyboard hides.
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(decryptString("0d312833371d043e272a313d"));
        // Hiding is attempted only while the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0); //强制隐藏键盘
        }
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent();
        intent.setAction(decryptString("05393c202b303b7c71312c273d2c6c7934212b3037764b203d3c")); // 设置Intent action
        intent.putExtra(decryptString("05393c202b303b7c71312c273d2c6c7d2b3a3025794c272b3a"), text); // 设置Intent extra
        intent.setType(decryptString("10272b3a6d692a3b3e31")); // 设置Intent type
        // Wrapping the intent in a chooser shows the system app picker with a decoded title every
        // time.
        activity.startActivity(Intent.createChooser(intent, decryptString("815b38546827785b0e"))); // 打开系统分享界面
    }

    public static String decryptString(String hexString) {
        try {
            // Each pair of hex characters becomes one byte; with an odd length the last character
            // is ignored because of integer division.
            byte[] data = new byte[hexString.length() / 2];
            char[] hexArray = hexString.toCharArray();
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("0123456789abcdef".indexOf(hexArray[i * 2]) << 4) | "0123456789abcdef".indexOf(hexArray[i * 2 + 1]));
            }
            byte key = 0x36; // 设置解密密钥
            // The first byte is XORed with 0x64 alone. Each later byte is XORed with the already
            // decoded byte before it and with key, so the bytes must be decoded in order from the
            // start.
            data[0] = (byte) (data[0] ^ 0x64);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ key);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //设置卡片圆角
    public static void setCornerRadii(
            Context context, MaterialCardView materialCardView, int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius) {
        // 获取 MaterialCardView 的 ShapeAppearanceModel
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = materialCardView.getShapeAppearanceModel().toBuilder();
        // Each radius is given in dp and converted to whole pixels before it is applied, so
        // fractional pixel values are truncated.
        float topLeft = dpToPx(context, topLeftRadius);
        shapeAppearanceModelBuilder.setTopLeftCorner(CornerFamily.ROUNDED, topLeft);
        float topRight = dpToPx(context, topRightRadius);
        shapeAppearanceModelBuilder.setTopRightCorner(CornerFamily.ROUNDED, topRight);
        float bottomRight = dpToPx(context, bottomRightRadius);
        shapeAppearanceModelBuilder.setBottomRightCorner(CornerFamily.ROUNDED, bottomRight);
        float bottomLeft = dpToPx(context, bottomLeftRadius);
        shapeAppearanceModelBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft);
        // 应用新的 ShapeAppearanceModel
        materialCardView.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
    }

    public static void dismissDialog() {
        // Does nothing if no loading dialog has been shown yet. The field is not cleared
        // afterwards, so a later call dismisses the same dialog again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static void setRoundedBackground(
            Context context, LinearLayoutCompat linearLayout, int color, int elevation) {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
        float elevationPx = dpToPx(context, elevation);
        shapeDrawable.setElevation(elevationPx);
        // With a transparent shadow colour the elevation draws no visible shadow, but it is still
        // used by the elevation overlay set up below.
        shapeDrawable.setShadowColor(Color.TRANSPARENT);
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        shapeDrawable.setFillColor(colorStateList);
        shapeDrawable.setShadowCompatRotation(0);
        shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT);
        // Lets the fill take on the theme's elevation overlay tint, which depends on the
        // elevationPx value set above.
        shapeDrawable.initializeElevationOverlay(context);
        ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = shapeDrawable.getShapeAppearanceModel().toBuilder();
        // All four corners are set to 0 dp, giving radius 0 px on every side.
        float topLeft = dpToPx(context, 0);
        shapeAppearanceModelBuilder.setTopLeftCorner(CornerFamily.ROUNDED, topLeft);
        float topRight = dpToPx(context, 0);
        shapeAppearanceModelBuilder.setTopRightCorner(CornerFamily.ROUNDED, topRight);
        float bottomRight = dpToPx(context, 0);
        shapeAppearanceModelBuilder.setBottomRightCorner(CornerFamily.ROUNDED, bottomRight);
        float bottomLeft = dpToPx(context, 0);
        shapeAppearanceModelBuilder.setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft);
        shapeDrawable.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
        ViewCompat.setBackground(linearLayout, shapeDrawable);
    }

    public static int dpToPx(Context context, float dp) {
        // The float result is truncated by the int cast; at density 2.75, 10 dp is 27.5 px and
        // becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
