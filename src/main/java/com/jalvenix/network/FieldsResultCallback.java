/*
 * Captures twelve f_2 values and a CapturePopup. On a call to a, it passes them, followed by the
 * a_2 result, to ContactForm.applyFields. The result is the only value not known at creation, so
 * it goes last.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class FieldsResultCallback implements b_2 {
    /**
     * The compiler cannot tell the twelve f_2 fields apart, so their positions from first to
     * twelfth must match applyFields; any reordering compiles silently.
     */
    private final f_2 first;
    private final f_2 second;
    private final f_2 third;
    private final f_2 fourth;
    private final f_2 fifth;
    private final f_2 sixth;
    private final f_2 seventh;
    private final f_2 eighth;
    private final f_2 ninth;
    private final f_2 tenth;
    private final f_2 eleventh;
    private final f_2 twelfth;
    private final CapturePopup config;

    private FieldsResultCallback(f_2 first, f_2 second, f_2 third, f_2 fourth, f_2 fifth,
            f_2 sixth, f_2 seventh, f_2 eighth, f_2 ninth, f_2 tenth,
            f_2 eleventh, f_2 twelfth, CapturePopup config) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.config = config;
    }

    /**
     * create mirrors the constructor argument for argument, so a change of order in one place
     * needs the same change in the other.
     */
    public static b_2 create(f_2 first, f_2 second, f_2 third, f_2 fourth,
            f_2 fifth, f_2 sixth, f_2 seventh, f_2 eighth,
            f_2 ninth, f_2 tenth, f_2 eleventh, f_2 twelfth, CapturePopup config) {
        return new FieldsResultCallback(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth,
                eleventh, twelfth, config);
    }

    @Override
    public void a(a_2 result) {
        // There are no null checks here; each stored value, including config, is forwarded as
        // captured.
        ContactForm.applyFields(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth,
                this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.config, result);
    }
}
