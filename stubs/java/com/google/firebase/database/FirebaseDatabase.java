/*
 * Stand-in for com.google.firebase.database.FirebaseDatabase. The database is a JSON file whose
 * path is the Java system property "firebase.data" (default "stubs/firebase.json", relative to the
 * working directory); see DatabaseReference.
 */
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }
}
