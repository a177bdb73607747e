package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database error: made from the status and reason that the
 * server answers a write with; its code is the one the status names.
 */
public class DatabaseError {
    public static final int DATA_STALE = -1;
    public static final int OPERATION_FAILED = -2;
    public static final int PERMISSION_DENIED = -3;
    public static final int DISCONNECTED = -4;
    public static final int UNKNOWN_ERROR = -999;

    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        CODES.put("datastale", DATA_STALE);
        CODES.put("failure", OPERATION_FAILED);
        CODES.put("permission_denied", PERMISSION_DENIED);
        CODES.put("disconnected", DISCONNECTED);
    }

    private final int code;
    private final String message;

    private DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error for a server status; the reason, when given, is the message. */
    public static DatabaseError fromStatus(String status, String reason) {
        Integer code = CODES.get(status.toLowerCase());
        return new DatabaseError(code == null ? UNKNOWN_ERROR : code, reason == null ? status : reason);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
