/*
 * Stand-in for com.google.firebase.database.ValueEventListener: gets the data read at a
 * DatabaseReference, or the error that stopped the read.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
