/*
 * Drives PushMessagingService directly, created through Robolectric, with a stub server started
 * for each test. A data message with a "message" key must post a notification on the default
 * channel whose tap intent opens PushMessageActivity showing the same text. A second message must
 * add a second notification. A new FCM token must be written to Hawk together with a changed flag,
 * the state NetworkModuleTest shows being sent once on the next request.
 */
package pl.zennoro.mobile.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.text;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.ui.support.PushMessageActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J25: a push message becomes a notification that opens it; a new token is kept for the next request. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest {

    private StubServer server;
    private PushMessagingService service;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // setupService creates the service and runs its onCreate, so the service is ready before
        // any message is delivered.
        service = Robolectric.setupService(PushMessagingService.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    @Test
    public void aDataMessagePostsANotificationThatOpensTheMessage() {
        Bundle data = new Bundle();
        data.putString("message", "The pool is closed today.");
        // The RemoteMessage is built from a bare Bundle, so only the data payload is set.
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("fcm_default_channel", posted.getChannelId());
        assertEquals("The pool is closed today.", posted.extras.getString(Notification.EXTRA_TEXT));

        // The shadow of the content PendingIntent exposes the Intent it wraps. That Intent is then
        // launched as a real activity to check the text reaches the screen.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(PushMessageActivity.class.getName(), tapped.getComponent().getClassName());
        PushMessageActivity shown = Robolectric.buildActivity(PushMessageActivity.class, tapped).setup().get();
        assertEquals("The pool is closed today.", text(shown.findViewById(R.id.tv_message)));

        data.putString("message", "Yoga moves to room B.");
        service.onMessageReceived(new RemoteMessage(data));
        // Two entries mean the second notification used a different tag or id and did not replace
        // the first.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aNewTokenIsStoredAsChangedForTheNextRequest() {
        service.onNewToken("device-token-7");
        // These are the same Hawk keys NetworkModuleTest seeds to check the push-token headers.
        assertEquals("device-token-7", Hawk.get("fcm-token"));
        assertEquals(true, Hawk.get("fcm-token-changed"));
    }
}
