// Stands in for Firebase's instance id (plain: a random token per process).
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    /** The push token of this device. */
    public String d() {
        // Never null, unlike Firebase before a token exists.
        return token;
    }
}
