/*
 * Passes an int array and a target captured at creation, plus each event given to a, to
 * CallbackDispatcher.select; the array is shared by reference with its creator.
 */
package com.jalvenix.network;

final class SelectCallback implements com.codename1.y.b.b_2 {

    private final int[] setEditable;
    private final com.codename1.y.f_2 tgt;

    private SelectCallback(int[] setEditable, com.codename1.y.f_2 tgt) {
        this.setEditable = setEditable;
        this.tgt = tgt;
    }

    public static com.codename1.y.b.b_2 create(int[] setEditable, com.codename1.y.f_2 tgt) {
        return new SelectCallback(setEditable, tgt);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        CallbackDispatcher.select(setEditable, tgt, evt);
    }
}
