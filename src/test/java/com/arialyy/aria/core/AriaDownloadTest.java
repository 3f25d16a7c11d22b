/*
 * Runs two real downloads through the Aria library against a local HTTP server: a 200 000-byte
 * file, and a URL that answers 404. The test object registers itself so that its annotated
 * onComplete and onFail methods receive the finished tasks. A polling loop idles the main looper
 * until both have arrived. The test then checks the file's bytes, the completed entity's id,
 * state, percent and extend field, the failed entity's state, the task list count and that the
 * task record file is not empty.
 */
package com.arialyy.aria.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.download.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AriaDownloadTest {
    /**
     * Set by the annotated callbacks; the wait loop stops once both are non-null.
     */
    private DownloadTask completed;
    private DownloadTask failed;

    @Download.onTaskComplete
    void onComplete(DownloadTask task) {
        completed = task;
    }

    @Download.onTaskFail
    void onFail(DownloadTask task) {
        failed = task;
    }

    @Test
    public void downloadsToTheFileAndTellsTheRegisteredReceiver() throws Exception {
        byte[] body = new byte[200_000];
        for (int i = 0; i < body.length; i++) {
            // The pattern (i * 31) truncated to a byte keeps changing along the file, so a chunk
            // written at the wrong offset would fail the array comparison.
            body[i] = (byte) (i * 31);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Registered before either task is created, so neither finish event can happen before
            // a receiver is in place.
            Aria.download(this).register();
            File file = new File(context.getCacheDir(), "downloads/file.bin");
            long id = Aria.download(context).load(base + "/file").ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setExtendField("extra").setFilePath(file.getPath()).create();
            Aria.download(context).load(base + "/missing").ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setFilePath(new File(context.getCacheDir(), "missing.bin").getPath()).create();
            // Up to 500 rounds of 20 ms, about 10 seconds; each round idles the main looper so
            // that callbacks posted there run.
            for (int i = 0; i < 500 && (completed == null || failed == null); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));
            assertEquals(id, completed.getEntity().getId());
            // The completed entity must report state 1 and 100 percent, while the failed one below
            // must report state 0.
            assertEquals(1, completed.getEntity().getState());
            assertEquals(100, completed.getEntity().getPercent());
            // Loading by id reads the task back, so the extend field set before create must have
            // been kept.
            assertEquals("extra", Aria.download(context).load(id).getEntity().getStr());
            assertEquals(0, failed.getEntity().getState());
            assertEquals(2, Aria.download(context).getTaskList().size());
            assertTrue(new File(context.getFilesDir(), "aria_tasks.json").length() > 0);
        } finally {
            // The finally block unregisters and stops the server even when an assertion fails, so
            // this object gets no callbacks after the test.
            Aria.download(this).unRegister();
            server.stop(0);
        }
    }
}
