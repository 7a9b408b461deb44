package com.jalvenix.network.callbacks;

/**
 * Binds a Boolean[] to an a_2 callback. Each result goes with the array to
 * AppLog.handleArrayResultTask, which is the same call that ArrayResultTask makes.
 */
final class ArrayActionTask implements com.codename1.m.b.a_2 {

    private final Boolean[] results;

    private ArrayActionTask(Boolean[] results) {
        // The array is shared by reference, not copied.
        this.results = results;
    }

    public static com.codename1.m.b.a_2 create(Boolean[] results) {
        return new ArrayActionTask(results);
    }

    @Override
    public void a(com.codename1.m.b.c_2 result) {
        AppLog.handleArrayResultTask(results, result);
    }

}
