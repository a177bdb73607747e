package com.google.android.gms.internal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database indexed node: a node with its children in the
 * order of a query's index.
 */
public final class xf implements Iterable<xl> {
    private final xm node;
    private final List<xl> children = new ArrayList<>();

    private xf(xm node, Comparator<xl> index) {
        this.node = node;
        if (node instanceof wr) {
            for (Map.Entry<wp, xm> entry : ((wr) node).children().entrySet()) {
                children.add(new xl(entry.getKey(), entry.getValue()));
            }
        }
        children.sort(index);
    }

    public static xf zza(xm node, Comparator<xl> index) {
        return new xf(node, index);
    }

    public xm getNode() {
        return node;
    }

    @Override
    public Iterator<xl> iterator() {
        return children.iterator();
    }
}
