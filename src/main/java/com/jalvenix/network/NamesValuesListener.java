/*
 * Holds two String arrays fixed at creation; each delivery through a() reuses them with the new
 * value, so one listener can serve many callbacks.
 */
package com.jalvenix.network;

/**
 * Forwards names, values and the raw callback value to AppLauncher.shareToTarget.
 */
final class NamesValuesListener implements com.codename1.z.m {
    private final String[] names;
    private final String[] values;

    private NamesValuesListener(String[] nameArray, String[] valueArray) {
        names = nameArray;
        values = valueArray;
    }

    public static com.codename1.z.m create(String[] nameArray, String[] valueArray) {
        return new NamesValuesListener(nameArray, valueArray);
    }

    @Override
    public void a(Object obj) {
        // obj is passed uncast, so any type or null reaches shareToTarget.
        AppLauncher.shareToTarget(names, values, obj);
    }
}
