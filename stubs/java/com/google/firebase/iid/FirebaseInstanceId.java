/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId: the device's push token is a random
 * UUID made on first use and kept for the life of the process (the app stores it itself under
 * FCM_TOKEN).
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return token;
    }
}
