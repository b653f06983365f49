/*
 * Firebase messaging service that turns each incoming data message into a system notification and
 * keeps the current push token. showNotification reads a counter from the default
 * SharedPreferences, posts the notification under that id and then saves the counter, so every
 * message gets its own notification and its own tap target. Tapping a notification opens
 * PushMessageActivity with the message text as an extra. New tokens are stored in Hawk together
 * with a changed flag.
 */
package pl.zennoro.mobile.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.orhanobut.hawk.Hawk;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import pl.zennoro.mobile.ui.support.PushMessageActivity;
import pl.ez.myFitnessPlace.R;

public class PushMessagingService extends FirebaseMessagingService {
    private static final String TAG = "PushMessagingService";
    /**
     * Preference key that holds the id of the last notification posted.
     */
    private static final String KEY_NOTIFICATION_ID = "key_notification_id";

    /**
     * Every notification is put into this one group, so the system can bundle them.
     */
    private static final String GROUP_NOTIFICATION_KEY = "group_notification";

    private void showNotification(String message) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A counter kept in the default preferences. It is 1 on the first message and grows by one
        // each time; as the notification id it keeps earlier messages shown.
        int notificationId = prefs.getInt(KEY_NOTIFICATION_ID, 0) + 1;

        Intent intent = new Intent(this, PushMessageActivity.class);
        intent.putExtra("push_message_activity_message", message);
        // Using the notification id as the request code keeps each PendingIntent distinct. With a
        // shared request code and flags 0, the system would hand back the earlier PendingIntent,
        // whose extra still holds the older message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
            notificationId, intent, 0);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder =
            new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_club_filled)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent)
                .setGroup(GROUP_NOTIFICATION_KEY)
                .setPriority(Notification.PRIORITY_DEFAULT);

        String channelId = "fcm_default_channel";
        String channelName = "title";
        String channelDescription = "body";
        NotificationManager notificationManager =
            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O (API 26). Creating a channel whose id
        // already exists keeps the existing channel, so repeating this for every message creates
        // it only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        // The counter is saved only after posting, and commit writes it synchronously. Example: a
        // stored 4 gives id 5, notification 5 is shown, then 5 is stored.
        notificationManager.notify(notificationId, builder.build());
        prefs.edit().putInt(KEY_NOTIFICATION_ID, notificationId).commit();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A payload without "message" passes null as the text.
        String message = remoteMessage.getData().get("message");
        showNotification(message);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Hawk.put("fcm-token", s);
        Hawk.put("fcm-token-changed", true);
    }
}
