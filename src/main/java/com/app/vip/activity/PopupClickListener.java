/*
 * Handles option clicks in a drawer popup by passing the popup, five text views and the clicked
 * view to one of two popup classes' onOptionClick, chosen by type.
 */
package com.app.vip.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class PopupClickListener implements View.OnClickListener {
    /**
     * The five text views are only kept to be forwarded, and they are passed in the same order the
     * constructor received them.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final DrawerPopupView popupView;
    public final int type;

    public PopupClickListener(DrawerPopupView drawerPopupView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5,int i) {
        this.type = i;
        this.popupView = drawerPopupView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Code 0 requires a PlayerActivity.CustomDrawerPopupView1. Any other code requires
                // a VideoParseActivity.CustomDrawerPopupView, otherwise the cast throws.
                PlayerActivity.CustomDrawerPopupView1.onOptionClick((PlayerActivity.CustomDrawerPopupView1) this.popupView, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, view);
                break;
            default:
                VideoParseActivity.CustomDrawerPopupView.onOptionClick((VideoParseActivity.CustomDrawerPopupView) this.popupView, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, view);
        }
    }
}
