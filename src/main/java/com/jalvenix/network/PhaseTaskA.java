/*
 * Calls NetworkClient.runPhase on the NetworkClient captured at creation; PhaseTaskB differs only
 * in calling runNextPhase.
 */
package com.jalvenix.network;

final class PhaseTaskA
implements Runnable {
    private final NetworkClient networkClient;

    private PhaseTaskA(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static Runnable create(NetworkClient networkClient) {
        return new PhaseTaskA(networkClient);
    }

    @Override
    public void run() {
        NetworkClient.runPhase(this.networkClient);
    }
}
