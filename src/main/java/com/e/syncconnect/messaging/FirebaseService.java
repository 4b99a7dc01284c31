/*
 * Receives Firebase Cloud Messaging traffic and turns notification payloads into system
 * notifications. onNewToken asks for the current registration token again and saves it in shared
 * preferences. handleIntent intercepts delivered intents. An intent with extras that is not a
 * token refresh is rebuilt as a data-only RemoteMessage and handed straight to onMessageReceived,
 * and anything else goes to the library's default handling. onMessageReceived sends messages that
 * carry a notification payload to sendNotifications. That method picks a sound and a per-title
 * channel from the title, creates the channel on first use, and posts the notification under one
 * fixed id that opens SplashActivity.
 */
package com.e.syncconnect.messaging;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Objects;

public class FirebaseService extends FirebaseMessagingService {
    private static final String TAG = FirebaseService.class.getSimpleName();
    private static final String CHANNEL_ID = "Default";
    private static final String CHANNEL_NAME = "Default_channel";

    public int badgeCount = 0;

        /**
         * The token argument is only logged. The value saved is the one returned by a fresh
         * getToken request, so a failed request leaves the previously stored token in place.
         */
        @Override
    public void onNewToken(String token) {
            Log.e("tokennew",""+token);

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @SuppressLint("SuspiciousIndentation")
                        @Override
                        public void onComplete(@NonNull Task<String> task) {

                            // On failure nothing is stored and the exception is only logged.
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            String token = task.getResult();
                            Log.e("tokennewes",""+token);
                            storeRegIdInPref(token);
                        }
                    });
    }

    /**
     * Any exception thrown while building or posting the notification is caught and printed at the
     * end, so it does not propagate out of this callback.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.e("MyFirebaseMsgService", "data=>" + new Gson().toJson(remoteMessage.getNotification()));

        try {

            // Only a notification payload leads to a posted notification. Whichever way
            // isAppInForeground answers, both branches end in sendNotifications.
            if (remoteMessage.getNotification() != null) {
            if (isAppInForeground()) {
                // Code for handling the notification when the app is in the foreground
                handleBackgroundNotification(remoteMessage);
            } else {
                // Code for handling the notification when the app is in the background or completely closed
                handleForegroundNotification(remoteMessage);
            }

        }

            if (remoteMessage.getData().size() > 0) {

                String msg = remoteMessage.getData().get("body");
                String title = remoteMessage.getData().get("title");



            }
            super.onMessageReceived(remoteMessage);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When the intent has extras and is not a token refresh, every extra is copied into a
     * data-only RemoteMessage; such a message has no notification payload, so onMessageReceived
     * posts nothing for it.
     */
    @Override
    public void handleIntent(Intent intent) {

        try {
            // Token-refresh intents are left out so the base class still handles them.
            if (intent.getExtras() != null && !"com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                RemoteMessage.Builder builder = new RemoteMessage.Builder("MessagingService");
                // Every extra value is turned into its toString text, so non-string extras arrive
                // as strings.
                for (String key : intent.getExtras().keySet()) {
                    builder.addData(key, intent.getExtras().get(key).toString());
                }
                onMessageReceived(builder.build());
            } else {
                super.handleIntent(intent);
            }
        } catch (Exception e) {
            // Reached when copying fails, for example when an extra maps to null and toString
            // throws; the intent then gets the library's default handling.
            super.handleIntent(intent);
        }
    }
    private void handleForegroundNotification(RemoteMessage remoteMessage) {
        sendNotifications(remoteMessage);
    }

    private void handleBackgroundNotification(RemoteMessage remoteMessage) {
        sendNotifications(remoteMessage);
    }
    /**
     * Precondition: remoteMessage must carry a notification payload, since getNotification() is
     * used without a null check. Example: the title "Alerts" gives channel id "channel_id_Alerts"
     * and name "Channel for Alerts". On Android 8.0 and later a channel's sound cannot be changed
     * once it is created, so keying the channel on the title lets each title keep its own sound.
     */
    public void sendNotifications(RemoteMessage remoteMessage) {
        // Create a unique channel ID based on the notification title
        String channelId = "channel_id_" + remoteMessage.getNotification().getTitle();
        // Create a channel name based on the notification title
        String channelName = "Channel for " + remoteMessage.getNotification().getTitle();

        // Set a specific sound file based on the notification title
        Uri soundUri =  getSoundForTitle(remoteMessage.getNotification().getTitle());

        // Create the notification channel if it doesn't exist (for Android Oreo and above)
        createNotificationChannel(channelId, channelName,soundUri);

        // NEW_TASK together with CLEAR_TASK discards any existing task, so tapping the
        // notification starts fresh at SplashActivity.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
        // PendingIntent. Apps targeting Android 12 and later must state mutability, hence
        // FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon_splash) // Set your notification icon
                .setContentTitle(remoteMessage.getNotification().getTitle())
                .setContentText(remoteMessage.getNotification().getBody())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)
                .setColor(getResources().getColor(R.color.colornotification)); // Set your custom color

        try {
            // Picasso's get() loads synchronously on the calling thread, which works because this
            // callback runs off the main thread. If the download throws IOException the
            // notification is still posted, just without a style.
            if (remoteMessage.getNotification().getImageUrl() != null) {
                // Retrieve the image using Picasso
                Bitmap bitmap = Picasso.get().load(remoteMessage.getNotification().getImageUrl()).get();
                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigLargeIcon(bitmap)
                                .bigPicture(bitmap)
                );
            } else {
                // Without an image the body is parsed as HTML, so tags in it show as formatting in
                // the expanded view.
                notificationBuilder.setStyle(
                        new NotificationCompat.BigTextStyle()
                                .bigText(Html.fromHtml(Objects.requireNonNull(remoteMessage.getNotification()).getBody()))
                );
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android 13 and later, if POST_NOTIFICATIONS is missing nothing is posted and no error
        // is raised. The fixed id 0 makes each new notification replace the previous one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When targeting Android 13 or above, check for POST_NOTIFICATIONS permission first
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // Permission already granted, proceed to send the notification
                notificationManager.notify(0, notificationBuilder.build());
            }
        } else {
            // For older versions, directly send the notification
            Objects.requireNonNull(notificationManager).notify(0, notificationBuilder.build());
        }
    }

    /**
     * The title "Sync Connect" selects one raw resource by its numeric id and any other title
     * selects the other. The result is used both for the builder sound and for the new channel's
     * sound.
     */
    private Uri getSoundForTitle(String title) {
        switch (title) {

            case "Sync Connect":
                return Uri.parse("android.resource://" + getPackageName() + "/2131951619");
            default:
                return Uri.parse("android.resource://" + getPackageName() + "/2131951618");
        }
    }


/**
 * Does nothing below Android 8.0 or when a channel with this id already exists, so the first
 * message seen for a title fixes that channel's sound and vibration.
 */
private void createNotificationChannel(String channelId, String channelName, Uri soundUri) {


    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) == null) {
        // Create the channel with the IMPORTANCE_HIGH parameter
        NotificationChannel channel = new NotificationChannel(channelId, channelName,NotificationManager.IMPORTANCE_HIGH);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        channel.setSound(soundUri, audioAttributes);

        channel.enableVibration(true);

        // Values alternate wait and vibrate durations in milliseconds: wait 0, buzz 1000, wait 0,
        // buzz 1000.
        channel.setVibrationPattern(new long[]{0, 1000, 0, 1000});

        // On Android 13 and later the channel is created only once notification permission is
        // granted; until then the lookup keeps finding none, so a later message tries again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When targeting Android 13 or above, check for POST_NOTIFICATIONS permission first
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // Permission already granted, proceed to create the channel
                notificationManager.createNotificationChannel(channel);
            }
        } else {
            // For older versions, directly create the channel
            Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
        }
    }
}
    /**
     * Delegates to a static check on MyApplication; the answer only picks between the two branches
     * in onMessageReceived.
     */
    private boolean isAppInForeground() {
        return MyApplication.isAppForeground();
    }
    /**
     * Overwrites key regId in the preferences file sync_firebase (mode 0 is MODE_PRIVATE). commit
     * writes synchronously, and its boolean result is ignored.
     */
    private void storeRegIdInPref(String token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("sync_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        editor.commit();
    }
 }
