/*
 * Keeps one ba and, when a receives an a_2, passes the pair to a static NetworkService method.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.ba;

/*package*/ final class BaCallback implements b_2 {

    private final ba target;

    private BaCallback(ba target) {
        this.target = target;
    }

    public static b_2 create(ba target) {
        return new BaCallback(target);
    }

    @Override
    public void a(a_2 r) {
        // The incoming argument is forwarded unchanged, with no null check.
        NetworkService.access$14800(target, r);
    }
}
