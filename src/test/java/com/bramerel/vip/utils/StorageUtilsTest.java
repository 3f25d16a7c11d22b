/*
 * Tests three storage helpers under Robolectric. The first checks that the path getters sit under
 * the external storage directory and that cleanPath deletes a whole directory tree. The second
 * checks that a content URI is copied to a real file that keeps the URI's last name and its bytes.
 * The third checks that runWithPermission asks first and runs its action only once the storage
 * permission is granted.
 */
package com.bramerel.vip.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    @Test
    public void pathsLieOnSharedStorageAndCleanPathRemovesATree() throws Exception {
        String root = StorageUtils.getRootPath();
        // The root must equal the external storage directory exactly, so the other getters can be
        // checked by their endings alone.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), root);
        assertTrue(StorageUtils.getDownloadDir().endsWith("/" + Environment.DIRECTORY_DOWNLOADS));
        assertTrue(StorageUtils.getAudioDir().endsWith("/" + Environment.DIRECTORY_MUSIC));
        // How callers join a directory and a name under it.
        String dir = root + StorageUtils.ImageFormat.SEPARATOR + "a" + StorageUtils.ImageFormat.SEPARATOR + "b";
        // Neither level of root/a/b exists yet, so createDirectory has to make both levels for the
        // file creation to succeed.
        assertFalse(StorageUtils.exists(dir));
        StorageUtils.createDirectory(dir);
        assertTrue(new File(dir, "f").createNewFile());
        // Removes a together with the nested b and the file in it, not just an empty directory.
        StorageUtils.cleanPath(root + "/a");
        assertFalse(StorageUtils.exists(root + "/a"));
    }

    @Test
    public void pickedContentIsCopiedToAReadablePath() throws Exception {
        Uri uri = Uri.parse("content://media.example/images/pic.png");
        // The shadow resolver serves these three bytes for the URI, so the helper reads them
        // without any real content provider.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        String path = StorageUtils.getPathFromUri(RuntimeEnvironment.getApplication(), uri);
        // The copy is named after the URI's last path segment, pic.png.
        assertEquals("pic.png", new File(path).getName());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void actionRunsOnlyOnceStorageAccessIsGranted() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set on the activity that the ask dialog below is built from.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents);
        List<Activity> ran = new ArrayList<>();
        // Not granted: the ask dialog shows and the action waits.
        assertFalse(StorageUtils.runWithPermission(activity, ran::add));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ran.isEmpty());
        // Granted (the permission name is a hidden string, blank here): it runs with the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StorageUtils.decodeString(""));
        assertTrue(StorageUtils.runWithPermission(activity, ran::add));
        assertEquals(1, ran.size());
        // The action receives the same activity that was passed in, and exactly once.
        assertEquals(activity, ran.get(0));
    }
}
