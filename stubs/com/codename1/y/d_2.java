// Stands in for the UI framework's browser component: keeps its page and web-event listeners; nothing is rendered.
package com.codename1.y;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 extends o {
    private final Map<String, List<b_2>> listeners = new ConcurrentHashMap<>();
    private String url;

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
}
