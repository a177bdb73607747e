package com.google.android.gms.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database sync point: the views of the queries at one path.
 */
public final class sn {
    /** Kept for the views' persisted data; the views here keep theirs in memory. */
    private final so.Persistence persistence;
    private final Map<vt, vu> views = new LinkedHashMap<>();

    public sn(so.Persistence persistence) {
        this.persistence = persistence;
    }

    /** The server data at path below here, when a view loading all data holds it complete; else null. */
    public xm zzr(qr path) {
        for (Map.Entry<vt, vu> view : views.entrySet()) {
            if (view.getKey().zzIq() && view.getValue().getServerCache().zzHU()) {
                return view.getValue().getServerCache().zzFn().getNode().getChild(path);
            }
        }
        return null;
    }

    /** Whether a view here loads all data. */
    public boolean zzHo() {
        for (vt query : views.keySet()) {
            if (query.zzIq()) {
                return true;
            }
        }
        return false;
    }

    public boolean zzc(vt query) {
        return views.containsKey(query);
    }

    /** Adds the registration to its query's view, made from the cache and the writes when new. */
    public List<vj> zza(qi registration, ts writes, vg cache) {
        vt query = registration.zzGH();
        vu view = views.get(query);
        if (view == null) {
            view = new vu(query, cache, writes.apply(cache.zzFn().getNode()));
            views.put(query, view);
        }
        return view.add(registration);
    }

    public vu zzb(vt query) {
        return views.get(query);
    }

    List<vj> apply(tz source, qr path, xm node) {
        List<vj> events = new ArrayList<>();
        for (vu view : views.values()) {
            events.addAll(view.apply(source, path, node));
        }
        return events;
    }
}
