/*
 * Binds seven values to a b_2: a NetworkService owner, two DateField values, an r, a
 * ProviderListener, a PanelCallback and a CapturePopup. Each call to a forwards all seven, plus
 * its a_2 argument, to NetworkService.runResourceRequest.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.r;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.ui.panel.PanelCallback;
import com.jalvenix.network.ui.panel.ProviderListener;

final class ResourceRequestCallback implements b_2 {
    private final NetworkService owner;
    private final DateField input;
    private final DateField output;
    private final r resource;
    private final ProviderListener listener;
    /**
     * The field handler holds the PanelCallback and callback holds the CapturePopup; keep that
     * mapping when reordering arguments.
     */
    private final PanelCallback handler;
    private final CapturePopup callback;

    /**
     * input and output are both DateField, so their order must match what runResourceRequest
     * expects, because the compiler cannot tell them apart.
     */
    private ResourceRequestCallback(NetworkService owner, DateField input, DateField output,
                                    r resource, ProviderListener listener,
                                    PanelCallback handler, CapturePopup callback) {
        this.owner = owner;
        this.input = input;
        this.output = output;
        this.resource = resource;
        this.listener = listener;
        this.handler = handler;
        this.callback = callback;
    }

    public static b_2 create(NetworkService owner, DateField input, DateField output,
                             r resource, ProviderListener listener,
                             PanelCallback handler, CapturePopup callback) {
        return new ResourceRequestCallback(owner, input, output, resource, listener, handler, callback);
    }

    @Override
    public void a(a_2 result) {
        NetworkService.runResourceRequest(owner, input, output, resource, listener, handler, callback, result);
    }
}
