package com.jalvenix.network.callbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton holding the app's shared state: the signed-in user, theme flags, pending push and
 * notification values, the form shown, chat selection counters and the server addresses.
 */
public class AppState {
    /** Configuration key of the chat server that relays messages (sendMsg/). */
    public static final String server = "server";
    /** Configuration key of the API server that serves chat files and takes traces. */
    public static final String apiServer = "apiServer";
    /** The product's address of each server key. */
    private static final Map<String, String> SERVER_URLS = new HashMap<>();
    static {
        // Used only when the configuration has no value for "server"; getServerUrl falls back to
        // it.
        SERVER_URLS.put(server, "https://chat-backend.example/");
        SERVER_URLS.put(apiServer, "https://app-backend.example/");
    }
    /** A progress dialog an earlier screen left up; the start takes it down. */
    public static com.codename1.y.t progressDialog;

    /**
     * Made on the first getInstance call and kept for the app's life.
     */
    private static AppState instance;

    /** The signed-in user's id, login name (first and last part split by ';') and display name. */
    public String userId = "";
    public String userName = "";
    public String displayName = "";
    /** The signed-in user's e-mail, the password and client token the servers check, null before sign-in. */
    public String userEmail;
    /**
     * These start as "" while userEmail starts as null, so each needs its own empty test.
     */
    public String userPassword = "";
    public String clientToken = "";
    /** The accounts signed in on this device (their e-mails), empty for none. */
    public final java.util.ArrayList<String> accounts = new java.util.ArrayList<>();
    /** True while the user looks around as a guest, without an account. */
    public boolean isGuest;
    /** The name of the group the user is working in. */
    public String groupName = "";
    /** The user's profile picture, null when there is none. */
    public String profilePicture;

    /** The theme images, loaded at init. */
    public com.codename1.y.g.Theme themePath;
    /** The alternate (dark) theme chosen in the app; the device's dark mode; chat rows follow it. */
    public boolean alternateTheme;
    public boolean darkMode;
    public boolean adjustRows;
    /** When set, the pickers log their layout. */
    public boolean logLayout;

    /** The form shown last, its title and the chat open in it. */
    public ExtendedForm currentForm;
    public String currentTitle = "";
    public String currentChatId = "";
    /** A chart's page is waiting for its setup (the hierarchy's, the relationship chart's). */
    public boolean hierarchyPending;
    public boolean needsRefresh;
    /** The id of the current group's top node, set when its tree is loaded. */
    public String topNodeId = "";

    /** Notification to open after the next refresh: an id, "null" for the latest or "all". */
    public String pendingNotificationId = "";
    /** A push value that arrived before init, handled once the app has started. */
    public String pendingPushValue = "";

    /** Start flags: no server connection at init, push enabled (and its simulator setting). */
    public boolean connectionFailed;
    public boolean pushEnabled;
    public boolean simulatorPushEnabled;
    /** The app settings were opened once to fix push permissions. */
    public boolean pushSettingsOpened;
    public boolean socialEnabled;
    public boolean windowsEnabled;
    public boolean nativeLogsEnabled;
    /** Firebase app id, API key, project id and sender id handed to the native layer at init. */
    public String nativeArgA = "";
    public String nativeArgB = "";
    public String nativeArgC = "";
    public String nativeArgD = "";
    /** The app's version (its "AppVersion" property). */
    public String appVersion = getConfig("AppVersion");

    /** Selected chat messages: all of them, media ones and text ones. */
    public int selectedCount;
    public int selectedMediaCount;
    public int selectedTextCount;
    /** The colour each sender name gets for the session. */
    public final Map<String, Integer> senderColors = new HashMap<>();

    /**
     * Synchronized so two threads asking first still get one shared instance.
     */
    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    /**
     * Same instance as getInstance, under a short name.
     */
    public static AppState a() {
        return getInstance();
    }

    /** A value of the app's configuration (the app properties), "" when it is not set. */
    public String getConfig(String key) {
        // The "" default means callers test isEmpty and never get null for a missing key.
        return com.codename1.y.u.c().a(key, "");
    }

    /**
     * The base address (ending in '/') of the server with that key: the configured one, else the
     * product's.
     */
    public String getServerUrl(String key) {
        String url = getConfig(key);
        return url.isEmpty() ? SERVER_URLS.get(key) : url;
    }
}
