/*
 * Holds one String and, each time a is called, passes it with the received Object to
 * DocumentListDialog.access$2900.
 */
package com.jalvenix.network.callbacks;

final class ValueHandler implements com.codename1.z.m {
    private final String target;

    private ValueHandler(String target) {
        this.target = target;
    }

    public static com.codename1.z.m create(String target) {
        return new ValueHandler(target);
    }

    @Override
    public void a(Object value) {
        DocumentListDialog.access$2900(target, value);
    }
}
