package com.jalvenix.network;

/**
 * Callback that hands its captured form and the received value to {@link NetworkCore}.
 */
final class ExtendedFormCallback implements com.codename1.z.m {
    /**
     * The form is captured once; each received value is paired with that same form.
     */
    private final com.jalvenix.network.callbacks.ExtendedForm form;

    private ExtendedFormCallback(com.jalvenix.network.callbacks.ExtendedForm current) {
        form = current;
    }

    public static com.codename1.z.m create(com.jalvenix.network.callbacks.ExtendedForm current) {
        return new ExtendedFormCallback(current);
    }

    @Override
    public void a(Object event) {
        NetworkCore.access$4900(form, event);
    }
}
