package com.google.android.gms.internal;

import unnamed.TreeNode;

/**
 * Stand-in for the Firebase Realtime Database sparse tree's child visitor: told each child tree.
 */
public interface sl {
    void zza(wp key, TreeNode tree);
}
