/*
 * Runs a finger-drawing screen built around a PaletteView canvas: toolbar menu items open a
 * pen-size dialog, open a color picker, or save the picture, while five bottom cards undo, redo,
 * switch between pen and eraser, and clear. The current pen size and color live in two fields;
 * each is pushed to the canvas only when the user confirms a new value. Undo and redo move
 * StrokeInfo objects between the canvas's drawnStrokes and undoneStrokes lists and then redraw.
 * Saving runs on a worker thread and posts its snackbar or toast back to the UI thread. Every
 * displayed string comes from stringDecrypt.
 */
package com.app.vip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.color.ThemeColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.dorsalio.vip.annotation.Inverse;
import com.dorsalio.vip.base.BaseActivity;
import com.dorsalio.vip.databinding.ActivityDrawBinding;
import com.dorsalio.vip.databinding.DialogSeekbarBinding;
import com.dorsalio.vip.utils.DialogUtils;
import com.bramerel.vip.utils.StorageUtils;
import com.dorsalio.vip.widget.ColorPickerDialog;
import com.dorsalio.vip.widget.PaletteView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.selbenor.vip.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Inverse("")
public class DrawActivity extends BaseActivity<ActivityDrawBinding> {

    /**
     * Current pen color; it seeds the color picker and is copied into the canvas only after a
     * color is selected.
     */
    private int textColor = Color.BLACK;
    /**
     * Current pen size; it seeds the size slider each time the dialog opens and is overwritten
     * only by a confirmed choice.
     */
    private int hbdx = 6;

    /**
     * The color accessors are called from the anonymous picker listener in onOptionsItemSelected.
     */
    public static void setTextColor(DrawActivity instance, int color) {
        instance.textColor = color;
    }

    public static int getTextColor(DrawActivity instance) {
        return instance.textColor;
    }

    /**
     * Static forwarders, each passing the given instance and arguments unchanged to the private
     * method of the same or matching name.
     */
    public static void setupDialogButtons(DrawActivity instance, AlertDialog alertDialog, DialogSeekbarBinding view, DialogInterface dialogInterface) {
        instance.setupDialogButtons(alertDialog, view, dialogInterface);
    }

    public static void dismissDialog(AlertDialog alertDialog, View view) {
        dismissAlertDialog(alertDialog, view);
    }

    public static void applyPenSize(DrawActivity instance, AlertDialog alertDialog, DialogSeekbarBinding view, View view1) {
        instance.applyPenSize(alertDialog, view, view1);
    }

    public static void redo(DrawActivity instance, View view) {
        instance.redo(view);
    }

    public static void selectPenMode(DrawActivity instance, View view) {
        instance.selectPenMode(view);
    }

    public static void selectEraserMode(DrawActivity instance, View view) {
        instance.selectEraserMode(view);
    }

    public static void lambda$undo$7(DrawActivity instance, View view) {
        instance.undo(view);
    }

    public static void saveDrawing(DrawActivity instance) {
        instance.saveDrawing();
    }

    public static void showSnackbar(DrawActivity instance, String string) {
        instance.showSnackbar(string);
    }

    public static void clearCanvas(DrawActivity instance, View view) {
        instance.clearCanvas(view);
    }

    public static void showToast(DrawActivity instance) {
        instance.showToast();
    }

    public static String formatFloat(float value) {
        return toIntString(value);
    }

    public static void lambda$setupListeners$0(DrawActivity instance, View view) {
        instance.onBackClick(view);
    }

    public static void onNoOpClick(View view) {
        onNoOp(view);
    }

    @Override
    public String getPageName() {
        // Every decoded string in this class uses the same key, 64.
        return stringDecrypt("", 64);
    }

    @Override
    @SuppressLint({"RestrictedApi", "ResourceAsColor"})
    public void initActivity(Bundle savedInstanceState) {
        // Status-bar text and navigation icons stay dark unless uiMode equals exactly 33, the
        // framework's night-mode-yes bit (0x20) together with the normal UI type (0x01).
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        binding.toolbar.setTitle(stringDecrypt("", 64));
        binding.toolbar.setSubtitle(stringDecrypt("", 64));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        // card3 starts with the highlight that selectPenMode applies, so pen is shown as the
        // active tool at launch.
        binding.card3.setCardBackgroundColor(ThemeColors.getColor(context, com.google.android.material.R.attr.colorSurfaceContainer, R.color.container_background));
        binding.card1.setOnClickListener(view -> undo(view));
        binding.card2.setOnClickListener(view -> redo(view));
        binding.card3.setOnClickListener(view -> selectPenMode(view));
        binding.card4.setOnClickListener(view -> selectEraserMode(view));
        binding.card5.setOnClickListener(view -> clearCanvas(view));
        DialogUtils.setRoundedBackground(context, binding.bottom, ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.page_background), 3);
        DialogUtils.setInsetsPadding(binding.bottom, 0);
        DialogUtils.setInsetsPadding(binding.linear, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0, 1 and 2 are the values onOptionsItemSelected branches on.
        menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 64)).setIcon(R.drawable.ic_pen_size).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, Menu.NONE, stringDecrypt("", 64)).setIcon(R.drawable.ic_pen_color).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 2, Menu.NONE, stringDecrypt("", 64)).setIcon(R.drawable.ic_download).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three ids are distinct, so at most one of these independent if blocks runs per
        // selection.
        if (item.getItemId() == 0) {
            DialogSeekbarBinding inflate = DialogSeekbarBinding.inflate(LayoutInflater.from(context));
            // Both buttons get null listeners here. The real handlers are attached in the show
            // listener, because getButton returns the buttons only once the dialog is showing, and
            // a custom click listener stops the positive button from dismissing without applying
            // the size.
            AlertDialog showAlertDialogBuilder = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 64), null)
                    .setNegativeButton(stringDecrypt("", 64), null)
                    .setView(inflate.getRoot())
                    .create();
            showAlertDialogBuilder.setTitle(stringDecrypt("", 64));
            showAlertDialogBuilder.setOnShowListener(dialogInterface -> setupDialogButtons(showAlertDialogBuilder, inflate, dialogInterface));
            showAlertDialogBuilder.show();
            // The slider is set after show, from the stored size; the label formatter truncates,
            // so 6.0 is shown as "6".
            inflate.seekbar.setValue(hbdx);
            inflate.seekbar.setLabelFormatter(value -> toIntString(value));
        }
        if (item.getItemId() == 1) {
            ColorPickerDialog.Builder newBuilder = ColorPickerDialog.newBuilder();
            newBuilder.dialogType = 0;
            newBuilder.showAlphaSlider = false;
            // The picker opens preselected on the current pen color with no alpha slider.
            newBuilder.color = this.textColor;
            newBuilder.showColorShades = true;
            ColorPickerDialog showColorPickerDialog = newBuilder.create();
            // A selection stores the color, then pushes it to the canvas. A dismissal does
            // nothing, so a cancelled picker leaves the old color.
            showColorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public final void onColorSelected(int dialogId, int currentColor) {
                    DrawActivity.setTextColor(DrawActivity.this, currentColor);
                    binding.paletteView.setPenColor(DrawActivity.getTextColor(DrawActivity.this));
                }

                @Override
                public final void onDialogDismissed(int dialogId) {
                }
            });
            showColorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 64));
        }
        if (item.getItemId() == 2) {
            // The loading dialog is shown on the UI thread before the worker starts; saveDrawing
            // dismisses it on each of its three outcomes.
            DialogUtils.showLoadingDialog(context);
            new Thread(() -> saveDrawing()).start();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupDialogButtons(AlertDialog alertDialog, DialogSeekbarBinding binding, DialogInterface dialogInterface) {
        View button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View button2 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(view -> applyPenSize(alertDialog, binding, view));
        button2.setOnClickListener(view -> dismissAlertDialog(alertDialog, view));
    }

    /**
     * The dialog closes first, then the slider value is cast to int, truncating (7.9 becomes 7),
     * saved as the new size and sent to the canvas.
     */
    private void applyPenSize(AlertDialog alertDialog, DialogSeekbarBinding binding, View view) {
        alertDialog.dismiss();
        this.hbdx = (int) binding.seekbar.getValue();
        this.binding.paletteView.setPenRawSize(hbdx);
    }

    private static void dismissAlertDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private static void onNoOp(View view) {
    }

    private static String toIntString(float f) {
        return String.valueOf((int) f);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * A null stroke list counts as empty, so undo does nothing when there is nothing drawn.
     */
    private void undo(View view) {
        //执行撤销
        PaletteView paletteView = binding.paletteView;
        ArrayList<PaletteView.StrokeInfo> strokes = paletteView.drawnStrokes;
        int count;
        if (strokes == null) {
            count = 0;
        } else {
            count = strokes.size();
        }
        if (count > 0) {
            // The last stroke is removed, so strokes come off in reverse drawing order; with 3
            // strokes, index 2 goes and 2 remain.
            PaletteView.StrokeInfo stroke = paletteView.drawnStrokes.remove(count - 1);
            if (paletteView.undoneStrokes == null) {
                // The undo list is created lazily on the first undo.
                paletteView.undoneStrokes = new ArrayList<>(20);
            }
            // Removing the only stroke leaves the canvas empty, so the drawing flag is cleared.
            if (count == 1) {
                paletteView.hasDrawing = false;
            }
            // The undone stroke is pushed onto the end of undoneStrokes, which redo pops from.
            paletteView.undoneStrokes.add(stroke);
            paletteView.redraw();
        }
    }

    private void redo(View view) {
        //执行重做
        PaletteView paletteView = binding.paletteView;
        ArrayList<PaletteView.StrokeInfo> strokes = paletteView.undoneStrokes;
        int count;
        if (strokes == null) {
            count = 0;
        } else {
            count = strokes.size();
        }
        if (count > 0) {
            // The most recently undone stroke comes back first, since both undo and redo work on
            // the list's end.
            PaletteView.StrokeInfo stroke = paletteView.undoneStrokes.remove(count - 1);
            paletteView.drawnStrokes.add(stroke);
            // Any restored stroke means the canvas has content again.
            paletteView.hasDrawing = true;
            paletteView.redraw();
        }
    }

    private void selectPenMode(View view) {
        binding.card3.setCardBackgroundColor(ThemeColors.getColor(context, com.google.android.material.R.attr.colorSurfaceContainer, R.color.container_background));
        // Color 0 is fully transparent, so only the chosen tool card stays highlighted.
        binding.card4.setCardBackgroundColor(0);
        //设置模式为绘制模式
        binding.paletteView.setMode(PaletteView.PaletteMode.DRAW);
    }

    private void selectEraserMode(View view) {
        binding.card4.setCardBackgroundColor(ThemeColors.getColor(context, com.google.android.material.R.attr.colorSurfaceContainer, R.color.container_background));
        binding.card3.setCardBackgroundColor(0);
        //设置模式为橡皮擦模式
        binding.paletteView.setMode(PaletteView.PaletteMode.ERASER);
    }

    private void clearCanvas(View view) {
        //清空画布
        PaletteView paletteView = binding.paletteView;
        // Nothing is cleared until the canvas bitmap exists.
        if (paletteView.canvasBitmap != null) {
            ArrayList<PaletteView.StrokeInfo> strokes = paletteView.drawnStrokes;
            if (strokes != null) {
                // Both lists are emptied, so a cleared drawing cannot be brought back with redo.
                strokes.clear();
            }
            ArrayList<PaletteView.StrokeInfo> undone = paletteView.undoneStrokes;
            if (undone != null) {
                undone.clear();
            }
            paletteView.hasDrawing = false;
            // The bitmap is filled with transparent pixels and the view invalidated directly,
            // rather than rebuilt through redraw.
            paletteView.canvasBitmap.eraseColor(0);
            paletteView.invalidate();
        }
    }

    private void showSnackbar(String string) {
        // The storage root is cut out of the path, so root + "/Pictures/a.png" is shown as
        // "/Pictures/a.png". The snackbar is anchored to sit above the bottom bar.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 64) + org.apache.commons.lang3.StringUtils.replace(string, StorageUtils.getRootPath(), ""), Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.bottom);
        // The action only dismisses the snackbar, which the library does on any action click.
        snackbar.setAction(stringDecrypt("", 64), view -> onNoOp(view));
        snackbar.show();
    }

    private void showToast() {
        Toast.makeText(context, stringDecrypt("", 64), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on the worker thread started from the save menu item.
     */
    private void saveDrawing() {
        try {
            PaletteView view = (binding.paletteView);
            // The drawing cache is copied into a new bitmap before the cache is destroyed, so the
            // saved image outlives the cache.
            Bitmap cacheBitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.destroyDrawingCache();
            // The folder is two decoded parts joined by the storage separator; the file name is a
            // decoded prefix, the current time in a decoded pattern, and a decoded suffix.
            String savePath = DialogUtils.saveBitmap(
                    this,
                    cacheBitmap,
                    stringDecrypt("", 64) + StorageUtils.ImageFormat.SEPARATOR + stringDecrypt("", 64),
                    stringDecrypt("", 64) + new SimpleDateFormat(stringDecrypt("", 64)).format(new Date()) + stringDecrypt("", 64)
            );
            // A null path means nothing was written, so only the loading dialog is closed and no
            // message appears.
            if (savePath != null) {
                MediaScannerConnection.scanFile(
                        context,
                        new String[]{savePath},
                        null,
                        (path, uri) -> {
                            // Once the scan finishes, the scanned file's URI is broadcast with a
                            // decoded action.
                            Intent mediaScanIntent = new Intent(stringDecrypt("", 64));
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                            DialogUtils.dismissDialog();
                            ((Activity) context).runOnUiThread(() -> showSnackbar(savePath));
                        }
                );
            } else {
                // Without a saved file the user gets no message, only the closed dialog.
                DialogUtils.dismissDialog();
            }
        } catch (Exception e) {
            // Any failure in copying, saving or scanning setup ends here: the dialog closes and a
            // toast is posted to the UI thread.
            e.printStackTrace();
            DialogUtils.dismissDialog();
            ((Activity) context).runOnUiThread(() -> showToast());
        }
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String string, int i) {
        try {
            // Every two input characters make one byte, so an odd trailing character is ignored.
            int length = string.length() / 2;
            char[] charArray = string.toCharArray();
            byte[] bytes = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                // Each character is mapped to a 4-bit value by its position in the lookup string;
                // the first of a pair gives the high nibble and the second the low nibble.
                bytes[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            // The chaining key mixes the second argument with 104; for the 64 used throughout, it
            // is 64 ^ 104 = 40.
            byte b = (byte) (i ^ 104);
            // The first byte is decoded alone with 119. Each later byte is XORed with the previous
            // decoded byte and the key, so one wrong byte corrupts all bytes after it.
            byte b2 = (byte) (bytes[0] ^ 119);
            bytes[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) ((bytes[i4] ^ b2) ^ b);
                bytes[i4] = b2;
            }
            // The decoded bytes are turned into text with a charset whose name is also given as a
            // string.
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure, such as input under two characters leaving bytes[0] out of range, makes
            // the method return an empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

}
