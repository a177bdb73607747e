/*
 * Holds only a code and an optional message. The Play services Status also carries a resolution
 * PendingIntent, which is absent here.
 */
package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Status: a status code (0 is success) and an optional message.
 */
public final class Status implements Result {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
