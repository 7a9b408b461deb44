package com.jalvenix.network;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.service.notification.StatusBarNotification;

import com.codename1.y.ah;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.Participant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the program as Android does (the manifest's Application, then the launcher activity
 * GroupChartStub) under Robolectric, with the backend hosts routed to the loopback backend, and
 * prints what a user would see. Run by `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Routes the backend and gives the package the signature GroupChartStub.onCreate hashes. */
    public static void prepare() {
        // All three hosts are routed before the activity starts, so every request made during
        // start-up reaches the loopback backend.
        backend.Backend.route("chat-backend.example");
        backend.Backend.route("app-backend.example");
        backend.Backend.route("teamhub-cloud.example");
        Application app = RuntimeEnvironment.getApplication();
        // The signature is set on the package info the shadow package manager hands out, so
        // GroupChartStub.onCreate finds one to hash; the three bytes only need to stay the same
        // between runs.
        PackageInfo info = Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
    }

    /** What a user sees: the shown form's title and texts, an open dialog, the posted notifications. */
    public static String screen() {
        // Flushed first, so what is printed includes work that was already queued.
        u.c().flush();
        StringBuilder out = new StringBuilder();
        z form = u.c().B();
        // A t is printed as "Dialog", anything else as "Form". With nothing shown the line reads
        // Form (none), and no texts follow.
        out.append(form instanceof t ? "Dialog " : "Form ").append(form == null ? "(none)" : "\"" + form.title() + "\"").append('\n');
        if (form != null) texts(form, "  ", out);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Title and text come from the standard notification extras keys "android.title" and
        // "android.text".
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            out.append("Notification: ").append(n.getNotification().extras.getCharSequence("android.title"))
                    .append(" - ").append(n.getNotification().extras.getCharSequence("android.text")).append('\n');
        }
        return out.toString();
    }

    /** Starts the app from its launcher in the group, whose main form opens the group; waits until it shows. */
    public static org.robolectric.android.controller.ActivityController<GroupChartStub> startIn(String group) throws Exception {
        // The order matters: routing and the signature first, then the group, because the
        // activity's start reads both.
        prepare();
        signIn(group, null, null);
        org.robolectric.android.controller.ActivityController<GroupChartStub> activity = Robolectric.buildActivity(GroupChartStub.class).setup();
        // The main form opens the group in the background, so the form is only complete after
        // settling.
        settle();
        return activity;
    }

    /** Presses, as a user would, the form's button showing the key's text, and waits for what it starts. */
    public static void press(z form, String key) throws Exception {
        // The key is translated through Strings, so callers pass the key, not the shown text. On
        // failure the message carries the key and the whole screen.
        Assert.assertTrue(key + screen(), form.press(com.jalvenix.network.callbacks.Strings.getInstance().get(key)));
        settle();
    }

    /** Waits until the event thread and the app's background thread are both idle. */
    static void settle() throws InterruptedException {
        // Work finishing on one thread can queue more on the other, so a single flush and wait
        // could return while a second hop is still pending. Four rounds cover that chain.
        for (int i = 0; i < 4; i++) {
            u.c().flush();
            java.util.concurrent.CountDownLatch idle = new java.util.concurrent.CountDownLatch(1);
            // The latch is released only once the background thread reaches this runnable, after
            // everything posted before it. The 20 second wait's result is ignored, so a stuck
            // thread delays each round but does not fail here.
            AppLog.getInstance().postRunnable(idle::countDown);
            idle.await(20, java.util.concurrent.TimeUnit.SECONDS);
        }
        u.c().flush();
    }

    /** Stores a notification of the signed-in user as the server's sync does; its time orders it. */
    static void notification(String hexId, String type, String title, String payload, long date) {
        AppSettings db = AppSettings.getInstance();
        db.getAllNotifications();
        // The table is per user ("Notifications" + userId), so userId must be set first. The id is
        // parsed from hex, e.g. "0a1b" gives the bytes 0x0a, 0x1b; odd-length or non-hex input
        // throws IllegalArgumentException.
        db.execute("INSERT INTO Notifications" + com.jalvenix.network.callbacks.AppState.getInstance().userId
                + " (Id, Type, Title, Payload, Date) VALUES (?, ?, ?, ?, ?)", java.util.HexFormat.of().parseHex(hexId),
                type, title, payload, date);
    }

    /** The component of container whose text is text, or null. */
    public static ah find(r container, String text) {
        // Depth-first: a match inside an earlier child wins over a later sibling. text must not be
        // null, and a component whose text is null never matches.
        for (o c : container.J(true)) {
            if (c instanceof ah && text.equals(((ah) c).m())) return (ah) c;
            ah found = c instanceof r ? find((r) c, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** The first component under c (c included) of that type, or null. */
    public static <T> T find(o c, Class<T> type) {
        // c itself is tested before its children, so a container of the type returns itself.
        if (type.isInstance(c)) return type.cast(c);
        if (c instanceof r) {
            for (o k : ((r) c).J(true)) {
                T found = find(k, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Stores a chat as the app keeps one: a new id and key, the title, participants given as id, name pairs. */
    public static ChatSession chat(String title, String... idsAndNames) {
        ChatSession s = new ChatSession();
        s.id = AppLog.getInstance().newId();
        s.chatKey = AppLog.getInstance().randomString();
        s.displayText = title;
        // Arguments are read in pairs. An odd count throws ArrayIndexOutOfBoundsException on the
        // last one. ("Bob", "me", "me", "bob", "bob") gives the participants me and bob.
        for (int i = 0; i < idsAndNames.length; i += 2) {
            Participant p = new Participant();
            p.id = idsAndNames[i];
            p.name = idsAndNames[i + 1];
            s.participants.add(p);
        }
        // Saved before it is returned, so the chat list shows it when a test opens the list.
        AppSettings.getInstance().saveConversation(s);
        return s;
    }

    /** Waits up to ten seconds for done (work of background threads; a throw counts as not yet); fails when it is not reached. */
    public static void await(Callable<Boolean> done) throws Exception {
        // The deadline is fixed once. The condition turns true when done holds or the time is up,
        // so the wait always ends.
        long end = System.currentTimeMillis() + 10000;
        u.c().waitFor(() -> {
            try {
                return done.call() || System.currentTimeMillis() > end;
            } catch (Exception notYet) {
                return System.currentTimeMillis() > end;
            }
        });
        // done is asked once more. After a timeout it is false and the assertion fails; a throw
        // here reaches the test.
        Assert.assertTrue(done.call());
    }

    /** The first column of every row sql selects. */
    public static List<String> column(String sql) throws IOException {
        List<String> out = new ArrayList<>();
        com.codename1.j.a_2 rows = AppSettings.getInstance().a(sql);
        while (rows.a()) out.add(rows.d().d(0));
        rows.c();
        return out;
    }

    /** The chat's stored message bodies, oldest first. */
    public static List<String> bodies(ChatSession chat) throws IOException {
        // Each chat's messages live in their own table, Chat_<id>.
        return column("SELECT Body FROM Chat_" + chat.id + " ORDER BY Date");
    }

    private static void texts(r container, String indent, StringBuilder out) {
        for (o c : container.J(true)) {
            // Empty and null texts are skipped. Nested texts keep the same indent, because it is
            // passed on unchanged.
            if (c instanceof ah && ((ah) c).m() != null && !((ah) c).m().isEmpty()) out.append(indent).append(((ah) c).m()).append('\n');
            if (c instanceof r) texts((r) c, indent, out);
        }
    }

    /** Stands in for the account's sign-in: hands in the group and the signed-in account, where given. */
    static void signIn(String group, String user, String email) {
        com.jalvenix.network.callbacks.AppState state = com.jalvenix.network.callbacks.AppState.getInstance();
        // A null argument leaves the current value, so the start test also runs without the system
        // properties.
        if (group != null) state.groupName = group;
        if (user != null) state.userId = user;
        if (email != null) {
            state.userEmail = email;
            state.accounts.add(email);
        }
    }

    @Test
    public void start() {
        prepare();
        // Taken from -Dgroup, -Duser and -Demail on the mvn command line.
        signIn(System.getProperty("group"), System.getProperty("user"), System.getProperty("email"));
        Robolectric.buildActivity(GroupChartStub.class).setup();
        System.out.print(screen());
    }
}
