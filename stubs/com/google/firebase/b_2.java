// Stands in for Firebase's options (plain: keeps the values given to its builder).
package com.google.firebase;

public class b_2 {
    public final String appId, apiKey, projectId, senderId;

    b_2(a_2 b) {
        appId = b.appId;
        apiKey = b.apiKey;
        projectId = b.projectId;
        senderId = b.senderId;
    }

    /** Stands in for Firebase's options builder. */
    public static class a_2 {
        String appId, apiKey, projectId, senderId;

        public a_2 a(String v) { apiKey = v; return this; }
        public a_2 b(String v) { appId = v; return this; }
        public a_2 c(String v) { projectId = v; return this; }
        public a_2 d(String v) { senderId = v; return this; }

        /** Builds the options. */
        public b_2 a() {
            // Unlike Firebase, builds with no app id.
            return new b_2(this);
        }
    }
}
