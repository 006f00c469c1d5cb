/*
 * Tests the overlay download by running ImageDownloadTask against a local HTTP server and
 * comparing the cached file byte for byte with the source picture. One test serves the picture
 * from ContentServer on a free port. The other uses a JDK HttpServer that sends no content length.
 * Each test waits on the task, idles the main looper, and expects the completion callback to have
 * run exactly once.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// An effect screen fetches its overlay picture from the content server into the cache
// folder and is told once when it is complete.
@RunWith(RobolectricTestRunner.class)
public class ImageDownloadTaskTest {

    /**
     * Runs after each test, including the one that never starts ContentServer.
     */
    @After
    public void stopServer() {
        ContentServer.stop();
    }

    @Test
    public void downloadSavesThePictureUnderItsNameAndReportsOnce() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port; the socket is closed so ContentServer
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ContentServer.start(port);
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger completions = new AtomicInteger();

        ImageDownloadTask task = new ImageDownloadTask(context, completions::incrementAndGet);
        task.execute("http://127.0.0.1:" + port + "/Frame/christmas/1.webp");
        // get blocks up to 20 seconds for the background work; idling the main looper then runs
        // whatever the task posted to the main thread, such as the completion, before the asserts.
        task.get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // The saved name is the last path segment of the URL, 1.webp, under a folder in the cache
        // directory.
        File saved = new File(context.getCacheDir(), "Chrismas Photo Frame/1.webp");
        assertArrayEquals(Files.readAllBytes(new File(ContentServer.DEFAULT_DATA, "Frame/christmas/1.webp").toPath()),
                Files.readAllBytes(saved.toPath()));
        assertEquals(1, completions.get());
    }

    @Test
    public void downloadWithoutLengthSavesThePictureAndReportsOnce() throws Exception {
        byte[] picture = Files.readAllBytes(new File(ContentServer.DEFAULT_DATA, "Frame/christmas/1.webp").toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 makes the JDK server send a chunked body, so the response carries no
            // Content-Length.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(picture);
            }
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger completions = new AtomicInteger();
        // The finally stops the server even when the task times out or fails.
        try {
            ImageDownloadTask task = new ImageDownloadTask(context, completions::incrementAndGet);
            // The file name the test expects, overlay.webp, comes from this URL's last segment.
            task.execute("http://127.0.0.1:" + server.getAddress().getPort() + "/overlay.webp");
            task.get(20, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            server.stop(0);
        }

        assertArrayEquals(picture,
                Files.readAllBytes(new File(context.getCacheDir(), "Chrismas Photo Frame/overlay.webp").toPath()));
        assertEquals(1, completions.get());
    }
}
