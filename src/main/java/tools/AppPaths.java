package tools;

import android.os.Environment;

import java.io.File;

/**
 * Directories the tools write their working files to.
 */
public final class AppPaths {

    /** Root of the shared storage, with a trailing separator so that a file name can follow. */
    public static String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
}
