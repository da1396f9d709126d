package com.galvivo.download.aria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import com.arialyy.aria.core.Aria;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The app's Aria download of a video (AriaDownloadHandler), against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AriaDownloadHandlerTest {

    private final byte[] body = "episode bytes ".repeat(3000).getBytes(StandardCharsets.UTF_8);
    private ServerSocket server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // A raw server: Aria reads the exact header names Content-Length and Content-Range.
        server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
        url = "http://127.0.0.1:" + server.getLocalPort() + "/ep1.mp4";
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept()) { serve(s); } catch (Exception ignored) { }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    private void serve(Socket s) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
        int from = 0;
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            if (line.toLowerCase().startsWith("range: bytes=")) {
                from = Integer.parseInt(line.substring(13).split("-")[0]);
            }
        }
        int len = body.length - from;
        String head = "HTTP/1.1 206 Partial Content\r\nContent-Length: " + len + "\r\nContent-Range: bytes " + from
                + "-" + (body.length - 1) + "/" + body.length + "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n\r\n";
        OutputStream out = s.getOutputStream();
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body, from, len);
        out.flush();
    }

    @After
    public void stop() throws Exception {
        AriaDownloadHandler.getInstance().release();
        server.close();
    }

    @Test
    public void downloadsTheVideoOnceAndRefusesTheSameUrlAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Room for the file on the download folder's disk, which Aria checks first.
        ShadowStatFs.registerStats(AriaDownloadHandler.downloadDir(app), 1000, 1000, 1000);
        Aria.init(app);
        AriaDownloadHandler handler = AriaDownloadHandler.getInstance();

        assertFalse(handler.start(app, null, "none.mp4"));
        assertTrue(handler.start(app, url, "ep1.mp4"));
        assertFalse(handler.start(app, url, "ep1-again.mp4"));

        File file = new File(AriaDownloadHandler.downloadDir(app), "ep1.mp4");
        for (int i = 0; i < 100 && file.length() != body.length; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertFalse(new File(AriaDownloadHandler.downloadDir(app), "ep1-again.mp4").exists());
    }
}
