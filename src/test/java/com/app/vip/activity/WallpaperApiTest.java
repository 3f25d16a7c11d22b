/*
 * Checks that the app's request builders send what they were given to a local HTTP server and
 * deliver each outcome to their callback on the main looper. A JDK HttpServer, started before each
 * test, records every request into the shared seen list as one line: method, URI, X-Key header,
 * Content-Type header and body. It answers "reply" with an X-Link header, and answers 404 for
 * /missing. Each test enqueues its requests, then polls their Recorder callbacks while idling the
 * main looper, and asserts on the results and the recorded lines only afterwards.
 */
package com.app.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bramerel.vip.utils.HttpHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class WallpaperApiTest {
    private HttpServer server;
    private String base;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back into base once the server
        // runs, so tests never clash over a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read fully before replying so the recorded line can hold it; a header
            // absent from the request is recorded as the text null, which the assertions below
            // match.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The handler runs on server threads while the test reads the list on its own thread,
            // so both sides lock on seen.
            synchronized (seen) {
                seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + exchange.getRequestHeaders().getFirst("X-Key") + " "
                        + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body);
            }
            byte[] reply = "reply".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Link", "link");
            // The content length is the exact reply size, 5 bytes for "reply", and the path alone
            // decides between 404 and 200, so query strings don't matter.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, reply.length);
            exchange.getResponseBody().write(reply);
            // Closing ends the exchange; without it the client would keep waiting for the response
            // to finish.
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Records what reaches it, and whether it came on the main thread. */
    static class Recorder extends callback.ResponseCallback {
        /**
         * Stays null until onSuccess runs, which is how await tells a pending success from a
         * delivered one.
         */
        Object result;
        Exception error;
        /**
         * Holds the thread check of whichever callback ran last, so each recorder should get
         * exactly one callback.
         */
        boolean onMain;

        @Override
        public void onSuccess(Object result) {
            this.result = result;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(Exception e) {
            error = e;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    /**
     * Polls up to 500 rounds of 10 ms, about 5 seconds. Each round first runs the tasks posted to
     * the main looper, then checks whether every recorder has a result or an error. On timeout it
     * returns silently and leaves the failing to the assertions.
     */
    private static void await(Recorder... recorders) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // Under Robolectric, tasks posted to the main looper run only when it is idled, so
            // callbacks delivered there would never arrive without this.
            shadowOf(Looper.getMainLooper()).idle();
            boolean done = true;
            for (Recorder recorder : recorders) {
                // A recorder counts as done once either field is set; a success that delivers a
                // null result keeps it waiting until the timeout.
                done &= recorder.result != null || recorder.error != null;
            }
            if (done) {
                return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void requestsReachTheServerAndTheBodyReachesOnSuccessOnTheMainThread() throws Exception {
        http.RequestBuilder get = new http.RequestBuilder();
        get.query = base + "/get";
        // The value contains a space, and the server must see it encoded as %20, as the assertion
        // on the recorded line checks.
        get.addParam("q", "a b");
        get.setHeader("X-Key", "k1");
        Recorder got = new Recorder();
        // The builder types hand over their callbacks through different methods, enqueue here and
        // execute below, yet all four must end on the main thread.
        get.send().enqueue(got);

        request.FormRequest form = new request.FormRequest();
        form.url = base + "/form";
        form.add("name", "x y");
        Recorder posted = new Recorder();
        form.post().execute(posted);

        // A temporary file holds the part's bytes so the multipart body can be searched for
        // "file-content".
        File file = File.createTempFile("part", ".txt");
        Files.write(file.toPath(), "file-content".getBytes(StandardCharsets.UTF_8));
        upload.FormRequest multipart = new upload.FormRequest();
        multipart.url = base + "/upload";
        upload.FormRequest.FormItem item = new upload.FormRequest.FormItem();
        item.name = "image";
        item.fileName = "a.txt";
        item.file = file;
        multipart.parts.add(item);
        Recorder uploaded = new Recorder();
        multipart.send().enqueue(uploaded);

        // A callback that reads the response its own way gets what it read.
        WallpaperApi.GetRequest headerRequest = new WallpaperApi.GetRequest();
        headerRequest.url = base + "/header";
        Recorder parsed = new Recorder();
        // The parser returns the X-Link header instead of the body, so a result of "link" rather
        // than "reply" shows that the callback's own parsing replaces the default.
        HttpHelper.ResponseParser<String> parser = new HttpHelper.ResponseParser<String>() {
            @Override
            public Object parseHeaders(Response response) {
                return response.header("X-Link");
            }

            @Override
            public void onSuccess(Object result) {
                parsed.onSuccess(result);
            }
        };
        headerRequest.execute().enqueue(parser);

        // All four requests run at once, so the test waits for them together.
        await(got, posted, uploaded, parsed);
        assertEquals("reply", got.result);
        assertEquals("reply", posted.result);
        assertEquals("reply", uploaded.result);
        assertEquals("link", parsed.result);
        assertTrue(got.onMain && posted.onMain && uploaded.onMain && parsed.onMain);
        synchronized (seen) {
            // A GET sends no Content-Type and no body, so that header records as null and the line
            // ends in a trailing space.
            assertTrue(seen.toString(), seen.contains("GET /get?q=a%20b k1 null "));
            assertTrue(seen.toString(), seen.contains("POST /form null application/x-www-form-urlencoded name=x%20y"));
            // The multipart boundary varies from run to run, so only the first upload line is
            // taken and checked for the pieces it must contain.
            String upload = seen.stream().filter(s -> s.startsWith("POST /upload")).findFirst().orElse("");
            assertTrue(upload, upload.contains("multipart/form-data")
                    && upload.contains("name=\"image\"; filename=\"a.txt\"") && upload.contains("file-content"));
        }
    }

    /**
     * Covers four ways to fail: a blank URL rejected before anything is sent, a refused
     * connection, a 404 status, and a callback that takes failures through onError instead of
     * onFailure.
     */
    @Test
    public void failuresReachTheFailureCallbackOnTheMainThread() throws Exception {
        // The app's URLs are hidden (blank): OkHttp refuses them, and that reaches the callback.
        WallpaperApi.RequestBuilder blank = new WallpaperApi.RequestBuilder();
        blank.url = "";
        Recorder blankFailed = new Recorder();
        blank.build().enqueue(blankFailed);

        // The socket grabs a free port and closes at the end of the try block, so nothing listens
        // on it and connecting there is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        WallpaperApi.FormRequest refused = new WallpaperApi.FormRequest();
        refused.url = "http://127.0.0.1:" + closedPort + "/form";
        Recorder refusedFailed = new Recorder();
        refused.call().enqueue(refusedFailed);

        WallpaperApi.SearchRequest missing = new WallpaperApi.SearchRequest();
        // The server does answer /missing, but with 404, and that status must still arrive as an
        // IOException failure.
        missing.url = base + "/missing";
        Recorder missingFailed = new Recorder();
        missing.build().enqueue(missingFailed);

        // Callers that name the failure onError get it there.
        Recorder onErrorGot = new Recorder();
        // Overrides only onSuccess and onError, so the failure below has to reach onError to be
        // recorded.
        network.ResponseCallback onErrorOnly = new network.ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onError(Exception e) {
                onErrorGot.onFailure(e);
            }
        };
        WallpaperApi.RequestBuilder alsoBlank = new WallpaperApi.RequestBuilder();
        // Only the keyword is set here; the request must still fail with IllegalArgumentException,
        // as the assertion below expects.
        alsoBlank.keyword = "";
        alsoBlank.build().enqueue(onErrorOnly);

        await(blankFailed, refusedFailed, missingFailed, onErrorGot);
        assertTrue(String.valueOf(blankFailed.error), blankFailed.error instanceof IllegalArgumentException);
        assertTrue(String.valueOf(refusedFailed.error), refusedFailed.error instanceof IOException);
        assertTrue(String.valueOf(missingFailed.error), missingFailed.error instanceof IOException);
        assertTrue(String.valueOf(onErrorGot.error), onErrorGot.error instanceof IllegalArgumentException);
        assertTrue(blankFailed.onMain && refusedFailed.onMain && missingFailed.onMain && onErrorGot.onMain);
        // A failed request must not deliver a result as well.
        assertEquals(null, blankFailed.result);
    }
}
