/*
 * Runs one SimpleDownloader.download call off the main thread and publishes progress as a
 * fraction. It returns true on success and false if the download throws.
 */
package com.galvivo.net.download.sample;

import android.content.Context;
import android.os.AsyncTask;

public class SimpleDownloadTask extends AsyncTask<Void, Float, Boolean> implements SimpleDownloader.OnDownloadListener {


    protected Context context;
    protected String url;
    protected String filePath;

    @Override
    public void onProgress(String filePath, long loadedLen, long totalLen) {
        // Float division never throws here. A totalLen of 0 gives Infinity, or NaN if loadedLen is
        // also 0, and a -1 length gives a negative value.
        float progress = (float)loadedLen / (float)totalLen;
        publishProgress(progress);
    }

    @Override
    public boolean shouldSkipExisting(String filePath, boolean isExist) {
        return false;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        SimpleDownloader loader = new SimpleDownloader(context);
        try {
            loader.download(url, filePath, this);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
