package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The image viewer: an image shown full size with a button that shares it as PNG through the
 * device's share sheet.
 */
public class PanelFactory {
    private final com.codename1.y.z from;
    /** The image shown, whether at half its size, the viewer's form and the component showing it. */
    private ac image;
    private boolean half;
    private ExtendedForm form;
    private com.codename1.h.f_2 view;

    private PanelFactory(com.codename1.y.z from) {
        this.from = from;
    }

    /** Shows the image titled with its caption; Half/Full shows it at half or full size, Share hands it on as PNG, Close and back return to from. */
    public static void showImage(ac image, String title, com.codename1.y.z from) {
        PanelFactory panel = new PanelFactory(from);
        ExtendedForm form = new ExtendedForm(title == null ? "" : title, new com.codename1.y.e.a_2());
        PngSaveAction share = new PngSaveAction();
        // The same file name is used each time, so every share overwrites the PNG written for the
        // one before.
        share.imagePath = com.codename1.m.k.a().c() + "sharedImage.png";
        // The image goes in a one-element array so the PNG is written from it at share time, just
        // before the share runs.
        share.beforeRun = ItemsTask.create(share, new ac[]{image});
        DateField close = new DateField("Close__");
        close.g(PanelCloseListener.create(panel));
        DateField size = new DateField("Half");
        // This listener is added before the one that redraws the view, so half is already flipped
        // when access$5100 reads it.
        size.g(LabelUpdateListener.create(panel, "Half", "Full", () -> panel.half = !panel.half));
        size.g(PanelUpdateListener.create(panel));
        panel.image = image;
        panel.form = form;
        panel.view = new com.codename1.h.f_2(image);
        form.b("Center", panel.view);
        form.b("South", com.codename1.y.e.b_2.a(new com.codename1.y.o[]{size, share, close}));
        AppLog.getInstance().setupForm(form, title == null ? "" : title, null, null, CallbackRunner.create(from), null, null, null, null);
        form.cp();
    }

    /** Before the share: writes the image as PNG to the share action's path. */
    public static void access$7000(PngSaveAction share, ac[] images) {
        try (OutputStream out = com.codename1.m.k.a().g(share.imagePath)) {
            out.write(com.codename1.y.w.a(images[0], false).a());
        } catch (IOException e) {
            // A failed write is only logged, and the share still goes ahead with whatever file is
            // at the path.
            AppLog.getInstance().logError("PNG save error", e);
        }
    }

    /** Back from the viewer. */
    static void access$5800(com.codename1.y.z from) {
        from.co();
    }

    /** Close: back to the form the viewer was opened from. */
    static void access$5200(PanelFactory owner, com.codename1.y.b.a_2 event) {
        owner.from.co();
    }

    /** Half/Full: the button names the other size, and the action follows. */
    static void access$2300(PanelFactory owner, String first, String second, Runnable action, com.codename1.y.b.a_2 event) {
        com.codename1.y.f_2 button = (com.codename1.y.f_2) event.j();
        // Any text other than first becomes first. The button therefore always swaps between the
        // two labels.
        button.b(first.equals(button.m()) ? second : first);
        action.run();
    }

    /** The image shown again at the size chosen. */
    static void access$5100(PanelFactory owner, com.codename1.y.b.a_2 event) {
        owner.view.at();
        // Math.max(1, …) keeps a one-pixel side from halving to 0. A 1×3 image becomes 1×1.
        owner.view = new com.codename1.h.f_2(owner.half ? owner.image.c(Math.max(1, owner.image.m_() / 2), Math.max(1, owner.image.b() / 2)) : owner.image);
        owner.form.b("Center", owner.view);
        owner.form.R();
    }

    /** An item's option: an image item opens in the viewer over host and is handed to callback; another goes to cancel. */
    static void access$6600(PanelFactory owner, ItemSource source, String title, com.codename1.y.r parent, ConnectionHolder holder,
            com.codename1.z.m callback, String name, String label, String hint, ac[] images, com.codename1.y.z host,
            com.codename1.z.m cancel, ExtendedForm styles, com.codename1.y.b.a_2 event) {
        if (source.isImage && images[0] != null) {
            showImage(images[0], title, host);
            callback.a(images[0]);
        } else {
            cancel.a(source);
        }
    }

    /** A prompt's answer, the pressed button marked: first writes the image as PNG for the share and hands it on. */
    static void access$7300(PngSaveAction items, com.codename1.y.f_2 first, com.codename1.y.f_2 second, com.codename1.y.f_2 third,
            ac[] images, String title, String message, String hint, com.codename1.z.m callback, com.codename1.h.f_2 field,
            ExtendedForm styles, com.codename1.y.b.a_2 event) {
        for (com.codename1.y.f_2 button : new com.codename1.y.f_2[]{first, second, third}) {
            // Only the pressed button is disabled; the other two are enabled again.
            button.b_(button != event.j());
        }
        if (event.j() == first) {
            access$7000(items, images);
            callback.a(images[0]);
        }
    }

    /** An image chosen from an option list is handed on. */
    static void access$7100(ac[] images, String title, String message, String hint, com.codename1.z.m callback,
            com.codename1.h.f_2 field, ExtendedForm styles, com.codename1.y.b.a_2 event) {
        if (images[0] != null) {
            callback.a(images[0]);
        }
    }

    /** An option list's entry index chosen: kept, the moving buttons follow it, last shows when visible, its handler runs. */
    static void access$5900(PanelFactory owner, int index, int[] indices, com.codename1.y.f_2 dialog, ExtendedForm styles,
            com.codename1.y.z host, com.codename1.y.r panel, boolean enabled, com.codename1.y.f_2 first, com.codename1.y.f_2 second,
            com.codename1.y.r container, com.codename1.z.m callback, boolean visible, com.codename1.y.f_2 last, Runnable[] handlers) {
        // index must lie within 0 and handlers.length - 1, because it selects the handler that
        // runs.
        indices[0] = index;
        first.b_(enabled && index > 0);
        second.b_(enabled && index < handlers.length - 1);
        last.v(visible);
        handlers[index].run();
        container.R();
    }

    /** Told of the images the viewer hands on; the code calls none of its members. */
    public interface ProviderListener {
    }

    /** The settings a viewer's request is made with; the code calls none of its members. */
    public interface Config {
    }
}
