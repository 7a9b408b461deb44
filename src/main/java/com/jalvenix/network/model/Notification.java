/*
 * Holds one notification's fields plus a private payload that setPayload parses from text and the
 * getters read by key. Both getters fall back to a default, the empty string or 0, when no payload
 * is set or a read fails.
 */
package com.jalvenix.network.model;

import b.a.a.a.b_2;
import b.a.a.a.c_2;
import b.a.a.a.e_2;
import com.jalvenix.network.callbacks.AppLog;

public class Notification {
    public String notificationId;
    public String title;
    public String groupId;
    public long timestamp;
    public String type, body, link;
    public boolean read;
    public int priority = 0;

    /**
     * A parse failure is logged and keeps any earlier payload.
     */
    public void setPayload(String payload) {
        try {
            this.payload = new c_2(new e_2(payload));
        } catch (b_2 ex) {
            AppLog.getInstance().error( "NotificationObject Exception setting notification payload. Notif Id: " + notificationId, ex);
        }
    }

    public String getPayloadString(String key) {
        String retVal = "";
        if (payload == null) return retVal;
        try {
            retVal = payload.h(key);
        } catch (b_2 ex) {
            AppLog.getInstance().error("NotificationObject Exception deserializing notification. Notif Id: " + notificationId, ex);
        }
        return retVal;
    }

    /**
     * Unlike the string getter, a failure here is logged only as a warning, without the exception.
     */
    public long getPayloadLong(String key) {
        long retVal = 0;
        if (payload == null) return retVal;
        try {
            retVal = payload.g(key);
        } catch (b_2 ex) {
            AppLog.getInstance().logWarning("NotificationObject Exception getPayloadSLong notification payload. Notif Id: " + notificationId);
        }
        return retVal;
    }

    private c_2 payload;
}
