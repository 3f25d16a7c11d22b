/*
 * Holds only a reference to its ShortVideoTestActivity and has no behaviour.
 */
package com.app.vip.activity;

public class ShortVideoTestActivity$2 {
    public final ShortVideoTestActivity this$0;

    public ShortVideoTestActivity$2(ShortVideoTestActivity activity) {
        this.this$0 = activity;
    }
}
