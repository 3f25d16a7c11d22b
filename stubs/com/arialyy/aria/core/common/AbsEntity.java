// Stand-in for Aria's AbsEntity (com.arialyy.aria, not served here): the stored record of one download.
package com.arialyy.aria.core.common;

import java.io.File;

public class AbsEntity implements java.io.Serializable {
    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_WAIT = 3;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_CANCEL = 7;
    /** Task type of a plain HTTP download, the only kind this stand-in makes. */
    public static final int HTTP = 1;

    public long id;
    public String url;
    public String filePath;
    /** The caller's extend field. */
    public String str;
    public volatile int state = STATE_WAIT;
    public long fileSize;
    public volatile long currentProgress;

    public long getId() {
        return id;
    }

    public int getTaskType() {
        return HTTP;
    }

    public int getState() {
        return state;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return new File(filePath).getName();
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getPercent() {
        if (state == STATE_COMPLETE) {
            return 100;
        }
        return fileSize > 0 ? (int) (currentProgress * 100 / fileSize) : 0;
    }
}
