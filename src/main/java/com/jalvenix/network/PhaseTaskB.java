/*
 * Calls NetworkClient.runNextPhase on the captured NetworkClient; that static method takes the
 * client explicitly, so this task supplies it.
 */
package com.jalvenix.network;

final class PhaseTaskB
implements Runnable {
    private final NetworkClient networkClient;

    private PhaseTaskB(NetworkClient networkClient) {
        this.networkClient = networkClient;
    }

    public static Runnable create(NetworkClient networkClient) {
        return new PhaseTaskB(networkClient);
    }

    @Override
    public void run() {
        NetworkClient.runNextPhase(this.networkClient);
    }
}
