/*
 * Worker that WorkManager runs once for each data message scheduled by MyFirebaseMessagingService.
 * It only logs and then reports success.
 */
package com.mimetra.pashupatimitra.pushNotificaiton;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    private static final String TAG = "MyWorker";

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");
        // Returning success marks the request finished, so WorkManager does not retry it.
        return Result.success();
    }
}
