package com.app.vip.activity;

import network.ResponseCallback;

// The folder's first page: reads the folder page, then posts its form; LanzouFolderCallback shows the files.
public abstract class LanzouFolderActivity$2 extends ResponseCallback {
    public final LanzouFolderActivity this$0;

    public LanzouFolderActivity$2(LanzouFolderActivity this$0) {
        this.this$0 = this$0;
    }
}
