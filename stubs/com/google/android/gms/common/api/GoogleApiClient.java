package com.google.android.gms.common.api;

import com.google.android.gms.internal.zzaxx;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' GoogleApiClient, the connection to the Cast device: it runs
 * requests on its Cast client and takes each sent message, answering success while connected
 * and 2100 (failed) when not. The messages it took are kept in order, as the device got them.
 */
public class GoogleApiClient {
    public static final int NOT_CONNECTED = 2100;

    private final zzaxx castClient = new zzaxx();
    private final List<String> sentMessages = new ArrayList<>();
    private boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public <R extends Result, T extends ApiRequest<R>> T execute(T request) {
        request.zza(castClient);
        return request;
    }

    public Status sendMessage(String message) {
        if (!connected) {
            return new Status(NOT_CONNECTED, "Not connected");
        }
        sentMessages.add(message);
        return new Status(0);
    }

    public List<String> getSentMessages() {
        return sentMessages;
    }
}
