/*
 * Collects a raw ArrayList, a MemberInfo, a key, an r array, a Runnable array, a single r and a
 * label, and forwards all seven, plus the a_2 passed to a, to NetworkService.runListNode.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.model.MemberInfo;

import java.util.ArrayList;

final class ListNodeCallback implements b_2 {
    private final ArrayList list;
    private final MemberInfo node;
    private final String key;
    /**
     * Both resources and resource are held: the array and the single r are separate arguments to
     * runListNode and are never combined here.
     */
    private final r[] resources;
    private final Runnable[] tasks;
    private final r resource;
    private final String label;

    private ListNodeCallback(ArrayList list, MemberInfo node, String key, r[] resources,
                             Runnable[] tasks, r resource, String label) {
        this.list = list;
        this.node = node;
        this.key = key;
        this.resources = resources;
        this.tasks = tasks;
        this.resource = resource;
        this.label = label;
    }

    public static b_2 create(ArrayList list, MemberInfo node, String key, r[] resources,
                             Runnable[] tasks, r resource, String label) {
        return new ListNodeCallback(list, node, key, resources, tasks, resource, label);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runListNode(list, node, key, resources, tasks, resource, label, result);
    }
}
