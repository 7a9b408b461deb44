package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.bc;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.ConnectionInfo;
import com.jalvenix.network.model.ImageEntry;
import com.jalvenix.network.tree.GroupTreeStore;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A member's documents and gallery, the pages of a scanned document, the saving of scanned pages,
 * and the image editor shown before an image is sent or saved.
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
        AppLog.getInstance().setupForm(form, title, null, null, LayoutTask.create(from), null, null, null, null);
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
        AppLog.getInstance().setupForm(form, "Image", null, null, ClearTask.create(parent), null, null, null, null);
        form.cp();
    }

    /** Lists the group's members; choosing one lists its documents and gallery. Back returns to from. */
    public static void showMembers(com.codename1.y.z from) {
        ExtendedForm form = new ExtendedForm("Documents", com.codename1.y.e.b_2.a());
        try {
            com.codename1.j.a_2 cursor = AppSettings.getInstance().getMembersCursor();
            while (cursor.a()) {
                String memberId = cursor.d().d(1);
                DateField entry = new DateField(cursor.d().d(0));
                entry.g(RunnableCallback.create(() -> showDocuments(memberId, form)));
                form.r(entry);
            }
            cursor.c();
        } catch (IOException e) {
            AppLog.getInstance().logError("showMembers error", e);
        }
        AppLog.getInstance().setupForm(form, "Documents", null, null, ResetTask.create(from), null, null, null, null);
        form.cp();
    }

    /**
     * Lists the member's documents (newest first; one opens as its pages when it is a scan, else
     * as a file) and gallery images (one opens in the image viewer), with Scan to add a scanned
     * document; back returns to from.
     */
    public static void showDocuments(String memberId, com.codename1.y.z from) {
        GroupTreeStore store = new GroupTreeStore();
        ExtendedForm form = new ExtendedForm("Documents", com.codename1.y.e.b_2.a());
        DateField scan = new DateField("Scan__");
        scan.g(RunnableCallback.create(() -> new CameraScanner().show(memberId, form)));
        form.r(scan);
        for (ConnectionInfo doc : store.getDocuments(memberId, 100)) {
            DateField entry = new DateField(doc.name);
            entry.g(RunnableCallback.create(() -> store.openDocument(doc.id, doc.name, doc.format)));
            form.r(entry);
        }
        for (AvatarHolder item : store.getGalleryItems(memberId, 100, 0)) {
            com.codename1.y.f_2 entry = new com.codename1.y.f_2(item.note == null ? "" : item.note);
            entry.a(item.image);
            entry.g(DispatchHandler.create(() -> PanelFactory.showImage(store.getGalleryHighResImage(item.id), item.note, form)));
            form.r(entry);
        }
        AppLog.getInstance().setupForm(form, "Documents", null, null, ResetTask.create(from), null, null, null, null);
        form.cp();
    }

    /** Saves the image as a JPEG file named after prefix in folder, then hands it (null if unsaved) to onSaved. */
    public static void saveImage(ac image, String prefix, String folder, com.codename1.z.m onSaved) {
        String path = folder + Strings.getInstance().get(prefix) + "_" + AppLog.getInstance().generateUniqueId() + ".jpg";
        try (OutputStream out = com.codename1.m.k.a().g(path)) {
            out.write(com.codename1.y.w.a(image, true).a());
        } catch (IOException e) {
            AppLog.getInstance().logError("saveImage error", e);
            image = null;
        }
        onSaved.a(image);
    }

    /** Keeps the scanned pages as one "scan" document of the member: a JSON array of the pages as base64 JPEGs. */
    static void saveScan(String memberId, ArrayList<ac> pages) {
        org.json.JSONArray data = new org.json.JSONArray();
        for (ac page : pages) {
            data.put(Base64Codec.encode(com.codename1.y.w.a(page, true).a()));
        }
        byte[] id = new byte[16];
        new java.security.SecureRandom().nextBytes(id);
        String name = Strings.getInstance().get("Scan__") + " " + new java.text.SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(new java.util.Date());
        AppSettings.getInstance().execute("INSERT INTO Documents_" + AppState.getInstance().groupName.replace(' ', '_')
                + " (Id, SourceMemberId, Name, Format, Size, Data) VALUES (?, ?, ?, 'scan', ?, ?)",
                id, memberId, name, String.valueOf(data.toString().length()), data.toString());
    }

    /** Back from the pages of a document. */
    static void access$4600(com.codename1.y.z from) {
        from.co();
    }

    /** Back from the image editor, not sending. */
    static void access$6700(com.codename1.y.z parent) {
        parent.co();
    }

    /** Back from the documents list. */
    static void access$5800(com.codename1.y.z from) {
        from.co();
    }

    /** A document's entry: opens it. */
    static void access$7600(Runnable open, com.codename1.y.b.a_2 evt) {
        open.run();
    }

    /** A gallery image's entry: opens it in the image viewer. */
    static void access$7500(Runnable view, com.codename1.y.b.a_2 evt) {
        view.run();
    }
}
