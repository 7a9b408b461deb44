/*
 * Callback that casts its received value to String and passes it, with the captured owner and
 * form, to NetworkCache.applyText. A null value passes through as null, but a non-String value
 * throws ClassCastException.
 */
package com.jalvenix.network;

final class OwnerTextCallback implements com.codename1.z.m {
    private final NetworkCache owner;
    private final com.codename1.y.z form;

    private OwnerTextCallback(NetworkCache owner, com.codename1.y.z form) {
        this.owner = owner;
        this.form = form;
    }

    public static com.codename1.z.m create(NetworkCache owner,
                                           com.codename1.y.z form) {
        return new OwnerTextCallback(owner, form);
    }

    @Override
    public void a(Object value) {
        NetworkCache.applyText(this.owner, this.form, (String) value);
    }
}
