/*
 * Forwards each a_2 event to CallbackDispatcher.dispatchColor, together with an int array, an
 * index and a t value fixed at creation. The array is shared, not copied.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class ColorCallback implements b_2 {
    private final int[] values;
    private final int index;
    private final t theme;

    private ColorCallback(int[] values, int index, t theme) {
        this.values = values;
        this.index = index;
        this.theme = theme;
    }

    public static b_2 create(int[] values, int index, t theme) {
        return new ColorCallback(values, index, theme);
    }

    @Override
    public void a(a_2 event) {
        CallbackDispatcher.dispatchColor(this.values, this.index, this.theme, event);
    }
}
