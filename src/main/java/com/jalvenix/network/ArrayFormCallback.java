/*
 * Captures a CsvMemberTransfer, a String array, a boolean and two f_2 values at creation. When a
 * is called, it passes all of them, followed by its own argument, to
 * CsvMemberTransfer.access$3700. The constructor is private, so create is the only way to build
 * one.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class ArrayFormCallback implements b_2 {
    private final CsvMemberTransfer owner;
    private final String[] names;
    private final boolean flag;
    private final f_2 first;
    private final f_2 second;

    private ArrayFormCallback(CsvMemberTransfer owner, String[] names, boolean flag, f_2 first, f_2 second) {
        this.owner = owner;
        this.names = names;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public static b_2 create(CsvMemberTransfer owner, String[] names, boolean flag, f_2 first, f_2 second) {
        return new ArrayFormCallback(owner, names, flag, first, second);
    }

    @Override
    public void a(a_2 response) {
        // Captured values go in constructor order and the incoming argument goes last. The array
        // is held by reference, so edits the creator makes after create are seen here.
        CsvMemberTransfer.access$3700(owner, names, flag, first, second, response);
    }
}
