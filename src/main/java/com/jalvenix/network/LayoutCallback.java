/*
 * Binds six values at creation and, each time a receives an event, passes all of them with that
 * event to CallbackDispatcher.doLayout, so the dispatcher gets the whole set through a
 * single-method interface.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.DateField;

final class LayoutCallback implements com.codename1.y.b.b_2 {

    /**
     * curCC and isInner are stored by reference, so CallbackDispatcher reads whatever their
     * creator last wrote into those arrays, not a snapshot taken at create.
     */
    private final com.codename1.y.ac[] curCC;
    private final com.codename1.h.j classLayout;
    private final r prevPanel;
    private final r newPanel;
    private final boolean[] isInner;
    private final DateField startDatePicker;

    private LayoutCallback(com.codename1.y.ac[] curCC, com.codename1.h.j classLayout,
            r prevPanel, r newPanel, boolean[] isInner, DateField startDatePicker) {
        this.curCC = curCC;
        this.classLayout = classLayout;
        this.prevPanel = prevPanel;
        this.newPanel = newPanel;
        this.isInner = isInner;
        this.startDatePicker = startDatePicker;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.ac[] curCC, com.codename1.h.j classLayout,
            r prevPanel, r newPanel, boolean[] isInner, DateField startDatePicker) {
        return new LayoutCallback(curCC, classLayout, prevPanel, newPanel, isInner, startDatePicker);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        CallbackDispatcher.doLayout(curCC, classLayout, prevPanel, newPanel, isInner, startDatePicker, evt);
    }
}
