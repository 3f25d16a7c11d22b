package com.dorsalio.vip.adapter;

import android.media.MediaScannerConnection;
import android.view.View;

import com.arialyy.aria.core.common.AbsEntity;
import com.dorsalio.vip.base.BaseAdapter;

// The button of a download card: a finished file is scanned and then offered to open, any other task
// gets the download-again / delete dialog.
public final class DownAdapter$1 implements View.OnClickListener {
    public final DownAdapter this$0;
    public final AbsEntity entity;
    public final BaseAdapter.ViewHolder holder;
    public final int position;

    public DownAdapter$1(DownAdapter this$0, AbsEntity entity, BaseAdapter.ViewHolder holder, int position) {
        this.this$0 = this$0;
        this.entity = entity;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Only finished tasks are scanned; failed and running tasks get the dialog instead.
        if (entity.getState() == AbsEntity.STATE_COMPLETE) {
            // A null MIME type lets the scanner infer the type from the file extension.
            MediaScannerConnection.scanFile(this$0.context, new String[]{entity.getFilePath()}, null, new DownAdapter$1$1(this));
        } else {
            this$0.showTaskDialog(entity);
        }
    }
}
