/*
 * Callback contract for notification rows that adds a per-notification action code to index
 * selection.
 */
package pl.zennoro.mobile.ui.user;

import pl.zennoro.mobile.notification.Notification;
import pl.zennoro.mobile.ui.OnIndexSelectedListener;

public interface NotificationActionListener extends OnIndexSelectedListener {
    void onNotificationAction(Notification notification, int action);
}
