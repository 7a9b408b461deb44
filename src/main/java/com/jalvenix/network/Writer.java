package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.NavigationContainer.NavButton;

class Writer implements com.codename1.y.b.b_2 {
    final NetworkClient owner;
    final com.codename1.y.ah scrollable;
    final com.codename1.y.ah[] handles;
    final r list;
    final Runnable onRelease;
    final NavButton[] cancelHolder;
    final com.codename1.y.ah progress;
    final r progressRow;
    final com.codename1.y.b.b_2[] listeners;

    Writer(NetworkClient owner, com.codename1.y.ah scrollable, com.codename1.y.ah[] handles, r list,
           Runnable onRelease, NavButton[] cancelHolder, com.codename1.y.ah progress,
           r progressRow, com.codename1.y.b.b_2[] listeners) {
        this.owner = owner;
        this.scrollable = scrollable;
        this.handles = handles;
        this.list = list;
        this.onRelease = onRelease;
        this.cancelHolder = cancelHolder;
        this.progress = progress;
        this.progressRow = progressRow;
        this.listeners = listeners;
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        if (owner.composer.getTextValue().length() != 0) {
            return;
        }
        // Example: aB() 300, af() 50 and o() 320 give 30. If D() is 900, the threshold is 300, so
        // 30 shifts but does not run onRelease, while 310 would.
        int diff = scrollable.aB() + scrollable.af() - evt.o();
        if (diff > 0) {
            if (handles[0].cb() != '\ue897') {
                scrollable.W().p(diff);
            }
            list.bZ();
            if (diff > com.codename1.y.u.c().D() / 3) {
                onRelease.run();
            }
        } else if (handles[0].aC() + handles[0].ah() > evt.p()
                && handles[0].cb() != '\ue897') {
            handles[0].b('\ue897');
            cancelHolder[0].W().e(
                    AppState.getInstance().darkMode ? 65280 : 12252307);
            cancelHolder[0].b('\ue876');
            cancelHolder[0].s_();
            progress.at();
            progressRow.bZ();

            com.codename1.y.f_2 cancelBtn = new com.jalvenix.network.callbacks.DateField("Cancel__");
            cancelBtn.W().e(16711680);
            cancelBtn.d(RunnableListener2.create(onRelease));
            AppLog.getInstance().styleButton(cancelBtn);
            cancelBtn.W().a(new byte[] { 2 });
            cancelBtn.W().l(4);

            scrollable.at();
            list.r(com.codename1.y.e.c_2.e(cancelBtn));
            list.bZ();
            owner.form.j(this);
            owner.form.e(listeners[0]);
        }
    }

    /**
     * Runs action; evt is not used.
     */
    static void runAction(Runnable action, com.codename1.y.b.a_2 evt) {
        action.run();
    }
}
