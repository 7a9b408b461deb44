/*
 * Holds a session's text fields and participants. toJsonString and setParticipantsFromJson convert
 * the participant list to and from an array of entries keyed Id and Name. setEncoded and
 * setPayload keep encoded and payload in step: one decodes the string through Base64Codec and
 * builds payload from the bytes, and the other converts payload back to bytes and encodes them.
 */
package com.jalvenix.network.model;

import com.codename1.y.ac;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.Base64Codec;

import java.util.ArrayList;

public class ChatSession {
    public String id = "";
    public String chatKey = "";
    public String text = "";
    public ArrayList<Participant> participants = new ArrayList<>();
    public String rawJson = "";
    public String displayText = "";
    public String encoded = "";

    public ac payload = null;
    public int count = 0;

    public String toJsonString() {
        String jsonParticipants = "";
        try {
            b.a.a.a.a_2 jarr = new b.a.a.a.a_2();

            for (Participant p : participants) {
                b.a.a.a.c_2 participant = new b.a.a.a.c_2();
                participant.a("Id", p.id);
                participant.a("Name", p.name);
                jarr.a(participant);
            }

            jsonParticipants = jarr.toString();

        } catch (Exception exc) {
            // On failure, the error is logged and an empty string is returned.
            AppLog.getInstance().logError("Error getParticipantsJSONString ", exc);
        }

        return jsonParticipants;
    }

    /**
     * Appends to the existing participants without clearing them first. If parsing fails partway,
     * the entries read before the failure stay in the list.
     */
    public void setParticipantsFromJson(String jsonParticipants) {
        try {
            b.a.a.a.a_2 jarr = new b.a.a.a.a_2(jsonParticipants);

            for (int ii = 0; ii < jarr.a(); ii++) {
                b.a.a.a.c_2 jobj = jarr.b(ii);
                Participant participant = new Participant();
                participant.id = jobj.h("Id");
                participant.name = jobj.h("Name");
                participants.add(participant);
            }

        } catch (Exception exc) {
            AppLog.getInstance().logError("Error setParticipantsFromJSON ", exc);
        }

    }

    public void setEncoded(String encodedData) {
        encoded = encodedData;
        byte[] compressedData = Base64Codec.decode(encoded);
        payload = ac.a(compressedData, 0, compressedData.length);
    }

    public void setPayload(ac data) {
        payload = data;
        encoded = Base64Codec.encode(com.codename1.y.w.a(payload, true).a());
    }

}
