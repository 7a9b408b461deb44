/*
 * Holds a text, two flags and a payload parsed from a string by setPayload. getPayloadField reads
 * one named field from that payload.
 */
package com.jalvenix.network.model;

import com.jalvenix.network.callbacks.AppLog;

public class ResponseEvent {
    public String text = "";
    public boolean flagOne = false;
    public boolean flagTwo = false;
    private b.a.a.a.c_2 payload;

    public ResponseEvent() {
    }

    public void setPayload(String serializedCustomNetworkEvent) {
        try {
            payload = new b.a.a.a.c_2(new b.a.a.a.e_2(serializedCustomNetworkEvent));
        } catch (b.a.a.a.b_2 e) {
            AppLog.getInstance().logMessage("Exception setting CustomNetworkEvent payload. e: " + e.toString());
        }
    }

    public String getPayloadField(String fieldName) {
       String fieldValue = "";
       try {
            // Returns the marker "Error" before any successful setPayload. A failed field lookup
            // returns an empty string instead.
            if(payload == null)
                return "Error";

            fieldValue = payload.h(fieldName);
        } catch (b.a.a.a.b_2 e) {
            AppLog.getInstance().logMessage("Exception deserializing CustomNetworkEvent payload.");
        }
        return fieldValue;
    }
}
