/*
 * A listener that captures an ac array, a j, two r values, a boolean array and a DateField. On
 * each a_2 event it passes them and the event to CallbackDispatcher.access$5900 rather than to
 * ContactForm. Nothing is cast or checked here; the event is forwarded as received.
 */
package com.jalvenix.network;

import com.codename1.h.j;
import com.codename1.y.ac;
import com.codename1.y.r;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.DateField;

final class RequestListener implements b_2 {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static b_2 create(final ac[] components, final j request, final r firstField, final r secondField, final boolean[] flags, final DateField dateField) {
        return new RequestListener(components, request, firstField, secondField, flags, dateField);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        // firstField and secondField share the type r, so their order in this call is the only
        // thing telling the target which is which.
        CallbackDispatcher.access$5900(this.components, this.request, this.firstField, this.secondField, this.flags, this.dateField, event);
    }

    private final ac[] components;
    private final j request;
    private final r firstField;
    private final r secondField;
    private final boolean[] flags;
    private final DateField dateField;

    private RequestListener(final ac[] components, final j request, final r firstField, final r secondField, final boolean[] flags, final DateField dateField) {
        this.components = components;
        this.request = request;
        this.firstField = firstField;
        this.secondField = secondField;
        this.flags = flags;
        this.dateField = dateField;
    }
} // class RequestListener
