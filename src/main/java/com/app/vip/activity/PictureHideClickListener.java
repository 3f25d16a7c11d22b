/*
 * Click listener whose handler only reads a static flag into a local variable.
 */
package com.app.vip.activity;

import android.view.View;

public final class PictureHideClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 仅读取标志，不执行其他操作
        int mode = PictureHideActivity$1.hideFlag;
    }
}
