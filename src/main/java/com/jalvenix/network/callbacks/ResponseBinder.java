/*
 * Implements b_2 by passing the stored ac source and each incoming event to a static
 * NetworkService method.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class ResponseBinder implements b_2 {
    private final ac source;

    private ResponseBinder(ac source) {
        this.source = source;
    }

    public static b_2 create(ac source) {
        return new ResponseBinder(source);
    }

    @Override
    public void a(a_2 evt) {
        NetworkService.access$7600(source, evt);
    }
}
