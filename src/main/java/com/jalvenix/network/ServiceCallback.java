/*
 * Implements b_2 for one CapturePopup: each call to a passes that popup and the a_2 argument to
 * NetworkManager.access$3700. The final field means a handler is never rebound to another popup.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.CapturePopup;

final class ServiceCallback
    implements b_2
{

    private ServiceCallback(CapturePopup Service)
    {
        service = Service;
    }

    public static b_2 create(CapturePopup Service)
    {
        return new ServiceCallback(Service);
    }

    public void a(a_2 Ev)
    {
        NetworkManager.access$3700(service, Ev);
    }

    private final CapturePopup service;
}
