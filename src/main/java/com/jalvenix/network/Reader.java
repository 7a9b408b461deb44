/*
 * Handles an event only while armed[0] is true and the composer text is empty. It then always runs
 * onStart, even when the coordinates do not match. When buttons[0].k accepts the event's o() and
 * p(), it calls n() on each popup whose L_() holds, and starts a RequestTask3 for the chat session
 * under a fresh generateUniqueId value. sendRecording builds a file request for an audio file
 * whose name depends on the platform string and hands it to ChatManager.downloadChatFile.
 */
package com.jalvenix.network;

import com.codename1.y.h_2;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.NavigationContainer.NavButton;
import com.jalvenix.network.model.ChatSession;

class Reader implements com.codename1.y.b.b_2 {
    final NetworkClient owner;
    final boolean[] armed;
    final Runnable onStart;
    final NavButton[] buttons;
    final ChatSession chatSession;

    Reader(NetworkClient owner, boolean[] armed, Runnable onStart, NavButton[] buttons, ChatSession chatSession) {
        this.owner = owner;
        this.armed = armed;
        this.onStart = onStart;
        this.buttons = buttons;
        this.chatSession = chatSession;
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        if (!armed[0]) {
            return;
        }
        if (owner.composer.getTextValue().length() != 0) {
            return;
        }
        onStart.run();
        if (buttons[0].k(evt.o(), evt.p())) {
            if (owner.popup[0].L_()) {
                owner.popup[0].n();
            }
            // extraPopup[0] may be null, so it is checked before L_(); popup[0] is assumed
            // present.
            if (owner.extraPopup[0] != null && owner.extraPopup[0].L_()) {
                owner.extraPopup[0].n();
            }
            com.codename1.y.u.c().a(RequestTask3.create(chatSession), AppLog.getInstance().generateUniqueId()).start();
        }
    }

    static void sendRecording(ChatSession chatSession) {
        NetworkClient.FileRequest attachment = new NetworkClient.FileRequest();
        // For example, when h_2.h() returns "and" the name is "Audio.mp4" and the path ends in
        // "/Audio.mp4"; any other value gives "Audio.aac".
        attachment.name = h_2.h().equals("and") ? "Audio.mp4" : "Audio.aac";
        attachment.caption = "";
        attachment.path = com.codename1.m.k.a().c() + "/" + attachment.name;
        ChatManager.downloadChatFile(attachment, chatSession);
    }
}
