/*
 * Gathers twelve f_2 values and one CapturePopup into a b_2 callback; each call to a passes all
 * thirteen, plus its argument, to NetworkService.access$12600 in declared order.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.CapturePopup;

final class TwelveInputListener implements com.codename1.y.b.b_2 {
    /**
     * The twelve inputs share one type, so the compiler cannot catch a misordered argument; input1
     * through input12 must line up with the positions access$12600 takes.
     */
    private final com.codename1.y.f_2 input1;
    private final com.codename1.y.f_2 input2;
    private final com.codename1.y.f_2 input3;
    private final com.codename1.y.f_2 input4;
    private final com.codename1.y.f_2 input5;
    private final com.codename1.y.f_2 input6;
    private final com.codename1.y.f_2 input7;
    private final com.codename1.y.f_2 input8;
    private final com.codename1.y.f_2 input9;
    private final com.codename1.y.f_2 input10;
    private final com.codename1.y.f_2 input11;
    private final com.codename1.y.f_2 input12;
    /**
     * Placed last in both the constructor and the forwarded call, after all twelve inputs and
     * before the argument of a.
     */
    private final CapturePopup requestInfo;

    /**
     * None of the thirteen values is checked for null; each is stored as given and forwarded on
     * every call.
     */
    private TwelveInputListener(com.codename1.y.f_2 input1, com.codename1.y.f_2 input2, com.codename1.y.f_2 input3, com.codename1.y.f_2 input4, com.codename1.y.f_2 input5, com.codename1.y.f_2 input6, com.codename1.y.f_2 input7, com.codename1.y.f_2 input8, com.codename1.y.f_2 input9, com.codename1.y.f_2 input10, com.codename1.y.f_2 input11, com.codename1.y.f_2 input12, CapturePopup requestInfo) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
        this.input11 = input11;
        this.input12 = input12;
        this.requestInfo = requestInfo;
    }

    /**
     * Returns the interface type, so callers depend only on b_2 and not on this class.
     */
    public static com.codename1.y.b.b_2 create(com.codename1.y.f_2 input1, com.codename1.y.f_2 input2, com.codename1.y.f_2 input3, com.codename1.y.f_2 input4, com.codename1.y.f_2 input5, com.codename1.y.f_2 input6, com.codename1.y.f_2 input7, com.codename1.y.f_2 input8, com.codename1.y.f_2 input9, com.codename1.y.f_2 input10, com.codename1.y.f_2 input11, com.codename1.y.f_2 input12, CapturePopup requestInfo) {
        return new TwelveInputListener(input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, input12, requestInfo);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$12600(input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, input12, requestInfo, reply);
    }
}
