/*
 * Immutable wrapper that pairs a request's SUCCESS, ERROR or LOADING status with optional data and
 * a message. The private constructor forces callers through the three factories, and only error()
 * sets a message.
 */
package com.e.syncconnect.CommanData;

import androidx.annotation.Nullable;

public class WebServiceResource<T> {
    public enum Status {
        SUCCESS, ERROR, LOADING
    }

    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    private WebServiceResource(Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> WebServiceResource<T> success(@Nullable T data) {
        return new WebServiceResource<T>(Status.SUCCESS, data, null);
    }

    /**
     * Data may still be supplied along with the error message; both may be null.
     */
    public static <T> WebServiceResource<T> error(@Nullable String message, @Nullable T data) {
        return new WebServiceResource<T>(Status.ERROR, data, message);
    }

    public static <T> WebServiceResource<T> loading(@Nullable T data) {
        return new WebServiceResource<T>(Status.LOADING, data, null);
    }
}
