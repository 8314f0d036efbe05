/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a Service whose subclass
 * handles a push message in onMessageReceived. No push channel exists here, so messages come only
 * from whoever drives the service (e.g. a test building a RemoteMessage).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
