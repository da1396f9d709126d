package com.galvivo.third.web;

import android.content.Intent;

/**
 * What a web screen asks of its web view: load a page, step forward, and take back the result of
 * an activity the page started.
 */
public interface IWebController {
    void loadPage(String url);

    boolean navigateForward();

    void handleActivityResult(int requestCode, int resultCode, Intent data);
}
