// Stands in for the UI framework's browser component: keeps its page, the scripts it was asked to run and its web-event
// listeners and JS callbacks; nothing is rendered and no script runs. A run or test gives the bridge answers the page would.
package com.codename1.y;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 extends o {
    private final Map<String, List<b_2>> listeners = new ConcurrentHashMap<>();
    private final List<com.codename1.z.q> callbacks = new ArrayList<>();
    /** The scripts the app asked the page to run, in order. */
    public final List<String> scripts = new ArrayList<>();
    private String url;

    /** A value handed back by the page's script. */
    public static class d_3 {
        private final String value;

        public d_3(String value) { this.value = value; }

        @Override
        public String toString() { return value; }
    }

    /** Adds a listener for a web event ("onLoad" ...). */
    public void a(String event, b_2 l) { listeners.computeIfAbsent(event, k -> new ArrayList<>()).add(l); }

    /** Sets the page URL; once it has loaded the "onLoad" listeners run on the event thread. */
    public void c(String url) {
        this.url = url;
        u.c().a(() -> {
            a_2 evt = new a_2(url);
            for (b_2 l : new ArrayList<>(listeners.getOrDefault("onLoad", new ArrayList<>()))) l.a(evt);
        });
    }

    /** The page's URL. */
    public String url() { return url; }

    /** Runs a script in the page. */
    public void d(String js) { scripts.add(js); }

    /** Runs a script in the page and waits for it to call callback.onSuccess. */
    public d_3 e(String js) {
        scripts.add(js);
        // The script never runs, so the value is always null, unlike Codename One, whose browser
        // hands back what the script returned.
        return new d_3(null);
    }

    /** Runs a script that installs a JS callback; the page calls callback with what it sends. */
    public void b(String js, com.codename1.z.q callback) {
        scripts.add(js);
        callbacks.add(callback);
    }

    /** The page sends value through its installed callbacks (as the page's script does), on the event thread. */
    public void bridge(String value) {
        u.c().a(() -> {
            for (com.codename1.z.q c : new ArrayList<>(callbacks)) c.a(new d_3(value));
        });
    }
}
