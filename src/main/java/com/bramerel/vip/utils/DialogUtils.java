/*
 * Builds the informational dialogs from config values read through ResourceRegistry, and decodes
 * hex-encoded constants used across this package. showUpdateDialog and showNoticeDialog follow one
 * pattern: inflate DialogInformBinding, create an AlertDialog, show it, then style its window and
 * fill the title, text and up to three buttons, hiding buttons whose value is missing. Button
 * clicks go to listener classes that launch configured links and decide whether to dismiss the
 * dialog.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.selbenor.vip.R;
import com.selbenor.vip.ResourceRegistry;
import com.app.vip.activity.DialogDismissClickListener;
import com.app.vip.activity.MenuClickListener2;
import com.dorsalio.vip.application.Application;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.DialogInformBinding;
import com.dorsalio.vip.service.db.ThemeDrawables;
import com.bramerel.vip.utils.AppConfig.DataKey;

public final class DialogUtils {
    // Decodes a hex string whose bytes are XOR-chained
    public static String decodeString(String s) {
        String string;
        try {
            // Two hex digits make one byte, so an odd trailing digit is dropped. An empty string
            // leaves no byte 0, so the index below throws and the catch returns an empty string.
            // Characters outside lowercase 0-9a-f give indexOf -1 and produce a wrong byte rather
            // than an error.
            int length = s.length() / 2;
            char[] charArray = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(charArray[i * 2]) << 4) | "0123456789abcdef".indexOf(charArray[i * 2 + 1]));
            }
            // The first byte is XORed with 11, and every later byte with the previous decoded byte
            // and with 5, so each output byte depends on all bytes before it. Example: input 0b0e
            // gives 0x0b^11=0x00, then 0x00^0x0e^5=0x0b.
            byte b = 5;
            byte b2 = (byte) (bytes[0] ^ 11);
            bytes[0] = b2;
            int length2 = 1;
            while (length2 < length) {
                b2 = (byte) (b2 ^ bytes[length2] ^ b);
                bytes[length2] = b2;
                length2++;
            }
            string = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            string = "";
        }
        return string;
    }

    public static void openStoreLink(Activity activity) {
        // Passes the SHARE_TEXT value to the shareText helper of the other DialogUtils class and
        // adds no logic of its own.
        com.dorsalio.vip.utils.DialogUtils.shareText(activity, ResourceRegistry.getRes(DataKey.SHARE_TEXT));
    }

    public static void showUpdateDialog(Activity activity) {
        // The dialog is skipped when the configured latest version equals the installed
        // versionName. If the package lookup fails, str stays null, equals returns false and the
        // dialog is shown.
        String valueOf = String.valueOf(ResourceRegistry.getValue(DataKey.LATEST_VERSION.id));
        Context context = Application.instance;
        String str = null;
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (valueOf.equals(str)) {
            return;
        }
        // When FORCE_UPDATE matches the decoded constant, the dialog is made non-cancelable, so
        // back presses and outside taps cannot close it. The same flag is passed to each button
        // listener as its mandatory flag.
        boolean equals = org.apache.commons.lang3.StringUtils.equals(String.valueOf(ResourceRegistry.getValue(DataKey.FORCE_UPDATE.id)), decodeString("ee5c3960703a"));
        DialogInformBinding inflate = DialogInformBinding.inflate(LayoutInflater.from(activity));
        inflate.activityMain.setBackground(ThemeDrawables.createBackground(activity));
        AlertDialog create = new AlertDialog.Builder(activity).create();
        create.setView(inflate.getRoot());
        create.setCancelable(!equals);
        create.setOnShowListener(new NoOpShowListener());
        create.show();
        create.getWindow().setWindowAnimations(R.style.ViewDialogAnimation);
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_dialog);
        // bg_dialog is drawn at alpha 0 as the window background, so only the inflated layout's
        // own themed background is visible.
        drawable.setAlpha(0);
        create.getWindow().setBackgroundDrawable(drawable);
        inflate.imageTag.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_label));
        inflate.imageCard.setVisibility(View.GONE);
        inflate.title.setText(String.valueOf(ResourceRegistry.getValue(DataKey.UPDATE_TITLE.id)));
        inflate.subTitle.setText(String.valueOf(ResourceRegistry.getValue(DataKey.UPDATE_CONTENT.id)));
        inflate.button1.setText(String.valueOf(ResourceRegistry.getValue(DataKey.UPDATE_BUTTON1.id)));
        inflate.button2.setText(String.valueOf(ResourceRegistry.getValue(DataKey.UPDATE_BUTTON2.id)));
        inflate.button3.setText(String.valueOf(ResourceRegistry.getValue(DataKey.UPDATE_BUTTON3.id)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 80% of the window width, e.g. 1080 becomes 864. Before
            // API 30 the default size stays.
            int width = (activity.getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8) / 10;
            create.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Each button is hidden on its own test, so any subset of the three can remain visible.
        if (StringUtils.isNull(ResourceRegistry.getValue(DataKey.UPDATE_BUTTON1.id))) {
            inflate.button1.setVisibility(View.GONE);
        }
        if (StringUtils.isNull(ResourceRegistry.getValue(DataKey.UPDATE_BUTTON2.id))) {
            inflate.button2.setVisibility(View.GONE);
        }
        if (StringUtils.isNull(ResourceRegistry.getValue(DataKey.UPDATE_BUTTON3.id))) {
            inflate.button3.setVisibility(View.GONE);
        }
        // Each listener gets the activity, the force flag and the dialog, so it can launch its
        // configured link and decide whether to dismiss.
        inflate.button1.setOnClickListener(new UriLaunchClickListener(activity, equals, create));
        inflate.button2.setOnClickListener(new SecondaryUriLaunchClickListener(activity, equals, create));
        inflate.button3.setOnClickListener(new LinkClickListener(activity, equals, create));
    }

    public static void showNoticeDialog(BaseActivity baseActivity) {
        // Nothing is shown unless a notice title is configured. Unlike the update dialog, the
        // buttons below are tested with isEmpty on their text rather than isNull on the raw value.
        if (StringUtils.isNotEmpty(ResourceRegistry.getRes(DataKey.NOTICE_TITLE))) {
            DialogInformBinding inflate = DialogInformBinding.inflate(LayoutInflater.from(baseActivity));
            AlertDialog create = new AlertDialog.Builder(baseActivity).create();
            inflate.activityMain.setBackground(ThemeDrawables.createBackground(baseActivity));
            create.setView(inflate.getRoot());
            create.setOnShowListener(new NoOpShowListener());
            create.show();
            Drawable drawable = ContextCompat.getDrawable(baseActivity, R.drawable.bg_dialog);
            drawable.setAlpha(0);
            create.getWindow().setBackgroundDrawable(drawable);
            // The question icon is used here, and imageCard stays visible, unlike in the update
            // dialog, so the notice image loaded at the end has room to show.
            inflate.imageTag.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.ic_question));
            inflate.title.setText(ResourceRegistry.getRes(DataKey.NOTICE_TITLE));
            inflate.subTitle.setText(ResourceRegistry.getRes(DataKey.NOTICE_CONTENT));
            inflate.button1.setText(ResourceRegistry.getRes(DataKey.NOTICE_BUTTON1));
            inflate.button1.setOnClickListener(new MenuClickListener2(create, 6));
            inflate.button2.setText(ResourceRegistry.getRes(DataKey.NOTICE_BUTTON2));
            inflate.button2.setOnClickListener(new com.google.android.material.textfield.DismissBackDownloadsClickListener(create, 8));
            inflate.button3.setText(ResourceRegistry.getRes(DataKey.NOTICE_BUTTON3));
            inflate.button3.setOnClickListener(new DialogDismissClickListener(create, 1));
            if (StringUtils.isEmpty(ResourceRegistry.getRes(DataKey.NOTICE_BUTTON1))) {
                inflate.button1.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(ResourceRegistry.getRes(DataKey.NOTICE_BUTTON2))) {
                inflate.button2.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(ResourceRegistry.getRes(DataKey.NOTICE_BUTTON3))) {
                inflate.button3.setVisibility(View.GONE);
            }
            // Button 1 gets the market-link listener, and buttons 2 and 3 get ActionClickListener2
            // and ActionClickListener with type 0. ActionClickListener with type 0 opens
            // NOTICE_BUTTON3_URL and dismisses the dialog only if that launch fails.
            inflate.button1.setOnClickListener(new MarketLinkListener(baseActivity, create));
            inflate.button2.setOnClickListener(new ActionClickListener2(0, baseActivity, create));
            inflate.button3.setOnClickListener(new ActionClickListener(0, baseActivity, create));
            // The same 80 percent width rule as in the update dialog, applied only from API 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int width = (baseActivity.getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8) / 10;
                create.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            String imageUrl = ResourceRegistry.getRes(DataKey.NOTICE_IMAGE);
            // The image loads only when NOTICE_IMAGE is non-empty. override with Integer.MIN_VALUE
            // on both sides asks Glide for the image at its original size, and IMMEDIATE priority
            // puts the request ahead of others.
            if (StringUtils.isNotEmpty(imageUrl)) {
                android.support.v4.media.session.GlideDiskCache.cacheAll((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(baseActivity)
                        .load(imageUrl).fitCenter()).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .priority(Priority.IMMEDIATE)).into(inflate.image);
            }
        }
    }
}
