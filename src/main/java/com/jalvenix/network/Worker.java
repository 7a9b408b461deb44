/*
 * On each four-int event, keeps a chat list's date label in step with the first message row lying
 * past ChatManager.form.Z(). It also fires a one-time step whenever j reaches 0. The boolean and
 * long arrays are used only at index 0 and are held by reference, so the caller and the static
 * helpers share their values. startTime records the latest event. waitForScrollEnd polls it until
 * a second has passed, and finishScroll then updates the date header and clears pending.
 * scrollToEntry and delayedRefresh act on the shared message map and form without needing a
 * running event.
 */
package com.jalvenix.network;

import com.codename1.y.h_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.ChatMessage;
import com.jalvenix.network.callbacks.ConnectionHolder;
import com.jalvenix.network.callbacks.ContainerView;
import com.jalvenix.network.callbacks.Strings;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

class Worker implements com.codename1.y.b.g_2 {
    final NetworkClient owner;
    final boolean[] started;
    final long[] startTime;
    final boolean[] scheduled;
    final boolean[] suppressed;
    final com.codename1.z.m sink;
    final Calendar calendar;
    final boolean[] pending;

    Worker(NetworkClient owner, boolean[] started, long[] startTime, boolean[] scheduled, boolean[] suppressed, com.codename1.z.m sink, Calendar calendar, boolean[] pending) {
        this.owner = owner;
        this.started = started;
        this.startTime = startTime;
        this.scheduled = scheduled;
        this.suppressed = suppressed;
        this.sink = sink;
        this.calendar = calendar;
        this.pending = pending;
    }

    @Override
    public void a(int i, int j, int i2, int j2) {
        // Guards the body: an event arriving while started[0] is set is dropped, and the flag is
        // cleared again at the end.
        if (!started[0]) {
            started[0] = true;
            // Each event moves startTime[0] to now, pushing back the point at which
            // waitForScrollEnd stops waiting.
            startTime[0] = System.currentTimeMillis();
            // scheduled[0] makes this branch fire once per arrival of j at 0. A first j = 0 fires
            // and sets it, further j = 0 events skip, and any other j clears it so the next return
            // to 0 fires again. The isEmpty test also guarantees that the next() call below has an
            // entry.
            if (!scheduled[0] && j == 0 && !suppressed[0] && !ChatManager.messagesById.isEmpty()) {
                scheduled[0] = true;
                com.codename1.h.g_2 oldDialog = new com.codename1.h.g_2();
                owner.headerPane.r(oldDialog);
                owner.form.dq().bZ();
                Iterator iterator = ChatManager.messagesById.entrySet().iterator();
                String iKey = (String) ((Map.Entry) iterator.next()).getKey();
                int iSize = ChatManager.messagesById.size();
                // sink receives the message count as text, e.g. "12" for twelve entries.
                sink.a(String.valueOf(iSize));
                oldDialog.at();
                owner.form.bZ();
                com.codename1.y.u.c().a(StringTask.create(iKey));
            } else if (j != 0) {
                scheduled[0] = false;
            }
            // Walks messages in map order and acts only on the first whose row aC() exceeds
            // ChatManager.form.Z(). Every path past the skip ends in break, so at most one message
            // is handled per event.
            Iterator<Map.Entry<String, ChatMessage>> iterator = ChatManager.messagesById.entrySet().iterator();
            while (iterator.hasNext()) {
                ChatMessage message = iterator.next().getValue();
                if (message.buildRow().aC() <= ChatManager.form.Z()) {
                    continue;
                }
                calendar.setTime(message.timestamp);
                // Days of the year compare only within one year. Example: today 45 and day 44 gives
                // "Yesterday__".
                int day = calendar.get(Calendar.DAY_OF_YEAR);
                if (day != owner.today) {
                    // stop when a message from today is still visible further down
                    boolean found = false;
                    while (iterator.hasNext()) {
                        ChatMessage next = iterator.next().getValue();
                        ContainerView header = next.buildRow();
                        calendar.setTime(next.timestamp);
                        // The window checked ends at Z() plus the ah() of ChatManager.form and of
                        // owner.form.dq().
                        if (calendar.get(Calendar.DAY_OF_YEAR) == owner.today && header.aC() > ChatManager.form.Z() && header.aC() < ChatManager.form.Z() + ChatManager.form.ah() + owner.form.dq().ah()) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        break;
                    }
                    String s;
                    // Any gap other than exactly 1 uses the formatted date; across a year change,
                    // today 2 and day 364 give -362.
                    if (owner.today - day == 1) {
                        s = Strings.getInstance().get("Yesterday__");
                    } else {
                        s = AppLog.getInstance().formatDate(message.timestamp.getTime());
                    }
                    // During the initial load only dateLabel and updateToolbar change; list rows
                    // are left as they are.
                    if (owner.initialLoad) {
                        // The literal text "null" in scrollKey is consumed here: it becomes "" and
                        // this event changes no label.
                        if (owner.scrollKey.equals("null")) {
                            owner.scrollKey = "";
                            break;
                        }
                        owner.dateLabel = s;
                        // On the "and" platform, or when h_2.i() holds, updateToolbar runs at
                        // once. Otherwise, if composer.editor.bA() holds, the update is passed to
                        // editor.b as an InnerTaskA; if not, it runs at once.
                        if (h_2.h().equals("and") || h_2.i()) {
                            owner.updateToolbar(owner.form.dq());
                            break;
                        }
                        if (owner.composer.editor.bA()) {
                            owner.composer.editor.b(InnerTaskA.create(this));
                            break;
                        }
                        owner.updateToolbar(owner.form.dq());
                        break;
                    }
                    // Outside the initial load, rows are rebuilt only when the label text changes,
                    // so repeated events on the same day do no row work.
                    if (!s.equals(owner.dateLabel) && owner.listHolder[0] != null) {
                        owner.dateLabel = s;
                        Iterator<com.codename1.y.o> rowsIt = owner.listHolder[0].J(true).iterator();
                        while (rowsIt.hasNext()) {
                            // Each child of listHolder[0] is cast to r; a child of any other type
                            // would throw ClassCastException.
                            Iterator<com.codename1.y.o> cmpIt = ((r) rowsIt.next()).J(true).iterator();
                            while (cmpIt.hasNext()) {
                                com.codename1.y.o cmp = cmpIt.next();
                                // ConnectionHolder children are left alone; every other child gets
                                // a new name row built from dateLabel, themed in dark mode, and
                                // passed with it to au().b.
                                if (!(cmp instanceof ConnectionHolder)) {
                                    r centeredPane = ChatMessage.createNameRow(owner.dateLabel, 16777215, false);
                                    centeredPane.W().i(0);
                                    if (AppState.getInstance().darkMode) {
                                        AppLog.getInstance().applyTheme(centeredPane);
                                    }
                                    cmp.au().b(cmp, centeredPane, null);
                                }
                            }
                        }
                        if (owner.headerHolder[0] != null) {
                            owner.headerHolder[0].R();
                        }
                    }
                    break;
                }
                // The first visible message is from today. Setting startTime[0] one second back
                // makes the now - startTime[0] < 1000 check in waitForScrollEnd false at once, so
                // it does not sleep.
                startTime[0] = System.currentTimeMillis() - 1000L;
                break;
            }
            // Only one FlagTask is queued at a time. pending[0] is set here and cleared by
            // finishScroll or by the error path of waitForScrollEnd.
            if (!owner.initialLoad && !pending[0]) {
                pending[0] = true;
                owner.executor.a(FlagTask.create(this, startTime, pending));
            }
            started[0] = false;
        }
    }

    /**
     * key must be present in messagesById. previous ends as the row just before it, or null when
     * key is the first entry. The offset is the form height minus the target row height, e.g. 800
     * - 120 = 680.
     */
    static void scrollToEntry(String key) {
        ContainerView[] previous = {null};
        ContainerView[] target = {null};
        for (Map.Entry<String, ChatMessage> entry : ChatManager.messagesById.entrySet()) {
            if (entry.getKey().equals(key)) {
                target[0] = entry.getValue().buildRow();
                break;
            }
            previous[0] = entry.getValue().buildRow();
        }
        com.codename1.y.au.a(true);
        com.codename1.y.au.a(ChatManager.form, target[0], ChatManager.form.ah() - target[0].ah());
        com.codename1.y.au.a(false);
        com.codename1.y.au.a(ChatManager.form, previous[0]);
    }

    /**
     * Starts an InnerTaskB for the worker under a fresh generateUniqueId value and returns without
     * waiting.
     */
    static void startDelayedRefresh(Worker worker) {
        com.codename1.y.u.c().a(InnerTaskB.create(worker), AppLog.getInstance().generateUniqueId()).start();
    }

    /**
     * Sleeps 500 ms, ignoring any exception from the sleep, then calls updateToolbar with
     * owner.form.dq().
     */
    static void delayedRefresh(Worker worker) {
        try {
            Thread.sleep(500L);
        } catch (Exception e) {}
        worker.owner.updateToolbar(worker.owner.form.dq());
    }

    // waits until scrolling has been idle for a second
    static void waitForScrollEnd(Worker worker, long[] startTime, boolean[] pending) {
        try {
            // startTime[0] is re-read on each pass, so events arriving meanwhile extend the wait.
            // With a last event at 0 ms, the loop exits after five 200 ms sleeps, at about 1000
            // ms.
            while (System.currentTimeMillis() - startTime[0] < 1000L) {
                Thread.sleep(200L);
            }
            com.codename1.y.u.c().a(FlagTaskB.create(worker, pending));
        } catch (Exception e) {
            // Clearing pending[0] on failure lets a later event queue a new FlagTask.
            pending[0] = false;
            AppLog.getInstance().logError("chatroom scrollthread error", e);
        }
    }

    /**
     * Updates the date header before clearing pending[0], so no new FlagTask is queued by a()
     * until this update has run.
     */
    static void finishScroll(Worker worker, boolean[] pending) {
        if (!worker.owner.initialLoad) {}
        worker.owner.updateDateHeader();
        pending[0] = false;
    }
}
