/*
 * Bundles five values for a later a(a_2) call, which passes them and its argument to
 * NetworkManager.access$13100 in declaration order.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.DateField;

final class InventoryFlagsCallback implements b_2 {
    private final DateField inventory;
    private final boolean[] flags;
    private final double[] values;
    private final double[] weights;
    private final int[] indexes;

    private InventoryFlagsCallback(DateField inventory, boolean[] flags, double[] values, double[] weights, int[] indexes) {
        this.inventory = inventory;
        this.flags = flags;
        this.values = values;
        this.weights = weights;
        this.indexes = indexes;
    }

    public static b_2 create(DateField inventory, boolean[] flags, double[] values, double[] weights, int[] indexes) {
        return new InventoryFlagsCallback(inventory, flags, values, weights, indexes);
    }

    @Override
    public void a(a_2 param) {
        // values and weights are both double[]. The compiler will not flag a swap, so this order
        // must keep matching the callee's parameters.
        NetworkManager.access$13100(inventory, flags, values, weights, indexes, param);
    }
}
