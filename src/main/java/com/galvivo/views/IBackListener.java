package com.galvivo.views;

/**
 * A fragment that wants the back press first. Returning true consumes it, so the activity does
 * not handle it.
 */
public interface IBackListener {
    boolean onBackPressed();
}
