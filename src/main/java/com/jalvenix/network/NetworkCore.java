package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.TimePicker;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.model.Participant;
import com.jalvenix.network.model.RequestData;
import com.jalvenix.network.model.UserKeys;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The chats screen: the stored chats, a search field that keeps the chats whose title holds its
 * text, and a new chat with one of the people known from the stored chats. The same screen is the
 * picker that chooses a chat (or a person) as the target of an action.
 */
public class NetworkCore {

    /** What picking a chat on the screen does: open its room, or hand it to the action. */
    public interface Handler {
        void open(ChatSession chat);
    }

    static final ArrayList<String> log = new ArrayList<>();
    static NetworkCore shown;
    static z pickedFrom;
    ExtendedForm form;
    Handler handler;
    Runnable onBack;
    boolean closeOnPick;
    final ArrayList<ChatSession> chats = new ArrayList<>();
    final ArrayList<ah> rows = new ArrayList<>();

    /**
     * Shows the stored chats; back runs onBack.
     */
    public void show(Runnable onBack) {
        build("Chats", chat -> ChatSessionTask.create(chat).run(), null, onBack);
        form.cp();
    }

    /**
     * Opens the chat picker for an action (e.g. "ShareWith"): the picked chat goes to onPick, after
     * the form the picker was opened from is shown again when closeOnPick is set. Back returns to
     * that form without a pick. A known person may be picked too: onPick then gets their UserKeys.
     */
    public static void launchAction(String action, boolean multiple, boolean closeOnPick, Object preselected,
                                    com.codename1.z.m<Object> onPick) {
        z from = AppLog.getInstance().getCurrentForm();
        NetworkCore picker = new NetworkCore();
        pickedFrom = from;
        picker.closeOnPick = closeOnPick;
        picker.build(action, chat -> (closeOnPick ? SessionRunnable.create(onPick, chat)
                : SessionTask.create(onPick, chat)).run(), onPick, CloseTask.create(from));
        picker.form.cp();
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
     * Builds the screen: the search field, the chats (one row each; picking one runs the handler)
     * and the NewChat__ button listing the people known from the stored chats. Picking a person
     * starts a chat with them, or in a picker hands their UserKeys to onPick.
     */
    void build(String title, Handler handler, com.codename1.z.m<Object> onPick, Runnable onBack) {
        this.handler = handler;
        this.onBack = onBack;
        form = new ExtendedForm(title, com.codename1.y.e.b_2.a());
        NavigationContainer search = new NavigationContainer("", "Search__", 0, 20);
        r list = new r(com.codename1.y.e.b_2.a());
        r people = new r(com.codename1.y.e.b_2.a());
        chats.addAll(AppSettings.getInstance().getConversations(null, null));
        for (ChatSession chat : chats) {
            ah row = onPick == null ? new ah(chat.displayText) : new f_2(chat.displayText);
            Runnable pick = ProcessTask.create(this, handler, form, null, chat);
            if (row instanceof f_2) {
                ((f_2) row).g(evt -> pick.run());
            } else {
                row.a(evt -> pick.run());
            }
            rows.add(row);
            list.r(row);
        }
        search.setTextChangeListener(IntPairListener.create(new String[1], search, new boolean[1], new boolean[1],
                chats, new Boolean[1], list, new String[1], new ArrayList[]{rows}, new ArrayList(), new Runnable[0]));
        f_2 newChat = new com.jalvenix.network.callbacks.DateField("NewChat__");
        newChat.g(ItemsCallback.create(newChat, people, new Runnable[]{() -> {
            for (Participant person : people()) {
                f_2 row = new f_2(person.name);
                row.g(evt -> pickPerson(person, onPick));
                people.r(row);
            }
        }}));
        form.r(search);
        form.r(list);
        form.r(newChat);
        form.r(people);
        AppLog.getInstance().setupForm(form, title, null, null, onBack, null, null, null, null);
        shown = this;
    }

    /** The people of the stored chats other than the signed-in user, once each. */
    ArrayList<Participant> people() {
        LinkedHashMap<String, Participant> people = new LinkedHashMap<>();
        for (ChatSession chat : chats) {
            for (Participant p : chat.participants) {
                if (!p.id.isEmpty() && !p.id.equals(AppState.getInstance().userId)) {
                    people.putIfAbsent(p.id, p);
                }
            }
        }
        return new ArrayList<>(people.values());
    }

    /**
     * Starts a chat with the person, or in a picker hands the person's UserKeys to onPick. No
     * source names their devices' keys, so the keys hold none.
     */
    void pickPerson(Participant person, com.codename1.z.m<Object> onPick) {
        UserKeys keys = new UserKeys();
        keys.userId = person.id;
        keys.userName = person.name;
        if (onPick != null) {
            if (closeOnPick) {
                pickedFrom.co();
            }
            onPick.a(keys);
        } else {
            createConversation(FormRefreshTask.create(form), keys);
        }
    }

    /** Shows the chats screen again, built anew, with the same back action. */
    void reshow() {
        NetworkCore again = new NetworkCore();
        again.build(form.title(), handler, null, onBack);
        again.form.cp();
    }

    // ----- accessors of the screen's tasks and listeners -----

    /** Opens the chat's room. */
    static void access$6500(ChatSession chat) {
        new NetworkClient(chat).show();
    }

    /** Hands the picked chat on. */
    static void access$6200(com.codename1.z.m handler, ChatSession chat) {
        handler.a(chat);
    }

    /** Shows the form the picker came from again, then hands the picked chat on. */
    static void access$6300(com.codename1.z.m handler, ChatSession chat) {
        pickedFrom.co();
        handler.a(chat);
    }

    /** Runs the screen's handler on the picked chat, then the follow-up task. */
    static void access$4300(NetworkCore core, Handler handler, ExtendedForm form, Runnable task, ChatSession chat) {
        handler.open(chat);
        if (task != null) task.run();
    }

    /** Keeps the rows whose chat title holds the search text (case ignored); results[0] tells whether any does. */
    static void onValuesChanged(String[] texts, NavigationContainer search, boolean[] flags, boolean[] flags2,
                                ArrayList items, Boolean[] results, r list, String[] texts2, ArrayList[] lists,
                                ArrayList items2, Runnable[] tasks, int type, int index) {
        texts[0] = search.getTextValue().toLowerCase();
        list.o_();
        results[0] = Boolean.FALSE;
        for (int i = 0; i < items.size(); i++) {
            if (((ChatSession) items.get(i)).displayText.toLowerCase().contains(texts[0])) {
                list.r((com.codename1.y.o) lists[0].get(i));
                results[0] = Boolean.TRUE;
            }
        }
        list.R();
        run(tasks);
    }

    /** Shows the container emptied, then runs the tasks that fill it. */
    static void access$7600(f_2 button, r container, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        container.o_();
        run(tasks);
        container.v(true);
        container.R();
    }

    /** Lists the items' texts in the container, then runs the tasks. */
    static void access$5400(ArrayList items, String[] keys, StatusBar bar, r container, Runnable[] tasks) {
        for (Object item : items) container.r(new ah(String.valueOf(item)));
        container.R();
        run(tasks);
    }

    /** Rebuilds the chats screen once a new chat is stored. */
    static void access$7700(ExtendedForm form) {
        if (shown != null && shown.form == form) shown.reshow();
    }

    /** Runs the task, when there is one. */
    static void access$3900(Runnable task) {
        if (task != null) task.run();
    }

    /** Runs each task that is set. */
    static void run(Runnable[] tasks) {
        for (Runnable task : tasks) access$3900(task);
    }

    /** Shows the form again. */
    static void access$10700(z form) {
        form.co();
    }

    /** Lays the form out again. */
    static void access$10000(z form) {
        form.R();
    }

    /** Lays the form out again and shows it. */
    static void access$8600(z form) {
        form.R();
        form.cp();
    }

    /** Shows the form. */
    static void access$9200(z form) {
        form.co();
    }

    /** Lists the chats on a new chats screen that goes back to the main form. */
    static void access$2900(NetworkCore core) {
        core.show(() -> new MainScreen().show(false, null));
    }

    /** Shows the core's form again. */
    static void access$3000(NetworkCore core) {
        if (core.form != null) core.form.co();
    }

    /** Stores the chat keys and participants for the push receiver. */
    static void access$3100() {
        ChatManager.getInstance().updatePersistedChatKeys();
    }

    /** Opens the chats screen from the main form. */
    static void init() {
        access$2900(new NetworkCore());
    }

    /** Opens the chats screen anew over the form shown. */
    static void reload() {
        z from = AppLog.getInstance().getCurrentForm();
        new NetworkCore().show(CloseTask.create(from));
    }

    /** Forgets the log. */
    static void access$6600() {
        log.clear();
    }

    /** Forgets the log and refreshes the form shown. */
    static void access$8800() {
        log.clear();
        AppLog.getInstance().refreshMainForm();
    }

    /** Puts the chat's image in the form at the index. */
    static void access$4500(ChatSession chat, int index, ExtendedForm form) {
        if (chat.payload != null) form.a(Math.min(index, form.J(true).size()), new ah(chat.payload));
    }

    /** Adds a row for the chat to the form. */
    static void access$4600(ChatSession chat, ExtendedForm form) {
        form.r(new ah(chat.displayText));
        form.R();
    }

    /** Sets the chat's count. */
    static void access$6400(ChatSession chat, int index) {
        chat.count = index;
    }

    /** Shows the chat's title on the form. */
    static void access$10100(ChatSession chat, ExtendedForm form) {
        form.r(new ah(chat.displayText));
        form.R();
    }

    /** Keeps the loaded image as the chat's image. */
    static void access$10300(ChatSession chat, int index, ac image) {
        chat.setPayload(image);
    }

    /** Hands the image to the handler. */
    static void access$10400(com.codename1.z.m handler, ac image) {
        handler.a(image);
    }

    /** Hands the bytes to the handler. */
    static void access$10600(com.codename1.z.m handler, byte[] data) {
        handler.a(data);
    }

    /** Shows a form: the form and its name in the log. */
    static void access$10200(ExtendedForm form) {
        log.add(form.title());
        form.cp();
    }

    /** Shows the form. */
    static void access$4400(ExtendedForm form) {
        form.cp();
    }

    /** Lays the form out again. */
    static void access$4700(ExtendedForm form) {
        form.R();
    }

    /** Logs the event's source and shows the form. */
    static void access$4800(ExtendedForm form, com.codename1.y.b.a_2 event) {
        log.add(String.valueOf(event.j()));
        form.cp();
    }

    /** Logs the value and lays the form out again. */
    static void access$4900(ExtendedForm form, Object value) {
        log.add(String.valueOf(value));
        form.R();
    }

    /** Goes back to the form, unless it is the one shown. */
    static void access$5000(ExtendedForm form) {
        z shown = AppLog.getInstance().getCurrentForm();
        if (shown != form) form.co();
    }

    /** Empties the form. */
    static void access$6700(ExtendedForm form) {
        form.o_();
        form.R();
    }

    /** Empties the form and shows it. */
    static void access$7400(ExtendedForm form) {
        access$6700(form);
        form.cp();
    }

    /** Removes the form's last component. */
    static void access$9700(ExtendedForm form) {
        java.util.List<com.codename1.y.o> all = form.J(true);
        if (!all.isEmpty()) all.get(all.size() - 1).at();
    }

    /** Adds the text to the form. */
    static void access$9600(String text, ExtendedForm form) {
        form.r(new ah(text));
        form.R();
    }

    /** Adds the text to the form. */
    static void access$7300(String text, ExtendedForm form) {
        access$9600(text, form);
    }

    /** Puts the name at the index and adds "title: text" to the form. */
    static void access$7200(String[] names, String title, int index, String text, ExtendedForm form) {
        if (index < names.length) names[index] = text;
        access$9600(title + ": " + text, form);
    }

    /** Hands the text, or the first value when the text is empty, to the handler. */
    static void access$7100(String text, String[] values, String second, String third, String fourth,
                            com.codename1.z.m handler) {
        handler.a(text == null || text.isEmpty() ? values[0] : text);
    }

    /** Puts the text in the names at the action's place and hands the names to the callback. */
    static void access$7500(String text, String[] names, String action, com.codename1.z.m callback) {
        names[0] = action + ":" + text;
        callback.a(names);
    }

    /** Lists the typed text in the container. */
    static void access$4100(NetworkCore core, com.codename1.y.x font, r container, String text) {
        container.r(new ah(text));
        container.R();
    }

    /** Runs the tasks when the flag is set. */
    static void access$7900(Runnable[] tasks, Boolean[] flags) {
        if (Boolean.TRUE.equals(flags[0])) run(tasks);
    }

    /** Sets the flag once the progress is complete. */
    static void access$6800(Boolean[] flags, com.codename1.m.r progress) {
        flags[0] = progress.f() >= progress.e();
    }

    /** Sets the flag from whether the response holds data. */
    static void access$6900(Boolean[] flags, com.codename1.m.b.c_2 response) {
        flags[0] = response.a() != null;
    }

    /** Puts a spinner in the container. */
    static void access$6000(r container, com.codename1.h.g_2 spinner) {
        container.r(spinner);
        container.R();
    }

    /** Shows a spinner. */
    static void access$6100(com.codename1.h.g_2 spinner) {
        spinner.v(true);
    }

    /** Takes the spinner away. */
    static void access$7000(com.codename1.h.g_2 spinner) {
        spinner.at();
    }

    /** Logs the event's source. */
    static void access$8700(com.codename1.y.b.a_2 event) {
        log.add(String.valueOf(event.j()));
    }

    /** Closes the dialog. */
    static void access$8900(DialogUtil dialog) {
        dialog.cr();
    }

    /** Shows the dialog without blocking. */
    static void access$9000(DialogUtil dialog) {
        dialog.cq();
    }

    /** Logs the picked minute and shows the form. */
    static void access$9100(TimePicker picker, z form, com.codename1.y.b.a_2 event) {
        log.add(String.valueOf(picker.getMinute()));
        form.co();
    }

    /** Sets the flag once a minute is picked. */
    static void access$9300(boolean[] flags, TimePicker picker, com.codename1.y.b.a_2 event) {
        flags[0] = picker.getMinute() >= 0;
    }

    /** Marks the progress done and takes it away from the form. */
    static void access$5100(boolean[] flags, com.codename1.h.e_2 progress, ExtendedForm form, com.codename1.y.b.a_2 event) {
        flags[0] = true;
        progress.at();
        form.R();
    }

    /** Runs the task. */
    static void access$5200(Runnable task) {
        access$3900(task);
    }

    /** Runs the task on the UI thread. */
    static void access$5300(Runnable task) {
        com.codename1.y.u.c().a(task);
    }

    /** Shows the request's title and place in the two rows, closes the dialog and runs the tasks. */
    static void access$5500(String[] ids, RequestData data, StatusBar bar, StatusBar alt, com.codename1.y.t dialog,
                            r container, Runnable[] tasks) {
        ids[0] = data.title;
        container.r(new ah(data.title));
        container.r(new ah(data.location));
        dialog.cr();
        run(tasks);
    }

    /** Logs a failed response with the text, then runs onDone; a good one goes to the handler. */
    static void access$10500(StatusBar bar, Runnable onDone, com.codename1.z.m handler, String text,
                             com.codename1.m.b.c_2 response) {
        if (response.a() == null) {
            AppLog.getInstance().logWarning(text);
            onDone.run();
        } else {
            handler.a(response.a());
        }
    }

    /** Lists the response's items (texts of its first array) in the first list and their count in the label. */
    static void access$9400(b.a.a.a.a_2[] items, b.a.a.a.c_2 source, StatusBar bar, r first, ah count, r second) {
        first.o_();
        for (int i = 0; items[0] != null && i < items[0].a(); i++) first.r(new ah(items[0].c(i)));
        count.b(String.valueOf(first.J(true).size()));
        first.R();
    }

    /** As access$9400, into the second list. */
    static void access$9500(b.a.a.a.a_2[] items, b.a.a.a.c_2 source, StatusBar bar, r first, ah count, r second) {
        access$9400(items, source, bar, second, count, first);
    }

    /** Empties both lists and the count. */
    static void access$9800(b.a.a.a.a_2[] items, b.a.a.a.c_2 source, StatusBar bar, r first, ah count, r second) {
        first.o_();
        second.o_();
        count.b("0");
    }

    /** Lists the items again in the first list, then adds the row. */
    static void access$9900(b.a.a.a.a_2[] items, b.a.a.a.c_2 source, StatusBar bar, r first, ah count, r second) {
        access$9400(items, source, bar, first, count, second);
        if (bar != null) second.r(bar);
    }

    /** Shows the container on the form and runs the follow-up. */
    static void access$3300(NetworkCore core, r container, ExtendedForm form, Runnable then, com.codename1.y.b.a_2 event) {
        container.v(true);
        form.R();
        access$3900(then);
    }

    /** Shows the container on the form. */
    static void access$3400(NetworkCore core, r container, ExtendedForm form, Runnable then) {
        access$3300(core, container, form, then, null);
    }

    /** Hides the container on the form and runs the follow-up. */
    static void access$3500(NetworkCore core, r container, ExtendedForm form, Runnable then, com.codename1.y.b.a_2 event) {
        container.v(false);
        form.R();
        access$3900(then);
    }

    /** Hides the container on the form. */
    static void access$3600(NetworkCore core, r container, ExtendedForm form, Runnable then) {
        access$3500(core, container, form, then, null);
    }

    /** Empties the container and runs the follow-up. */
    static void access$3700(NetworkCore core, r container, ExtendedForm form, Runnable then, com.codename1.y.b.a_2 event) {
        container.o_();
        access$3300(core, container, form, then, event);
    }

    /** Lists the core's chats in the container and runs the follow-up. */
    static void access$3800(NetworkCore core, r container, ExtendedForm form, Runnable then) {
        container.o_();
        for (ah row : core.rows) container.r(row);
        access$3300(core, container, form, then, null);
    }

    /** Hands the core's chats to the callback once, then runs onDone. */
    static void access$4000(NetworkCore core, r container, com.codename1.z.m callback, ExtendedForm form,
                            Runnable onDone, boolean[] flags) {
        if (!flags[0]) {
            flags[0] = true;
            callback.a(core.chats);
        }
        access$3900(onDone);
    }

    /** Opens the first chat with the core's handler, or hands the chats on. */
    static void access$4200(NetworkCore core, Handler handler, com.codename1.z.m callback, r container,
                            com.codename1.y.b.a_2 event) {
        if (handler != null && !core.chats.isEmpty()) {
            handler.open(core.chats.get(0));
        } else {
            callback.a(core.chats);
        }
    }

    /** The result of a confirmation: yes runs the follow-up, no shows the form again. */
    static void onConditionResult(NetworkCore core, r container, ExtendedForm form, Runnable then, boolean[] flags,
                                  Boolean yes) {
        flags[0] = Boolean.TRUE.equals(yes);
        if (flags[0]) access$3900(then); else form.co();
    }

    /** Runs the tasks, then lays the form out again. */
    static void runChain(r form, Runnable[] tasks) {
        run(tasks);
        form.R();
    }

    /** Runs the task once the first flags are set and the list is not empty. */
    static void runFlagChain(boolean[] flags, ArrayList items, boolean[] flags2, Runnable task) {
        if (flags[0] && !items.isEmpty()) {
            flags2[0] = true;
            access$3900(task);
        }
    }

    /** Takes the texts of the first list into the texts and runs the tasks once the flag is set. */
    static void runBatch(Boolean[] flags, String[] texts, ArrayList[] lists, ArrayList items, Runnable[] tasks) {
        for (int i = 0; i < texts.length && i < lists[0].size(); i++) texts[i] = String.valueOf(lists[0].get(i));
        items.addAll(lists[0]);
        access$7900(tasks, flags);
    }

    /** Selects the tab: its button shows the first icon, the other the second; the text goes to the field. */
    static void access$5600(f_2 first, ac on, f_2 second, ac off, f_2 third, String[] texts, r container,
                            NavigationContainer field, boolean[] flags, ArrayList items, Runnable[] tasks,
                            com.codename1.y.b.a_2 event) {
        first.a(on);
        second.a(off);
        flags[0] = event.j() == first;
        field.setText(texts[0]);
        container.R();
        run(tasks);
    }

    /** As access$5600 with the tabs the other way round. */
    static void access$5700(f_2 first, ac on, f_2 second, ac off, f_2 third, String[] texts, r container,
                            NavigationContainer field, boolean[] flags, ArrayList items, Runnable[] tasks,
                            com.codename1.y.b.a_2 event) {
        access$5600(second, on, first, off, third, texts, container, field, flags, items, tasks, event);
    }

    /** As access$5600, the third button's text going to the field. */
    static void onMultiStepEvent(f_2 first, ac on, f_2 second, ac off, f_2 third, String[] texts, r container,
                                 NavigationContainer field, boolean[] flags, ArrayList items, Runnable[] tasks,
                                 com.codename1.y.b.a_2 event) {
        texts[0] = third.m();
        access$5600(first, on, second, off, third, texts, container, field, flags, items, tasks, event);
    }

    /** Shows the tab page of the pressed button (of the first three) and hides the others. */
    static void onChainEvent(boolean[] flags, boolean[] flags2, f_2 b1, f_2 b2, f_2 b3, f_2 b4, f_2 b5, f_2 b6,
                             r p1, r p2, r p3, NavigationContainer field, ExtendedForm form, Runnable then,
                             com.codename1.y.b.a_2 event) {
        Object pressed = event.j();
        p1.v(pressed == b1 || pressed == b4);
        p2.v(pressed == b2 || pressed == b5);
        p3.v(pressed == b3 || pressed == b6);
        flags[0] = p1.visible;
        flags2[0] = p2.visible;
        form.R();
        access$3900(then);
    }

    /** As onChainEvent, keeping the items of the shown page's list. */
    static void onChainListEvent(boolean[] flags, boolean[] flags2, f_2 b1, f_2 b2, f_2 b3, f_2 b4, f_2 b5, f_2 b6,
                                 r p1, r p2, r p3, NavigationContainer field, ExtendedForm form, ArrayList items,
                                 Runnable then, com.codename1.y.b.a_2 event) {
        onChainEvent(flags, flags2, b1, b2, b3, b4, b5, b6, p1, p2, p3, field, form, null, event);
        items.clear();
        items.addAll((flags[0] ? p1 : flags2[0] ? p2 : p3).J(true));
        access$3900(then);
    }

    /** As onChainEvent. */
    static void access$8500(boolean[] flags, boolean[] flags2, f_2 b1, f_2 b2, f_2 b3, f_2 b4, f_2 b5, f_2 b6,
                            r p1, r p2, r p3, NavigationContainer field, ExtendedForm form, Runnable then,
                            com.codename1.y.b.a_2 event) {
        onChainEvent(flags, flags2, b1, b2, b3, b4, b5, b6, p1, p2, p3, field, form, then, event);
    }

    /** Lists the texts in the container once and shows the form, or hands the chosen texts to the callback. */
    static void runMultiStep(boolean[] flags, r container, boolean enabled, boolean[] flags2, NavigationContainer field,
                             com.codename1.z.m callback, ExtendedForm form, boolean[] flags3, String[] texts,
                             String[] texts2, String[] texts3, ArrayList[] lists, Runnable[] tasks) {
        if (!flags[0]) {
            flags[0] = true;
            for (String text : texts) container.r(new ah(text));
            form.cp();
        } else if (enabled) {
            callback.a(field.getTextValue());
        }
        run(tasks);
    }
}
