/*
 * Captures ten values and, when a is called, passes them with its a_2 argument to
 * NetworkService.runServiceRequest. They are an owning NetworkService, an AvatarHolder, a
 * ProviderListener, two DateField values, an r, a PanelCallback, a CapturePopup, a key and a name.
 * The set overlaps ResourceRequestCallback, adding the AvatarHolder, key and name.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.ui.panel.PanelCallback;
import com.jalvenix.network.ui.panel.ProviderListener;

final class ServiceRequestCallback implements b_2 {
    private final NetworkService owner;
    private final AvatarHolder settings;
    private final ProviderListener listener;
    private final DateField input;
    private final DateField output;
    private final r resource;
    private final PanelCallback handler;
    private final CapturePopup callback;
    /**
     * key and name are both String and come last, so swapping them still compiles.
     */
    private final String key;
    private final String name;

    /**
     * The order differs from ResourceRequestCallback: here the listener comes third, before input
     * and output, so arguments copied from a ResourceRequestCallback.create call must be
     * reordered.
     */
    private ServiceRequestCallback(NetworkService owner, AvatarHolder settings, ProviderListener listener,
                                   DateField input, DateField output, r resource,
                                   PanelCallback handler, CapturePopup callback,
                                   String key, String name) {
        this.owner = owner;
        this.settings = settings;
        this.listener = listener;
        this.input = input;
        this.output = output;
        this.resource = resource;
        this.handler = handler;
        this.callback = callback;
        this.key = key;
        this.name = name;
    }

    public static b_2 create(NetworkService owner, AvatarHolder settings, ProviderListener listener,
                             DateField input, DateField output, r resource,
                             PanelCallback handler, CapturePopup callback,
                             String key, String name) {
        return new ServiceRequestCallback(owner, settings, listener, input, output,
                resource, handler, callback, key, name);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runServiceRequest(owner, settings, listener, input, output,
                resource, handler, callback, key, name, result);
    }
}
