/*
 * m handler that captures a byte[][], an ac target, an f_2 listener, a key, a ConnectionHolder and
 * a raw ArrayList. On each call to a it passes them, with the received value cast to ac, to
 * NetworkService.access$13700.
 */
package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.f_2;
import com.codename1.z.m;
import com.jalvenix.network.callbacks.ConnectionHolder;

import java.util.ArrayList;

final class ResponseBodyHandler implements m
{
    /**
     * Outer array shared with the creator, so inner arrays placed in its slots after create are
     * seen by access$13700.
     */
    private final byte[][] responseBodies;
    private final ac target;
    private final f_2 listener;
    private final Object key;
    private final ConnectionHolder owner;
    private final ArrayList items;
    
    private ResponseBodyHandler(final byte[][] responseBodies, final ac target, final f_2 listener, final Object key, final ConnectionHolder owner, final ArrayList items) {
        this.responseBodies = responseBodies;
        this.target = target;
        this.listener = listener;
        this.key = key;
        this.owner = owner;
        this.items = items;
    }
    
    public static m create(final byte[][] responseBodies, final ac target, final f_2 listener, final Object key, final ConnectionHolder owner, final ArrayList items) {
        return new ResponseBodyHandler(responseBodies, target, listener, key, owner, items);
    }
    
    @Override
    public void a(final Object o) {
        // A non-ac value throws ClassCastException here, while null is forwarded as null.
        NetworkService.access$13700(this.responseBodies, this.target, this.listener, this.key, this.owner, this.items, (ac)o);
    }
}
