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

    private PanelFactory(com.codename1.y.z from) {
        this.from = from;
    }

    /** Shows the image titled with its caption; Share hands it on as PNG, Close and back return to from. */
    public static void showImage(ac image, String title, com.codename1.y.z from) {
        PanelFactory panel = new PanelFactory(from);
        ExtendedForm form = new ExtendedForm(title == null ? "" : title, new com.codename1.y.e.a_2());
        PngSaveAction share = new PngSaveAction();
        share.imagePath = com.codename1.m.k.a().c() + "sharedImage.png";
        share.beforeRun = ItemsTask.create(share, new ac[]{image});
        DateField close = new DateField("Close__");
        close.g(PanelCloseListener.create(panel));
        form.b("Center", new com.codename1.h.f_2(image));
        form.b("South", com.codename1.y.e.b_2.a(new com.codename1.y.o[]{share, close}));
        AppLog.getInstance().setupForm(form, title == null ? "" : title, null, null, CallbackRunner.create(from), null, null, null, null);
        form.cp();
    }

    /** Before the share: writes the image as PNG to the share action's path. */
    static void access$7000(PngSaveAction share, ac[] images) {
        try (OutputStream out = com.codename1.m.k.a().g(share.imagePath)) {
            out.write(com.codename1.y.w.a(images[0], false).a());
        } catch (IOException e) {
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
}
