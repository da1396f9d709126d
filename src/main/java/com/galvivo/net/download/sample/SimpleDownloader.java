/*
 * Copies a local file, an app asset or a URL body into a target file in 4096-byte chunks. download
 * resolves the URL through NetHelper, lets the listener decide whether to skip, and prepares the
 * target through FileUtils. It then streams the data, reporting progress after each chunk. Every
 * failure comes out as one generic Exception. The cancelled flag is read between chunks and reset
 * both at entry and in finally.
 */
package com.galvivo.net.download.sample;

import android.content.Context;
import android.util.Log;

import com.galvivo.net.NetHelper;
import com.galvivo.utils.file.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SimpleDownloader {

    /**
     * shouldSkipExisting decides up front whether anything is written at all. onProgress fires
     * after each chunk with the bytes copied so far and the expected total.
     */
    public interface OnDownloadListener{
        void onProgress(String filePath, long loadedLen, long totalLen);
        boolean shouldSkipExisting(String filePath, boolean isExist);
    }

    private Context context;
    public SimpleDownloader(Context context){
        this.context = context;
    }

    /**
     * URLConnection timeouts are in milliseconds, so 200000 is 200 seconds.
     */
    private int getConnectTimeout() {
        return 200000;
    }

    private int getReadTimeout() {
        return 200000;
    }

    private static SimpleDownloader instance = null;
    /**
     * Lazily creates one shared instance that keeps the Context from the first call. newInstance
     * returns a fresh object on every call instead.
     */
    public static SimpleDownloader getInstance(Context context){
        if (instance == null){
            synchronized (SimpleDownloader.class){
                if (instance == null){
                    instance = new SimpleDownloader(context);
                }
            }
        }
        return instance;
    }
    public static SimpleDownloader newInstance(Context context){
        return new SimpleDownloader(context);
    }

    private Boolean cancelled = false;



    /**
     * Builds a TLS SSLContext from the default trust managers; a null KeyStore selects the system
     * store. The context stays local and is never installed, and any error is only logged.
     */
    public static void trustAllCertificates() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, null);
        } catch (Throwable e) {
            Log.e("OtherUtils", e.getMessage());
        }
    }


    public long download(String url, String filePath, OnDownloadListener listener) throws Exception{
        // Reset on entry; the finally block also leaves the flag false after every run.
        cancelled = false;

        trustAllCertificates();

        InputStream in = null;
        FileOutputStream out = null;

        try {
            url = NetHelper.resolveUrl(url);
            if (!listener.shouldSkipExisting(filePath, new File(filePath).exists())){
                long count = 0;
                long max = 0;

                FileUtils.prepareFile(filePath);
                // Branch order decides the source. A leading '/' is a filesystem path, and
                // 'assets/x' opens asset 'x' after its 7-character prefix is cut. Anything else
                // goes through URLConnection.
                if (url.startsWith("/")){
                    in = new FileInputStream(url);
                    // For local sources the total is available(). For a URL it is the content
                    // length, which is -1 when the server omits it.
                    max = in.available();
                    in = new BufferedInputStream(in);
                }else if (url.startsWith("assets/")){
                    in = context.getAssets().open(url.substring(7, url.length()));
                    max = in.available();
                    in = new BufferedInputStream(in);
                }else{
                    URL pUrl = new URL(url);
                    URLConnection uc = pUrl.openConnection();
                    uc.setConnectTimeout(getConnectTimeout());
                    uc.setReadTimeout(getReadTimeout());
                    in = new BufferedInputStream(uc.getInputStream());
                    max = uc.getContentLength();
                }
                byte data[] = new byte[4096];
                int n;
                out = new FileOutputStream(filePath);
                BufferedOutputStream bout = new BufferedOutputStream(out);
                while ((n = in.read(data)) != -1) {
                    bout.write(data, 0, n);
                    count += n;
                    // Cancellation is checked after a chunk is written, so up to 4096 more bytes
                    // can reach the file before the interrupt is thrown.
                    if (cancelled){
                        throw new InterruptedException();
                    }
                    listener.onProgress(filePath, count, max);
                }
                bout.flush();
                return 1;
            }
            return 0;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new Exception("下载出错！");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    throw new Exception("下载出错！");
                }
            }
            cancelled = false;
        }
    }
}
