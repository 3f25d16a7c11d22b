/*
 * Routes a click to one of six screen handlers, picked by the integer mode given at construction.
 * Each branch casts the stored target to the class its mode expects and forwards the clicked view.
 * The only exception is mode 0, which starts a permission-gated action instead of calling a
 * handler.
 */
package com.app.vip.activity;

import android.view.View;

import com.bramerel.vip.utils.StorageUtils;

public final class ClickRouter implements View.OnClickListener {
    // 路由标识：0=AtlasParseActivity$2, 1=IdCardActivity, 2=NewsActivity, 3=RandomActivity, 4=ShortVideoActivity, 其他=TimeActivity
    public final int mode;

    /**
     * Its runtime type must agree with mode, or the cast in onClick throws when the view is
     * clicked.
     */
    public final Object target;

    public ClickRouter(Object obj, int routeMode) {
        this.mode = routeMode;

        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // 先请求权限，再执行后续操作
                AtlasParseActivity$2 dl = (AtlasParseActivity$2) target;

                AtlasParseConsumer consumer = new AtlasParseConsumer(dl);
                // The consumer wrapping the inner object is handed to runWithPermission together
                // with the enclosing activity. What runs, and when, is therefore decided by that
                // helper, not by this listener.
                StorageUtils.runWithPermission(dl.this$0, consumer);
                break;
            }
            case 1: {
                IdCardActivity.onBackClick((IdCardActivity) target, view);
                break;
            }
            case 2: {
                ((NewsActivity) target).onDownloadsClicked(view);
                break;
            }
            case 3: {
                RandomActivity.navigateBack((RandomActivity) target, view);
                break;
            }
            case 4: {
                ((ShortVideoActivity) target).onPasteClick(view);
                break;
            }
            // Any mode other than 0 to 4 ends here, so an out-of-range value becomes a cast to
            // TimeActivity.
            default:
                TimeActivity.onMinusClick((TimeActivity) target, view);
                break;
        }
    }
}
