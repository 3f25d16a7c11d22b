/*
 * Builds an AlertDialog whose content is the inflated DialogRoundedBinding root on a rounded
 * background, and then lets callers reveal parts of it. Each of the three button setters may set a
 * label, makes its button visible and routes the click through a SwitchClickListener that holds
 * this helper and the caller's action. The warning methods fill icon, title and message slots and
 * make them visible. Methods here only ever set views to VISIBLE, never hide them. maxLines is
 * read when a slot is bound, so it must be changed before the warning calls. The dialog is created
 * but never shown here.
 */
package com.bramerel.vip.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.selbenor.vip.R;
import com.dorsalio.vip.databinding.DialogRoundedBinding;

import java.util.function.Consumer;

/**
 * Manages the creation and configuration of a rounded AlertDialog,
 * providing helper methods to bind buttons and show warning layouts.
 */
public final class RoundedDialogHelper {
    /**
     * Decodes a hex string with a chained XOR keyed by 0x79.
     */
    public static String decodeXorString(String hex) {
        // Unlike the other decoders, byte 0 is kept unchanged; each later byte is XORed with the
        // decoded previous byte and then with 0x79. Example "4139": byte 0 stays 0x41, and byte 1
        // is 0x39^0x41^0x79 = 0x01. An empty input throws inside the do-while and yields "".
        try {
            final String REFERENCE_HEX = "0123456789abcdef";
            int     byteCount = hex.length() / 2;
            char[]  hexChars  = hex.toCharArray();
            byte[]  bytes     = new byte[byteCount];

            int i = 0;
            do {
                int charIdx = i * 2;
                int high    = REFERENCE_HEX.indexOf(hexChars[charIdx]) << 4;
                int low     = REFERENCE_HEX.indexOf(hexChars[charIdx + 1]);
                bytes[i]    = (byte) (high | low);
            } while (++i < byteCount);

            byte key       = 0x79;
            byte firstByte = bytes[0];
            bytes[0] = firstByte;

            for (i = 1; i < byteCount; ++i) {
                byte rolled = (byte) (bytes[i] ^ firstByte);
                byte result = (byte) (rolled ^ key);
                bytes[i] = result;
                firstByte = result;
            }

            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Used for the drawable lookups in showWarningItems.
     */
    public final Context context;
    public final AlertDialog dialog;
    public final DialogRoundedBinding binding;
    /**
     * Applied to each message view when its slot is bound; the default of 1 keeps messages on a
     * single line.
     */
    public int maxLines = 1;

    public RoundedDialogHelper(Context context) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        this.dialog = builder.create();

        DialogRoundedBinding inflated = DialogRoundedBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;

        // The binding's root view becomes the dialog's whole content.
        this.dialog.setView(inflated.getRoot());

        Window window = this.dialog.getWindow();
        // The background is styled only when the dialog has a window.
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
        }
    }

    /**
     * Sets and shows the negative button.
     */
    public final void setNegativeButton(String text, Consumer<AlertDialog> action) {
        TextView button = this.binding.buttonNegative;
        // When text fails the isNotEmpty check, the button keeps its current label but is still
        // shown and bound.
        if (StringUtils.isNotEmpty(text)) {
            button.setText(text);
        }
        bindButtonClick(button, action);
    }

    /**
     * Sets and shows the positive button.
     */
    public final void setPositiveButton(String text, Consumer<AlertDialog> action) {
        TextView button = this.binding.buttonPositive;
        if (StringUtils.isNotEmpty(text)) {
            button.setText(text);
        }
        bindButtonClick(button, action);
    }

    /**
     * Shows a predefined warning item.
     */
    public final void showWarningItem(Drawable icon, String title, String message) {
        DialogRoundedBinding b = this.binding;

        bindWarningLayout(
                b.waringLayout1,
                b.image1,
                b.imageView1,
                b.text1,
                b.text2,
                icon,
                title,
                message
        );
    }

    /**
     * Sets and shows the neutral button.
     */
    public final void setNeutralButton(Consumer<AlertDialog> action) {
        TextView button = this.binding.buttonNeutral;
        // neutralText is always null here, so the label is never changed and the button shows its
        // existing text.
        String neutralText = null;
        if (StringUtils.isNotEmpty(neutralText)) {
            button.setText(neutralText);
        }
        bindButtonClick(button, action);
    }

    /**
     * Binds a click listener to an existing view and ensures it's visible.
     */
    public void bindButtonClick(View button, Consumer action) {
        // A null button is skipped without error, so nothing is shown or bound.
        if (button == null) {
            return;
        }
        button.setVisibility(View.VISIBLE);
        // Clicks go to a SwitchClickListener built with the value 1, this helper and the action.
        button.setOnClickListener(new com.app.vip.fragment.SwitchClickListener(1, this, action));
    }

    /**
     * Shows several predefined warning layouts with their encoded titles and messages.
     */
    public final void showWarningItems() {
        // Binds five fixed slots in order. Warning 1 goes through showWarningItem, which targets
        // slot 1; warnings 2 to 5 call bindWarningLayout directly with their own slot views.
        Context ctx = this.context;

        // Warning 1
        showWarningItem(
                ContextCompat.getDrawable(ctx, R.drawable.ic_warning_private_android),
                decodeXorString("e603493000552d254a1a2c79"),
                decodeXorString("e71c42251b452625411004433f165436165b35254a1a2c79")
        );

        // Warning 2
        Drawable icon2 = ContextCompat.getDrawable(ctx, R.drawable.ic_warning_private_beast);
        String title2 = decodeXorString("e62a431e365614054835254a1a2c79");
        String msg2 = decodeXorString("e71c42251b452a165436165b39267d222c68332a431e365614054835254a1a2c79");
        DialogRoundedBinding b2 = this.binding;
        bindWarningLayout(
                b2.waringLayout2,
                b2.image21,
                b2.imageView2,
                b2.text21,
                b2.text22,
                icon2,
                title2,
                msg2
        );

        // Warning 3
        Drawable icon3 = ContextCompat.getDrawable(ctx, R.drawable.ic_warning_private_male);
        String title3 = decodeXorString("e53850111447272e58011152");
        String msg3 = decodeXorString("e71c42251b45273850111447272e58011152f0b22c530925792814412f2a431e365614054835254a1a2c79");
        DialogRoundedBinding b3 = this.binding;
        bindWarningLayout(
                b3.waringLayout3,
                b3.image31,
                b3.imageView3,
                b3.text31,
                b3.text32,
                icon3,
                title3,
                msg3
        );

        // Warning 4
        Drawable icon4 = ContextCompat.getDrawable(ctx, R.drawable.ic_warning_private_female);
        String title4 = decodeXorString("e6084e3f2c5f08254a1a2c79");
        String msg4 = decodeXorString("e83e612812563f256b352a431e36561405483411472f1359");
        DialogRoundedBinding b4 = this.binding;
        bindWarningLayout(
                b4.waringLayout4,
                b4.image41,
                b4.imageView4,
                b4.text41,
                b4.text42,
                icon4,
                title4,
                msg4
        );

        // Warning 5
        Drawable icon5 = ContextCompat.getDrawable(ctx, R.drawable.ic_warning_private_question);
        String title5 = decodeXorString("e6167b14035f263a5d1d017b01254c1c3f7e35325e18325f");
        String msg5 = decodeXorString("e83e612b194f23074383475656f50e67132a4d111771192a49101a7211124c27325e18325f142c6b3226742a2c782d1359322667");
        DialogRoundedBinding b5 = this.binding;
        bindWarningLayout(
                b5.waringLayout5,
                b5.image51,
                b5.imageView5,
                b5.text51,
                b5.text52,
                icon5,
                title5,
                msg5
        );
    }

    /**
     * Configures and shows the views related to a warning item.
     */
    public void bindWarningLayout(
            ConstraintLayout layoutContainer,
            MaterialCardView iconCard,
            AppCompatImageView iconView,
            AppCompatTextView titleView,
            AppCompatTextView msgView,
            Drawable iconDrawable,
            String titleText,
            String msgText
    ) {
        if (layoutContainer != null) {
            layoutContainer.setVisibility(View.VISIBLE);
        }

        // A null drawable leaves the icon card and image as they were.
        if (iconDrawable != null) {
            iconCard.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(iconDrawable);
        }

        // The text is set only when its view exists, and a null view is skipped.
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        }

        if (msgView != null) {
            msgView.setVisibility(View.VISIBLE);
            msgView.setText(msgText);
        }

        // maxLines is applied on every bind, so a later change to it affects only slots bound
        // after the change.
        msgView.setMaxLines(this.maxLines);
    }
}
