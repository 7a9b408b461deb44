package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.bc;
import com.jalvenix.network.model.ImageEntry;

/**
 * Image editor shown before an image is sent or saved.
 */
public class DocumentListDialog {

    /**
     * Shows the pages of a scanned document, one under another, titled with its name; back
     * returns to the form shown before.
     */
    public DocumentListDialog(String title, java.util.ArrayList<com.codename1.h.f_2> pages) {
        com.codename1.y.z from = AppLog.getInstance().getCurrentForm();
        ExtendedForm form = new ExtendedForm(title, com.codename1.y.e.b_2.a());
        for (com.codename1.h.f_2 page : pages) {
            form.r(page);
        }
        AppLog.getInstance().setupForm(form, title, null, null, () -> from.co(), null, null, null, null);
        form.cp();
    }

    /**
     * Shows the image with a caption field; OK hands the image and the caption to onDone, back
     * returns to parent without sending.
     */
    public static void show(ac image, String caption, ExtendedForm parent, com.codename1.z.m<ImageEntry> onDone) {
        ExtendedForm form = new ExtendedForm("Image", new com.codename1.y.e.a_2());
        bc captionField = new bc(caption, "", 20, 0);
        DateField okButton = new DateField("OK__");
        okButton.g(evt -> {
            ImageEntry entry = new ImageEntry();
            entry.image = image;
            entry.caption = captionField.m();
            onDone.a(entry);
        });
        form.b("Center", new ah(image, "CenterIcon"));
        form.b("South", com.codename1.y.e.b_2.a(new com.codename1.y.o[]{captionField, okButton}));
        AppLog.getInstance().setupForm(form, "Image", null, null, () -> parent.co(), null, null, null, null);
        form.cp();
    }
}
