/*
 * Pointer-press handler for NavigationContainer, plus static helpers run later on other threads.
 * When editor.P() is false, a press outside mainPanel enters the collapsed state and runs onOpen.
 * A press inside mainPanel but outside eastPanel leaves that state, runs onClose and calls bz() on
 * the editor. Both set skipNextEvent, so the anonymous release listener ignores the matching
 * release. sidePanelActive records which area was pressed, for that listener.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.h_2;

import java.util.List;

class PointerPressListener implements com.codename1.y.b.b_2 {

    final NavigationContainer owner;

    PointerPressListener(NavigationContainer owner) {
        this.owner = owner;
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        if (!NavigationContainer.suppressEvents) {
            // The flag is cleared first, so a press that changes nothing lets the next release be
            // handled.
            owner.skipNextEvent = false;
            if (!owner.mainPanel.k(event.o(), event.p())) {
                owner.sidePanelActive = false;
                if (!owner.editor.P()) {
                    owner.collapsed = true;
                    owner.skipNextEvent = true;
                    if (owner.editor.J() <= 1) {
                        owner.editor.W().b(2, 0);
                    } else {
                        owner.editor.W().b(2, 2);
                    }

                    owner.onOpen.run();
                    owner.selfRef.bZ();
                    if (owner.isAndroid) {
                        // Android only: starts a thread running RefreshTask2, named by
                        // generateUniqueId.
                        com.codename1.y.u.c().a(RefreshTask2.create(this), AppLog.getInstance().generateUniqueId()).start();
                    }
                }
            } else if (!owner.eastPanel.k(event.o(), event.p())) {
                owner.sidePanelActive = true;
                if (!owner.editor.P()) {
                    owner.collapsed = false;
                    owner.skipNextEvent = true;
                    owner.onClose.run();
                    if (owner.isAndroid) {
                        owner.editor.W().b(2, 0);
                    } else if (h_2.h().equals("ios")) {
                        owner.editor.W().b(2, 2);
                    }

                    com.codename1.y.o container;
                    // In compact mode without scrollLocked, this takes the last child of
                    // ChatManager.form. If its aC() is below this field's, a thread running
                    // ChangeTask starts with the current aC(). form must have at least one child
                    // here.
                    if (owner.compactMode && !AppLog.getInstance().scrollLocked) {
                        List<com.codename1.y.o> scrollTo = ChatManager.form.J(true);
                        container = scrollTo.get(scrollTo.size() - 1);
                        int oldPosition = container.aC();
                        int position = owner.selfRef.aC();
                        if (oldPosition < position) {
                            com.codename1.y.u.c().a(ChangeTask.create(this, position, container), AppLog.getInstance().generateUniqueId()).start();
                        }
                    }

                    owner.selfRef.bZ();
                    owner.editor.bz();
                }
            }
        }
    }

    // Moves the cursor back when it is not at the end of the text.
    static void fixCursorPosition(PointerPressListener listener) {
        try {
            Thread.sleep(100L);
        } catch (Exception e) {
        }
        // After a 100 ms wait, with interruption ignored, bp() runs only when the text length
        // differs from bZ().
        if (listener.owner.editor.m().length() != listener.owner.editor.bZ()) {
            listener.owner.editor.bp();
        }
    }

    // Waits up to about a second for the container to move, then scrolls the chat to the item.
    static void waitAndScroll(PointerPressListener listener, int position, com.codename1.y.o item) {
        // Polls every 20 ms while aC() still equals the captured value, for at most 50 tries
        // (about 1000 ms), and stops early once it changes.
        for (int attempt = 0; position == listener.owner.selfRef.aC() && attempt < 50; attempt++) {
            try {
                Thread.sleep(20L);
            } catch (Exception e) {
            }
        }
        // The scroll itself is handed to DisplayTask through u.c().a(...).
        com.codename1.y.u.c().a(DisplayTask.create(item));
    }

    static void scrollToComponent(com.codename1.y.o item) {
        // au.a(true) and au.a(false) bracket the scroll, so the flag is always left false
        // afterwards.
        com.codename1.y.au.a(true);
        com.codename1.y.au.a(ChatManager.form, item);
        com.codename1.y.au.a(false);
    }
}
