package com.galvivo.exception;

/**
 * A failed update check or download.
 */
public class UpdateException extends Exception {

    public static class Error {
    }
}
