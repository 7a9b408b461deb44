/*
 * Captures a name array, url, an array of r and a Runnable array, and on every call to a hands
 * them with the argument to NetworkService.access$12400.
 */
package com.jalvenix.network;

import com.codename1.y.r;

final class ResultsListener implements com.codename1.y.b.b_2 {
    private final String[] names;
    private final String url;
    /**
     * Held by reference, so element writes made through access$12400 are visible to the creator.
     */
    private final r[] results;
    private final Runnable[] actions;

    private ResultsListener(String[] names, String url, r[] results, Runnable[] actions) {
        this.names = names;
        this.url = url;
        this.results = results;
        this.actions = actions;
    }

    public static com.codename1.y.b.b_2 create(String[] names, String url, r[] results, Runnable[] actions) {
        return new ResultsListener(names, url, results, actions);
    }

    @Override
    public void a(com.codename1.y.b.a_2 reply) {
        NetworkService.access$12400(names, url, results, actions, reply);
    }
}
