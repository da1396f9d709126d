package com.galvivo.net.exception;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import com.google.gson.JsonParseException;

/**
 * An HTTP failure with a code: the server's status, or one of the codes below for failures
 * that never got an answer.
 */
public class NetworkException extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT = 1003;

    private final int code;

    public NetworkException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static NetworkException parseThrowable(Throwable e) {
        if (e instanceof NetworkException) {
            return (NetworkException) e;
        }
        if (e instanceof HttpStatusException) {
            return new NetworkException(((HttpStatusException) e).getStatus(), e.getMessage(), e);
        }
        if (e instanceof SocketTimeoutException) {
            return new NetworkException(TIMEOUT, e.getMessage(), e);
        }
        if (e instanceof UnknownHostException || e instanceof IOException) {
            return new NetworkException(NETWORK_ERROR, e.getMessage(), e);
        }
        if (e instanceof JsonParseException) {
            return new NetworkException(PARSE_ERROR, e.getMessage(), e);
        }
        return new NetworkException(UNKNOWN, e == null ? null : e.getMessage(), e);
    }

    /**
     * An answer whose HTTP status is not 2xx.
     */
    public static class HttpStatusException extends IOException {
        private final int status;

        public HttpStatusException(int status, String message) {
            super(message);
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}
