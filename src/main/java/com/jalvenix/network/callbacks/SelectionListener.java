/*
 * Keeps seven values and, whenever its a method receives an a_2, passes them with it to
 * PanelFactory.access$7100. The image array and object references are stored as given, not copied.
 */
package com.jalvenix.network.callbacks;

final class SelectionListener implements com.codename1.y.b.b_2 {
    private final com.codename1.y.ac[] images;
    private final String title;
    private final String message;
    private final String hint;
    private final com.codename1.z.m callback;
    private final com.codename1.h.f_2 field;
    private final ExtendedForm styles;

    private SelectionListener(com.codename1.y.ac[] images, String title, String message, String hint,
                             com.codename1.z.m callback, com.codename1.h.f_2 field, ExtendedForm styles) {
        this.images = images;
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.callback = callback;
        this.field = field;
        this.styles = styles;
    }

    public static com.codename1.y.b.b_2 create(com.codename1.y.ac[] images, String title, String message,
                                               String hint, com.codename1.z.m callback,
                                               com.codename1.h.f_2 field, ExtendedForm styles) {
        return new SelectionListener(images, title, message, hint, callback, field, styles);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // title, message and hint are all String, so their order must match the parameters of
        // access$7100. It is the same run of seven values that ConfirmListener2 passes after its
        // first four fields.
        PanelFactory.access$7100(images, title, message, hint, callback, field, styles, event);
    }
}
