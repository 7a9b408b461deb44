package com.jalvenix.network.callbacks;

import android.util.Log;
import com.codename1.m.b.c_2;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.z;
import com.codename1.y.g.g_2;
import com.jalvenix.nativebridge.GroupsNativeController;
import com.jalvenix.network.MainScreen;
import com.jalvenix.network.NetworkController;
import com.jalvenix.network.NetworkCore;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.Notification;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton with the app's shared services: the log and error traces, server requests, the
 * background queue, dialogs, form setup, theming of components, ids and text formatting.
 */
public class AppLog {
    /**
     * Every line this class logs goes under this tag, so filtering the device log by it shows them
     * all.
     */
    private static final String TAG = "Groups";
    private static AppLog instance;
    /**
     * One thread, so posted tasks run one at a time in posting order. It is a daemon thread, so it
     * does not keep the process alive on its own.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "AppLog");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Shared by randomString and randomColor.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Counts ids for generateUniqueId, which keeps only its last four digits.
     */
    private final AtomicInteger sequence = new AtomicInteger();
    /** Background and foreground colour of each restyled style in the light theme. */
    private final Map<g_2, int[]> lightColors = new WeakHashMap<>();
    /** List containers registered for the form being built, themed by flush(). */
    private final ArrayList<r> pendingLists = new ArrayList<>();

    /**
     * Synchronized so two threads asking first still get one instance.
     */
    public static synchronized AppLog getInstance() {
        if (instance == null) {
            instance = new AppLog();
        }
        return instance;
    }

    public static AppLog a() {
        return getInstance();
    }

    /** Writes an information line to the app log. */
    public void logMessage(String message) {
        Log.i(TAG, message);
    }

    /** Writes a warning to the app log. */
    public void logWarning(String message) {
        Log.w(TAG, message);
    }

    /** Writes an error and its exception to the app log. */
    public void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs an error and reports it to the server's trace log. */
    public void error(String message, Throwable error) {
        logError(message, error);
        // The error is appended through its toString, e.g. "upload: java.io.IOException: closed".
        sendEvent("error", message + ": " + error);
    }

    /** Sends a trace {user, type, message (URL-encoded)} to the API server's trace log. */
    public void sendEvent(String type, String message) {
        // Only the message is URL-encoded; user and type go in as they are.
        b.a.a.a.c_2 trace = new b.a.a.a.c_2().a("user", AppState.getInstance().userId).a("type", type)
                .a("message", URLEncoder.encode(message, StandardCharsets.UTF_8));
        com.codename1.m.s.f().b(request(AppState.getInstance().getServerUrl(AppState.apiServer) + "insertTrace/",
                trace.toString(), null, ResultCallback15500.get()));
    }

    /**
     * Sets up logging and the device state at init: errors thrown by UI events are reported, and
     * the device's dark mode is read.
     */
    public void initialize() {
        AppState.getInstance().darkMode = GroupsNativeController.getInstance().isListening();
        u.c().b(AppLogCallback9900.create(this));
    }

    /**
     * Whether the chat server answers (any HTTP answer counts). Without an answer and with
     * showError set, the connection error is shown.
     */
    public boolean checkConnection(boolean showError) {
        // A one-element array, so the anonymous request below can set it.
        boolean[] answered = {false};
        com.codename1.m.s.f().a(new com.codename1.m.f_2() {
            {
                l(AppState.getInstance().getServerUrl(AppState.server));
            }

            @Override
            protected void a(InputStream input) {
                // Any answer counts as reachable, error codes included, since the server answered.
                answered[0] = true;
            }

            @Override
            protected void a(int code, String message) {
                answered[0] = true;
            }

            @Override
            protected void a(Exception err) {
                // Only an exception leaves answered false.
                logWarning("no connection to the server: " + err);
            }
        });
        // answered is read as soon as a(...) returns, so this is only right if a(...) has
        // delivered the answer by then.
        if (!answered[0] && showError) {
            showMessage("Error__", "InitialConnectionError");
        }
        return answered[0];
    }

    /** Posts JSON to url and returns the answer as a Map (empty when the request failed). */
    public c_2 postJson(String url, String json, String key) {
        // answer[0] stays null unless the request's callback has run before a(...) returns.
        c_2[] answer = new c_2[1];
        com.codename1.m.s.f().a(request(url, json, key, response -> answer[0] = response));
        return answer[0];
    }

    /** Fetches the JSON at url; the callback gets the answer as a Map (empty on failure) on the UI thread. */
    public void fetch(String url, String key, com.codename1.z.m callback) {
        com.codename1.m.s.f().b(request(url, null, key, response -> u.c().a(() -> callback.a(response))));
    }

    /**
     * A request to url, a JSON POST of body when one is given, else a GET; its answer goes to done
     * as a Map, empty when it failed. An answer without key is logged.
     */
    private com.codename1.m.f_2 request(String url, String body, String key, com.codename1.z.m<c_2> done) {
        return new com.codename1.m.f_2() {
            // Starts empty, so every failure path hands done an empty map, never null.
            // LinkedHashMap keeps the keys in insertion order.
            private Map<String, Object> data = new LinkedHashMap<>();

            {
                l(url);
                if (body != null) {
                    headers.put("Content-Type", "application/json");
                    f(body);
                }
            }

            @Override
            protected void a(InputStream input) throws IOException {
                try {
                    // The whole body is read into memory and decoded as UTF-8. A top-level array
                    // or plain value is parsed but left out, so data stays empty.
                    Object value = toJava(new JSONTokener(new String(input.readAllBytes(), StandardCharsets.UTF_8)).nextValue());
                    if (value instanceof Map) {
                        // The cast holds because toJava builds every object as a Map with String
                        // keys.
                        data = (Map<String, Object>) value;
                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged; finish still hands on the empty map.
                    logError(url + " answered no JSON", e);
                }
                // Each handler ends in finish, so whichever of them runs, done gets one answer
                // from it.
                finish();
            }

            @Override
            protected void a(int code, String message) {
                logWarning(url + " answered " + code + " " + message);
                finish();
            }

            @Override
            protected void a(Exception err) {
                logError("request to " + url + " failed", err);
                finish();
            }

            private void finish() {
                // With key null nothing is checked. A missing key is only logged, and the answer
                // is still delivered.
                if (key != null && !data.containsKey(key)) {
                    logWarning(url + " answered without " + key);
                }
                done.a(new c_2(data));
            }
        };
    }

    /** JSON values as Java ones: objects as Maps, arrays as Lists, numbers as Doubles. */
    private static Object toJava(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            // Recursion follows the nesting depth of the JSON.
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                map.put(name, toJava(object.opt(name)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.opt(i)));
            }
            return list;
        }
        if (value instanceof Number) {
            // Every number becomes a Double, so integers above 2^53 lose precision:
            // 9007199254740993 becomes 9007199254740992.
            return ((Number) value).doubleValue();
        }
        // JSONObject.NULL becomes a Java null. Strings and booleans pass through unchanged.
        return value == JSONObject.NULL ? null : value;
    }

    /** Runs the task on the app's background thread, after the tasks posted before it. */
    public void postRunnable(Runnable task) {
        // A task that throws does not stop later ones; the executor starts a new thread for them.
        background.execute(task);
    }

    /**
     * Refreshes the stored notifications in the background; a full refresh (after a push came in
     * the background) also updates the app badge. done then gets, on the UI thread, whether
     * notifications are waiting.
     */
    public void refreshData(boolean full, com.codename1.z.m<Boolean> done) {
        postRunnable(AppLogTask5500.create(this, full, done));
    }

    /** Lays the form shown out again, so changed data shows. */
    public void refreshMainForm() {
        z form = getCurrentForm();
        // getCurrentForm is null before the first form, so nothing is laid out then.
        if (form != null) {
            form.bZ();
        }
    }

    /** The form shown now, null before the first one. */
    public z getCurrentForm() {
        return u.c().B();
    }

    /**
     * What opening a notification does: chat messages open the chats, calendar changes the
     * calendar, the rest the main screen.
     */
    public Runnable getActionRunnable(String type, Notification notification) {
        // The literal is compared first, so a null type falls through to the main screen.
        if ("SEND_MSG".equals(type)) {
            return TargetTask4500.create(notification);
        }
        if ("Event".equals(type)) {
            return TargetTask4900.create(notification);
        }
        return ConnectionTask.create(notification);
    }

    /** Takes the notification with that id off the device's notification tray. */
    public void clearNotification(String id) {
        GroupsNativeController.getInstance().clearUser(id);
    }

    /**
     * Takes the device's push key: with a user signed in, the device counts as registered for
     * push for that user (Preference "pushUserId"), which chats and shared content require.
     */
    public void setPushKey(String key) {
        String userId = AppState.getInstance().userId;
        // userId must not be null here. When signed out it is the empty string, as
        // promptRegistration sets it, and nothing is stored.
        if (key != null && !key.isEmpty() && !userId.isEmpty()) {
            com.codename1.m.v.a("pushUserId", userId);
        }
    }

    /** Ends a guest visit so the user can sign up: the guest and user state is cleared and the start screen shown. */
    public void promptRegistration() {
        AppState state = AppState.getInstance();
        // The state is cleared before MainScreen is made, so the new screen sees no user or guest.
        state.isGuest = false;
        state.userId = "";
        state.userName = "";
        state.displayName = "";
        new MainScreen().show(true, null);
    }

    /** Opens the chats, where a chat session starts; leaving them returns to the form shown now. */
    public void resetSession() {
        z previous = getCurrentForm();
        // The form is taken before the chats show; handle16700 shows it again when they are left.
        new NetworkCore().show(TargetTask16700.create(previous));
    }

    /** Shows a message dialog with an OK button (title and message are text keys). */
    public void showMessage(String title, String message) {
        DialogUtil.showCheckboxDialog(title, message, false);
    }

    /** Runs the task while a spinner dialog shows, and returns once it is done. */
    public void runWithProgress(Runnable task) {
        com.codename1.y.t progress = new com.codename1.h.g_2().t_();
        // The task runs on the calling thread, and the spinner closes even if the task throws.
        try {
            task.run();
        } finally {
            progress.cr();
        }
    }

    /** Hands the files (paths) to the device's share sheet. */
    public void shareFiles(ArrayList<String> paths) {
        // The paths go over as one JSON array text, e.g. ["a.png","b.png"].
        GroupsNativeController.getInstance().deleteKey(new JSONArray(paths).toString());
    }

    /**
     * Shares the picture as a PNG file at path through the share action (the device's share
     * sheet; on Windows and Mac the path goes to shareFiles); the file is written just before.
     */
    public void sharePng(com.codename1.y.ac image, String path) {
        PngSaveAction share = new PngSaveAction();
        // The path is set before beforeRun is built, since runLayout reads share.imagePath when it
        // runs.
        share.imagePath = path;
        share.beforeRun = LayoutRunnable.create(share, image);
        share.a(new com.codename1.y.b.a_2(share));
    }

    /** The folder scanned pages are saved in: "scans/" in the app's home, ending with '/'. */
    public String getScanDirectory() {
        // The home path is joined directly with "scans/".
        return com.codename1.m.k.a().c() + "scans/";
    }

    /** Shows a dialog with one button per action; pressing one closes the dialog and runs its action. */
    public void showDialogWithActions(String title, String message, ArrayList<DialogAction> actions) {
        DialogUtil dialog = new DialogUtil(title);
        dialog.a(new com.codename1.y.e.a_2());
        // One row with a column per action, so three actions give three cells side by side.
        r buttons = new r(new com.codename1.y.e.d_2(1, actions.size()));
        for (DialogAction action : actions) {
            DateField button = new DateField(action.label);
            button.g(evt -> {
                // The dialog closes before the action runs, so a dialog the action opens is not
                // shown under this one.
                dialog.cr();
                action.a(evt);
            });
            buttons.r(button);
        }
        dialog.b("Center", new MessageLabel(message));
        dialog.b("South", buttons);
        dialog.b("Center", true);
    }

    /**
     * Gives a form its translated title and a back command running onBack; the optional
     * components (null for none) go into its toolbar.
     */
    public void setupForm(ExtendedForm form, String title, o west, o east, Runnable onBack, o first, o second,
                          o third, o fourth) {
        form.c(new TranslatedLabel(title, "Title"));
        form.d(new com.codename1.y.m_2(Strings.getInstance().get("Back__")) {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                // onBack must not be null. It runs only when the back command fires.
                onBack.run();
            }
        });
        // Toolbar order is west, east, then first to fourth; null entries are skipped.
        for (o item : new o[]{west, east, first, second, third, fourth}) {
            if (item != null) {
                form.dq().r(item);
            }
        }
    }

    /** Styles the component and its children for the theme chosen (alternate or light). */
    public void applyTheme(o component) {
        restyle(component, AppState.getInstance().alternateTheme);
    }

    /** Registers a list container of the form being built; flush() themes it with its rows. */
    public void register(r list) {
        pendingLists.add(list);
    }

    /** Once the form shows: themes the list containers registered since the last flush, rows included. */
    public void flush() {
        // Lists are themed with the theme chosen at flush time, not at register time.
        for (r list : pendingLists) {
            applyTheme(list);
        }
        // Cleared afterwards, so each list is themed once per registration.
        pendingLists.clear();
    }

    /** Logs a component's class, UIID and size, for layout checks. */
    public void logComponent(o component) {
        logMessage(component.getClass().getName() + " uiid=" + component.W() + " size=" + component.ae() + "x" + component.ah());
    }

    /** Styles the component and its children in the dark colours. */
    public void applyDarkTheme(o component) {
        restyle(component, true);
    }

    /** Styles a new chat row and its children for the device's dark mode. */
    public void adjustComponent(o component) {
        restyle(component, AppState.getInstance().darkMode);
    }

    /** Sets each style's colours to its light ones or their dark counterparts, down the tree. */
    private void restyle(o component, boolean dark) {
        g_2 style = component.W();
        // Because the stored light colours are always the base, restyling dark twice stays dark.
        // Inverting the current colours instead would flip them back on the second call.
        int[] light = lightColors.computeIfAbsent(style, s -> new int[]{s.c(), s.k()});
        style.a(dark ? themeColor(light[0]) : light[0]);
        style.e(dark ? themeColor(light[1]) : light[1]);
        if (component instanceof r) {
            // Recursion reaches children only through containers; other components end the
            // descent.
            for (o child : ((r) component).J(true)) {
                restyle(child, dark);
            }
        }
    }

    /** The dark theme's counterpart of a light colour (its inverse, e.g. white gives black). */
    public int themeColor(int rgb) {
        // Only the low 24 bits count and alpha is dropped. For example, 0x336699 gives 0xCC9966,
        // and mid grey 0x808080 gives a nearly equal 0x7F7F7F. Applying it twice gives the colour
        // back.
        return 0xffffff - (rgb & 0xffffff);
    }

    /** The colour as the theme chosen shows it: its dark counterpart in the alternate theme. */
    public int colorForTheme(int rgb) {
        return AppState.getInstance().alternateTheme ? themeColor(rgb) : rgb;
    }

    /** A label text: a text key without an entry drops its "__" marker. */
    public String formatText(String text) {
        // "Back__" becomes "Back", and "__" alone becomes "". null passes through.
        return text != null && text.endsWith("__") ? text.substring(0, text.length() - 2) : text;
    }

    /** The number rounded to at most the decimals given, without trailing zeros (2.5 for 2.50). */
    public String formatNumber(double value, int decimals) {
        // valueOf goes through the double's shortest text, so 2.675 with 2 decimals gives "2.68".
        // toPlainString keeps 100 as "100", not the "1E+2" that stripTrailingZeros makes. Negative
        // decimals round to tens: 1234 with -2 gives "1200". NaN and infinities throw
        // NumberFormatException.
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A day as the chat room's day header shows it, e.g. "3 Mar 2024". */
    public String formatDate(long time) {
        // A new formatter each call, because SimpleDateFormat is not safe to share across threads.
        // Month names follow the default locale, and the day follows the default time zone.
        return new java.text.SimpleDateFormat("d MMM yyyy").format(new java.util.Date(time));
    }

    /** Gives a text button the flat style of the theme chosen. */
    public void styleButton(com.codename1.y.f_2 button) {
        button.a("FlatButton");
        applyTheme(button);
    }

    /** Run when the screen is resized (the text editor shown last sets it). */
    public Runnable resizeCallback;
    /** While set, tapping the chat's editor does not scroll the chat to its end. */
    public boolean scrollLocked;

    /** Stored text as a text field shows it: escaped line breaks become real ones. */
    public String toDisplayText(String text) {
        // null throws NullPointerException. A typed backslash followed by n is not escaped by
        // fromDisplayText, so after a round trip it shows as a line break.
        return text.replace("\\n", "\n");
    }

    /** Shown text as it is stored: line breaks escaped (the inverse of toDisplayText). */
    public String fromDisplayText(String text) {
        return text.replace("\n", "\\n");
    }

    /** A stored name ("First;Last") as it is shown. */
    public String formatDisplayName(String name) {
        // Every ';' becomes a space, then the ends are trimmed: "Ann;Lee" gives "Ann Lee" and
        // ";Lee" gives "Lee".
        return name.replace(';', ' ').trim();
    }

    /**
     * Typed text as a chat message: quotes become typographic ones, backslashes go and angle
     * brackets become guillemets, so the text never reads as markup.
     */
    public String formatMessage(String text) {
        // The replacements cannot be undone; for example, a<b> becomes a‹b› for good.
        return text.replace("\"", "\u201d").replace("'", "\u2019").replace("\\", "")
                .replace("<", "\u2039").replace(">", "\u203a");
    }

    /** A new 32-character hex id (messages, pushes, stored rows). */
    public String newId() {
        return com.jalvenix.CN1AndroidApplication.randomHex32();
    }

    /** 16 random hex characters, for keys and IVs. */
    public String randomString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // Each character carries 4 random bits, so the string holds 64 bits. forDigit gives
            // lowercase letters, which are then uppercased.
            text.append(Character.forDigit(random.nextInt(16), 16));
        }
        return text.toString().toUpperCase();
    }

    /** An id unique in this run: the time in milliseconds and a sequence number (17 digits). */
    public String generateUniqueId() {
        // For example, time 1700000000000 with sequence 42 gives "17000000000000042". Ids stay
        // distinct only while fewer than 10000 are made in one millisecond.
        return String.format("%013d%04d", System.currentTimeMillis(), sequence.incrementAndGet() % 10000);
    }

    /** A random colour dark enough to read on a light bubble. */
    public int randomColor() {
        // Each channel is 0 to 159, so the brightest possible colour is 0x9F9F9F.
        return (random.nextInt(160) << 16) | (random.nextInt(160) << 8) | random.nextInt(160);
    }

    /** Refreshes the stored notifications as refreshData says, on the background thread. */
    static void handle5500(AppLog log, boolean full, com.codename1.z.m<Boolean> done) {
        // Read before the badge update, so done reports the store as it was at that moment.
        boolean waiting = !AppSettings.getInstance().getAllNotifications().isEmpty();
        if (full && u.c().ac()) {
            // getBadgeCount must be a decimal integer text; anything else throws here, and done is
            // then never called.
            u.c().j(Integer.parseInt(AppSettings.getInstance().getBadgeCount()));
        }
        u.c().a(() -> done.a(waiting));
    }

    /** An error thrown by a UI event is reported, and the event consumed. */
    static void handle9900(AppLog log, com.codename1.y.b.a_2 evt) {
        // Only events whose source is a Throwable are consumed; others pass on.
        if (evt.j() instanceof Throwable) {
            log.error("UI event error", (Throwable) evt.j());
            evt.m();
        }
    }

    /** The trace server's answer: one that did not store the trace is logged. */
    static void handle15500(c_2 answer) {
        Object result = ((Map<?, ?>) answer.a()).get("result");
        // A failed request hands an empty map, so result is null and the warning is logged as
        // well.
        if (!"ok".equals(result)) {
            getInstance().logWarning("trace not stored: " + answer.a());
        }
    }

    /** Shows the main form (leaving the chats or the calendar). */
    static void handle12900() {
        new MainScreen().show(false, null);
    }

    /** Shows the form again (leaving the chats opened over it). */
    static void handle16700(z form) {
        form.co();
    }

    /** Opening a chat message's notification opens the chats; leaving them shows the main form. */
    static void handle4500(Notification notification) {
        new NetworkCore().show(AppLogTask12900.get());
    }

    /** Opening a calendar change's notification opens the calendar; leaving it shows the main form. */
    static void handle4900(Notification notification) {
        new NetworkController(AppLogTask12900.get()).show(null);
    }

    /** Before a picture's share: writes it as PNG to the share's path. */
    static void runLayout(PngSaveAction share, com.codename1.y.ac image) {
        try (java.io.OutputStream out = com.codename1.m.k.a().g(share.imagePath)) {
            out.write(com.codename1.y.w.a(image, false).a());
        } catch (IOException e) {
            getInstance().logError("PNG save error", e);
        }
    }

    /** Opening any other notification (group changes, new members) shows the main form. */
    static void handleNotification(Notification notification) {
        handle12900();
    }

    /** Takes an opened notification off the store and the device's tray. */
    static void closeConnection(Notification notification) {
        // Removed from the store first, then from the device's tray.
        AppSettings.getInstance().removeNotification(notification.notificationId);
        getInstance().clearNotification(notification.notificationId);
    }

    /** Clears the native side's cache (images and files it holds). */
    static void clearCache() {
        GroupsNativeController.getInstance().clearCache();
    }

    /** Themes the list containers registered for the form being built. */
    static void flushCache() {
        getInstance().flush();
    }

    /** Closes a dialog; leaving any other form shows the main form. */
    static void closeResource(z resource) {
        if (resource instanceof com.codename1.y.t) {
            ((com.codename1.y.t) resource).cr();
        } else {
            handle12900();
        }
    }

    /** Refreshes the stored notifications; the form shown is laid out again when some wait. */
    static void handle10000(AppLog log) {
        log.refreshData(false, BooleanHandler.getInstance());
    }

    /** After a refresh: with notifications waiting, the form shown is laid out again. */
    static void handleBoolean(Boolean waiting) {
        // TRUE.equals also treats a null value as nothing waiting.
        if (Boolean.TRUE.equals(waiting)) {
            getInstance().refreshMainForm();
        }
    }

    /** A request's error answer: reported to the trace log. */
    static void onResponse(c_2 answer) {
        getInstance().sendEvent("error", "request failed: " + answer.a());
    }

    /** An answer carrying an error: its message is shown. */
    static void handleError(c_2 answer) {
        // An answer that is not a Map is shown whole.
        Object error = answer.a() instanceof Map ? ((Map<?, ?>) answer.a()).get("error") : answer.a();
        getInstance().showMessage("Error__", String.valueOf(error));
    }

    /** A request's error answer: logged, and the caller goes on with callback. */
    static void handleAction(Runnable callback, c_2 result) {
        getInstance().logWarning("request failed: " + result.a());
        callback.run();
    }

    // A batch of requests: each has a result slot (null while it runs); when none is null the batch is done.

    /** Stores a request's result in its slot; once every slot holds one, then runs (if given). */
    private static void fillSlot(Boolean[] results, int index, boolean ok, Runnable then) {
        // Once no slot is null, every further fill runs then again, so a late answer repeats the
        // batch's end.
        results[index] = ok;
        if (then != null && !java.util.Arrays.asList(results).contains(null)) {
            then.run();
        }
    }

    /** The first slot still waiting (the last one when all are filled). */
    private static int nextSlot(Boolean[] results) {
        // For example, [TRUE, null, null] gives 1 and [TRUE, FALSE, TRUE] gives 2. On a full
        // batch, a fill overwrites the last slot.
        int index = java.util.Arrays.asList(results).indexOf(null);
        return index < 0 ? results.length - 1 : index;
    }

    /** Whether the answer is a Map holding key. */
    private static boolean holds(c_2 answer, String key) {
        return answer != null && answer.a() instanceof Map && ((Map<?, ?>) answer.a()).containsKey(key);
    }

    /** Whether a download's progress event says it has all its bytes. */
    private static boolean complete(com.codename1.m.r progress) {
        // With e() at 0, this is true on the first event.
        return progress.f() >= progress.e();
    }

    /** A batch request's error answer: its slot is marked failed. */
    static void handleArrayActionHandler(AppLog log, Boolean[] results, c_2 result) {
        log.logWarning("batch request failed: " + result.a());
        // Answers fill the first waiting slot in arrival order, not the slot of the request that
        // answered.
        fillSlot(results, nextSlot(results), false, null);
    }

    /** A batch request's error answer: its slot is marked failed. */
    static void handleArrayResultTask(Boolean[] results, c_2 result) {
        fillSlot(results, nextSlot(results), false, null);
    }

    /** A batch request's answer: its slot says whether it holds key; the full batch goes to listener, then callback runs. */
    static void handleArrayCallback(Boolean[] results, String key, com.codename1.z.m listener, Runnable callback, c_2 value) {
        fillSlot(results, nextSlot(results), holds(value, key), () -> {
            listener.a(results);
            callback.run();
        });
    }

    /** A batch download's progress: once complete its slot is filled; the full batch hands first to listener. */
    static void handleArrayIndexedResponse(AppLog log, Boolean[] results, int index, String first, com.codename1.z.m listener, com.codename1.m.r progress) {
        if (complete(progress)) {
            // When the batch is full, listener gets first, not the results.
            fillSlot(results, index, true, () -> listener.a(first));
        }
    }

    /** A batch download's progress: once complete its slot is filled; the full batch runs callback. */
    static void handleArrayResponse(Boolean[] results, Runnable callback, com.codename1.m.r progress) {
        if (complete(progress)) {
            fillSlot(results, nextSlot(results), true, callback);
        }
    }

    /** A batch download's progress: once complete its slot is filled. */
    static void handleArrayResponseHandler(Boolean[] results, com.codename1.m.r progress) {
        if (complete(progress)) {
            fillSlot(results, nextSlot(results), true, null);
        }
    }

    /** The error answer of request index (first + second named it): logged and handed to listener. */
    static void handleIndexedAction(AppLog log, int index, String first, String second, com.codename1.z.m listener, c_2 result) {
        log.logWarning("request " + index + " " + first + second + " failed");
        listener.a(result);
    }

    /** Request index's answer: its slot says whether it holds key; the full batch goes to listener. */
    static void handleIndexedCallback(AppLog log, String key, Boolean[] results, String first, com.codename1.z.m listener, int index, c_2 value) {
        if (!holds(value, key)) {
            log.logWarning(first + " answered without " + key);
        }
        fillSlot(results, index, holds(value, key), () -> listener.a(results));
    }

    /** Request index's answer: its slot says whether it holds first; the full batch goes to listener. */
    static void handleIndexedCallbackTask(AppLog log, int index, String first, Boolean[] results, com.codename1.z.m listener, c_2 value) {
        fillSlot(results, index, holds(value, first), () -> listener.a(results));
    }

    /** Download index's progress: once complete its slot is filled; the full batch goes to listener. */
    static void handleIndexedResponse(AppLog log, Boolean[] results, int index, String first, String second, com.codename1.z.m listener, com.codename1.m.r progress) {
        if (complete(progress)) {
            log.logMessage(first + second + " loaded");
            fillSlot(results, index, true, () -> listener.a(results));
        }
    }

    /** Download index's progress: listener gets its percentage. */
    static void handleIndexedResponseHandler(AppLog log, int index, String key, com.codename1.z.m listener, com.codename1.m.r progress) {
        // For example, 512 of 2048 gives 25. Math.max keeps a total of 0 from dividing by zero.
        listener.a(progress.f() * 100 / Math.max(1, progress.e()));
    }

    /** Download index's progress: once complete listener gets its two names. */
    static void handleIndexedResponseTask(AppLog log, int index, String first, String second, com.codename1.z.m listener, com.codename1.m.r progress) {
        if (complete(progress)) {
            listener.a(new String[]{first, second});
        }
    }

    /** A download's progress: once complete, callback runs. */
    static void handleRunnableResponse(Runnable callback, com.codename1.m.r progress) {
        if (complete(progress)) {
            callback.run();
        }
    }

    /** Fetches the page (server, then path) and hands its answer to listener; an answer without key is logged. */
    static void loadPage(AppLog log, String server, String path, String key, com.codename1.z.m listener) {
        log.fetch(server + path, key, listener);
    }

    // A form with a photo: first[0] holds the chosen photo's bytes, second[0] its thumbnail as PNG,
    // sink is the placeholder image, handler the photo button.

    /** Opens the file chooser for the form's photo; the chosen file goes to AppLogCallback15300. */
    static void handle15200(AppLog log, ExtendedForm form, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        com.jalvenix.network.files.FilePicker.open("image/*",
                CallbackWrap15600.create(AppLogCallback15300.create(log, form, first, second, sink, handler, argument)));
    }

    /** A chosen photo file: its bytes are kept, its thumbnail shown, and the form shown again. */
    static void handle15300(AppLog log, ExtendedForm form, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument, String path) {
        readPhoto(log, path, first, second, sink, handler, argument);
        form.co();
    }

    /** Keeps the bytes of the photo file at path (none for null) in first[0] and hands its image to handle15400. */
    private static void readPhoto(AppLog log, String path, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        if (path != null) {
            try (InputStream in = com.codename1.m.k.a().h(path)) {
                first[0] = in.readAllBytes();
                // The bytes are kept in first[0] before the image is handed on, so they stay even
                // if that step fails.
                AppLogCallback15400.create(log, first, second, sink, handler, argument).a(com.codename1.y.ac.a(first[0], 0, first[0].length));
            } catch (IOException e) {
                log.logError("reading the chosen photo", e);
            }
        }
    }

    /** A photo for the button: its thumbnail (the placeholder without one) shows on it and is kept as PNG. */
    static void handle15400(AppLog log, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument, com.codename1.y.ac image) {
        // Without an image, the placeholder sink is used.
        com.codename1.y.ac thumb = (image != null ? image : sink).b(96);
        handler.a(thumb);
        second[0] = com.codename1.y.w.a(thumb, false).a();
    }

    /** Opens the file chooser for a photo without a form; the photo goes to the button. */
    static void handle16800(AppLog log, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        // The event's source must be a String path or null; readPhoto ignores a null one.
        com.jalvenix.network.files.FilePicker.open("image/*", evt -> readPhoto(log, (String) evt.j(), first, second, sink, handler, argument));
    }

    /** The photo button's press opens the chooser. */
    static void handle17100(AppLog log, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument, com.codename1.y.b.a_2 evt) {
        handle16800(log, first, second, sink, handler, argument);
    }

    /** Files chosen for the photo: the first one's bytes are kept and shown, and target shown again. */
    static void handle17400(AppLog log, z target, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument, ArrayList paths) {
        if (paths != null && !paths.isEmpty()) {
            readPhoto(log, (String) paths.get(0), first, second, sink, handler, argument);
        }
        // Shown again even when no file was chosen.
        target.co();
    }

    /** The button's photo is copied onto the label. */
    static void handle17900(com.codename1.y.f_2 source, com.codename1.y.ah target, com.codename1.y.b.a_2 evt) {
        target.a(source.i());
    }

    /** The photo button of a form: pressing it opens the chooser for the form's photo. */
    static void handleByteArrayResponse(AppLog log, ExtendedForm form, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument, com.codename1.y.b.a_2 evt) {
        handle15200(log, form, first, second, sink, handler, argument);
    }

    /** The image goes on the button. */
    static void handleObjectResponse(AppLog log, com.codename1.y.f_2 button, com.codename1.y.ac image, Object context, com.codename1.y.b.a_2 evt) {
        button.a(image);
    }

    /** The label shows the first button's photo, the second button too. */
    static void handlePairResponse(com.codename1.y.f_2 first, com.codename1.y.f_2 second, com.codename1.y.ah handler, com.codename1.y.b.a_2 evt) {
        handler.a(first.i());
        second.a(first.i());
    }

    /** The photo is taken off: its bytes dropped, the label emptied and the form laid out again. */
    static void handleMultiResponse(com.codename1.y.f_2 first, com.codename1.y.f_2 second, NavigationContainer third, NavigationContainer fourth, NavigationContainer fifth,
                                    byte[][] keys, byte[][] values, z resource, com.codename1.y.ah handler, com.codename1.y.b.a_2 evt) {
        keys[0] = null;
        values[0] = null;
        handler.a((com.codename1.y.ac) null);
        resource.bZ();
    }

    /** The second panel takes the first one's place and the button gets the theme's flat style. */
    static void handleCacheResponse(AppLog log, NavigationContainer first, NavigationContainer second, com.codename1.y.f_2 button, com.codename1.y.b.a_2 evt) {
        // A panel that is not in a container is left where it is; the button is still styled.
        if (first.au() != null) {
            first.au().b(first, second, null);
        }
        log.styleButton(button);
    }

    /** As handleCacheResponse, then the third panel is themed. */
    static void handleCacheResponseBinder(AppLog log, NavigationContainer first, NavigationContainer second, com.codename1.y.f_2 button, NavigationContainer third, com.codename1.y.b.a_2 evt) {
        handleCacheResponse(log, first, second, button, evt);
        log.applyTheme(third);
    }

    // A dialog with sliders: enabled/selected/flags say what is done, handlers[0] is the dialog.

    /** The sliders' stored values: each slider takes its value, the dialog closes when flag says so, next gets the answer. */
    static void handle5600(AppLog log, boolean flag, com.codename1.y.b.b_2 callback, boolean[] enabled, com.codename1.y.ay[] items, boolean[] selected,
                           DialogUtil[] handlers, com.codename1.z.m next, c_2 answer) {
        // Entries must be Numbers. toJava makes them Doubles, so intValue truncates: 12.7 becomes
        // 12. Extra values or extra sliders are skipped.
        Object values = holds(answer, "values") ? ((Map<?, ?>) answer.a()).get("values") : null;
        if (values instanceof java.util.List) {
            for (int i = 0; i < items.length && i < ((java.util.List<?>) values).size(); i++) {
                items[i].g(((Number) ((java.util.List<?>) values).get(i)).intValue());
            }
        }
        // True whenever the answer holds "values", even if it is not a list.
        enabled[0] = values != null;
        if (flag && handlers[0] != null) {
            // Set before the dialog closes, so code run by the close sees it done.
            selected[0] = true;
            handlers[0].cr();
            callback.a(new com.codename1.y.b.a_2(handlers[0]));
        }
        next.a(answer);
    }

    /** Keeps the sliders' values under label (a Preference, comma separated) and marks them done. */
    static void handle12500(AppLog log, com.codename1.y.ay[] items, String label, boolean[] flags) {
        StringBuilder values = new StringBuilder();
        for (com.codename1.y.ay item : items) {
            // A separator goes only between values: 10, 20 and 30 give "10,20,30". With no
            // sliders, "" is stored, and handleList reads that back as not done.
            values.append(values.length() == 0 ? "" : ",").append(item.h());
        }
        com.codename1.m.v.a(label, values.toString());
        flags[0] = true;
    }

    /** Marks the dialog done and closes it. */
    static void handle7100(boolean[] flags, DialogUtil[] handlers) {
        flags[0] = true;
        if (handlers[0] != null) {
            handlers[0].cr();
        }
    }

    /** Marks every step done. */
    static void handle18100(boolean[] flags) {
        java.util.Arrays.fill(flags, true);
    }

    /** Values as stored by handle12500 ("10,20,…") go to the sliders and mark them done. */
    static void handleList(AppLog log, boolean[] flags, com.codename1.y.ay[] items, String values) {
        // Checked first because "".split(",") gives one empty part, which parseInt would reject.
        // trim accepts "10, 20". A part that is not a whole number throws NumberFormatException.
        String[] parts = values == null || values.isEmpty() ? new String[0] : values.split(",");
        for (int i = 0; i < items.length && i < parts.length; i++) {
            items[i].g(Integer.parseInt(parts[i].trim()));
        }
        flags[0] = parts.length > 0;
    }

    /** A chat file's answer: its file id is kept, the dialog closed, and listener and onDone get it. */
    static void handleChatFile(AppLog log, com.codename1.y.b.b_2 listener, String[] ids, com.codename1.z.m onDone, boolean[] flags, DialogUtil options, c_2 answer) {
        flags[0] = holds(answer, "file");
        // valueOf shows a number from toJava as a Double, so file id 12 is kept as "12.0".
        ids[0] = flags[0] ? String.valueOf(((Map<?, ?>) answer.a()).get("file")) : null;
        // Closed whether or not the answer holds a file. listener and onDone then get null.
        options.cr();
        listener.a(new com.codename1.y.b.a_2(ids[0]));
        onDone.a(ids[0]);
    }

    // Chats.

    /** The chat service, made on first use. */
    static Object supplyChat(AppLog log) {
        return ChatManager.getInstance();
    }

    /** Fetches the chat file the request names (its "fileId"); onResult gets the answer. Returns the request. */
    static Object supplyChatFile(AppLog log, c_2 request, com.codename1.z.m onResult) {
        Object fileId = ((Map<?, ?>) request.a()).get("fileId");
        // fileId goes into the query without URL encoding; a null one gives "title=null".
        log.fetch(AppState.getInstance().getServerUrl(AppState.apiServer) + "chatFileBase64Full?title=" + fileId, "file", onResult);
        return request;
    }

    /** Opens the URL in the device's browser. */
    static void handleUrl(AppLog log, String url) {
        u.c().b(url);
    }

    /** A chat action went through: the form shown is laid out again. */
    static void onChatSuccess(com.codename1.y.b.a_2 evt) {
        getInstance().refreshMainForm();
    }

    /** A key (name) and its RSA-encrypted value: decrypted with the device's key, shown in the container and handed to next. */
    static void handleDecryption(boolean[] flags, String[] names, com.codename1.z.m next, r container, com.jalvenix.network.model.KeyValue pair) {
        String text = com.jalvenix.CryptoHelper.encryptRsaString(pair.value);
        // The text "error" marks a failure. The label then shows "", but next still gets "error".
        flags[0] = !"error".equals(text);
        names[0] = pair.key;
        container.r(new com.codename1.y.ah(flags[0] ? text : ""));
        next.a(text);
    }

    /** Hands the pair's value to callback. */
    static void handle12000(com.codename1.z.m callback, com.jalvenix.network.model.KeyValue pair) {
        callback.a(pair.value);
    }

    // Tasks and listeners.

    /** Hands the event's source to callback. */
    static void handle15600(com.codename1.z.m callback, com.codename1.y.b.a_2 evt) {
        callback.a(evt.j());
    }

    /** Hands the first of the chosen items (null for none) to callback. */
    static void handle15700(com.codename1.z.m callback, ArrayList items) {
        // null or empty gives null.
        callback.a(items == null || items.isEmpty() ? null : items.get(0));
    }

    /** The event is consumed and the task runs on the background thread. */
    static void handle15900(AppLog log, Runnable task, com.codename1.y.b.a_2 evt) {
        // Consumed before posting, so no other listener handles it while the task waits.
        evt.m();
        log.postRunnable(task);
    }

    /** Shares the files (paths). */
    static void handle5300(ArrayList items) {
        getInstance().shareFiles(items);
    }

    /** Themes the component that sent the event. */
    static void handle8600(com.codename1.y.b.a_2 evt) {
        // Sources that are not components are ignored.
        if (evt.j() instanceof o) {
            getInstance().applyTheme((o) evt.j());
        }
    }

    /** An image's download progress: once complete the form shown is laid out again. */
    static void onImageLoadEvent(com.codename1.m.r progress) {
        if (complete(progress)) {
            getInstance().refreshMainForm();
        }
    }

    /** The container is themed and laid out again. */
    static void onContainerAction(r container, com.codename1.y.b.a_2 evt) {
        getInstance().applyTheme(container);
        container.bZ();
    }

    /** Reports the pressed action's key to the trace log. */
    static void onKeyAction(String key, com.codename1.y.b.a_2 evt) {
        getInstance().sendEvent("action", key);
    }

    /** The event is consumed and onDone runs. */
    static void onRunnableAction(Runnable onDone, com.codename1.y.b.a_2 evt) {
        evt.m();
        onDone.run();
    }

    /** Closes the dialog, then onDone runs. */
    static void onTaskCompleted(com.codename1.y.t target, Runnable onDone, com.codename1.y.b.a_2 evt) {
        target.cr();
        onDone.run();
    }

    /** Shows the image in the dialog. */
    static void onLayoutAction(com.codename1.y.t target, com.codename1.y.ac image, com.codename1.y.b.a_2 evt) {
        target.p().r(new com.codename1.y.ah(image));
        target.bZ();
    }

    // A progress popup.

    /** A download's progress: once complete, the popup closes. */
    static void onDownloadAction(CapturePopup popup, com.codename1.y.b.a_2 evt) {
        // Events that are not progress events close the popup at once.
        if (!(evt instanceof com.codename1.m.r) || complete((com.codename1.m.r) evt)) {
            popup.cr();
        }
    }

    /** Closes the popup, then onDone runs. */
    static void onDownloadRunnableAction(CapturePopup popup, Runnable onDone, com.codename1.y.b.a_2 evt) {
        popup.cr();
        onDone.run();
    }

    /** An error closes the popup and is shown; then onDone runs. */
    static void onErrorAction(CapturePopup popup, Runnable onDone, com.codename1.y.b.a_2 evt) {
        popup.cr();
        // Shown after the popup closes, so the message is not behind it.
        getInstance().showMessage("Error__", String.valueOf(evt.j()));
        onDone.run();
    }

    /** A file made (the event's source is its path): the popup closes and the file is shared. */
    static void onFileAction(CapturePopup popup, com.codename1.y.b.a_2 evt) {
        popup.cr();
        // A null source closes the popup without sharing.
        if (evt.j() != null) {
            // Copied into an ArrayList because shareFiles takes one.
            getInstance().shareFiles(new ArrayList<>(java.util.List.of(String.valueOf(evt.j()))));
        }
    }

    /** Closes the popup and hands the container to listener. */
    static void handleServiceCallback(CapturePopup popup, com.codename1.z.m listener, NavigationContainer container) {
        popup.cr();
        listener.a(container);
    }

    /** As handleServiceCallback, on the popup's action. */
    static void handleServiceAction(CapturePopup popup, com.codename1.z.m listener, NavigationContainer container, com.codename1.y.b.a_2 evt) {
        handleServiceCallback(popup, listener, container);
    }

    /** The text shows in the popup, then onDone runs. */
    static void handleString(CapturePopup popup, Runnable onDone, String text) {
        popup.p().r(new com.codename1.y.ah(text));
        onDone.run();
    }
}
