package com.jalvenix;

import android.content.Context;
import android.content.Intent;

import com.jalvenix.nativebridge.NativeBridge2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/**
 * The outgoing chat queue as tests see it: its entries, and one pass of the job the system runs
 * when GroupsReceiver enqueues "sendMessages" (the host runs no scheduled jobs by itself).
 */
public final class SendQueue {
    private SendQueue() {
    }

    /** The queued entries, oldest first. */
    public static List<JSONObject> entries(Context c) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray ids = NativeBridge2.readJsonArray("Groups$AndroidChatSendQueueIds", c);
        for (int i = 0; i < ids.length(); i++) {
            out.add(NativeBridge2.readJsonObject(ids.optString(i), c));
        }
        return out;
    }

    /** Runs the job GroupsReceiver enqueues for "sendMessages": every entry goes to the backend. */
    public static void drain() {
        // A new service for each call, so no state is left from an earlier pass.
        GroupsJobIntentService service = Robolectric.buildService(GroupsJobIntentService.class).create().get();
        // The intent goes straight to the service, skipping the receiver and ShadowJobWork.
        service.onHandleWork(new Intent().putExtra("action", "sendMessages"));
    }
}
