package com.jalvenix.network;

/**
 * Callback that passes a boolean result to access$9700 on {@link NetworkClient}.
 */
final class BooleanResultCallback implements com.codename1.z.m {
    /**
     * The class has no state, so one instance serves all callers.
     */
    private static final BooleanResultCallback INSTANCE = new BooleanResultCallback();

    private BooleanResultCallback() {
    }

    public static com.codename1.z.m create() {
        return INSTANCE;
    }

    @Override
    public void a(Object value) {
        // A non-Boolean value makes this cast throw ClassCastException.
        NetworkClient.access$9700((Boolean) value);
    }
}
