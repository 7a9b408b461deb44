/*
 * Turns an a_2 event into a call to AppLog.handle17100. It supplies the AppLog, the two byte[][]
 * arrays, the ac, the f_2 and the Object captured by create, with the event appended last.
 */
package com.jalvenix.network.callbacks;

// Method callback for AppLog.handle17100(AppLog, byte[][], byte[][], ac, f_2, Object, a_2).
final class AppLogCallback17100 implements com.codename1.y.b.b_2 {
    private final AppLog owner;
    private final byte[][] first;
    private final byte[][] second;
    private final com.codename1.y.ac sink;
    private final com.codename1.y.f_2 handler;
    private final Object argument;

    /**
     * All six values are fixed at construction. The arrays are not copied, so edits made to their
     * elements after create are visible when the event arrives.
     */
    private AppLogCallback17100(AppLog owner, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.sink = sink;
        this.handler = handler;
        this.argument = argument;
    }

    public static com.codename1.y.b.b_2 create(AppLog owner, byte[][] first, byte[][] second, com.codename1.y.ac sink, com.codename1.y.f_2 handler, Object argument) {
        return new AppLogCallback17100(owner, first, second, sink, handler, argument);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        AppLog.handle17100(this.owner, this.first, this.second, this.sink, this.handler, this.argument, evt);
    }
}
