package com.jalvenix.network.callbacks;

/**
 * Singleton naming the user of this app session, for the traces the native side sends.
 */
public class UserSession {
    private static UserSession instance;
    /** The signed-in user's id, "" while nobody is signed in. */
    public String user = "";

    /** The session, its user taken from the app state at each call. */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        // Read again on every call, so a sign-in or sign-out after the first call is seen.
        instance.user = AppState.getInstance().userId;
        return instance;
    }
}
