/*
 * Stores a boolean array, several ah values and arrays, a long and an r array, and on each run
 * passes all eight in constructor order to NetworkClient.access$8900. The arrays are held by
 * reference, so their contents are read as they stand at run time, not as they were at create.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.r;

/**
 * Runnable that forwards to access$8900 on {@link NetworkClient}.
 */
final class ThemeUpdateTask implements Runnable {
    private final boolean[] flags;
    private final ah labelA;
    private final ah labelB;
    private final ah[] fetchLabels;
    private final ah countLabel;
    /**
     * size is a long captured once at create; every run of the same task passes this same value.
     */
    private final long size;
    private final ah progressLabel;
    private final r[] progressDots;

    private ThemeUpdateTask(boolean[] flags, ah labelA, ah labelB,
                            ah[] fetchLabels, ah countLabel, long size,
                            ah progressLabel, r[] progressDots) {
        this.flags = flags;
        this.labelA = labelA;
        this.labelB = labelB;
        this.fetchLabels = fetchLabels;
        this.countLabel = countLabel;
        this.size = size;
        this.progressLabel = progressLabel;
        this.progressDots = progressDots;
    }

    public static Runnable create(boolean[] flags, ah labelA, ah labelB,
                           ah[] fetchLabels, ah countLabel, long size,
                           ah progressLabel, r[] progressDots) {
        return new ThemeUpdateTask(flags, labelA, labelB, fetchLabels, countLabel, size,
                progressLabel, progressDots);
    }

    @Override
    public void run() {
        NetworkClient.access$8900(flags, labelA, labelB, fetchLabels, countLabel, size, progressLabel, progressDots);
    }
}
