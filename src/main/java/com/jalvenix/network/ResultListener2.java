/*
 * A listener that keeps one ba element and, for each a_2 event it receives, forwards that element
 * and the event to ContactForm.access$14800.
 */
package com.jalvenix.network;

import com.codename1.y.ba;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ResultListener2 implements b_2 {
    private final ba element;

    public static b_2 create(final ba element) {
        return new ResultListener2(element);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void a(a_2 event) {
        ContactForm.access$14800(this.element, event);
    }

    private ResultListener2(final ba element) {
        this.element = element;
    }
} // class ResultListener2
