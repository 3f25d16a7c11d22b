package com.google.android.exoplayer2.video;

import com.app.vip.activity.DecryptCallback;
import com.app.vip.activity.ShortVideoActivity$5;
import com.dorsalio.vip.utils.HttpRequest;

public final class u63aufeddu632u62b_2 implements Runnable {
    public final Object ﻭﻍﺫﻉ;
    public final Object غﻝزث;
    public final int ﻝجﻭق;

    public u63aufeddu632u62b_2(Object obj, Object obj2, int i) {
        this.ﻭﻍﺫﻉ = obj;
        this.غﻝزث = obj2;
        this.ﻝجﻭق = i;
    }

    @Override
    public final void run() {
        // Requests one parsed short video link; the callback decrypts it and plays it.
        ShortVideoActivity$5 callback = (ShortVideoActivity$5) this.ﻭﻍﺫﻉ;
        String key = (String) this.غﻝزث;
        HttpRequest.RequestBuilder builder = androidx.concurrent.futures.ufeddu628u640u642.ثيغه(callback.this$0.context);
        builder.url = key;
        builder.build().execute(new DecryptCallback(callback, key));
    }
}
