/*
 * Starts the application and routes input that reaches it from outside: results keyed by SKU
 * strings, push values, native launch arguments, shared content and transfer progress. initApp
 * prepares storage, logging and platform hooks and records a failed connection in AppState.
 * startApp then polls the native controller, resolves the social and push flags, and either shows
 * a splash or reuses the current form before running the post-sync chain. Push values that arrive
 * before initialized is set are parked in AppState.pendingPushValue or pendingNotificationId, and
 * handleLaunchArguments replays them. All state here is static and shared by every caller,
 * including ScanSession, which works on the storage field that initApp may set.
 */
package com.jalvenix.network;

import com.codename1.y.h_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.ChatMessage;
import com.jalvenix.network.callbacks.DialogAction;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.MediaUtils;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.callbacks.SyncController;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.ConversationObject;
import com.jalvenix.network.model.ItemList;
import com.jalvenix.network.model.Notification;
import com.jalvenix.network.model.Participant;
import com.jalvenix.network.model.ResponseEvent;
import com.jalvenix.network.model.UserKeys;
import com.jalvenix.nativebridge.GroupsNativeController;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Entry point, initializes controllers
 */
public class AppLauncher implements com.codename1.q.b_2, com.codename1.r.b_2, com.codename1.v.c_2 {
    /**
     * Assigned in initApp only when h_2.i() returns false; on the other branch it stays null, and
     * ScanSession.isStarted is the only member here that checks for that.
     */
    public static com.codename1.c.b_2 storage;
    /**
     * fireError passes it events that carry only the message text; no assignment appears in this
     * class, so it has to be set before fireError runs.
     */
    public static com.codename1.z.m<ResponseEvent> errorEvents;
    /**
     * fireNotify passes it events with flagOne set and the message text.
     */
    public static com.codename1.z.m<ResponseEvent> notifyEvents;
    /**
     * fireClose passes it events with flagTwo set and no text.
     */
    public static com.codename1.z.m<ResponseEvent> closeEvents;
    /**
     * Run by b after any non-empty SKU, so it has to be assigned before b receives one.
     */
    public static Runnable pushCallback = null;
    public static String pendingUrl ="";
    /**
     * Lets updateProgress drop an update that overlaps one still in progress instead of queueing
     * it; it is cleared after each attempt that ends normally or with an Exception.
     */
    static boolean progressBusy = false;
    /**
     * Set by startApp on the existing-form path and by access$4400, and cleared by resetState;
     * while it is false, openPushValue parks incoming values in AppState.
     */
    public static boolean initialized = false;

    /**
     * Hands a TitleTask built from the SKU to com.codename1.y.u.c().a; handleLaunchArguments also
     * calls this method with a parked push value.
     */
    @Override
    public void a(String sku){
        com.codename1.y.u.c().a(TitleTask.create(sku));
    }

    /**
     * Acts on a push value in one of three ways: it parks the value in AppState.pendingPushValue
     * until initialized is set, it opens a link when index 32 holds the split character and more
     * text follows, or it looks up a stored notification and runs its action. Example, assuming no
     * earlier split character: a 40-character value split at index 32 gives a 32-character linkId
     * and a 7-character token.
     */
    static void openPushValue(String value) {
        if (!initialized) {
            AppState.getInstance().pendingPushValue = value;
        } else if (value != null && value.length() > 33 && value.charAt(32) == '_') {
            // Values shaped as <32 characters>_<rest> are split at the underscore
            String linkId = value.substring(0, value.indexOf(95));
            // The token is everything after the first occurrence found by indexOf; the length
            // check above leaves at least one character when that occurrence is at index 32.
            String token = value.substring(value.indexOf(95) + 1);
            new MainScreen().openLink(token, AppLog.getInstance().getCurrentForm(), KeyTask.create(linkId));
        } else {
            Notification notif;
            // An empty value, or the literal text "null", falls back to the most recently stored
            // notification.
            if (value != null && !value.isEmpty() && !value.equals("null")) {
                notif = AppSettings.getInstance().getNotificationById(value);
            } else {
                notif = AppSettings.getInstance().getLatestNotification();
            }
            if (notif != null) {
                // The notification is removed from both AppSettings and AppLog before its action
                // runs.
                AppSettings.getInstance().removeNotification(notif.notificationId);
                AppLog.getInstance().clearNotification(notif.notificationId);
                // The badge count is a string, so a non-numeric value makes Integer.parseInt throw
                // here, after the removal and before the action runs.
                if (com.codename1.y.u.c().ac()) {
                    com.codename1.y.u.c().j(Integer.parseInt(AppSettings.getInstance().getBadgeCount()));
                }
                // The runnable comes from AppLog, keyed by the notification type, and receives the
                // notification itself.
                AppLog.getInstance().getActionRunnable(notif.type, notif).run();
            }
        }
    }

    /**
     * Loads through a new NetworkCache, passing a KeyRunnable built from the link id.
     */
    static void openLinkTarget(String linkId) {
        new NetworkCache().load(KeyRunnable.create(linkId));
    }

    /**
     * Shows a new EntryScreen where every argument is false, zero or null except the link id.
     */
    static void handleKey(String linkId) {
        new EntryScreen().show(false, 0L, 0, null, linkId, null);
    }

    /**
     * Sets NetworkCache.sizeLimitMb for the two known SKUs and then runs pushCallback. Any other
     * non-empty SKU runs pushCallback without changing the limit, and an empty SKU does nothing.
     * Example: "com.jalvenix.network.50mb" sets the limit to 50 before the callback.
     */
    @Override
    public void b(String sku){
        if (sku.equals("com.jalvenix.network.5mb")){
            NetworkCache.sizeLimitMb =5;
            pushCallback.run();
        }
        else if (sku.equals("com.jalvenix.network.50mb")){
            NetworkCache.sizeLimitMb =50;
            pushCallback.run();
        }
        else if (sku != null && !sku.isEmpty()){
            pushCallback.run();
        }
    }

    /**
     * Reports a failure twice: once as a log warning that includes the SKU, and once as an
     * "Error__" event whose text leaves the SKU out.
     */
    @Override
    public void a(String sku, String error){
        AppLog.getInstance().logWarning(Strings.getInstance().get("PurchaseError") + error + ". SKU: " + sku);
        AppLog.getInstance().sendEvent("Error__", Strings.getInstance().get("PurchaseError") + error);
    }

    /**
     * Returns a new array on each call, holding one entry named "action" with three id/label
     * pairs.
     */
    @Override
    public com.codename1.v.b_2[] a(){
        return new com.codename1.v.b_2[] {
                new com.codename1.v.b_2("action",
                        new com.codename1.v.a_2("yes","Yes"),
                        new com.codename1.v.a_2("no","No"),
                        new com.codename1.v.a_2("maybe","Maybe"))
        };
    }

    public static void showToast(String s) {  com.codename1.y.u.c().a(TextTask.create(s));}

    /**
     * Builds a new ResponseEvent on each call, so no two dispatches share an event object.
     */
    static void fireError(String message) {
        ResponseEvent event = new ResponseEvent();
        event.text = message;
        errorEvents.a(event);
    }

    public static void showDialog(String s) {  com.codename1.y.u.c().a(LabelTask.create(s));}

    /**
     * Differs from fireError only in setting flagOne, which listeners of notifyEvents can test.
     */
    static void fireNotify(String message) {
        ResponseEvent event = new ResponseEvent();
        event.flagOne = true;
        event.text = message;
        notifyEvents.a(event);
    }

    /**
     * Uses the shared ReloadTask5 instance rather than creating a task per call.
     */
    public static void showLoading() {  com.codename1.y.u.c().a(ReloadTask5.getInstance());}

    static void fireClose() {
        ResponseEvent event = new ResponseEvent();
        event.flagTwo = true;
        closeEvents.a(event);
    }

    public static void showProgressMessage(String dialogTitle, String dialogMessage) {
        com.codename1.y.u.c().a(PairTextTask.create(dialogTitle, dialogMessage));
    }

    /**
     * The parameter names do not match how the values are used: the title holds a fraction and the
     * message holds a transfer id. Example: "0.424" becomes 42.4 and rounds to 42, which is
     * applied to that transfer's imageView only if it is positive and greater than imageView.h().
     */
    static void updateProgress(String dialogTitle, String dialogMessage) {
        // Skips updates while a previous one is still being applied
        if (!progressBusy) {
            progressBusy = true;
            try {
                // A non-numeric title throws NumberFormatException, and the catch below logs it.
                int value = (int) Math.round(Double.parseDouble(dialogTitle) * 100.0);
                // messagesById is the map shared with ChatManager; an unknown id yields null and
                // the update is skipped.
                ChatMessage transfer = ChatManager.messagesById.get(dialogMessage);
                if (transfer != null && value > 0 && transfer.imageView != null && value > transfer.imageView.h()) {
                    transfer.imageView.g(value);
                }
            } catch (Exception e) {
                AppLog.getInstance().logError("NetworkEvent progressListener error", e);
            }
            // Reached after the catch as well, so a logged failure does not block later updates.
            progressBusy = false;
        }
    }

    public static void showStatus(String statusMessage){
        com.codename1.y.u.c().a(UrlTask.create(statusMessage));}

    /**
     * Runs the transfer's onComplete only when the message is known, still has an imageView and
     * has a callback; in every other case nothing happens.
     */
    static void completeTransfer(String transferId) {
        ChatMessage transfer = ChatManager.messagesById.get(transferId);
        if (transfer != null && transfer.imageView != null && transfer.onComplete != null) {
            transfer.onComplete.run();
        }
    }

    /**
     * Runs every setup step in order inside one try, so the first Exception skips all later steps,
     * including AppLog initialization and the connection check, and is logged together with the
     * URL-encoded native logs.
     */
    public void initApp(Object context) {
        try {
            // storage is assigned only on this branch; ScanSession depends on it.
            if (!h_2.i()){
                storage = com.codename1.c.b_2.a();
            }
            h_2.a(2);
            com.codename1.m.s.f().b(20000);
            // themePath is set early because showSplash later reads the splash icon through it.
            AppState.getInstance().themePath = com.codename1.y.g.j.f("/theme");
            // Branches on the string from h_2.h(): "and" reports the four native arguments and
            // refreshes, and "ios" passes true to f; the "win" case is handled after the
            // connection check.
            if( h_2.h().equals("and") ) {
                GroupsNativeController.getInstance().reportEvent(AppState.getInstance().nativeArgA,
                        AppState.getInstance().nativeArgB,AppState.getInstance().nativeArgC, AppState.getInstance().nativeArgD);
                GroupsNativeController.getInstance().refresh();
            }
            if( h_2.h().equals("ios") ) {
                com.codename1.y.u.c().f(true);
            }
            com.codename1.y.be.c(true);
            e.a.a.a.a_2.a();
            com.codename1.m.p.b(!AppState.getInstance().nativeLogsEnabled);
            // With native logs enabled, each event reaching the listener gets m() and is then
            // logged with its j() text and the URL-encoded native log.
            if (AppState.getInstance().nativeLogsEnabled) {
                com.codename1.y.u.c().b(new com.codename1.y.b.b_2() {
                    @Override
                    public void a(com.codename1.y.b.a_2 evt) {
                        evt.m();
                        AppLog.getInstance().logMessage(evt.j().toString() + ". URL Encoded Native logs: " +
                                com.codename1.m.x.a(e.a.a.a.a_2.b()));
                    }
                });
            }
            // AppLog is initialized only after the platform hooks above. A failed connection check
            // is kept in AppState.connectionFailed, which startApp reads to choose the error path.
            AppLog.getInstance().initialize();

            if (!AppLog.getInstance().checkConnection(false)){AppState.getInstance().connectionFailed = true;}

            // The "AppVersion" value is written only on "win" with windowsEnabled, after
            // cancelAll.
            if (h_2.h().equals("win") && AppState.getInstance().windowsEnabled) {
                GroupsNativeController.getInstance().cancelAll();
                com.codename1.y.u.c().b("AppVersion", String.valueOf(AppState.getInstance().appVersion));
            }
        } catch (Exception ex) {
            AppLog.getInstance().logWarning("GroupChart.Init Exception: " + ex.toString()
                    + ". URL Encoded Native logs: " + com.codename1.m.x.a(e.a.a.a.a_2.b()));
        }
    }

    /**
     * Builds a form named "Splash" with the theme icon in a layered container and a centred icon
     * label, calls cp() on it, and only after that hands ActionChainTask with the runnable to
     * com.codename1.y.u.c().a.
     */
    private void showSplash(Runnable runnable) {
        ExtendedForm splash = new ExtendedForm(new com.codename1.y.e.e_2());
        splash.I = true;
        splash.a("Splash");
        splash.p().a("Container");
        splash.dq().a("Container");
        // Reads the image through AppState.themePath, so initApp must have reached the line that
        // sets it.
        com.codename1.h.j icon = new com.codename1.h.j(AppState.getInstance().themePath.e("126newtransparent.png"));
        r layered = com.codename1.y.e.a_2.c(icon);
        splash.r(layered);
        ((com.codename1.y.e.a_2) layered.i()).a(2);
        r iconBox = com.codename1.y.e.e_2.a(new com.codename1.y.o[]{new com.codename1.y.ah(icon.i(), "CenterIcon")});
        r centered = com.codename1.y.e.b_2.a(new com.codename1.y.o[]{iconBox});
        layered.b(Integer.valueOf(4), centered);
        iconBox.p(splash.ah());
        splash.cp();
        com.codename1.y.u.c().a(ActionChainTask.create(runnable));
    }

    static void access$3500(Runnable runnable) {
        new MainScreen().show(Boolean.valueOf(true), ActionRunTask.create(runnable));
    }

    static void access$3600(Runnable runnable) {
        runnable.run();
    }

    public void registerLogListener(){
        com.codename1.y.u.c().a(OwnerRefreshTask.create(this));
    }

    /**
     * Either takes the error path or finishes start-up. It polls the native layout mode, resolves
     * the social and push flags, reads whether a push arrived in the background, and then runs the
     * afterSync chain behind a splash or on the existing form. access$4400 performs the same two
     * final steps as the existing-form branch: set initialized, then run afterSync.
     */
    static void startApp(AppLauncher launcher) {
        // One shared instance serves both failure paths: a connection failure recorded by initApp,
        // and a layout mode that stays 0.
        Runnable showError = RefreshTask6.getInstance();
        if (AppState.getInstance().connectionFailed) {
            showError.run();
        } else {
            // Waits up to three seconds for the native layer before reporting a connection error
            try {
                // Example: if getLayoutMode first returns non-zero after the second sleep,
                // start-up continues after about two seconds; four zero readings run showError and
                // return early. The sleeps block the calling thread.
                if (GroupsNativeController.getInstance().getLayoutMode() == 0) {
                    Thread.sleep(1000L);
                    if (GroupsNativeController.getInstance().getLayoutMode() == 0) {
                        Thread.sleep(1000L);
                        if (GroupsNativeController.getInstance().getLayoutMode() == 0) {
                            Thread.sleep(1000L);
                            if (GroupsNativeController.getInstance().getLayoutMode() == 0) {
                                showError.run();
                                return;
                            }
                        }
                    }
                }
            } catch (InterruptedException e) {}
            // Once social is enabled it stays enabled: a config value of "Yes" can turn it on, but
            // no value turns it off.
            AppState.getInstance().socialEnabled = AppState.getInstance().getConfig("EnableSocial").equals("Yes")
                    || AppState.getInstance().socialEnabled;
            // Under h_2.i() the push flag comes from simulatorPushEnabled instead of the native
            // isReady check.
            AppState.getInstance().pushEnabled = h_2.i() ? AppState.getInstance().simulatorPushEnabled
                    : GroupsNativeController.getInstance().isReady();
            if (h_2.h().equals("and") && AppState.getInstance().pushEnabled) {
                GroupsNativeController.getInstance().refresh();
            }
            // Held in a one-element array that is handed to FlaggedActionTask together with an
            // OwnerTask for the launcher; under h_2.i() it is always true.
            boolean[] bgPushReceived = {false};
            if (h_2.i()) {
                bgPushReceived[0] = true;
            } else if (h_2.h().equals("and")) {
                bgPushReceived[0] = GroupsNativeController.getInstance().getValue("bgPushReceived", "false").equals("true");
            } else if (h_2.h().equals("ios")) {
                // On "ios" the preference is reset to "false" as soon as it is read as "true", so
                // it counts only once; on "and" refreshAndContinue resets the native value later.
                bgPushReceived[0] = GroupsNativeController.getInstance().getPreferenceWithDefault("bgPushReceived", "").equals("true");
                if (bgPushReceived[0]) {
                    GroupsNativeController.getInstance().storePreference("bgPushReceived", "false");
                }
            }
            Runnable afterSync = FlaggedActionTask.create(bgPushReceived, OwnerTask.create(launcher));
            if (AppState.progressDialog != null) {
                AppState.progressDialog.K(false);
                AppState.progressDialog.r();
            }
            // With no current form, a splash is shown and afterSync reaches it through
            // ActionWrapperTask. Otherwise the current form gets cp(), initialized is set, and
            // afterSync runs at once.
            if (AppLog.getInstance().getCurrentForm() == null) {
                launcher.showSplash(ActionWrapperTask.create(afterSync));
            } else {
                AppLog.getInstance().getCurrentForm().cp();
                initialized = true;
                afterSync.run();
            }
        }
    }

    /**
     * Sets initialized before running afterSync, so openPushValue acts on values that arrive
     * during afterSync instead of parking them.
     */
    static void access$4400(Runnable afterSync) {
        initialized = true;
        afterSync.run();
    }

    /**
     * Offers exactly one action, "CloseApp", wired to the shared ResultHandlerTask.
     */
    static void showConnectionError() {
        ArrayList<DialogAction> actions = new ArrayList<>();
        DialogAction closeApp = new DialogAction("CloseApp");
        closeApp.setAction(ResultHandlerTask.getInstance());
        actions.add(closeApp);
        AppLog.getInstance().showDialogWithActions("Error__", "InitialConnectionError", actions);
    }

    /**
     * Ends the process with status 0; the event argument is not read.
     */
    static void access$3900(com.codename1.y.b.a_2 evt) {
        System.exit(0);
    }

    /**
     * Replays input that was parked before start-up finished; the branches differ by the string
     * from h_2.h(), and other values do nothing.
     */
    static void handleLaunchArguments(AppLauncher launcher) {
        if (h_2.h().equals("and")) {
            // A parked value goes to this launcher's a(String) and is then cleared so it is not
            // replayed. With nothing parked, handlePendingPush(false) checks the native side
            // instead.
            if (!AppState.getInstance().pendingPushValue.isEmpty()) {
                launcher.a(AppState.getInstance().pendingPushValue);
                AppState.getInstance().pendingPushValue = "";
            } else {
                handlePendingPush(false);
            }
        } else if (h_2.h().equals("ios")) {
            // A stored "AppArg" is cleared before use. Its first 10 characters are dropped, and
            // the rest is passed with "UTF-8" to com.codename1.m.x.a and handled as shared-intent
            // JSON; any failure is only logged.
            String appArg = com.codename1.y.u.c().a("AppArg", "");
            if (!appArg.isEmpty()) {
                try {
                    com.codename1.y.u.c().b("AppArg", "");
                    handleSharedIntent(com.codename1.m.x.a(appArg.substring(10), "UTF-8", false));
                } catch (Exception e) {
                    AppLog.getInstance().logError("error decoding shared ios url", e);
                }
            }
            // A specific notification id takes precedence over a parked push value. The marker
            // "all" is skipped here and left for the path that lists every notification, as
            // showPendingNotifications does.
            if (!AppState.getInstance().pendingNotificationId.isEmpty()
                    && !AppState.getInstance().pendingNotificationId.equals("all")) {
                setPendingAndOpen(AppState.getInstance().pendingNotificationId, false);
            } else if (!AppState.getInstance().pendingPushValue.isEmpty()) {
                launcher.a(AppState.getInstance().pendingPushValue);
                AppState.getInstance().pendingPushValue = "";
            }
        }
    }

    /**
     * With a background push, next is handed to the refresh as its ResultCallbackTask. Without
     * one, next runs immediately, and the refresh callback marks "all" as pending and calls
     * refreshChats only when it reports true.
     */
    static void refreshAndContinue(boolean[] bgPushReceived, Runnable next) {
        if (bgPushReceived[0]) {
            AppLog.getInstance().refreshData(true, ResultCallbackTask.create(next));
        } else {
            AppLog.getInstance().refreshData(false, b1 -> {
                if (b1) {
                    AppState.getInstance().pendingNotificationId = "all";
                    refreshChats();
                }
            });
            next.run();
        }
        // On "and" the native flag is cleared after a background push is consumed, so it is not
        // treated as new on the next start.
        if (h_2.h().equals("and") && bgPushReceived[0]) {
            GroupsNativeController.getInstance().setValue("bgPushReceived", "false");
        }
    }

    /**
     * Runs next whatever the Boolean result is.
     */
    static void access$4200(Runnable next, Boolean b1) {
        next.run();
    }

    /**
     * Clearing initialized makes openPushValue park incoming values again until start-up sets the
     * flag.
     */
    public void resetState() {
        initialized = false;
        SyncController.reset();
    }

    public void onStop(){
    }

    /**
     * Every call posts the same shared ShutdownTask instance through AppLog.
     */
    static void refreshChats(){
        AppLog.getInstance().postRunnable(ShutdownTask.getInstance());
    }

    /**
     * Consumes AppState.pendingNotificationId: "null" means the latest notification, "all" means
     * every stored one, and any other text is an id. Each known type sets a title and body plus
     * two flags: showAlert decides whether a native alert is raised, and removeAfter whether the
     * notification is then deleted. Types outside the switch are deleted without an alert.
     */
    static void showPendingNotifications() {
        String pendingId = AppState.getInstance().pendingNotificationId;
        // Cleared before the lookups, so the id is consumed even when nothing matches it.
        AppState.getInstance().pendingNotificationId = "";
        ArrayList<Notification> notifications = new ArrayList<>();
        if (pendingId.equals("null")) {
            notifications.add(AppSettings.getInstance().getLatestNotification());
        } else if (pendingId.equals("all")) {
            notifications = AppSettings.getInstance().getAllNotifications();
        } else {
            // A lookup that returns null adds a null entry, which the loop below skips.
            notifications.add(AppSettings.getInstance().getNotificationById(pendingId));
        }
        for (Notification notif : notifications) {
            if (notif != null) {
                String title = Strings.getInstance().get("Notifications");
                String notifId = notif.notificationId;
                String body;
                boolean removeAfter;
                boolean showAlert;
                switch (notif.type) {
                    case "GroupChange":
                        title = notif.title;
                        body = Strings.getInstance().get("made changes to__") + " " + notif.getPayloadString("GroupName");
                        // The four group-style types keep their notification after alerting; only
                        // chat messages and unknown types are deleted.
                        removeAfter = false;
                        showAlert = true;
                        break;
                    case "GroupRebased":
                        title = notif.title;
                        body = Strings.getInstance().get("UserRebased1") + " " + notif.getPayloadString("GroupName") + " "
                                + Strings.getInstance().get("UserRebased2");
                        removeAfter = false;
                        showAlert = true;
                        break;
                    case "NewUser":
                        title = notif.title;
                        body = Strings.getInstance().get("joined__") + " " + notif.getPayloadString("GroupName");
                        removeAfter = false;
                        showAlert = true;
                        break;
                    case "Event":
                        title = "(" + notif.title + ")";
                        body = Strings.getInstance().get("CalendarChanges") + " " + notif.getPayloadString("GroupName");
                        removeAfter = false;
                        showAlert = true;
                        break;
                    case "SEND_MSG":
                        {
                            title = notif.title;
                            body = notif.getPayloadString("Message");
                            // The conversation id is embedded in an X'...' hex literal in the
                            // query, so it has to be a hex string.
                            ArrayList<ChatSession> conversations = AppSettings.getInstance()
                                    .getConversations("Id = X'" + notif.getPayloadString("ConversationId") + "'", null);
                            boolean muted;
                            // Muting depends on how many conversations match and how many
                            // participants they have. For one match with exactly two participants,
                            // the entry for the current user keeps the previous value, and the
                            // other member's entry sets isBlocked(conversationId, thatMember). For
                            // one match with any other count, isBlocked is called with a null
                            // member. For zero or several matches, the message is not muted.
                            if (conversations.size() == 1) {
                                if (conversations.get(0).participants.size() == 2) {
                                    muted = false;
                                    for (Participant member : conversations.get(0).participants) {
                                        muted = !member.id.equals(AppState.getInstance().userId)
                                                ? ChatManager.getInstance().isBlocked(notif.getPayloadString("ConversationId"), member.id) : muted;
                                    }
                                } else {
                                    muted = ChatManager.getInstance().isBlocked(notif.getPayloadString("ConversationId"), null);
                                }
                            } else {
                                muted = false;
                            }
                            ConversationObject conversationObject = AppSettings.getInstance()
                                    .getConversationObject(notif.getPayloadString("ConversationId"), notif.getPayloadString("ConversationObjectId"));
                            String conversationId = notif.getPayloadString("ConversationId");
                            ChatManager.getInstance();
                            // No alert is raised while this conversation is either current chat
                            // id, or when the conversation or its object is muted.
                            showAlert = !conversationId.equals(ChatManager.currentChatId)
                                    && !conversationId.equals(AppState.getInstance().currentChatId)
                                    && !muted && !conversationObject.muted;
                            removeAfter = true;
                            break;
                        }
                    default:
                        body = "";
                        removeAfter = true;
                        showAlert = false;
                        break;
                }
                if (showAlert) {
                    // On "and" only startListening is called; the preview text and
                    // scheduleNotification are used only on "ios".
                    if (h_2.h().equals("and")) {
                        GroupsNativeController.getInstance().startListening();
                    } else if (h_2.h().equals("ios")) {
                        String decoded = com.jalvenix.CN1AndroidApplication.unescapeJava(body);
                        String preview;
                        // Replaces markup for images, files and links with a short emoji preview
                        if (decoded.contains("<img")) {
                            // The preview starts two characters past the last occurrence of the
                            // searched character. Example: with a length of 20 and an index of 10,
                            // the text from index 12 is used. If nothing remains past that point,
                            // only the emoji is shown.
                            int lastIndexOf = decoded.lastIndexOf(62);
                            if (decoded.length() > lastIndexOf + 2) {
                                lastIndexOf += 2;
                                preview = "\ud83d\udcf7 " + decoded.substring(lastIndexOf, decoded.length());
                            } else {
                                preview = "\ud83d\udcf7";
                            }
                        } else if (decoded.contains("<file")) {
                            // Text containing "Audio.mp4" or ".aac" counts as audio, any other
                            // ".mp4" as video, and everything else as a generic file with its
                            // trailing text.
                            if (!decoded.contains("Audio.mp4") && !decoded.contains(".aac")) {
                                if (decoded.contains(".mp4")) {
                                    preview = "\ud83d\udcf9Video";
                                } else {
                                    int lastIndexOf = decoded.lastIndexOf(62);
                                    if (decoded.length() > lastIndexOf + 2) {
                                        lastIndexOf += 2;
                                        preview = "\ud83d\udcc1 " + decoded.substring(lastIndexOf, decoded.length());
                                    } else {
                                        preview = "\ud83d\udcc1";
                                    }
                                }
                            } else {
                                preview = "\ud83c\udfa4Audio";
                            }
                        } else if (decoded.contains("<a href=")) {
                            int lastIndexOf = decoded.lastIndexOf(62);
                            if (decoded.length() > lastIndexOf + 2) {
                                lastIndexOf += 2;
                                preview = "\ud83d\udd17 " + decoded.substring(lastIndexOf, decoded.length());
                            } else {
                                preview = "\ud83d\udd17Link";
                            }
                        } else {
                            // Plain text passes through com.codename1.z.p.a twice, with the <i>
                            // and </i> markers and their bracket replacements.
                            preview = com.codename1.z.p.a(com.codename1.z.p.a(decoded, "<i>", "["), "</i>", "]");
                        }
                        try {
                            // A scheduling failure is logged and does not stop the loop or the
                            // removal below.
                            GroupsNativeController.getInstance().scheduleNotification(notifId, title, preview);
                        } catch (Exception e) {
                            AppLog.getInstance().logError("scheduleLocalNotification error", e);
                        }
                    }
                }
                if (removeAfter) {
                    AppSettings.getInstance().removeNotification(notif.notificationId);
                }
            }
        }
    }

    /**
     * The flag reaches handlePendingPush only after the pause in waitAndHandlePendingPush.
     */
    public static void setNetworkReady(boolean networkAuthorized) {
        AppLog.getInstance().postRunnable(() -> waitAndHandlePendingPush(networkAuthorized));
    }

    /**
     * Sleeps 500 ms, ignores any interruption, and then queues handlePendingPush with the same
     * flag.
     */
    static void waitAndHandlePendingPush(boolean networkAuthorized) {
        try {
            Thread.sleep(500L);
        } catch (Exception e) {}
        com.codename1.y.u.c().a(() -> handlePendingPush(networkAuthorized));
    }

    /**
     * Reads two native values: getAppVersion is used as shared-intent JSON and getAppBuild as
     * pending push JSON, and the shared intent takes precedence. The intent is handled only when
     * the stored "pushUserId" equals the current user id. The push JSON is handled when the native
     * "bgPushReceived" value is "false" or b is false.
     */
    public static void handlePendingPush(boolean b) {
        String sharedIntent = GroupsNativeController.getInstance().getAppVersion();
        String nativeJson = GroupsNativeController.getInstance().getAppBuild();
        if (sharedIntent != null){
            GroupsNativeController.getInstance().resetBadge();
            if (com.codename1.m.v.b("pushUserId","").equals(AppState.getInstance().userId)){
                handleSharedIntent(sharedIntent);
            }
        }
        else if (nativeJson != null && (GroupsNativeController.getInstance().getValue("bgPushReceived", "false").equals("false") || !b)){
            try {
                GroupsNativeController.getInstance().resetBadge();
                // Reads the action, notifIds and androidNotifId fields; any parse or lookup
                // failure is caught below and logged as a warning.
                b.a.a.a.c_2 args = new b.a.a.a.c_2(new b.a.a.a.e_2(nativeJson));
                ItemList pendingArgs = new ItemList();
                pendingArgs.name = args.h("action");
                pendingArgs.items = args.e("notifIds");
                pendingArgs.count = args.d("androidNotifId");
                switch (pendingArgs.name) {
                    // When summaryContainsChatMsgs is "true", NetworkCore is shown with MainScreen
                    // following; any other value shows NotificationsPage over the current form.
                    case "summary":
                        GroupsNativeController.getInstance().stopListening();
                        pendingArgs.kind = args.h("summaryContainsChatMsgs");
                        if (pendingArgs.kind.equals("true")) {
                            new NetworkCore().show(() -> new MainScreen().show(Boolean.valueOf(false), null));
                        } else {
                            new NotificationsPage().show(AppLog.getInstance().getCurrentForm());
                        }
                        break;
                    // Each id goes to setCurrentUser and the badge takes androidNotifId; the first
                    // id then becomes the pending notification, which openPendingNotification acts
                    // on immediately.
                    case "open":
                        for (int x = 0;  x < pendingArgs.items.a(); x++){
                            GroupsNativeController.getInstance().setCurrentUser(pendingArgs.items.c(x));
                        }
                        GroupsNativeController.getInstance().setBadgeCount(pendingArgs.count);
                        // Reading index 0 means an empty notifIds list throws here, and the catch
                        // logs it.
                        AppState.getInstance().pendingNotificationId = pendingArgs.items.c(0);
                        openPendingNotification();
                        com.codename1.y.u.c().a(RefreshEventsRunnable.getInstance());
                        break;
                    // Each raw id goes to setCurrentUser. For the removals from AppSettings and
                    // AppLog, the id is first passed through com.codename1.z.p.a with "-".
                    case "dismiss":
                        for (int x = 0; x < pendingArgs.items.a(); x++) {
                            GroupsNativeController.getInstance().setCurrentUser(pendingArgs.items.c(x));
                        }
                        GroupsNativeController.getInstance().setBadgeCount(pendingArgs.count);
                        for (int x = 0; x < pendingArgs.items.a(); x++){
                            AppSettings.getInstance().removeNotification(com.codename1.z.p.a(pendingArgs.items.c(x), "-", ""));
                            AppLog.getInstance().clearNotification(com.codename1.z.p.a(pendingArgs.items.c(x), "-", ""));
                        }
                        break;
                    default:
                        break;
                }
            }
            catch(Exception e){
                AppLog.getInstance().logWarning("Error deserializing pending android push:"+e.toString());
            }
        }
    }

    /**
     * Anything other than a native error is passed to the "ShareWith" action, with a
     * NamesValuesListener over both arrays; malformed input is caught and logged.
     */
    public static void handleSharedIntent(String sharedIntent) {
        try {
            b.a.a.a.c_2 values = new b.a.a.a.c_2(sharedIntent);
            // One-element arrays let the listener hold references to the type and content parsed
            // here.
            String[] contents = {""};
            String[] types = {""};
            types[0] = values.h("type");
            contents[0] = values.h("content");
            // A native error arrives as type "error" with the message as content
            if (contents[0] != null && !contents[0].isEmpty() && types[0] != null && !types[0].isEmpty() && types[0].equals("error")){
                AppLog.getInstance().logWarning(contents[0]);
            }
            else {
                NetworkCore.launchAction("ShareWith", false, true, null, NamesValuesListener.create(types, contents));
            }
        } catch(Exception ex) {
            AppLog.getInstance().logError("error unpacking sharedIntent", ex);
        }
    }

    /**
     * Resolves the target to a conversation and sends the shared content according to its type. A
     * UserKeys target with no devices only shows a message; any other UserKeys creates a new
     * conversation, and a ChatSession target is first opened through NetworkClient. Each type has
     * a _multi form whose content is parsed into a list of paths; an unknown type sends nothing.
     */
    static void shareToTarget(String[] types, String[] contents, Object target) {
        if (target instanceof UserKeys && ((UserKeys) target).devices.isEmpty()) {
            AppLog.getInstance().showMessage("Info__", "TargetUserNoDevice");
        } else {
            ChatSession[] conversation = {null};
            if (target instanceof UserKeys) {
                conversation[0] = NetworkCore.createConversation(
                        () -> new NetworkCore().show(() -> new MainScreen().show(Boolean.valueOf(false), null)),
                        (UserKeys) target);
            } else {
                conversation[0] = (ChatSession) target;
                new NetworkClient(conversation[0]).open(CleanupTask.getInstance());
            }
            // On "and" the content is the text itself. Elsewhere it is a file path, whose bytes
            // are read and decoded as UTF-8 before formatting.
            if (types[0].equals("text")) {
                try {
                    String text = h_2.h().equals("and") ? contents[0]
                            : new String(GroupsNativeController.getInstance().loadFile(contents[0]), "UTF-8");
                    ChatManager.forwardMessage(AppLog.getInstance().formatMessage(text), conversation[0]);
                } catch (Exception e) {
                    AppLog.getInstance().logError("error sharing text", e);
                }
            } else if (types[0].equals("image")) {
                // A single shared image always opens the editor.
                NetworkClient.ImageRequest image = new NetworkClient.ImageRequest();
                image.openEditor = true;
                image.path = contents[0];
                ChatManager.sendImage(image, "", conversation[0]);
            } else if (types[0].equals("image_multi")) {
                try {
                    b.a.a.a.a_2 paths = new b.a.a.a.a_2(contents[0]);
                    for (int x = 0; x < paths.a(); x++) {
                        String path = paths.c(x);
                        if (h_2.h().equals("ios")) {
                            // Copies the image locally and re-encodes it before sending
                            byte[] bytes = GroupsNativeController.getInstance().loadFile(path);
                            // The temporary name is the part of the path after the last occurrence
                            // of the searched character. The file is written, read back as encoded
                            // bytes and deleted, the bytes are stored under a new chatfile_ name,
                            // and path then points at that copy.
                            String tempPath = com.codename1.m.k.a().c() + path.substring(path.lastIndexOf(47) + 1);
                            try (OutputStream stream = com.codename1.m.k.a().g(tempPath)) {
                                stream.write(bytes);
                                com.codename1.m.x.a(stream);
                            } catch (IOException e) {
                                AppLog.getInstance().logError("7error exif", e);
                            }
                            byte[] encoded = com.codename1.y.w.a(com.codename1.y.ac.b(tempPath), true).a();
                            com.codename1.m.k.a().c(tempPath);
                            String fileName = "chatfile_" + AppLog.getInstance().generateUniqueId()
                                    + path.substring(path.lastIndexOf(47) + 1);
                            ChatManager.getInstance().persistChatFile(fileName, encoded);
                            path = com.codename1.m.k.a().c() + fileName;
                        }
                        NetworkClient.ImageRequest image = new NetworkClient.ImageRequest();
                        // The editor opens only when exactly one image was shared; with several,
                        // each image is sent directly.
                        image.openEditor = paths.a() == 1;
                        image.path = path;
                        ChatManager.sendImage(image, "", conversation[0]);
                    }
                    // Runs once after all the images, and not at all if any image throws.
                    GroupsNativeController.getInstance().clearCache();
                } catch (Exception e) {
                    AppLog.getInstance().logError("error unwrapping multiple shared images", e);
                }
            } else if (types[0].equals("audio")) {
                // The object returned for a NamesResourcesRunnable and a unique id is started at
                // once, and the file send runs from there.
                com.codename1.y.u.c().a(NamesResourcesRunnable.create(contents, conversation), AppLog.getInstance().generateUniqueId()).start();
            } else if (types[0].equals("audio_multi")) {
                try {
                    b.a.a.a.a_2 paths = new b.a.a.a.a_2(contents[0]);
                    for (int x = 0; x < paths.a(); x++) {
                        String path = paths.c(x);
                        // On "ios" each file is copied into the chat file location under a unique
                        // chatfile_ name, and path is switched to that copy before sending.
                        if (h_2.h().equals("ios")) {
                            byte[] bytes = GroupsNativeController.getInstance().loadFile(path);
                            String fileName = "chatfile_" + AppLog.getInstance().generateUniqueId()
                                    + path.substring(path.lastIndexOf(47) + 1);
                            ChatManager.getInstance().persistChatFile(fileName, bytes);
                            path = com.codename1.m.k.a().c() + fileName;
                        }
                        NetworkClient.FileRequest file = new NetworkClient.FileRequest();
                        // The name depends on the platform, "Audio.mp4" on "and" and "Audio.aac"
                        // elsewhere, the same rule sendAudio applies.
                        file.name = h_2.h().equals("and") ? "Audio.mp4" : "Audio.aac";
                        file.caption = "";
                        file.path = path;
                        ChatManager.downloadChatFile(file, conversation[0]);
                    }
                } catch (Exception e) {
                    AppLog.getInstance().logError("2error unwrapping multiple shared files", e);
                }
            } else if (types[0].equals("video")) {
                // The thumbnail and the value from getFileSize, which is stored as the duration,
                // are both read before the send task is started.
                String thumbnail = MediaUtils.encodeThumbnail(GroupsNativeController.getInstance().readFileBytes(contents[0]));
                int duration = GroupsNativeController.getInstance().getFileSize(contents[0]);
                com.codename1.y.u.c().a(NamedEntriesTask.create(contents, thumbnail, duration, conversation),
                        AppLog.getInstance().generateUniqueId()).start();
            } else if (types[0].equals("video_multi")) {
                try {
                    b.a.a.a.a_2 paths = new b.a.a.a.a_2(contents[0]);
                    for (int x = 0; x < paths.a(); x++) {
                        String path = paths.c(x);
                        if (h_2.h().equals("ios")) {
                            byte[] bytes = GroupsNativeController.getInstance().loadFile(path);
                            String fileName = "chatfile_" + AppLog.getInstance().generateUniqueId()
                                    + path.substring(path.lastIndexOf(47) + 1);
                            ChatManager.getInstance().persistChatFile(fileName, bytes);
                            path = com.codename1.m.k.a().c() + fileName;
                        }
                        String thumbnail = MediaUtils.encodeThumbnail(GroupsNativeController.getInstance().readFileBytes(path));
                        int duration = GroupsNativeController.getInstance().getFileSize(path);
                        NetworkClient.FileRequest file = new NetworkClient.FileRequest();
                        file.name = "Video.mp4";
                        file.caption = "";
                        file.path = path;
                        file.preview = thumbnail;
                        file.duration = duration;
                        ChatManager.downloadChatFile(file, conversation[0]);
                    }
                } catch (Exception e) {
                    AppLog.getInstance().logError("2error unwrapping multiple shared files", e);
                }
            } else if (types[0].equals("application")) {
                // Keeps the text after the last backslash or slash as the file name; a separator
                // at index 0 is ignored. The slash check runs second, so it wins whenever a slash
                // is present: "a\\b/c.pdf" gives "c.pdf", but "a/b\\c.pdf" gives "b\\c.pdf".
                String[] fileName = {contents[0]};
                if (contents[0].lastIndexOf("\\") > 0) {
                    fileName[0] = contents[0].substring(contents[0].lastIndexOf("\\") + 1);
                }
                if (contents[0].lastIndexOf("/") > 0) {
                    fileName[0] = contents[0].substring(contents[0].lastIndexOf("/") + 1);
                }
                com.codename1.y.u.c().a(AliasedEntriesTask.create(fileName, contents, conversation),
                        AppLog.getInstance().generateUniqueId()).start();
            } else if (types[0].equals("application_multi")) {
                try {
                    b.a.a.a.a_2 paths = new b.a.a.a.a_2(contents[0]);
                    for (int x = 0; x < paths.a(); x++) {
                        String path = paths.c(x);
                        String[] fileName = {path};
                        if (path.lastIndexOf("\\") > 0) {
                            fileName[0] = path.substring(path.lastIndexOf("\\") + 1);
                        }
                        if (path.lastIndexOf("/") > 0) {
                            fileName[0] = path.substring(path.lastIndexOf("/") + 1);
                        }
                        // On "ios" the stored copy gets a chatfile_ name, but the displayed name
                        // is reset to the part of the original path after the last occurrence of
                        // the searched character.
                        if (h_2.h().equals("ios")) {
                            byte[] bytes = GroupsNativeController.getInstance().loadFile(path);
                            String savedName = "chatfile_" + AppLog.getInstance().generateUniqueId()
                                    + path.substring(path.lastIndexOf(47) + 1);
                            ChatManager.getInstance().persistChatFile(savedName, bytes);
                            fileName[0] = path.substring(path.lastIndexOf(47) + 1);
                            path = com.codename1.m.k.a().c() + savedName;
                        }
                        NetworkClient.FileRequest file = new NetworkClient.FileRequest();
                        file.name = fileName[0];
                        file.path = path;
                        file.caption = fileName[0];
                        ChatManager.downloadChatFile(file, conversation[0]);
                    }
                } catch (Exception e) {
                    AppLog.getInstance().logError("error unwrapping multiple shared files", e);
                }
            }
        }
    }

    /**
     * Runs ChatManager.pendingAction when one is set, without clearing it, and then shows
     * NetworkCore with a callback that shows MainScreen.
     */
    static void onConversationOpened() {
        ChatManager.getInstance();
        if (ChatManager.pendingAction != null) {
            ChatManager.getInstance();
            ChatManager.pendingAction.run();
        }
        new NetworkCore().show(() -> new MainScreen().show(Boolean.valueOf(false), null));
    }

    /**
     * Reads contents[0] and conversation[0] at call time, so it uses whatever the shared arrays
     * hold when it runs.
     */
    static void sendAudio(String[] contents, ChatSession[] conversation) {
        NetworkClient.FileRequest file = new NetworkClient.FileRequest();
        file.name = h_2.h().equals("and") ? "Audio.mp4" : "Audio.aac";
        file.caption = "";
        file.path = contents[0];
        ChatManager.downloadChatFile(file, conversation[0]);
    }

    /**
     * Matches the single-video branch of shareToTarget, with the thumbnail and duration already
     * computed by the caller.
     */
    static void sendVideo(String[] contents, String thumbnail, int duration, ChatSession[] conversation) {
        NetworkClient.FileRequest file = new NetworkClient.FileRequest();
        file.name = "Video.mp4";
        file.caption = "";
        file.path = contents[0];
        file.preview = thumbnail;
        file.duration = duration;
        ChatManager.downloadChatFile(file, conversation[0]);
    }

    /**
     * The extracted file name serves as both the name and the caption.
     */
    static void sendDocument(String[] fileName, String[] contents, ChatSession[] conversation) {
        NetworkClient.FileRequest file = new NetworkClient.FileRequest();
        file.name = fileName[0];
        file.path = contents[0];
        file.caption = fileName[0];
        ChatManager.downloadChatFile(file, conversation[0]);
    }

    public static void savePushKey(final String key) {
        com.codename1.m.v.a("pushKey", key);
        AppLog.getInstance().setPushKey(key);
    }

    public static void showMessage(String s){
        com.codename1.y.u.c().a(PushActionRunnable.create(s));
    }

    /**
     * Does nothing when the user id or the notification id is empty. Otherwise, whatever the
     * refresh reports, the callback sets the pending id, calls refreshChats and refreshes the main
     * form.
     */
    static void openAfterRefresh(String notificationId) {
        if (!AppState.getInstance().userId.isEmpty() && !notificationId.isEmpty()) {
            AppLog.getInstance().refreshData(false, b1 -> {
                AppState.getInstance().pendingNotificationId = notificationId;
                refreshChats();
                AppLog.getInstance().refreshMainForm();
            });
        }
    }

    /**
     * Null or empty ids are ignored. With b true, the id is left pending for refreshChats; with b
     * false, openPendingNotification acts on it at once. In both cases RefreshEventsRunnable is
     * then queued.
     */
    public static void setPendingAndOpen(String notificationId, boolean b){
        if(notificationId !=null && !notificationId.isEmpty()){
            AppState.getInstance().pendingNotificationId = notificationId;
            if (b) {
                refreshChats();
            }
            else{
                openPendingNotification();
            }
            com.codename1.y.u.c().a(RefreshEventsRunnable.getInstance());
        }
    }

    static void refreshEvents() {
        AppLog.getInstance().refreshMainForm();
    }

    /**
     * Does the same work as the notification branch of openPushValue, but reads
     * AppState.pendingNotificationId: "null" means the latest notification, and an empty value
     * means none. The pending id is cleared only when a notification is found, so an unknown id
     * stays pending.
     */
    public static void openPendingNotification() {
        Notification notif = null;
        if(AppState.getInstance().pendingNotificationId.equals("null") ){
            notif = AppSettings.getInstance().getLatestNotification();
        }
        else if (!AppState.getInstance().pendingNotificationId.isEmpty()) {
            notif = AppSettings.getInstance().getNotificationById(AppState.getInstance().pendingNotificationId);
        }
        if (notif!=null){
            AppState.getInstance().pendingNotificationId = "";
            AppSettings.getInstance().removeNotification(notif.notificationId);
            AppLog.getInstance().clearNotification(notif.notificationId);
            // A non-numeric badge count makes parseInt throw here, after the removals and before
            // the action runs.
            if (com.codename1.y.u.c().ac()) {
                com.codename1.y.u.c().j(Integer.parseInt(AppSettings.getInstance().getBadgeCount()));
            }
            AppLog.getInstance().getActionRunnable(notif.type,notif).run();
        }
    }

    /** The document scanner's camera session, run on the camera kit the app created at its start. */
    public static class ScanSession {
        /** Starts the camera with the listener that gets its pictures. */
        public static void start(com.codename1.c.f_2 listener) {
            storage.a(listener);
            storage.c();
        }

        /** Takes a picture. */
        public static void capture() {
            storage.f();
        }

        /**
         * Returns false while storage is null, which happens when initApp took the h_2.i() branch.
         */
        public static boolean isStarted() {
            return storage != null && storage.e();
        }

        /**
         * Expects the same listener object that was passed to start.
         */
        public static void removeCameraListener(com.codename1.c.f_2 listener) {
            storage.b(listener);
        }

        public static void stop() {
            storage.d();
        }
    }
}
