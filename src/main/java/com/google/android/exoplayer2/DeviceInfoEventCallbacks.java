/*
 * Gathers many unrelated callback interfaces into one class holding a target and a kind number;
 * every method forwards to a screen, view or player listener reached through the target. Only
 * onItemClick branches on kind, either opening an app entry or building a sticker dialog whose
 * buttons get their actions once the dialog shows.
 */
package com.google.android.exoplayer2;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.app.vip.activity.AppManagerActivity;
import com.app.vip.activity.AppManagerActivity$2;
import com.app.vip.activity.HistoryActivity;
import com.app.vip.activity.LanzouFolderActivity;
import com.app.vip.activity.MusicSearchActivity;
import com.app.vip.activity.StickerSearchActivity$2;
import com.app.vip.activity.WallpaperSearchActivity;
import com.app.vip.activity.StickerSearchShowListener;
import com.dorsalio.vip.base.BaseAdapter;

import java.util.HashMap;

/**
 * Each callback casts target to the one type it needs, so the target given must match the callback
 * actually used, or a ClassCastException is thrown.
 */
public final class DeviceInfoEventCallbacks implements com.google.android.exoplayer2.util.ListenerSetEvents.Event, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, BaseAdapter.ItemClickListener, ViewUtils.OnApplyWindowInsetsListener, RefreshListeners.FirstPageListener, LabelFormatters.ValueLabelFormatter, RefreshListeners.NextPageListener {
    // selects which item-click behaviour onItemClick runs
    public final int kind;
    /**
     * Set once in the constructor; its runtime type decides which of the callbacks may be used.
     */
    public final Object target;

    /**
     * type is read only by onItemClick; every other callback ignores it.
     */
    public DeviceInfoEventCallbacks(Object target, int type) {
        // Neither field is reassigned, so an instance keeps one behaviour for its lifetime.
        this.kind = type;
        this.target = target;
    }

    /**
     * The target must be a DeviceInfo; it is passed unchanged to each Player listener.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSetEvents.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The helper supplies both the text view checked below and the end icon whose importance
        // changes.
        com.google.android.material.textfield.DropdownFieldState textFieldDropdownHelper = (com.google.android.material.textfield.DropdownFieldState) this.target;
        AutoCompleteTextView autoCompleteTextView = textFieldDropdownHelper.autoCompleteTextView;
        // With no text view, or when this check passes, accessibility importance is left as it is.
        if (autoCompleteTextView == null || com.google.android.material.textfield.AutoCompleteFields.isEditable(autoCompleteTextView)) {
            return;
        }
        // The constants are IMPORTANT_FOR_ACCESSIBILITY_NO while touch exploration is on and
        // IMPORTANT_FOR_ACCESSIBILITY_YES while it is off.
        ViewCompat.setImportantForAccessibility(textFieldDropdownHelper.endIconView, enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * The target must be the drag handle view itself, since the click action is performed on it
     * and no arguments are passed.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The drag handle's click action expands or collapses its sheet; its result is returned
        // as whether the command was handled.
        return ViewCompat.performAccessibilityAction((BottomSheetDragHandleView) this.target, androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK, null);
    }

    @Override
    public void loadNextPage(com.scwang.smart.refresh.layout.api.RefreshLayout iconData) {
        // Hands both the activity and the layout that asked for more to the activity's static
        // loader, so the load runs on that screen.
        WallpaperSearchActivity.onLoadMore((WallpaperSearchActivity) this.target, iconData);
    }

    @Override // LabelFormatters.ValueLabelFormatter
    public String formatLabel(float value) {
        // The label text comes wholly from the activity's static formatter, given the raw slider
        // value.
        return MusicSearchActivity.formatLabel((MusicSearchActivity) this.target, value);
    }

    @Override // com.dorsalio.vip.base.BaseAdapter.ItemClickListener
    public void onItemClick(View view, int position, Object item) {
        StickerSearchActivity$2 listener;
        // Only type 4 takes the app-item path; every other value, including 0, shows the sticker
        // dialog.
        switch (this.kind) {
            case 4:
                com.app.vip.activity.AppListHelper.AppItemInfo appItemInfo = (com.app.vip.activity.AppListHelper.AppItemInfo) item;
                // The click is routed to the outer activity held by the AppManagerActivity$2
                // target, with the tapped position passed through unchanged.
                AppManagerActivity.openAppItem(((AppManagerActivity$2) this.target).this$0, appItemInfo, position);
                return;
            default:
                // This path needs item to be a HashMap and the target a StickerSearchActivity$2.
                HashMap map = (HashMap) item;
                // The builder takes its context from the outer object of this listener, so the
                // dialog belongs to that screen.
                listener = (StickerSearchActivity$2) this.target;
                // All three buttons start with null click listeners; the show listener gets the
                // dialog, view and map once the dialog is displayed.
                AlertDialog dialog = new MaterialAlertDialogBuilder(listener.outer.context).setNeutralButton(StickerSearchActivity$2.decodeString("cf4e26676231"), null).setNegativeButton(StickerSearchActivity$2.decodeString("ce533c6c5a0f"), null).setPositiveButton(StickerSearchActivity$2.decodeString("cc6015795633"), null).create();
                // guessFileName gets null content disposition and MIME type, so the title comes
                // from the same string the message shows.
                dialog.setTitle(URLUtil.guessFileName(StickerSearchActivity$2.decodeString("42130f0b0c461a0f490b03090d4445090f1c1c4342030d4d") + map.get(StickerSearchActivity$2.decodeString("5a1e1a13")), null, null));
                // The message repeats the full concatenation with the same decode calls and map
                // lookup as the title; a change to one must be made to both.
                dialog.setMessage(StickerSearchActivity$2.decodeString("42130f0b0c461a0f490b03090d4445090f1c1c4342030d4d") + map.get(StickerSearchActivity$2.decodeString("5a1e1a13")));
                // The show listener has to be set before show(), or it does not fire for this
                // showing.
                dialog.setOnShowListener(new StickerSearchShowListener(view, dialog, listener, map));
                // Shown here and not dismissed in this method; what each button does is left to
                // StickerSearchShowListener.
                dialog.show();
                return;
        }
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding padding) {
        // Whatever insets the activity returns are passed back as is, so consumption is decided
        // there.
        return ((HistoryActivity) this.target).applyInsets(view, windowInsetsCompat, padding);
    }

    @Override
    public void loadFirstPage(com.scwang.smart.refresh.layout.api.RefreshLayout iconData) {
        // First-page loads go to the folder activity's static handler together with the layout
        // that triggered them.
        LanzouFolderActivity.handleFirstPage((LanzouFolderActivity) this.target, iconData);
    }
}
