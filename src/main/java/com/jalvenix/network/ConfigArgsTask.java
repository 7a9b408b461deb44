/*
 * Captures seven configuration values at creation. Each time a(...) receives a result, it passes
 * all seven to NetworkManager.access$4400, with that result appended as the last argument.
 */
package com.jalvenix.network;

final class ConfigArgsTask implements com.codename1.y.b.b_2 {
    private final boolean enabled;
    /**
     * Boxed Double, so unlike the primitive enabled flag this value can be null and is forwarded
     * as null.
     */
    private final Double scale;
    private final String name;
    private final String title;
    private final String[] names;
    private final String source;
    private final String target;

    private ConfigArgsTask(boolean enabled, Double scale, String name, String title, String[] names,
            String source, String target) {
        this.enabled = enabled;
        this.scale = scale;
        this.name = name;
        this.title = title;
        this.names = names;
        this.source = source;
        this.target = target;
    }

    public static com.codename1.y.b.b_2 create(boolean enabled, Double scale, String name,
            String title, String[] names, String source, String target) {
        return new ConfigArgsTask(enabled, scale, name, title, names, source, target);
    }

    @Override
    public void a(com.codename1.y.b.a_2 result) {
        // Arguments go in constructor order with the result last. The names array is held by
        // reference, so caller changes made before this call are seen.
        NetworkManager.access$4400(enabled, scale, name, title, names, source, target, result);
    }

}
