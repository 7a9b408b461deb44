/*
 * Binds a FieldSet and a CapturePopup at creation. a(...) casts the result to com.codename1.m.r
 * and passes source, target and the cast result to NetworkManager.access$4200.
 */
package com.jalvenix.network;

final class SourceTargetTask implements com.codename1.y.b.b_2 {
    private final com.jalvenix.network.callbacks.FieldSet source;
    private final com.jalvenix.network.callbacks.CapturePopup target;

    private SourceTargetTask(com.jalvenix.network.callbacks.FieldSet source,
            com.jalvenix.network.callbacks.CapturePopup target) {
        this.source = source;
        this.target = target;
    }

    public static com.codename1.y.b.b_2 create(com.jalvenix.network.callbacks.FieldSet source,
            com.jalvenix.network.callbacks.CapturePopup target) {
        return new SourceTargetTask(source, target);
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        // The cast runs before the call, so a result of another type throws ClassCastException
        // here and the callee is not reached. A null result passes through as null.
        NetworkManager.access$4200(source, target, (com.codename1.m.r) result);
    }

}
