/*
 * Extracts each entry of a zip file below a target directory and refuses any entry whose resolved
 * path leaves it. unzip reads entries in order from one ZipInputStream. It creates directories for
 * directory entries and copies each file entry's bytes in 1024-byte chunks. decodeString turns hex
 * literals into the log tag and message text. ensureInsideDir runs before anything is created on
 * disk.
 */
package com.bramerel.vip.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {
    static {
        decodeString("344b41");
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String decodeString(String value) {
        try {
            final int sz1 = value.length() / 2;
            char[] chars = value.toCharArray();
            byte[] data = new byte[sz1];
            for (int ix = 0; ix < sz1; ++ix)
                data[ix] = (byte) ((("0123456789abcdef".indexOf(chars[2 * ix])) << 4)
                        | ("0123456789abcdef".indexOf(chars[(2 * ix) + 1])));
            // Same chained scheme as MorseCodec.unscramble, but with keys 110 for the first byte
            // and 88 for later ones.
            data[0] = (byte) (data[0] ^ (byte) 110);
            for (int iy = 1; iy < sz1; ++iy) {
                data[iy] = (byte) (data[iy] ^ data[iy - 1] ^ (byte) 88);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void unzip(String zipFilePath, String descDir) throws IOException {
        File pathFile;
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFilePath));
        ZipEntry entry;
        while ((entry = zis.getNextEntry()) != null) {
            String zipEntryName = entry.getName();
            if (entry.isDirectory()) {
                // Directory entry names end with '/', so "assets/" becomes "assets".
                String dirName = zipEntryName.substring(0, zipEntryName.length() - 1);
                pathFile = new File(androidx.concurrent.futures.TextAppender.append(
                        androidx.activity.result.StringBuilders.startWith(descDir), File.separator, dirName));
                // Checked before mkdirs, so no directory is created outside descDir.
                ensureInsideDir(descDir, pathFile);
                pathFile.mkdirs();
            } else {
                Log.e(decodeString("344b41"), androidx.activity.result.StringBuilders.startWith(descDir)
                        .append(File.separator).append(zipEntryName).toString());
                File file = new File(androidx.concurrent.futures.TextJoiner.join(descDir, File.separator, zipEntryName));
                // Checked before any file is created or opened for writing.
                ensureInsideDir(descDir, file);

                if (!file.exists()) {
                    Log.e(decodeString("344b41"), decodeString("2d694f5c4d491d0c44551d1e575d5107") + descDir + File.separator + zipEntryName);
                    // Creates the parent directories, since a file entry may come without its
                    // directory entries.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // An existing file is truncated and overwritten.
                FileOutputStream outputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int count;
                // read returns -1 at the end of the current entry, so only this entry's bytes are
                // copied.
                while ((count = zis.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                    outputStream.flush();
                }
                outputStream.close();
            }
        }
        zis.close();
    }

    private static void ensureInsideDir(String descDir, File file) throws IOException {
        // Canonical paths resolve ".." and symbolic links. An entry such as "../x" under
        // "/data/out" therefore resolves outside and is rejected.
        String base = new File(descDir + File.separator).getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        // The trailing separators make the check compare whole path components. With base
        // "/data/out/", the target "/data/out2/x/" fails, while "/data/out" itself passes as
        // "/data/out/".
        String target = file.getCanonicalPath() + File.separator;
        if (!target.startsWith(base)) {
            throw new IOException("Zip entry is outside of the target dir: " + file.getPath());
        }
    }
}
