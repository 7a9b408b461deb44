/*
 * Implements m to join a delivered list with state captured at creation: an ac array, an
 * ExtendedForm, a j, two r values, a boolean array and a DateField, all passed along with the
 * list, cast from Object, to CallbackDispatcher.access$6000.
 */
package com.jalvenix.network;

import com.codename1.h.j;
import com.codename1.y.ac;
import com.codename1.y.r;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;

import java.util.ArrayList;

final class ListResultTask implements m {

    private final ac[] slots;
    private final ExtendedForm spec;
    private final j model;
    private final r primary;
    private final r secondary;
    /**
     * A primitive boolean array held by reference, so entries the caller changes after create are
     * visible when a runs.
     */
    private final boolean[] enabled;
    private final DateField filter;

    private ListResultTask(
            ac[] slots,
            ExtendedForm spec,
            j model,
            r primary,
            r secondary,
            boolean[] enabled,
            DateField filter) {
        this.slots = slots;
        this.spec = spec;
        this.model = model;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.filter = filter;
    }

    public static m create(
            ac[] slots,
            ExtendedForm spec,
            j model,
            r primary,
            r secondary,
            boolean[] enabled,
            DateField filter) {
        return new ListResultTask(slots, spec, model, primary, secondary, enabled, filter);
    }

    @Override
    public void a(Object value) {
        CallbackDispatcher.access$6000(
                slots,
                spec,
                model,
                primary,
                secondary,
                enabled,
                filter,
                (ArrayList) value);
    }

}
