/*
 * Runs AppUpdate.updateApp against a JDK HttpServer on the loopback interface. The server returns
 * a short fixed byte array at /app.apk and a 404 at /missing.apk. The result arrives
 * asynchronously, so both tests poll: they idle the main looper, look for a started activity or a
 * toast, and sleep 50 ms between tries. A successful download is expected to be saved as
 * update.apk in the external cache and handed to the installer through the FileProvider.
 */
package com.yang.base.versionUpdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.yang.base.base.BaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Needs the FileProvider "com.torvelio.jfps.fileprovider" (paths @xml/base_update_paths) in the
 * manifest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class AppUpdateTest {

    private static final byte[] APK = {0x50, 0x4b, 0x03, 0x04, 1, 2, 3};

    private HttpServer server;
    private String base;
    private Application app;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port, which is read back into base after start. A
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The declared length equals the body size, so the client receives a complete response
            // of exactly these bytes.
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
        });
        server.createContext("/missing.apk", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once and frees its port before the next test starts
        // another.
        server.stop(0);
    }

    /**
     * Gives up after 100 tries, about five seconds of sleeping, and returns null if nothing was
     * started.
     */
    private Intent waitForStartedActivity() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void downloadedApkGoesToTheInstaller() throws Exception {
        new AppUpdate(app).updateApp(base + "/app.apk");

        Intent intent = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("com.torvelio.jfps.fileprovider", intent.getData().getAuthority());
        // The data URI must come from the FileProvider authority and point at update.apk, not at a
        // raw file path.
        assertEquals("update.apk", intent.getData().getLastPathSegment());
        File saved = new File(app.getExternalCacheDir(), "update.apk");
        // The saved file must hold exactly the bytes the server sent.
        assertArrayEquals(APK, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void failedDownloadIsToldAndInstallsNothing() throws Exception {
        new AppUpdate(app).updateApp(base + "/missing.apk");

        // Stops at the first toast or after about five seconds. The looper is idled on each round
        // so that a toast posted to the main thread gets shown.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // No install intent may follow a failed download.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
