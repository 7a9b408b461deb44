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
