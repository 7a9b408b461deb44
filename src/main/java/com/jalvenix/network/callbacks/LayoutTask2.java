/*
 * Captures fifteen values and, on each run, passes them in the same order to
 * PanelFactory.access$5900. index, enabled and visible are primitives copied when create is
 * called, so later changes by the creator are not seen. The indices and handlers arrays and every
 * object reference are shared, so access$5900 gets their state at run time.
 */
package com.jalvenix.network.callbacks;

final class LayoutTask2 implements Runnable {
    private final PanelFactory owner;
    /**
     * Fixed at creation, so running one instance repeatedly calls access$5900 with the same index
     * every time.
     */
    private final int index;
    private final int[] indices;
    private final com.codename1.y.f_2 dialog;
    private final ExtendedForm styles;
    private final com.codename1.y.z host;
    private final com.codename1.y.r panel;
    private final boolean enabled;
    private final com.codename1.y.f_2 first;
    private final com.codename1.y.f_2 second;
    private final com.codename1.y.r container;
    private final com.codename1.z.m callback;
    private final boolean visible;
    private final com.codename1.y.f_2 last;
    private final Runnable[] handlers;

    private LayoutTask2(PanelFactory owner, int index, int[] indices, com.codename1.y.f_2 dialog,
                       ExtendedForm styles, com.codename1.y.z host, com.codename1.y.r panel,
                       boolean enabled, com.codename1.y.f_2 first, com.codename1.y.f_2 second,
                       com.codename1.y.r container, com.codename1.z.m callback, boolean visible,
                       com.codename1.y.f_2 last, Runnable[] handlers) {
        this.owner = owner;
        this.index = index;
        this.indices = indices;
        this.dialog = dialog;
        this.styles = styles;
        this.host = host;
        this.panel = panel;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.container = container;
        this.callback = callback;
        this.visible = visible;
        this.last = last;
        this.handlers = handlers;
    }

    public static Runnable create(PanelFactory owner, int index, int[] indices, com.codename1.y.f_2 dialog,
                                  ExtendedForm styles, com.codename1.y.z host, com.codename1.y.r panel,
                                  boolean enabled, com.codename1.y.f_2 first, com.codename1.y.f_2 second,
                                  com.codename1.y.r container, com.codename1.z.m callback, boolean visible,
                                  com.codename1.y.f_2 last, Runnable[] handlers) {
        return new LayoutTask2(owner, index, indices, dialog, styles, host, panel, enabled, first, second,
                container, callback, visible, last, handlers);
    }

    @Override
    public void run() {
        // dialog, first, second and last are all f_2, panel and container are both r, and enabled
        // and visible are both boolean. This argument order must stay identical to the signature
        // of access$5900, because a swap compiles without complaint.
        PanelFactory.access$5900(owner, index, indices, dialog, styles, host, panel, enabled, first, second,
                container, callback, visible, last, handlers);
    }
}
