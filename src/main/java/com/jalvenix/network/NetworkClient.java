package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.be;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.nativebridge.GroupsNativeController;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.ChatMessage;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ContainerView;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.NavigationContainer.NavButton;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.data.MessageStore;
import com.jalvenix.network.model.ChatSession;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat room of one chat: its stored messages as bubbles, newest at the bottom and older ones
 * loaded when the list is scrolled to the top, a floating day header, and the composer bar with
 * the send / voice-record button (drag left cancels a recording, drag up locks it).
 */
public class NetworkClient {

    /** Messages read from the chat's table per page. */
    static final int PAGE = 20;

    final ChatSession chat;
    /**
     * The form current when show ran; the back command returns to it when onBack is null.
     */
    z previous;
    /** Run by the back command instead of returning to the previous form, when set. */
    Runnable onBack;
    public ExtendedForm form;
    /** The message list: the spinner row on top, then the bubbles (ChatManager.form). */
    r list;
    /** The list's first row, holding the spinner while older messages load. */
    r headerPane = new r();
    /** The floating day header: one row holding the day pill and the jump-to-latest button. */
    r[] listHolder = {null};
    /** The layer holding the list and the floating day header. */
    r[] headerHolder = {null};
    /** The composer: its text field gives the typed text. */
    NavigationContainer composer;
    /** The composer bar: the composer or, while recording, the recording row; the record button. */
    r bar = new r(new com.codename1.y.e.c_2());
    /** The record button, which turns into the send button while text is typed or a recording is locked. */
    NavButton recordButton;
    /**
     * Empty for today or when no day is shown; set by access$7800 and cleared by updateDateHeader.
     */
    String dateLabel = "";
    /** Today's day of the year. */
    int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    /**
     * True until scrollToUnread has run after the first page.
     */
    boolean initialLoad = true;
    /** Key of the first unread message, "null" when there is none. */
    String scrollKey = "null";
    /**
     * Each task gets a thread of its own, so tasks may run at the same time.
     */
    TaskThread executor = new TaskThread();
    /** The popup above the record button with the lock handle. */
    com.codename1.y.t[] popup = {null};
    /** The popup with the "slide to cancel" hint, while recording. */
    com.codename1.y.t[] extraPopup = {null};
    /**
     * True while recording: set in access$8800 and cleared in access$8600.
     */
    final boolean[] armed = {false};
    /** The recording's listeners on the form: the Writer (drags), then the release before locking. */
    final com.codename1.y.b.b_2[] dragListeners = {null, null};
    /** Set once every stored message is in the list: no further loads at the top. */
    final boolean[] allLoaded = {false};
    /** Sender id and body of each message read from the chat's table, by key. */
    final Map<String, String[]> stored = new HashMap<>();
    /** The toolbar's menu popup while it is open. */
    final com.codename1.y.t[] menu = {null};
    /** The dialog shown while the chat is being cleared. */
    com.codename1.y.t loading;
    /** The messages being deleted. */
    ChatMessage[] deleting;

    public NetworkClient(ChatSession chat) {
        this.chat = chat;
    }

    /** Shows the chat room; its back command runs onBack. */
    public void open(Runnable onBack) {
        this.onBack = onBack;
        show();
    }

    /**
     * Shows the chat room: the form is built, the messages of the chat's table loaded and the list
     * scrolled to the first unread message or the latest one.
     */
    public void show() {
        previous = AppLog.getInstance().getCurrentForm();
        // The chat id and the message map are shared statics. They are set and emptied before the
        // new list fills them.
        ChatManager.currentChatId = chat.id;
        ChatManager.messagesById.clear();
        form = new ExtendedForm(chat.displayText, new com.codename1.y.e.a_2());
        AppLog.getInstance().setupForm(form, chat.displayText, null, toolbarButton("Menu__", ClientListener3.create(this)),
                () -> onBackAction(this, null), toolbarButton("Delete__", ManagerResultCallback.create(this, chat)),
                toolbarButton("Forward__", ClientListener7.create(this)), toolbarButton("Unselect__", ClientListener8.create(this)), null);
        list = new r(com.codename1.y.e.b_2.a());
        list.I(true);
        list.r(headerPane);
        // processMessages swaps bubbles through this reference, so it must point at this room's
        // list.
        ChatManager.form = list;
        // The Worker shares allLoaded with addOnTop. Its other flags are new for each room.
        list.a(new Worker(this, new boolean[]{false}, new long[]{0}, new boolean[]{false}, allLoaded,
                StringCallback.create(this), Calendar.getInstance(), new boolean[]{false}));

        ConnectionHolder latest = ConnectionHolder.create('\ue5db', "", 3.5F, true);
        latest.g(ClientListener1.create(this));
        r dayRow = new r(new com.codename1.y.e.c_2(4));
        dayRow.r(ChatMessage.createNameRow("", 16777215, false)).r(latest);
        listHolder[0] = com.codename1.y.e.b_2.a(dayRow);
        headerHolder[0] = com.codename1.y.e.e_2.a(list, listHolder[0]);
        form.b("Center", headerHolder[0]);

        composer = new NavigationContainer("", "", 0, 20);
        recordButton = composer.new NavButton();
        recordButton.b('\ue029');
        recordButton.a("FloatingActionButton");
        composer.setTextChangeListener(ManagerProgressCallback.create(this, new NavButton[]{recordButton}));
        recordButton.g(ClientListener5.create(this));
        recordButton.b(ManagerCompletionCallback.create(this, new NavButton[]{recordButton}, armed, new ah[]{null}, dragListeners,
                ClientRunnable9.create(this), new com.codename1.y.b.b_2[]{ClientListener4.create(this)}, chat));
        recordButton.a(new Reader(this, armed, ClientRunnable7.create(this), new NavButton[]{recordButton}, chat));
        bar.r(composer).r(recordButton);
        form.b("South", bar);
        u.c().a(ClientRunnable1.create(this));
        form.cp();
    }

    /** Reads a page of the chat's stored messages, newest first, from row offset. */
    ArrayList<ChatMessage> readPage(int offset) {
        ArrayList<ChatMessage> page = new ArrayList<>();
        String table = "Chat_" + chat.id;
        if (!AppSettings.getInstance().tableExists(table)) {
            return page;
        }
        try {
            com.codename1.j.a_2 rows = AppSettings.getInstance().a("SELECT hex(Id), SenderId, SenderName, Body, Date, Seen FROM "
                    + table + " ORDER BY Date DESC LIMIT " + PAGE + " OFFSET ?", String.valueOf(offset));
            while (rows.a()) {
                com.codename1.j.c_2 row = rows.d();
                // A message is incoming when its SenderId is not the user's id.
                boolean incoming = !row.d(1).equals(AppState.getInstance().userId);
                // Sender names show only on incoming messages in chats of more than two.
                String sender = incoming && chat.participants.size() > 2 ? row.d(2) : "";
                // The Date column holds milliseconds. A non-numeric value ends the read through
                // the catch, and the page keeps the messages read before it.
                long time = Long.parseLong(row.d(4));
                com.jalvenix.network.model.ScanOptions stored = new com.jalvenix.network.model.ScanOptions();
                stored.setTimestamp(time);
                ChatMessage message = new ChatMessage(incoming, false, row.d(3), stored.timeLabel, sender, chat, row.d(0));
                message.timestamp = new Date(time);
                // A Seen value of 1 marks the message read.
                message.completed = row.b(5) == 1;
                // The sender id is needed later for the seen notice in flushRequests, and the body
                // for forwarding in onValue. Only messages read from the table are entered here.
                this.stored.put(row.d(0), new String[]{row.d(1), row.d(3)});
                page.add(message);
            }
            rows.c();
        } catch (Exception e) {
            AppLog.getInstance().logError("chatroom read error", e);
        }
        return page;
    }

    /**
     * Puts a page of messages (newest first) at the top of the list, above the ones shown, in
     * display order; consecutive messages of one side are marked repeated.
     */
    void addOnTop(ArrayList<ChatMessage> page) {
        // Reverses the caller's list in place, so afterwards it runs oldest first. That is the
        // order the rows are inserted in.
        Collections.reverse(page);
        Map<String, ChatMessage> shown = new LinkedHashMap<>();
        ChatMessage before = null;
        // Rows go in from index 1 because row 0 is always headerPane, the spinner row. A reversed
        // page of 20 lands at indices 1 to 20, oldest first, and the rows already shown move down
        // below it.
        int index = 1;
        for (ChatMessage message : page) {
            // Only the previous message of the same page is compared. The first row of every page
            // is never marked repeated.
            message.repeated = before != null && before.incoming.equals(message.incoming);
            ContainerView row = message.buildRow();
            row.a(ClientListener6.create(this));
            list.a(index++, row);
            shown.put(message.messageKey, message);
            // scrollKey leaves the "null" sentinel only once. It keeps the first unread incoming
            // message in display order, from the first page that has one.
            if (scrollKey.equals("null") && message.incoming && !message.completed) {
                scrollKey = message.messageKey;
            }
            before = message;
        }
        // The new page goes into the map first and the messages already shown after it. Written
        // back in this order, the older messages come before the newer ones, as in the list.
        // selectedMessages relies on this order.
        shown.putAll(ChatManager.messagesById);
        ChatManager.messagesById.clear();
        ChatManager.messagesById.putAll(shown);
        // Only an empty read marks the end, so a short last page still costs one more read. With
        // 45 stored messages, pages of 20, 20 and 5 are read, then a read at offset 45 returns
        // nothing. A missing table or a failed read also returns an empty page and stops loading
        // at the top.
        if (page.isEmpty()) {
            allLoaded[0] = true;
        }
    }

    /** A toolbar button with the translated text of key. */
    private static com.codename1.y.f_2 toolbarButton(String key, com.codename1.y.b.b_2 listener) {
        com.codename1.y.f_2 button = new com.codename1.y.f_2(com.jalvenix.network.callbacks.Strings.getInstance().get(key));
        button.g(listener);
        return button;
    }

    /** The selected messages, in display order. */
    ChatMessage[] selectedMessages() {
        return ChatManager.messagesById.values().stream().filter(message -> message.selected).toArray(ChatMessage[]::new);
    }

    /** Shows dateLabel in the floating day header's pill. */
    void showDay(String day) {
        for (com.codename1.y.o row : listHolder[0].J(true)) {
            for (com.codename1.y.o cmp : ((r) row).J(true)) {
                if (!(cmp instanceof ConnectionHolder)) {
                    // Every part of the day row except the jump button is replaced by a new pill.
                    cmp.au().b(cmp, ChatMessage.createNameRow(day, 16777215, false), null);
                }
            }
        }
        headerHolder[0].R();
    }

    /** Shows the day of the top message in the floating header while the first page is placed. */
    void updateToolbar(be toolbar) {
        showDay(dateLabel);
        toolbar.bZ();
    }

    /** Once scrolling has rested a second, the floating day header is emptied until the next scroll. */
    void updateDateHeader() {
        dateLabel = "";
        showDay("");
    }

    /** The first page: the newest messages, then the list is scrolled to the first unread one. */
    static void startLoading(NetworkClient owner) {
        // The first page is placed before the scroll to the unread message is queued.
        owner.addOnTop(owner.readPage(0));
        owner.form.bZ();
        u.c().a(ClientRunnable2.create(owner));
        u.c().a(ClientRunnable3.create(owner));
    }

    /** Scrolls to the first unread message, or to the latest when all are read; the first load ends. */
    static void scrollToUnread(NetworkClient owner) {
        ChatMessage unread = ChatManager.messagesById.get(owner.scrollKey);
        // Covers both the "null" sentinel and a key no longer in the map; either falls back to the
        // latest message.
        if (unread == null) {
            scrollToLatest(owner);
        } else {
            com.codename1.y.au.a(owner.list, unread.buildRow());
        }
        // Cleared only after the scroll, so the first load counts as running until the list has
        // been placed.
        owner.initialLoad = false;
    }

    /** Scrolls the list to its last message. */
    static void scrollToLatest(NetworkClient owner) {
        // The list is never empty, because headerPane is always its first row. With no messages,
        // the spinner row is the scroll target.
        java.util.List<com.codename1.y.o> rows = owner.list.J(true);
        com.codename1.y.au.a(owner.list, rows.get(rows.size() - 1));
    }

    /** Ends the recording state: the composer bar is back and the popups closed. */
    static void relayout(NetworkClient owner) {
        NavButton[] buttons = {owner.recordButton};
        // The same button serves as both first and second.
        ManagerMultiListTask.create(owner, owner.armed, owner.dragListeners, buttons, buttons).run();
    }

    /** Cancels the recording (dragged away or Cancel pressed): nothing is sent, the bar is back. */
    static void resetDialogFlag(NetworkClient owner) {
        relayout(owner);
    }

    /**
     * The recording ends: flags[0] cleared, the form no longer hears its listeners (callbacks[0]
     * drags, callbacks[1] the release), the popup closes; first[0] shows the microphone again and
     * the bar holds the composer and second[0].
     */
    static void access$8600(NetworkClient owner, boolean[] flags, com.codename1.y.b.b_2[] callbacks, NavButton[] first, NavButton[] second) {
        // The listeners are taken off first, so no late drag or release reaches the recording
        // after it ended.
        flags[0] = false;
        owner.form.j(callbacks[0]);
        owner.form.e(callbacks[1]);
        if (owner.popup[0] != null && owner.popup[0].L_()) {
            owner.popup[0].n();
        }
        // The bar is emptied before it is filled again, so the composer and the button are each
        // added once.
        owner.bar.J(true).forEach(com.codename1.y.o::at);
        first[0].b('\ue029');
        owner.bar.r(owner.composer).r(second[0]);
        owner.form.bZ();
    }

    /** Press on the record button: with an empty composer the recording starts on the event thread. */
    static void access$8700(NetworkClient owner, NavButton[] batches, boolean[] flags, ah[] labels, com.codename1.y.b.b_2[] callbacks,
            Runnable finishTask, com.codename1.y.b.b_2[] errorCallbacks, ChatSession request, com.codename1.y.b.a_2 evt) {
        // With text typed, a press starts no recording; the tap sends the text through
        // onConfirmAction instead.
        if (owner.composer.getTextValue().length() == 0) {
            u.c().a(ManagerCompletionTask.create(owner, flags, batches, labels, callbacks, finishTask, errorCallbacks));
        }
    }

    /**
     * The recording starts (flags[0] set): the bar shows the time, the slide-to-cancel hint and
     * batches[0]; a popup shows the lock handle labels[0]; the form hears the drags (a Writer that
     * runs finishTask on cancel, callbacks[0]) and the release before locking (errorCallbacks[0],
     * kept as callbacks[1]).
     */
    static void access$8800(NetworkClient owner, boolean[] flags, NavButton[] batches, ah[] labels, com.codename1.y.b.b_2[] callbacks,
            Runnable finishTask, com.codename1.y.b.b_2[] errorCallbacks) {
        flags[0] = true;
        ah time = new ah("0:00");
        r timeRow = com.codename1.y.e.c_2.b(time);
        ah slide = new ah("< " + com.jalvenix.network.callbacks.Strings.getInstance().get("SlideToCancel"));
        labels[0] = new ah();
        labels[0].b('\ue898');
        owner.popup[0] = new com.codename1.y.t();
        owner.popup[0].r(labels[0]);
        owner.popup[0].cq();
        // The bar is emptied before the recording row goes in, so the composer is not shown next
        // to it.
        owner.bar.J(true).forEach(com.codename1.y.o::at);
        owner.bar.r(timeRow).r(slide).r(batches[0]);
        owner.form.bZ();
        // callbacks[1] is set before the Writer is built and before both listeners are added, so
        // access$8600 later removes exactly these two.
        callbacks[1] = errorCallbacks[0];
        callbacks[0] = new Writer(owner, slide, labels, owner.bar, finishTask, batches, time, timeRow, errorCallbacks);
        owner.form.f(callbacks[0]);
        owner.form.d(callbacks[1]);
    }

    /** The composer's text changed: the button shows the microphone when it is empty, else the send arrow. */
    static void access$9400(NetworkClient owner, NavButton[] batches, int progress, int index) {
        u.c().a(owner.composer.getTextValue().length() == 0 ? ManagerBatchTask.create(owner, batches) : ManagerBatchTask2.create(owner, batches));
    }

    /** The button shows the microphone (records). */
    static void access$8100(NetworkClient owner, NavButton[] batches) {
        batches[0].b('\ue029');
    }

    /** The button shows the send arrow (sends the typed text). */
    static void access$8200(NetworkClient owner, NavButton[] batches) {
        batches[0].b('\ue163');
    }

    /** Older messages for the list's top: offset is how many are shown already. */
    static void onStringResult(NetworkClient owner, String offset) {
        // The offset is the number of messages already shown, as handed on by onListResult. With
        // 40 shown, the next read skips the 40 newest rows and returns the next 20. A non-numeric
        // string throws NumberFormatException.
        owner.addOnTop(owner.readPage(Integer.parseInt(offset)));
    }

    /** The floating header's button: jumps to the latest message. */
    static void onHeaderAction(NetworkClient owner, com.codename1.y.b.a_2 event) {
        u.c().a(ClientRunnable6.create(owner));
    }

    /** Leaves the chat room for the form it was opened from. */
    static void onBackAction(NetworkClient owner, com.codename1.y.b.a_2 event) {
        // Cleared before leaving, so access$8500 no longer refreshes this room when new messages
        // come in.
        ChatManager.currentChatId = "";
        u.c().a(SingletonTaskA.instance());
        if (owner.onBack != null) {
            owner.onBack.run();
        } else {
            owner.previous.co();
        }
    }

    /**
     * The send / record button tapped: with text the text is sent; with a locked recording (the
     * button shows the send tick) the recording is sent.
     */
    static void onConfirmAction(NetworkClient owner, com.codename1.y.b.a_2 event) {
        String text = owner.composer.getTextValue();
        // Typed text takes precedence over a locked recording. The composer is emptied before the
        // text is forwarded.
        if (text.length() != 0) {
            owner.composer.setText("");
            ChatManager.forwardMessage(text, owner.chat);
        } else if (owner.recordButton.cb() == '\ue876') {
            relayout(owner);
            u.c().a(RequestTask3.create(owner.chat), AppLog.getInstance().generateUniqueId()).start();
        }
    }

    /** The gesture released before the recording was locked: the form stops following its drags and this release. */
    static void onOptionsAction(NetworkClient owner, com.codename1.y.b.a_2 event) {
        owner.form.j(owner.dragListeners[0]);
        owner.form.e(owner.dragListeners[1]);
    }

    /** A tap on a bubble selects it or takes it out of the selection. */
    static void onItemAction(NetworkClient owner, com.codename1.y.b.a_2 event) {
        ((ContainerView) event.j()).owner.toggleSelected();
        u.c().a(ClientRunnable4.create(owner));
    }

    /** Sends the seen notices of the unread incoming messages shown, one after another off the event thread. */
    static void flushRequests(NetworkClient owner) {
        ArrayList<Runnable> notices = new ArrayList<>();
        for (ChatMessage message : ChatManager.messagesById.values()) {
            // Only unread incoming messages that were read from the table get a notice. completed
            // is set here, before the notices run, so a second flush does not send them again.
            if (message.incoming && !message.completed && owner.stored.containsKey(message.messageKey)) {
                message.completed = true;
                notices.add(ManagerStringTask.create(message.messageKey, owner.stored.get(message.messageKey)[0],
                        owner.chat.participants.size(), owner.chat));
            }
        }
        // All notices run one after another in a single task, on one thread of their own.
        owner.executor.a(() -> notices.forEach(Runnable::run));
    }

    /** Marks the message objectId read and tells its sender; a chat of more than two is a group chat. */
    static void access$10000(String objectId, String senderId, int participants, ChatSession chat) {
        // The key is compared with hex(Id), the same form readPage selects it in.
        AppSettings.getInstance().execute("UPDATE Chat_" + chat.id + " SET Seen = 1 WHERE hex(Id) = ?", objectId);
        ChatManager.getInstance().sendSeenAck(chat.id, objectId, senderId, participants > 2);
    }

    /** The title shows how many messages are selected, or the chat's name when none is. */
    static void updateMessagesUI(NetworkClient owner) {
        int count = AppState.getInstance().selectedCount;
        // Any count of zero or below shows the chat's name.
        owner.form.c(new ah(count > 0 ? String.valueOf(count) : owner.chat.displayText, "Title"));
        owner.form.bZ();
    }

    /** Resets the selection counters (no message is selected). */
    static void runGlobalTask() {
        AppState.getInstance().selectedCount = 0;
        AppState.getInstance().selectedMediaCount = 0;
        AppState.getInstance().selectedTextCount = 0;
    }

    /** The app badge shows the number of unread notifications. */
    static void runGlobalFollowUp() {
        // A non-numeric badge count throws NumberFormatException.
        u.c().j(Integer.parseInt(AppSettings.getInstance().getBadgeCount()));
    }

    /** The toolbar's Unselect: every selected message is taken out of the selection. */
    static void onCloseAction(NetworkClient owner, com.codename1.y.b.a_2 event) {
        for (ChatMessage message : owner.selectedMessages()) {
            message.toggleSelected();
        }
        updateMessagesUI(owner);
    }

    /** The toolbar's menu: opens the chat's popup, or closes it when it is open. */
    static void onMenuAction(NetworkClient owner, com.codename1.y.b.a_2 event) {
        // A second tap on Menu closes the open popup instead of opening another.
        if (owner.menu[0] != null && owner.menu[0].L_()) {
            u.c().a(ClientRunnable8.create(owner));
            return;
        }
        com.codename1.y.t popup = new com.codename1.y.t();
        popup.r(toolbarButton("SelectAll__", FormResultCallback22.create(owner, popup, owner.chat)))
                .r(toolbarButton("ClearChat__", FormResultCallback2.create(owner, popup, owner.chat)))
                .r(toolbarButton(ChatManager.getInstance().isMuted(owner.chat.id) ? "Unmute__" : "Mute__", ThemeResultCallback.create(popup, owner.chat)))
                .r(toolbarButton(ChatManager.getInstance().isBlocked(owner.chat.id, null) ? "Unblock__" : "Block__", ThemeResultCallback2.create(popup, owner.chat)))
                .r(toolbarButton("Participants__", RequestResultCallback.create(owner.chat)));
        popup.M(true);
        owner.menu[0] = popup;
        popup.cq();
    }

    /** Closes the menu popup and forgets it. */
    static void clearDialogFlag(NetworkClient owner) {
        // Expects menu[0] to be set.
        owner.menu[0].n();
        owner.menu[0] = null;
    }

    /** Menu entry Select all: every message shown is selected. */
    static void access$10400(NetworkClient owner, com.codename1.y.t popup, ChatSession chat, com.codename1.y.b.a_2 event) {
        popup.n();
        ChatManager.messagesById.values().stream().filter(message -> !message.selected).forEach(ChatMessage::toggleSelected);
        updateMessagesUI(owner);
    }

    /** Menu entry Clear chat: a loading dialog shows while the chat's stored messages are deleted. */
    static void access$10200(NetworkClient owner, com.codename1.y.t popup, ChatSession chat, com.codename1.y.b.a_2 event) {
        popup.n();
        owner.loading = new com.codename1.y.t();
        owner.loading.r(new com.codename1.h.g_2());
        owner.loading.cq();
        owner.executor.a(ManagerTask.create(owner));
    }

    /** Deletes the chat's stored messages, then the list is read again and the loading dialog closed. */
    static void access$7600(NetworkClient owner) {
        // The reload is queued before the dialog is hidden, so the dialog stays up until the list
        // has been rebuilt.
        AppSettings.getInstance().execute("DELETE FROM Chat_" + owner.chat.id);
        u.c().a(ReloadTask3.create(owner));
        u.c().a(ClientRunnable5.create(owner));
    }

    /** Closes the loading dialog. */
    static void hideLoadingDialog(NetworkClient owner) {
        owner.loading.n();
    }

    /** The list is built again from the chat's table: its newest page. */
    static void onReload(NetworkClient owner) {
        // headerPane stays, so later pages still go in below it from index 1. allLoaded is cleared
        // so that loading at the top works again.
        owner.list.J(true).stream().filter(row -> row != owner.headerPane).forEach(com.codename1.y.o::at);
        ChatManager.messagesById.clear();
        owner.allLoaded[0] = false;
        owner.addOnTop(owner.readPage(0));
        owner.form.bZ();
    }

    /** Messages stored since the list was read come in at its bottom. */
    static void onRefresh(NetworkClient owner) {
        // Only the newest PAGE rows are looked at. Any row whose key is already shown is skipped.
        ArrayList<ChatMessage> page = owner.readPage(0);
        // Oldest first, so the new rows are appended at the bottom in time order.
        Collections.reverse(page);
        page.stream().filter(message -> !ChatManager.messagesById.containsKey(message.messageKey)).forEach(message -> {
            ContainerView row = message.buildRow();
            row.a(ClientListener6.create(owner));
            owner.list.r(row);
            ChatManager.messagesById.put(message.messageKey, message);
        });
        owner.list.bZ();
    }

    /** Menu entry Mute / Unmute: the chat's notifications are silenced or heard again. */
    static void access$10700(com.codename1.y.t popup, ChatSession chat, com.codename1.y.b.a_2 event) {
        popup.n();
        toggleListed("MutedConversationIds", chat.id, false);
    }

    /** Menu entry Block / Unblock: the chat's messages are refused or taken again. */
    static void access$11000(com.codename1.y.t popup, ChatSession chat, com.codename1.y.b.a_2 event) {
        popup.n();
        toggleListed("BlockedConversations", chat.id, true);
    }

    /** Adds id to the stored JSON list key, or takes it out when it is listed (as {"Id": id} objects when asked). */
    private static void toggleListed(String key, String id, boolean objects) {
        // A key that was never set reads as an empty list.
        b.a.a.a.a_2 listed = new b.a.a.a.a_2(GroupsNativeController.getInstance().getPlatformValue(key, "[]"));
        b.a.a.a.a_2 kept = new b.a.a.a.a_2();
        for (int i = 0; i < listed.a(); i++) {
            Object entry = objects ? listed.b(i) : listed.c(i);
            // For objects, the entry's "Id" value is compared; otherwise the entry itself. Every
            // match is dropped, duplicates included.
            if (!(objects ? listed.b(i).h("Id") : entry).equals(id)) {
                kept.a(entry);
            }
        }
        // When nothing was dropped, the counts are equal and id is appended. Toggling "b" in
        // ["a","b"] gives ["a"]; toggling "c" gives ["a","b","c"].
        if (kept.a() == listed.a()) {
            kept.a(objects ? new b.a.a.a.c_2().a("Id", id) : id);
        }
        GroupsNativeController.getInstance().setValue(key, kept.toString());
    }

    /** Menu entry Participants: a dialog lists the chat's participants. */
    static void access$9900(ChatSession chat, com.codename1.y.b.a_2 event) {
        com.codename1.y.t info = new com.codename1.y.t(chat.displayText);
        chat.participants.forEach(participant -> info.r(new ah(participant.name)));
        info.M(true);
        info.cq();
    }

    /** The toolbar's Delete: the selected messages are deleted, off the event thread. */
    static void access$9500(NetworkClient owner, ChatSession chat, com.codename1.y.b.a_2 event) {
        owner.deleting = owner.selectedMessages();
        owner.executor.a(PhaseTaskA.create(owner));
    }

    /**
     * Empties the stored bodies of the messages being deleted and, for one's own, tells the other
     * participants; then their bubbles show as deleted.
     */
    static void runPhase(NetworkClient owner) {
        // Each body is emptied in the store. Delete notices go only for one's own messages, to
        // every participant but the user.
        for (ChatMessage message : owner.deleting) {
            MessageStore.getInstance().updateMessage(owner.chat.id, message.messageKey, "");
            owner.chat.participants.stream().filter(p -> !message.incoming && !p.id.equals(AppState.getInstance().userId))
                    .forEach(p -> ChatManager.getInstance().sendDeleteMessage(owner.chat.id, message.messageKey, p.id));
        }
        // The bubbles are swapped only after every store update and notice has been issued.
        u.c().a(ArrayTask2.create(owner.deleting));
        u.c().a(PhaseTaskB.create(owner));
    }

    /** Each message's bubble is replaced by one showing it deleted, out of the selection. */
    static void processMessages(ChatMessage[] messages) {
        for (ChatMessage message : messages) {
            // The old message leaves the selection before its entry in messagesById is replaced.
            if (message.selected) {
                message.toggleSelected();
            }
            com.jalvenix.network.model.ScanOptions time = new com.jalvenix.network.model.ScanOptions();
            time.setTimestamp(message.timestamp.getTime());
            // The replacement keeps the key, side, repeated flag and time, so the bubble keeps its
            // place and grouping; only the body is empty.
            ChatMessage deleted = new ChatMessage(message.incoming, message.repeated, "", time.timeLabel, "", message.chatSession, message.messageKey);
            deleted.timestamp = message.timestamp;
            ChatManager.form.b(message.buildRow(), deleted.buildRow(), null);
            ChatManager.messagesById.put(message.messageKey, deleted);
        }
    }

    /** The deletion ends: the title shows the selection left. */
    static void runNextPhase(NetworkClient owner) {
        owner.deleting = null;
        updateMessagesUI(owner);
    }

    /** The toolbar's Forward: with messages selected, a chat is picked and they go to it. */
    static void onShareAction(NetworkClient owner, com.codename1.y.b.a_2 event) {
        if (owner.selectedMessages().length == 0) {
            return;
        }
        NetworkCore.launchAction("ShareWith", false, true, null, ValueCallback.create(owner));
    }

    /** The chat picked to forward to: the selected messages' texts go to it as one message. */
    static void onValue(NetworkClient owner, Object picked) {
        ChatMessage[] messages = owner.selectedMessages();
        String[] texts = new String[messages.length];
        com.codename1.y.ac[] images = new com.codename1.y.ac[messages.length];
        for (int i = 0; i < messages.length; i++) {
            // A message not read from the table contributes an empty text.
            texts[i] = owner.stored.containsKey(messages[i].messageKey) ? owner.stored.get(messages[i].messageKey)[1] : "";
            // Every part of the bubble is cast to ItemSource. When several parts are images, the
            // last one is kept. images[i] stays null when there is none.
            for (com.codename1.y.o part : messages[i].contentBox.J(true)) {
                images[i] = ((com.jalvenix.network.callbacks.ItemSource) part).isImage ? ((com.jalvenix.network.callbacks.ItemSource) part).image : images[i];
            }
        }
        StringBuilder text = new StringBuilder();
        BuildTask.create(messages, texts, images, text).run();
        // picked must be a ChatSession, otherwise the cast throws.
        ChatManager.forwardMessage(text.toString(), (ChatSession) picked);
        u.c().a(CompletionTask.create(owner));
    }

    /** The text of messages: their texts one a line, an image as [Image]. */
    static void buildMessage(ChatMessage[] messages, String[] texts, com.codename1.y.ac[] images, StringBuilder out) {
        for (int i = 0; i < messages.length; i++) {
            // An image takes precedence over text. Texts "hi", an image and "ok" give "hi",
            // "[Image]" and "ok" on three lines, with Image translated.
            out.append(i > 0 ? "\n" : "").append(images[i] != null ? "[" + com.jalvenix.network.callbacks.Strings.getInstance().get("Image") + "]" : texts[i]);
        }
    }

    /** Forwarding done: the list is read again from the chat's table, with no selection. */
    static void onComplete(NetworkClient owner) {
        onReload(owner);
        runGlobalTask();
        updateMessagesUI(owner);
    }

    /** Asks the other participants to send the chat's key again. */
    static void access$9300(ChatSession chat) {
        chat.participants.stream().filter(p -> !p.id.equals(AppState.getInstance().userId))
                .forEach(p -> ChatManager.getInstance().askResendChatCreate(chat.id, p.id));
    }

    /** Runs task on a thread of its own. */
    static void access$7700(Runnable task) {
        u.c().a(task, AppLog.getInstance().generateUniqueId()).start();
    }

    /** Runs task on the event thread. */
    static void access$9100(Runnable task) {
        u.c().a(task);
    }

    /** Hands image on to callback. */
    static void forwardData(com.codename1.z.m callback, com.codename1.y.ac image) {
        callback.a(image);
    }

    /** Hands the component an event came from on to callback. */
    static void forwardEvent(com.codename1.z.m callback, com.codename1.y.b.a_2 event) {
        callback.a(event.j());
    }

    /** A dialog's entry pressed: the dialog closes and the entry goes on to callback. */
    static void forwardTimedEvent(com.codename1.z.m callback, com.codename1.y.t dialog, com.codename1.y.b.a_2 event) {
        dialog.n();
        callback.a(event.j());
    }

    /** A send finished: when it went through, what the chat's table got since the list was read comes in at its bottom. */
    static void onBooleanResult(NetworkClient owner, Boolean sent) {
        if (Boolean.TRUE.equals(sent)) {
            onRefresh(owner);
        }
    }

    /** Notifications were marked read: when so, the app badge shows the unread count again. */
    static void access$9700(Boolean read) {
        if (Boolean.TRUE.equals(read)) {
            runGlobalFollowUp();
        }
    }

    /** A message's download answered: its data goes to callback, then listener hears of the message's component. */
    static void onConnectionResponse(com.codename1.y.b.b_2 listener, ChatSession chat, com.codename1.y.o component,
            com.codename1.z.m callback, ChatMessage message, com.codename1.m.b.c_2 response) {
        // A null response hands null on to callback; listener is told in every case.
        callback.a(response == null ? null : response.a());
        listener.a(new com.codename1.y.b.a_2(component));
    }

    /** Older messages read off the event thread go at the list's top; callback hears how many the list shows. */
    static void onListResult(NetworkClient owner, com.codename1.z.m callback, ArrayList<ChatMessage> page) {
        owner.addOnTop(page);
        // The map's size is the next offset. Messages added at the bottom by onRefresh are rows of
        // the same table, so they count toward it too.
        callback.a(String.valueOf(ChatManager.messagesById.size()));
    }

    /** The chat's participants as read again. */
    static void access$11400(ChatSession chat, ArrayList<com.jalvenix.network.model.Participant> participants) {
        chat.participants.clear();
        chat.participants.addAll(participants);
    }

    /** Chats picked to forward to: the selected messages go to each one but this chat. */
    static void access$10500(NetworkClient owner, ChatSession chat, ArrayList<?> picked) {
        // Compared by identity: only the very object of this chat is skipped.
        picked.stream().filter(target -> target != chat).forEach(target -> onValue(owner, target));
    }

    /** A message's time (ms): the floating header shows its day, none for today (flags[0] tells whether it is another day). */
    static void access$7800(NetworkClient owner, ChatSession chat, boolean[] flags, Calendar date, String time) {
        date.setTimeInMillis(Long.parseLong(time));
        int day = date.get(Calendar.DAY_OF_YEAR);
        // Only the day of the year is compared. With today at 100, a message from day 100 shows no
        // label, day 99 shows Yesterday, and day 95 shows the formatted date.
        flags[0] = day != owner.today;
        owner.dateLabel = !flags[0] ? "" : owner.today - day == 1 ? com.jalvenix.network.callbacks.Strings.getInstance().get("Yesterday__")
                : AppLog.getInstance().formatDate(date.getTimeInMillis());
        owner.showDay(owner.dateLabel);
    }

    /** A message's saved value: the chat's table stores its body as before + value + after; its component is laid out again. */
    static void access$7900(com.codename1.y.o component, ChatMessage message, String before, ChatSession chat, String after, String value) {
        MessageStore.getInstance().updateMessage(chat.id, message.messageKey, before + value + after);
        component.au().bZ();
    }

    /** A tap consumed here does not reach the list behind. */
    static void access$11700(com.codename1.y.b.a_2 event) {
        event.m();
    }

    /** The chat's title: name, or the participants' names joined when it has none. */
    static void access$10900(String[] names, String name, ChatSession chat) {
        // A null or empty name gives the joined names: {"A","B"} becomes "A, B".
        chat.displayText = name == null || name.isEmpty() ? String.join(", ", names) : name;
    }

    /**
     * A transfer's progress: its size shows in KB; while it runs (flags[0]) the progress label and
     * dots are lit, after it the fetch labels show the done label's text.
     */
    static void access$8900(boolean[] flags, ah running, ah done, ah[] fetchLabels, ah count, long size, ah progress, r[] dots) {
        // Integer division: 1536 bytes show as "1 KB", and anything under 1024 shows as "0 KB".
        count.b(size / 1024 + " KB");
        progress.b(flags[0] ? running.m() : done.m());
        for (ah label : fetchLabels) {
            label.b(flags[0] ? "" : done.m());
        }
        for (r dot : dots) {
            dot.a(flags[0] ? "ProgressDotActive" : "ProgressDot");
        }
    }

    /** The chat is done with: when it is the current chat none is, its messages are forgotten and no action waits. */
    static void access$11100(ChatSession chat) {
        // The map is emptied only when this chat is the current one. The pending action is dropped
        // in every case.
        if (chat.id.equals(ChatManager.currentChatId)) {
            ChatManager.currentChatId = "";
            ChatManager.messagesById.clear();
        }
        ChatManager.pendingAction = null;
    }

    /** Lays each container out again. */
    static void access$9000(r[] items) {
        for (r item : items) {
            item.R();
        }
    }

    /** New messages of chat while its room is open: they come in at the bottom, shown and seen. */
    static void access$8500(NetworkClient owner, ChatSession chat) {
        // Ignored unless this room's chat is the current one, so a closed room is not refreshed.
        if (chat.id.equals(ChatManager.currentChatId)) {
            onRefresh(owner);
            scrollToLatest(owner);
            flushRequests(owner);
        }
    }

    /** A message could not be read: the chat's key is asked again and the list read anew. */
    static void access$9600(NetworkClient owner, ChatSession chat) {
        // The key is asked for before the list is read again.
        access$9300(chat);
        onReload(owner);
    }

    /** A picked image is sent into the chat, with the composer's text as its caption. */
    static void onResult(NetworkClient owner, com.codename1.y.ac image) {
        com.jalvenix.network.model.ImageEntry entry = new com.jalvenix.network.model.ImageEntry();
        entry.image = image;
        // The caption is read before the composer is emptied.
        entry.caption = owner.composer.getTextValue();
        owner.composer.setText("");
        ChatManager.sendPickedImage(owner.chat, entry);
    }

    /** Runs each task on a thread of its own, off the event thread. */
    static class TaskThread {
        void a(Runnable task) {
            access$7700(task);
        }
    }

    /**
     * A local file to send into a chat: its path and name, the caption sent with it and, for
     * videos, the preview image (base64) and the duration.
     */
    public static class FileRequest {
        public String path;
        public String name;
        public String caption;
        public String preview;
        public int duration;
    }

    /**
     * A local image to send into a chat; openEditor opens it in the image editor before sending.
     */
    public static class ImageRequest {
        public String path;
        public boolean openEditor;
    }
}
