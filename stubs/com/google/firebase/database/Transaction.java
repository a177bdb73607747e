package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database transaction type: only its handler type is named.
 */
public class Transaction {
    public interface Handler {
    }
}
