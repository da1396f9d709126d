package com.galvivo.exception;

/**
 * A failed request, carrying the message that the server sent.
 */
public class BaseException extends RuntimeException {

    public BaseException(String message) {
        super(message);
    }
}
