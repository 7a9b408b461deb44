/*
 * Captures thirteen values at creation. Each time its a method receives an a_2, it passes them,
 * together with that argument, to PanelFactory.access$6600. Nothing is copied: the images array
 * and every object reference are stored as given, so access$6600 sees whatever the creator has
 * since written into that array. Instances come only from create, since the constructor is
 * private.
 */
package com.jalvenix.network.callbacks;

final class ActionListener implements com.codename1.y.b.b_2 {
    private final PanelFactory owner;
    private final ItemSource source;
    private final String title;
    private final com.codename1.y.r parent;
    private final ConnectionHolder holder;
    private final com.codename1.z.m callback;
    private final String name;
    private final String label;
    private final String hint;
    private final com.codename1.y.ac[] images;
    private final com.codename1.y.z host;
    private final com.codename1.z.m cancel;
    private final ExtendedForm styles;

    private ActionListener(PanelFactory owner, ItemSource source, String title, com.codename1.y.r parent,
                          ConnectionHolder holder, com.codename1.z.m callback, String name, String label,
                          String hint, com.codename1.y.ac[] images, com.codename1.y.z host,
                          com.codename1.z.m cancel, ExtendedForm styles) {
        this.owner = owner;
        this.source = source;
        this.title = title;
        this.parent = parent;
        this.holder = holder;
        this.callback = callback;
        this.name = name;
        this.label = label;
        this.hint = hint;
        this.images = images;
        this.host = host;
        this.cancel = cancel;
        this.styles = styles;
    }

    public static com.codename1.y.b.b_2 create(PanelFactory owner, ItemSource source, String title,
                                               com.codename1.y.r parent, ConnectionHolder holder,
                                               com.codename1.z.m callback, String name, String label,
                                               String hint, com.codename1.y.ac[] images,
                                               com.codename1.y.z host, com.codename1.z.m cancel,
                                               ExtendedForm styles) {
        return new ActionListener(owner, source, title, parent, holder, callback, name, label, hint, images,
                host, cancel, styles);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // The argument order must match the parameter list of access$6600 exactly. Neighbours
        // share types: title, name, label and hint are all String, and callback and cancel are
        // both z.m. A swap would still compile but would hand values to the wrong parameters.
        PanelFactory.access$6600(owner, source, title, parent, holder, callback, name, label, hint, images,
                host, cancel, styles, event);
    }
}
