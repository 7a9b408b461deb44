/*
 * Tests how PushReceiver and the push token registration react to Android intents under
 * Robolectric: a token refresh, registration results, incoming pushes with and without a running
 * activity, and a finished boot. Each test builds an intent, hands it straight to a new
 * PushReceiver through receive, then checks stored values, the shadow notification tray or the
 * next started service. setUp runs before every test, creating a CodenameOneActivity and taking
 * the shadow of the notification manager before any intent arrives.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.codename1.impl.android.CodenameOneActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jalvenix.CN1AndroidApplication;
import com.jalvenix.nativebridge.GroupsNativeController;
import com.jalvenix.nativebridge.NativeBridge;
import com.jalvenix.nativebridge.NativeBridgeAdapter;
import com.jalvenix.network.callbacks.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

/** B6 the push token registration and B7 the legacy push receiver: registration, pushes, boot. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    private Application app;
    /**
     * Shadow of the system NotificationManager, so tests can read posted notifications by id, as
     * getNotification(1).
     */
    private ShadowNotificationManager tray;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend.Backend.route("app-backend.example");
        // Only create is called, so the activity is neither started nor resumed.
        Robolectric.buildActivity(CodenameOneActivity.class).create();
        tray = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private void receive(Intent intent) {
        // onReceive is called directly with the application context, so no broadcast dispatch or
        // receiver registration is involved.
        new PushReceiver().onReceive(app, intent);
    }

    private static Intent push(String type, String message) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("messageType", type).putExtra("message", message);
    }

    @Test
    public void firebaseTokenIsSavedAsPushKeyEverywhere() {
        AppState.getInstance().userId = "u1";
        com.codename1.x.c_2.a(NativeBridge.class, NativeBridgeAdapter.class);
        // refresh is the call that stores the token; the checks below read it back.
        GroupsNativeController.getInstance().refresh();

        // The expected key is the Firebase instance id prefixed with "cn1-fcm-", and it must match
        // in both stores.
        String key = "cn1-fcm-" + FirebaseInstanceId.a().d();
        assertEquals(key, com.codename1.m.v.b("pushKey", ""));
        assertEquals(key, CN1AndroidApplication.readTxtFile("pushKeyAnd", "", app));
        // the device is now the push-registered one for this user
        assertEquals("u1", com.codename1.m.v.b("pushUserId", ""));
    }

    @Test
    public void registrationIdIsStoredAndAnErrorStoresNothing() {
        // An error extra without registration_id must leave push_key at its default.
        receive(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE"));
        assertEquals("", com.codename1.m.v.b("push_key", ""));

        // A registration_id is kept twice, under registrationKey in shared preferences and under
        // push_key.
        receive(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-1"));
        assertEquals("reg-1", app.getSharedPreferences("", 0).getString("registrationKey", ""));
        assertEquals("reg-1", com.codename1.m.v.b("push_key", ""));
    }

    @Test
    public void pushWhileNotRunningIsShownAndWhileRunningGoesToTheApp() {
        // Text before the semicolon becomes the title: "Team;Ben moved" is posted as id 1 with
        // title Team on cn1-channel.
        receive(push("4", "Team;Ben moved"));
        Notification shown = tray.getNotification(1);
        assertEquals("Team", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("cn1-channel", shown.getChannelId());
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        GroupChartStub stub = Robolectric.buildActivity(GroupChartStub.class).get();
        // The running field is set by reflection; while it is true the same push posts nothing
        // under id 1.
        ReflectionHelpers.setField(stub, "running", true);
        receive(push("4", "Team;again"));
        assertNull(tray.getNotification(1));
        ReflectionHelpers.setField(stub, "running", false);
    }

    @Test
    public void pushWithAnEmptyTypeIsShown() {
        // With an empty type and no semicolon, the title shown is "Groups".
        receive(push("", "Ben joined"));
        assertEquals("Groups", String.valueOf(tray.getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void bootStartsThePushServiceWithItsChannel() {
        receive(new Intent("android.intent.action.BOOT_COMPLETED"));
        // A finished boot must start PushNotificationService as the next started service.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(PushNotificationService.class.getName(), started.getComponent().getClassName());

        org.robolectric.android.controller.ServiceController<PushNotificationService> service =
                Robolectric.buildService(PushNotificationService.class, started).create();
        assertEquals("cn1-channel", com.codename1.y.u.c().a("android.NotificationChannel.id", ""));
        assertEquals("2", com.codename1.y.u.c().a("android.NotificationChannel.importance", ""));
        assertNull(service.get().a());
        service.destroy();
    }
}
