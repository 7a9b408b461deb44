package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.Participant;
import com.jalvenix.network.model.UserKeys;

/**
 * The chats list and the picker that chooses a chat as the target of an action.
 */
public class NetworkCore {

    /**
     * Shows the stored chats; back runs onBack.
     */
    public void show(Runnable onBack) {
        chatList("Chats", null, onBack).cp();
    }

    /**
     * Opens the chat picker for an action (e.g. "ShareWith"): the picked chat goes to onPick, after
     * the form the picker was opened from is shown again when closeOnPick is set. Back returns to
     * that form without a pick.
     */
    public static void launchAction(String action, boolean multiple, boolean closeOnPick, Object preselected,
                                    com.codename1.z.m<Object> onPick) {
        z from = AppLog.getInstance().getCurrentForm();
        chatList(action, chat -> {
            if (closeOnPick) {
                from.co();
            }
            onPick.a(chat);
        }, () -> from.co()).cp();
    }

    /**
     * Creates a conversation between the signed-in user and user: a new id and chat key, both as
     * participants, stored, and the key sent to the user's devices; then runs afterCreate.
     */
    public static ChatSession createConversation(Runnable afterCreate, UserKeys user) {
        ChatSession chat = new ChatSession();
        chat.id = AppLog.getInstance().newId();
        chat.chatKey = AppLog.getInstance().randomString();
        chat.displayText = user.userName;
        chat.participants.add(participant(AppState.getInstance().userId, AppState.getInstance().userName));
        chat.participants.add(participant(user.userId, user.userName));
        AppSettings.getInstance().saveConversation(chat);
        ChatManager.getInstance().sendCreateChat(chat, user);
        ChatManager.getInstance().updatePersistedChatKeys();
        afterCreate.run();
        return chat;
    }

    private static Participant participant(String userId, String name) {
        Participant participant = new Participant();
        participant.id = userId;
        participant.name = name;
        return participant;
    }

    /**
     * A form listing the stored chats by title; with onPick each chat is a button handing it on.
     */
    private static ExtendedForm chatList(String title, com.codename1.z.m<ChatSession> onPick, Runnable onBack) {
        ExtendedForm form = new ExtendedForm(title, com.codename1.y.e.b_2.a());
        for (ChatSession chat : AppSettings.getInstance().getConversations(null, null)) {
            if (onPick == null) {
                ah row = new ah(chat.displayText);
                row.a(evt -> new NetworkClient(chat).show());
                form.r(row);
            } else {
                f_2 row = new f_2(chat.displayText);
                row.g(evt -> onPick.a(chat));
                form.r(row);
            }
        }
        AppLog.getInstance().setupForm(form, title, null, null, onBack, null, null, null, null);
        return form;
    }
}
