/*
 * Captures a MemberInfo and a key so that a later run calls NetworkService.runNodeName with them,
 * in that order.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.MemberInfo;

final class NodeNameTask implements Runnable {
    private final MemberInfo node;
    private final String key;

    private NodeNameTask(MemberInfo node, String key) {
        this.node = node;
        this.key = key;
    }

    public static Runnable create(MemberInfo node, String key) {
        return new NodeNameTask(node, key);
    }

    @Override
    public void run() {
        NetworkService.runNodeName(node, key);
    }
}
