/*
 * Runnable whose work depends on its mode. Mode 0 shows a Snackbar on DrawActivity with the stored
 * string. Any other mode starts a keyword request whose result goes to a SniffWebFragment
 * callback.
 */
package com.app.vip.activity;

import com.app.vip.fragment.SniffWebFragment$1;
import com.app.vip.fragment.SniffWebFragment$1$1;

import wallpaperapi.RequestBuilder;

public final class ModeRunnable implements Runnable {
    // 路由标识：0=DrawActivity, 其他=SniffWebFragment$1
    public final int mode;

    public final Object target;

    public final String url;

    public ModeRunnable(Object obj, String url, int mode) {
        this.mode = mode;

        this.target = obj;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                DrawActivity.showSnackbar((DrawActivity) target, url);
                break;
            }
            default: {
                SniffWebFragment$1 outer = (SniffWebFragment$1) target;

                RequestBuilder builder = new RequestBuilder();

                String kw = url;

                // The stored string is used as the search keyword; it is set on the builder before
                // build().
                builder.keyword = kw;

                // enqueue runs the request asynchronously, and the callback also receives the
                // keyword.
                builder.build().enqueue(new SniffWebFragment$1$1(outer, kw));
                break;
            }
        }
    }
}
