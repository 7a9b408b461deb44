/*
 * Defers a call to NetworkManager.access$3100, carrying the owning NetworkManager and eight values
 * captured at creation. run() passes all nine in constructor order each time it runs.
 */
package com.jalvenix.network;

final class ConfigTask implements Runnable {
    /**
     * Passed as the explicit first argument because the target method is static and has no
     * instance of its own.
     */
    private final NetworkManager owner;
    private final String name;
    private final String title;
    private final external.base.core.types.ConfigSource source;
    private final double scale;
    private final boolean enabled;
    private final String url;
    private final String path;
    private final String token;

    private ConfigTask(NetworkManager owner, String name, String title, external.base.core.types.ConfigSource source,
            double scale, boolean enabled, String url, String path, String token) {
        this.owner = owner;
        this.name = name;
        this.title = title;
        this.source = source;
        this.scale = scale;
        this.enabled = enabled;
        this.url = url;
        this.path = path;
        this.token = token;
    }

    public static Runnable create(NetworkManager owner, String name, String title,
            external.base.core.types.ConfigSource source, double scale, boolean enabled, String url, String path,
            String token) {
        return new ConfigTask(owner, name, title, source, scale, enabled, url, path, token);
    }

    @Override
    public void run() {
        // scale and enabled were copied as primitives at creation. The object fields are
        // references, so changes to their state before run() reach the callee.
        NetworkManager.access$3100(owner, name, title, source, scale, enabled, url, path, token);
    }

}
