// Stand-in for Aria's HttpBuilderTarget (com.arialyy.aria, not served here): sets up a new download, or
// acts on a stored one.
package com.arialyy.aria.core.download.target;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadReceiver;

public class HttpBuilderTarget {
    private final DownloadReceiver receiver;
    private final AbsEntity entity;

    public HttpBuilderTarget(DownloadReceiver receiver, AbsEntity entity) {
        this.receiver = receiver;
        this.entity = entity;
    }

    /** Storage access is the caller's to check; this stand-in makes no check of its own. */
    public HttpBuilderTarget ignoreCheckPermissions() {
        return this;
    }

    /** A task may write to a path another task uses; this stand-in makes no check of its own. */
    public HttpBuilderTarget ignoreFilePathOccupy() {
        return this;
    }

    public HttpBuilderTarget setExtendField(String str) {
        entity.str = str;
        return this;
    }

    public HttpBuilderTarget setFilePath(String filePath) {
        entity.filePath = filePath;
        return this;
    }

    /** Stores the task and queues the download; returns the task id. */
    public long create() {
        return receiver.start(entity);
    }

    /** The stored task, or null when there is none with the id asked for. */
    public AbsEntity getEntity() {
        return entity;
    }

    /** Downloads a stored task again from the start. */
    public void resume() {
        // Aria continues a stopped download where it left off, while this stub sends no Range
        // header and writes the file again from byte zero.
        receiver.start(entity);
    }

    /** Stops and forgets the task, deleting its file when removeFile. */
    public void cancel(boolean removeFile) {
        receiver.remove(entity, removeFile);
    }
}
