package com.jalvenix.network.callbacks;

/**
 * The numbers a spinner offers: from min up to, not including, max in steps of step, one of them
 * selected.
 */
public class RangeModel {
    final int min;
    final int max;
    final int step;
    int value;

    public RangeModel(int min, int max, int current, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
        setValue(current);
    }

    /**
     * Selects the offered number nearest to v, at or below it.
     */
    void setValue(int v) {
        // This is the last offered number. With min 0, max 10 and step 3 it is 9, and setValue(7)
        // gives 6. step must not be 0.
        int last = min + (max - 1 - min) / step * step;
        value = Math.max(min, Math.min(last, min + (v - min) / step * step));
    }
}
