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
    private static final String TAG = "Groups";
    private static AppLog instance;
    private final ExecutorService background = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "AppLog");
        thread.setDaemon(true);
        return thread;
    });
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger sequence = new AtomicInteger();
    /** Background and foreground colour of each restyled style in the light theme. */
    private final Map<g_2, int[]> lightColors = new WeakHashMap<>();
    /** List containers registered for the form being built, themed by flush(). */
    private final ArrayList<r> pendingLists = new ArrayList<>();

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
        sendEvent("error", message + ": " + error);
    }

    /** Sends a trace {user, type, message (URL-encoded)} to the API server's trace log. */
    public void sendEvent(String type, String message) {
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
        boolean[] answered = {false};
        com.codename1.m.s.f().a(new com.codename1.m.f_2() {
            {
                l(AppState.getInstance().getServerUrl(AppState.server));
            }

            @Override
            protected void a(InputStream input) {
                answered[0] = true;
            }

            @Override
            protected void a(int code, String message) {
                answered[0] = true;
            }

            @Override
            protected void a(Exception err) {
                logWarning("no connection to the server: " + err);
            }
        });
        if (!answered[0] && showError) {
            showMessage("Error__", "InitialConnectionError");
        }
        return answered[0];
    }

    /** Posts JSON to url and returns the answer as a Map (empty when the request failed). */
    public c_2 postJson(String url, String json, String key) {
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
                    Object value = toJava(new JSONTokener(new String(input.readAllBytes(), StandardCharsets.UTF_8)).nextValue());
                    if (value instanceof Map) {
                        data = (Map<String, Object>) value;
                    }
                } catch (JSONException e) {
                    logError(url + " answered no JSON", e);
                }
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
            return ((Number) value).doubleValue();
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** Runs the task on the app's background thread, after the tasks posted before it. */
    public void postRunnable(Runnable task) {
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
        if (key != null && !key.isEmpty() && !userId.isEmpty()) {
            com.codename1.m.v.a("pushUserId", userId);
        }
    }

    /** Ends a guest visit so the user can sign up: the guest and user state is cleared and the start screen shown. */
    public void promptRegistration() {
        AppState state = AppState.getInstance();
        state.isGuest = false;
        state.userId = "";
        state.userName = "";
        state.displayName = "";
        new MainScreen().show(true, null);
    }

    /** Opens the chats, where a chat session starts; leaving them returns to the form shown now. */
    public void resetSession() {
        z previous = getCurrentForm();
        new NetworkCore().show(TargetTask16700.create(previous));
    }

    /** Shows a message dialog with an OK button (title and message are text keys). */
    public void showMessage(String title, String message) {
        DialogUtil.showCheckboxDialog(title, message, false);
    }

    /** Runs the task while a spinner dialog shows, and returns once it is done. */
    public void runWithProgress(Runnable task) {
        com.codename1.y.t progress = new com.codename1.h.g_2().t_();
        try {
            task.run();
        } finally {
            progress.cr();
        }
    }

    /** Hands the files (paths) to the device's share sheet. */
    public void shareFiles(ArrayList<String> paths) {
        GroupsNativeController.getInstance().deleteKey(new JSONArray(paths).toString());
    }

    /**
     * Shares the picture as a PNG file at path through the share action (the device's share
     * sheet; on Windows and Mac the path goes to shareFiles); the file is written just before.
     */
    public void sharePng(com.codename1.y.ac image, String path) {
        PngSaveAction share = new PngSaveAction();
        share.imagePath = path;
        share.beforeRun = LayoutRunnable.create(share, image);
        share.a(new com.codename1.y.b.a_2(share));
    }

    /** The folder scanned pages are saved in: "scans/" in the app's home, ending with '/'. */
    public String getScanDirectory() {
        return com.codename1.m.k.a().c() + "scans/";
    }

    /** Shows a dialog with one button per action; pressing one closes the dialog and runs its action. */
    public void showDialogWithActions(String title, String message, ArrayList<DialogAction> actions) {
        DialogUtil dialog = new DialogUtil(title);
        dialog.a(new com.codename1.y.e.a_2());
        r buttons = new r(new com.codename1.y.e.d_2(1, actions.size()));
        for (DialogAction action : actions) {
            DateField button = new DateField(action.label);
            button.g(evt -> {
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
                onBack.run();
            }
        });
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
        for (r list : pendingLists) {
            applyTheme(list);
        }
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
        int[] light = lightColors.computeIfAbsent(style, s -> new int[]{s.c(), s.k()});
        style.a(dark ? themeColor(light[0]) : light[0]);
        style.e(dark ? themeColor(light[1]) : light[1]);
        if (component instanceof r) {
            for (o child : ((r) component).J(true)) {
                restyle(child, dark);
            }
        }
    }

    /** The dark theme's counterpart of a light colour (its inverse, e.g. white gives black). */
    public int themeColor(int rgb) {
        return 0xffffff - (rgb & 0xffffff);
    }

    /** The colour as the theme chosen shows it: its dark counterpart in the alternate theme. */
    public int colorForTheme(int rgb) {
        return AppState.getInstance().alternateTheme ? themeColor(rgb) : rgb;
    }

    /** A label text: a text key without an entry drops its "__" marker. */
    public String formatText(String text) {
        return text != null && text.endsWith("__") ? text.substring(0, text.length() - 2) : text;
    }

    /** The number rounded to at most the decimals given, without trailing zeros (2.5 for 2.50). */
    public String formatNumber(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** A day as the chat room's day header shows it, e.g. "3 Mar 2024". */
    public String formatDate(long time) {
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
        return text.replace("\\n", "\n");
    }

    /** Shown text as it is stored: line breaks escaped (the inverse of toDisplayText). */
    public String fromDisplayText(String text) {
        return text.replace("\n", "\\n");
    }

    /** A stored name ("First;Last") as it is shown. */
    public String formatDisplayName(String name) {
        return name.replace(';', ' ').trim();
    }

    /**
     * Typed text as a chat message: quotes become typographic ones, backslashes go and angle
     * brackets become guillemets, so the text never reads as markup.
     */
    public String formatMessage(String text) {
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
            text.append(Character.forDigit(random.nextInt(16), 16));
        }
        return text.toString().toUpperCase();
    }

    /** An id unique in this run: the time in milliseconds and a sequence number (17 digits). */
    public String generateUniqueId() {
        return String.format("%013d%04d", System.currentTimeMillis(), sequence.incrementAndGet() % 10000);
    }

    /** A random colour dark enough to read on a light bubble. */
    public int randomColor() {
        return (random.nextInt(160) << 16) | (random.nextInt(160) << 8) | random.nextInt(160);
    }

    /** Refreshes the stored notifications as refreshData says, on the background thread. */
    static void handle5500(AppLog log, boolean full, com.codename1.z.m<Boolean> done) {
        boolean waiting = !AppSettings.getInstance().getAllNotifications().isEmpty();
        if (full && u.c().ac()) {
            u.c().j(Integer.parseInt(AppSettings.getInstance().getBadgeCount()));
        }
        u.c().a(() -> done.a(waiting));
    }

    /** An error thrown by a UI event is reported, and the event consumed. */
    static void handle9900(AppLog log, com.codename1.y.b.a_2 evt) {
        if (evt.j() instanceof Throwable) {
            log.error("UI event error", (Throwable) evt.j());
            evt.m();
        }
    }

    /** The trace server's answer: one that did not store the trace is logged. */
    static void handle15500(c_2 answer) {
        Object result = ((Map<?, ?>) answer.a()).get("result");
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
}
