/*
 * A Robolectric test of DownActivity's download flow against a local HTTP server that serves a
 * fixed body at /app.apk. It checks that an empty link is refused and that a real link adds a row
 * and writes the file to the download directory. It also checks that the state filters passed to
 * handleItemClick narrow the list and that filter 0 restores every row. The server is stopped in
 * finally, so a failed assertion does not leave it listening.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownScreenTest {

    @Test
    public void linkIsDownloadedIntoTheListAndTheFilterSortsByState() throws Exception {
        byte[] body = "downloaded body".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port; the test reads it back through
        // getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The declared length matches the body, so the client receives exactly these 15 bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The storage permission the app asks for is a hidden string; granted here as the user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        try {
            DownActivity activity = Robolectric.buildActivity(DownActivity.class).setup().get();
            RecyclerView list = activity.binding.recyclerview;
            // Rows already in the list are counted first, so the checks still hold when earlier
            // downloads exist.
            int before = list.getAdapter().getItemCount();

            // An empty link is refused and the dialog stays open.
            activity.binding.fab.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(dialog.isShowing());

            TextView link = dialog.findViewById(com.selbenor.vip.R.id.textInputEditText);
            link.setText("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The row appears at once, before the download has finished.
            assertEquals(before + 1, list.getAdapter().getItemCount());

            File file = new File(com.bramerel.vip.utils.StorageUtils.getDownloadDir(), "app.apk");
            // Polls up to 300 rounds of 20 ms, about 6 s, until the file exists at full length;
            // idling the main looper lets queued callbacks run in between.
            for (int i = 0; i < 300 && !(file.exists() && file.length() == body.length); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A final pause and idle let pending updates settle before the file and row are
            // checked.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("downloaded body", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            list.measure(0, 0);
            list.layout(0, 0, 1080, 10000);
            // The new row sits at position before, directly after the rows that were already
            // there.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(before);
            assertEquals("app.apk", ((TextView) row.itemView.findViewById(com.selbenor.vip.R.id.name)).getText().toString());

            // Filters: 2 = finished (holds the new task), 3 = failed (does not).
            DownActivity.handleItemClick(activity, new String[]{"", "", "", ""}, null, null, 3);
            int failed = list.getAdapter().getItemCount();
            DownActivity.handleItemClick(activity, new String[]{"", "", "", ""}, null, null, 2);
            int finished = list.getAdapter().getItemCount();
            DownActivity.handleItemClick(activity, new String[]{"", "", "", ""}, null, null, 0);
            // Filter 0 shows every row again, so the count returns to before + 1.
            assertEquals(before + 1, list.getAdapter().getItemCount());
            // The new task counts as finished, so finished is at least 1, and failed plus finished
            // rows cannot exceed the total.
            assertTrue(finished >= 1 && failed + finished <= before + 1);
        } finally {
            server.stop(0);
        }
    }
}
