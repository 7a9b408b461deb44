/*
 * Carries eleven values and, each time its a method gets an a_2, forwards them plus that argument
 * to PanelFactory.access$7300. The three f_2 references, the image array and the other objects are
 * stored as given. access$7300 therefore works on the live objects at event time, not on a
 * snapshot taken at create.
 */
package com.jalvenix.network.callbacks;

final class ConfirmListener2 implements com.codename1.y.b.b_2 {
    private final PngSaveAction items;
    private final com.codename1.y.f_2 first;
    private final com.codename1.y.f_2 second;
    private final com.codename1.y.f_2 third;
    private final com.codename1.y.ac[] images;
    private final String title;
    private final String message;
    private final String hint;
    private final com.codename1.z.m callback;
    private final com.codename1.h.f_2 field;
    private final ExtendedForm styles;

    private ConfirmListener2(PngSaveAction items, com.codename1.y.f_2 first, com.codename1.y.f_2 second,
                            com.codename1.y.f_2 third, com.codename1.y.ac[] images, String title,
                            String message, String hint, com.codename1.z.m callback,
                            com.codename1.h.f_2 field, ExtendedForm styles) {
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.images = images;
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.callback = callback;
        this.field = field;
        this.styles = styles;
    }

    public static com.codename1.y.b.b_2 create(PngSaveAction items, com.codename1.y.f_2 first,
                                               com.codename1.y.f_2 second, com.codename1.y.f_2 third,
                                               com.codename1.y.ac[] images, String title, String message,
                                               String hint, com.codename1.z.m callback,
                                               com.codename1.h.f_2 field, ExtendedForm styles) {
        return new ConfirmListener2(items, first, second, third, images, title, message, hint, callback,
                field, styles);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        // first, second and third are all f_2, and title, message and hint are all String. This
        // order must therefore stay identical to the parameter list of access$7300; a swap would
        // compile but mix up the values.
        PanelFactory.access$7300(items, first, second, third, images, title, message, hint, callback,
                field, styles, event);
    }
}
