/*
 * Stand-in for com.google.firebase.FirebaseApp. The stand-in database, instance id and messaging
 * need no project configuration, so initializing does nothing.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static void initializeApp(Context context) {
    }
}
