package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database value listener: only the type is named.
 */
public interface ValueEventListener {
}
