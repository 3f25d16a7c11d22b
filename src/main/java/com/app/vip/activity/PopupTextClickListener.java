/*
 * Handles a tap on an option in a playback-speed drawer popup. Kind 0 calls
 * PlayerActivity.CustomDrawerPopupView1.onSpeedItemSelected, and any other kind calls
 * VideoParseActivity.CustomDrawerPopupView.onSpeed075Selected. Each handler gets the popup, five
 * text views and the clicked view.
 */
package com.app.vip.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class PopupTextClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The five text views are passed on in the same order the constructor received them, so
     * callers must supply them in the order the chosen handler expects.
     */
    public final TextView text1, text2, text3, text4, text5;
    public final DrawerPopupView popup;

    public PopupTextClickListener(DrawerPopupView popup,
                           TextView textView1,
                           TextView textView2,
                           TextView textView3,
                           TextView textView4,
                           TextView textView5,
                           int kind) {
        this.kind = kind;
        this.popup = popup;
        this.text1 = textView1;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.text5 = textView5;
    }

    @Override
    public final void onClick(View view) {
        // The popup must be the subtype the chosen case casts it to, or a ClassCastException is
        // thrown.
        switch (kind) {
            case 0:
                PlayerActivity.CustomDrawerPopupView1.onSpeedItemSelected((PlayerActivity.CustomDrawerPopupView1) popup, text1, text2, text3, text4, text5, view);
                break;
            default:
                VideoParseActivity.CustomDrawerPopupView.onSpeed075Selected((VideoParseActivity.CustomDrawerPopupView) popup, text1, text2, text3, text4, text5, view);
                break;
        }
    }
}
