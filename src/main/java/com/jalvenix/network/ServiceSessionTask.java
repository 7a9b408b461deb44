/*
 * Defers one call to NetworkService.access$9500 for a given service and connection. create
 * captures both, and run passes them on when it executes.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ConnectionInfo;

final class ServiceSessionTask implements Runnable
{
    private final NetworkService owner;
    private final ConnectionInfo session;
    
    private ServiceSessionTask(final NetworkService owner, final ConnectionInfo session) {
        this.owner = owner;
        this.session = session;
    }
    
    public static Runnable create(final NetworkService networkService, final ConnectionInfo connectionInfo) {
        return new ServiceSessionTask(networkService, connectionInfo);
    }
    
    @Override
    public void run() {
        // The values are the ones given to create, and nothing is checked or refreshed before the
        // call.
        NetworkService.access$9500(this.owner, this.session);
    }
}
