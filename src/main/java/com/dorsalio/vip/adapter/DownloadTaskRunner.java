/*
 * Cancels a toast and refreshes the adapter's copy of a download entity. It then looks up the
 * matching Aria download task by the entity's id, using the loader that fits the task type. If
 * that task exists and is in state 0, the captured map is stored on it as JSON and the row at the
 * captured position is rebound.
 */
package com.dorsalio.vip.adapter;

import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.gson.Gson;
import com.dorsalio.vip.base.BaseAdapter;

import java.util.Map;

public final class DownloadTaskRunner implements Runnable {
    public final Toast toast;
    public final AbsEntity entity;
    public final Map data;
    public final BaseAdapter.ViewHolder holder;
    public final DownAdapter$1$1 owner;
    public final int position;

    public DownloadTaskRunner(DownAdapter$1$1 owner, Toast toast, AbsEntity absEntity, Map map, BaseAdapter.ViewHolder viewHolder, int i) {
        this.owner = owner;
        this.toast = toast;
        this.entity = absEntity;
        this.data = map;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DownAdapter$1$1 owner = this.owner;
        this.toast.cancel();
        DownAdapter.refreshEntity(owner.this$1.this$0, this.entity);
        AbsEntity entity = this.entity;
        AbsEntity taskEntity = null;
        // Task type 3 uses loadFtp, 4 uses loadFtpDir, 1 and 7 use load, and 2 uses loadGroup. Any
        // other type leaves taskEntity null, so the run ends after the refresh.
        if (entity.getTaskType() == 3) {
            taskEntity = Aria.download(owner.this$1.this$0.context).loadFtp(entity.getId()).ignoreCheckPermissions().getEntity();
        } else if (entity.getTaskType() == 4) {
            taskEntity = Aria.download(owner.this$1.this$0.context).loadFtpDir(entity.getId()).ignoreCheckPermissions().getEntity();
        } else if (entity.getTaskType() == 1 || entity.getTaskType() == 7) {
            taskEntity = Aria.download(owner.this$1.this$0.context).load(entity.getId()).ignoreCheckPermissions().getEntity();
        } else if (entity.getTaskType() == 2) {
            taskEntity = Aria.download(owner.this$1.this$0.context).loadGroup(entity.getId()).ignoreCheckPermissions().getEntity();
        }
        // This check also stops the run when a loader returns no entity. For example, a type-1
        // task in state 0 gets the map serialized by Gson and its holder rebound, while the same
        // task in any other state is left untouched.
        if (taskEntity != null && taskEntity.getState() == 0) {
            taskEntity.setStr(new Gson().toJson(this.data));
            DownAdapter.bindHolder(owner.this$1.this$0, this.holder, this.position);
        }
    }
}
