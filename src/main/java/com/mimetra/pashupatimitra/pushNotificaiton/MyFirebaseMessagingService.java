/*
 * Handles incoming FCM messages and turns their data payload into system notifications.
 * onMessageReceived logs the message, schedules a MyWorker run when the payload is non-empty, and
 * then always passes the payload to sendNotification. sendNotification chooses a path from the
 * "type" key: notice JSON opens PushNoticeActivity, and message JSON opens MessageActivity but
 * only when its receiver id matches the stored STUDENT_ID. Both display paths post on channel
 * "chanelid", which they create on API 26+, and each uses a time-derived notification id.
 */
package com.mimetra.pashupatimitra.pushNotificaiton;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.pushNotice.PushNoticeActivity;
import com.mimetra.pashupatimitra.userMessage.message.MessageActivity;
import com.mimetra.pashupatimitra.userMessage.model.Message;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    String fbID;
    String messages;
    String startDate, endDate;

    public MyFirebaseMessagingService() {


    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //Displaying data in log
        //It is optional
        LogUtil.log(TAG, "From: " + remoteMessage.getFrom());
        // get returns null when the key is absent, and string concatenation then logs the text
        // "null".
        LogUtil.log(TAG, "Notification Message Body: " + remoteMessage.getData().get("data"));

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // One WorkManager request is enqueued for every message that carries data.
            scheduleJob();


            if (remoteMessage.getNotification() != null) {
                Log.d(TAG, "MessageNotificationBody: " + remoteMessage.getNotification().getBody());
            }
            Log.i("MessageNotificationBody", String.valueOf(remoteMessage.getData()));

        }

        // This also runs for an empty payload. sendNotification then returns early because "type"
        // is missing.
        sendNotification(remoteMessage.getData());
        Log.i("sendNotification", String.valueOf(remoteMessage.getData()));


    }

    private void sendNotification(Map<String, String> data) {


        if (data != null) {
            String type = data.get("type");
            String jData = data.get("data");

            // Both keys must be present and non-empty, otherwise nothing is shown.
            if (type == null ||
                    jData == null ||
                    type.isEmpty() ||
                    jData.isEmpty()) return;

            // The cast keeps only the low 32 bits. For example, 1,700,000,000,000 ms becomes
            // -807,049,216. The id only has to differ between messages, so a negative value still
            // works.
            int notificationId = (int) System.currentTimeMillis();

            // Lower-casing lets "Notice" or "MESSAGE" match. Any other type falls through and
            // shows nothing.
            switch (type.toLowerCase()) {
                case "notice":
                    NoticeDataObject noticeDataObject = new Gson().fromJson(jData, NoticeDataObject.class);
                    ArrayList<NoticeDataObject> noticeObject = new ArrayList<>();
                    noticeObject.add(noticeDataObject);

                    showNoticeNotificationForNotice(noticeDataObject, notificationId);
                    break;
                case "message":

                    // The cast needs jData to be a JSON object. A JSON array or primitive throws
                    // ClassCastException here.
                    Message message = new Gson().fromJson((JsonObject) new JsonParser().parse(jData), Message.class);
                    SharedPreferences mPrefs = SharedPreferenceUtil.getDefaultSharedPreference();
                    // The default is 0 when no student is stored, so only a receiver id of "0"
                    // would match.
                    Integer studentId = mPrefs.getInt("STUDENT_ID", 0);
                    // The ids are compared as strings against the decimal form. A stored 42
                    // matches "42" but not "042".
                    if (message.getRecieverId().equals(Integer.toString(studentId))) {
                        ShowMessageNotificationForMessage(message, notificationId);
                    }


                    break;

            }

        }
    }

    private void showNoticeNotificationForNotice(NoticeDataObject body, int notificationId) {

        Intent intent = new Intent(this, PushNoticeActivity.class);
        // putExtra only accepts this because NoticeDataObject is Serializable or Parcelable, and
        // the activity reads it back under "NOTICE".
        intent.putExtra("NOTICE", body);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The random request code keeps this PendingIntent apart from earlier ones. FLAG_ONE_SHOT
        // lets it fire only once, whether the tap is on the body or on YES.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(), intent, PendingIntent.FLAG_ONE_SHOT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Importance 4 equals NotificationManager.IMPORTANCE_HIGH. Creating a channel that
            // already exists only updates its name and description.
            NotificationChannel channel = new NotificationChannel("chanelid", "my channel", 4);
            channel.setDescription("channel description");

            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "chanelid")
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(body.getSubject())
                        .setContentText(body.getMessage())
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .addAction(R.drawable.ic_launcher,"YES",pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        notificationManager.notify(notificationId, mBuilder.build());


    }

    private void ShowMessageNotificationForMessage(Message body, int notificationId) {
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("academicYearId", body.getAcademicYearId());
        intent.putExtra("studentId", body.getRecieverId());
        intent.putExtra("messageId", body.getMessageId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random request code keeps each message's PendingIntent and extras apart, as for notices.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, new Random().nextInt(),
                intent, PendingIntent.FLAG_ONE_SHOT);
        // The default notification sound is set explicitly for messages. Notices rely on the
        // channel's sound.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // From API 26 a notification needs a channel: messages go on the notices' channel.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "chanelid")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(body.getSubject())
                .setContentText(body.getSender())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setGroup(ResourceUtil.getString(this, R.string.app_name))
                .setGroupSummary(true)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created after the builder but before notify, which is the only order that
        // matters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("chanelid", "my channel", 4);
            channel.setDescription("channel description");
            notificationManager.createNotificationChannel(channel);
        }
        LogUtil.log(TAG, "ShowMessageNotificationForMessage ::" + notificationId);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }


    /**
     * This holds the WorkManager from the latest scheduleJob call.
     */
    private WorkManager mWorkManager;

    /**
     * Schedule a job using WorkManager.
     */
    private void scheduleJob() {
        // The no-argument getInstance returns the app's default WorkManager, which must already be
        // initialised.
        mWorkManager = WorkManager.getInstance();
        mWorkManager.enqueue(OneTimeWorkRequest.from(MyWorker.class));
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    //This method is only generating push notification
    private void sendPushNotification(String message) {
            Intent intent = new Intent(this, PushNoticeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Request code 0 with flags 0 reuses a matching PendingIntent if one already exists.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel channel = new NotificationChannel("chanelid", "my channel", 4);
                channel.setDescription("channel description");

                NotificationManager notificationManager = getSystemService(NotificationManager.class);

                notificationManager.createNotificationChannel(channel);
            }
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, "chanelid")
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setContentTitle("Want to Open My App?")
                            .setContentText(message)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setContentIntent(contentIntent)
                            .setAutoCancel(true)
                            .addAction(R.drawable.ic_launcher,"YES",contentIntent);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // The fixed id 100 means each call replaces the previous notification of this kind.
            notificationManager.notify(100, mBuilder.build());
    }

}
