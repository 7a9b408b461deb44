/*
 * Binds five values captured at creation to an object implementing b_2. Each a(a_2) call forwards
 * them, with its argument last, to NetworkManager.access$13000.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.DateField;

final class FlagsValuesCallback implements b_2 {
    private final boolean[] flags;
    private final DateField inventory;
    private final ah tracker;
    private final double[] values;
    private final double[] weights;

    private FlagsValuesCallback(boolean[] flags, DateField inventory, ah tracker, double[] values, double[] weights) {
        this.flags = flags;
        this.inventory = inventory;
        this.tracker = tracker;
        this.values = values;
        this.weights = weights;
    }

    public static b_2 create(boolean[] flags, DateField inventory, ah tracker, double[] values, double[] weights) {
        return new FlagsValuesCallback(flags, inventory, tracker, values, weights);
    }

    @Override
    public void a(a_2 param) {
        // values and weights are both double[], so swapping them compiles but sends each array to
        // the other parameter.
        NetworkManager.access$13000(flags, inventory, tracker, values, weights, param);
    }
}
