package com.google.android.gms.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database view: a query's server cache, the data its
 * registrations see (server data with user writes) and the registrations.
 */
public final class vu {
    private final vt query;
    private vg serverCache;
    private xm node;
    private final List<qi> registrations = new ArrayList<>();

    vu(vt query, vg serverCache, xm node) {
        this.query = query;
        this.serverCache = serverCache;
        this.node = node;
    }

    public vg getServerCache() {
        return serverCache;
    }

    public xm getNode() {
        return node;
    }

    List<vj> add(qi registration) {
        registrations.add(registration);
        List<vj> events = new ArrayList<>();
        events.add(new vj(registration, node));
        return events;
    }

    /** Writes the node at path (relative to the view); server data also goes in the server cache. */
    List<vj> apply(tz source, qr path, xm written) {
        node = node.zzl(path, written);
        if (!source.isFromUser()) {
            serverCache = new vg(xf.zza(serverCache.zzFn().getNode().zzl(path, written), query.zzIm()),
                    serverCache.zzHU(), serverCache.isFiltered());
        }
        List<vj> events = new ArrayList<>();
        for (qi registration : registrations) {
            events.add(new vj(registration, node));
        }
        return events;
    }
}
