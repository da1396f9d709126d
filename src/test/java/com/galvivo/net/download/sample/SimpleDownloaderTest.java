package com.galvivo.net.download.sample;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The download that the update and share jobs run through, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SimpleDownloaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] body = "package bytes".repeat(1000).getBytes(StandardCharsets.UTF_8);
    private HttpServer server;
    private String base;
    private long lastLoaded;
    private long lastTotal;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private SimpleDownloader.OnDownloadListener listener(boolean skipExisting) {
        return new SimpleDownloader.OnDownloadListener() {
            @Override
            public void onProgress(String filePath, long loadedLen, long totalLen) {
                lastLoaded = loadedLen;
                lastTotal = totalLen;
            }

            @Override
            public boolean shouldSkipExisting(String filePath, boolean isExist) {
                return skipExisting && isExist;
            }
        };
    }

    @Test
    public void downloadsTheFileAndReportsProgressToTheEnd() throws Exception {
        File target = new File(folder.getRoot(), "update/app.apk");
        long result = SimpleDownloader.newInstance(RuntimeEnvironment.getApplication())
                .download(base + "/app.apk", target.getPath(), listener(false));

        assertEquals(1, result);
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        assertEquals(body.length, lastLoaded);
        assertEquals(body.length, lastTotal);
    }

    @Test
    public void anExistingFileIsKeptWhenTheListenerSkipsIt() throws Exception {
        File target = folder.newFile("app.apk");
        Files.write(target.toPath(), new byte[] {1, 2, 3});

        long result = SimpleDownloader.newInstance(RuntimeEnvironment.getApplication())
                .download(base + "/app.apk", target.getPath(), listener(true));

        assertEquals(0, result);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aServerErrorFailsTheDownload() {
        File target = new File(folder.getRoot(), "app.apk");
        assertThrows(Exception.class, () -> SimpleDownloader.newInstance(RuntimeEnvironment.getApplication())
                .download(base + "/missing", target.getPath(), listener(false)));
    }
}
