/*
 * Holds two f_2 values, each paired with an ac. On a, it forwards them as first, firstForm,
 * second, secondForm, followed by its argument, to CsvMemberTransfer.access$3500.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class FormPairCallbackC implements b_2 {
    private final f_2 first;
    private final ac firstForm;
    private final f_2 second;
    private final ac secondForm;

    private FormPairCallbackC(f_2 first, ac firstForm, f_2 second, ac secondForm) {
        this.first = first;
        this.firstForm = firstForm;
        this.second = second;
        this.secondForm = secondForm;
    }

    public static b_2 create(f_2 first, ac firstForm, f_2 second, ac secondForm) {
        return new FormPairCallbackC(first, firstForm, second, secondForm);
    }

    @Override
    public void a(a_2 response) {
        // Only this target differs from FormPairCallbackA and FormPairCallbackB. The fields,
        // create and argument order are identical.
        CsvMemberTransfer.access$3500(first, firstForm, second, secondForm, response);
    }
}
