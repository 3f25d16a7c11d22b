// Stand-in for Aria's DownloadTask (com.arialyy.aria, not served here): what an event handler is given.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.common.AbsEntity;

public class DownloadTask {
    private final AbsEntity entity;

    public DownloadTask(AbsEntity entity) {
        this.entity = entity;
    }

    public AbsEntity getEntity() {
        return entity;
    }

    /** The download's URL. */
    public String getKey() {
        return entity.url;
    }
}
