/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceIdService: a Service whose subclass hears
 * of a new token in onTokenRefresh. Nothing here refreshes tokens, so it is called only by whoever
 * drives the service (e.g. a test).
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
