package com.app.vip.activity;

import network.ResponseCallback;

// The folder's next page: the same for the following page; LanzouFolderCallback2 appends the files.
public abstract class LanzouFolderActivity$1 extends ResponseCallback {
    public final LanzouFolderActivity this$0;

    public LanzouFolderActivity$1(LanzouFolderActivity this$0) {
        this.this$0 = this$0;
    }
}
