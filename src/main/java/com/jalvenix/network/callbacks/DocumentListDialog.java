package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.bc;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.ConnectionInfo;
import com.jalvenix.network.model.ImageEntry;
import com.jalvenix.network.model.ScanItem;
import com.jalvenix.network.model.ScanOptions;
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
        // The form showing now is captured before the new one opens, so back returns to it.
        com.codename1.y.z from = AppLog.getInstance().getCurrentForm();
        ExtendedForm form = new ExtendedForm(title, com.codename1.y.e.b_2.a());
        for (com.codename1.h.f_2 page : pages) {
            // Pages are added in list order, so the first page is at the top.
            form.r(page);
        }
        AppLog.getInstance().setupForm(form, title, null, null, LayoutTask.create(from), null, null, null, null);
        form.cp();
    }

    /** The editor's picture as given, its edited copy (shown in view, its size in sizeLabel) and the caption field. */
    private static ac original;
    private static final ac[] edited = {null};
    private static ah view;
    private static ah sizeLabel;
    private static bc captionField;
    /** The editor's tools row, and the copy of the edited image last saved to the scans folder. */
    private static com.codename1.y.r tools;
    private static ac saved;
    /** The form the editor returns to. */
    private static com.codename1.y.z editorParent;

    /**
     * The image editor: the image with its size, a caption field and the tools (rotate, crop, filter,
     * scale, text, reset, the original, share as PNG, merge, adjust); OK hands the edited image and the caption to
     * onDone, back returns to parent without sending.
     */
    public static void show(ac image, String caption, ExtendedForm parent, com.codename1.z.m<ImageEntry> onDone) {
        ExtendedForm form = new ExtendedForm("Image", new com.codename1.y.e.a_2());
        // The given picture is kept apart from the edits, so Reset and Original always reach it.
        original = image;
        editorParent = parent;
        // edited is a one-element array shared by every tool callback; replacing edited[0] changes
        // the image for all of them.
        edited[0] = image;
        view = new ah(image, "CenterIcon");
        sizeLabel = new ah();
        // The size label is filled before any edit.
        access$6800(sizeLabel, image);
        captionField = new bc(caption, "", 20, 0);
        DateField rotate = new DateField("Rotate");
        // Rotate turns whatever edited[0] holds at the press, not the image given here.
        rotate.g(ComponentArrayHandler.create(edited));
        DateField crop = new DateField("Crop");
        crop.g(RunnableCallback.create(FormUpdateRunnable.create(form)));
        DateField filter = new DateField("Filter");
        filter.g(RunnableCallback.create(FormRunnable.create(form)));
        DateField scale = new DateField("Scale");
        scale.g(RunnableCallback.create(FormSaveRunnable.create(form, applied(form))));
        DateField text = new DateField("Text");
        text.g(RunnableCallback.create(FormRefreshRunnable.create(form)));
        DateField reset = new DateField("Reset");
        reset.g(RunnableCallback.create(ResetRunnable.get()));
        DateField originalButton = new DateField("Original");
        originalButton.g(ImageCallback.create(image));
        PngSaveAction share = new PngSaveAction();
        // The name is fixed, so each share overwrites the file of the last one.
        share.imagePath = com.codename1.m.k.a().c() + "editedImage.png";
        // The file is written when the share runs, from edited[0] at that moment.
        share.beforeRun = ArrayUpdate.create(share, edited);
        DateField hide = new DateField("Hide");
        hide.g(RunnableCallback.create(HideRunnable.get()));
        DateField showTools = new DateField("Tools");
        showTools.g(RunnableCallback.create(ShowRunnable.get()));
        DateField save = new DateField("Save__");
        save.g(RunnableCallback.create(SaveRunnable.get()));
        DateField load = new DateField("Load");
        load.g(RunnableCallback.create(LoadRunnable.get()));
        DateField clear = new DateField("Clear");
        clear.g(RunnableCallback.create(ClearRunnable.get()));
        DateField merge = new DateField("Merge");
        merge.g(evt -> merge(form));
        DateField adjust = new DateField("Adjust");
        adjust.g(RunnableCallback.create(SettingsRunnable.create("Adjust", new String[]{"Brightness", "Contrast"}, new String[]{"0", "0"},
                new String[]{"-100..100", "-100..100"}, new boolean[]{true, true}, new String[]{"-", "+"}, new String[]{"Apply", "Reset"})));
        // Cleared so Merge and Load only see images saved in this editor session.
        saved = null;
        DateField okButton = new DateField("OK__");
        okButton.g(evt -> {
            ImageEntry entry = new ImageEntry();
            // OK hands on the latest edit, which is the given picture if nothing was changed.
            entry.image = edited[0];
            entry.caption = captionField.m();
            onDone.a(entry);
        });
        // Hide is in this row and Tools in the bottom row, so a hidden row can be brought back.
        tools = com.codename1.y.e.b_2.a(new com.codename1.y.o[]{rotate, crop, filter, scale, text, reset, originalButton, share, merge, adjust, hide});
        form.b("North", tools);
        form.b("Center", view);
        form.b("South", com.codename1.y.e.b_2.a(new com.codename1.y.o[]{sizeLabel, captionField, clear, save, load, showTools, okButton}));
        AppLog.getInstance().setupForm(form, "Image", null, null, ClearTask.create(parent), null, null, null, null);
        form.cp();
    }

    /** Where a tool hands its result: it becomes the edited image, shown in the editor. */
    private static com.codename1.z.m applied(ExtendedForm editor) {
        // Each call makes a new chain. A result sets edited[0], the view and the size label, then
        // shows the editor again.
        return ResultAdapter.create(ScanModelCallback.create(edited, ResultHandler.create(sizeLabel), view, editor));
    }

    /** A tool's form: the edited image in its container, a drag over it selecting the part worked on; back returns to the editor. */
    private static ExtendedForm toolForm(String title, com.codename1.y.r bounds, com.codename1.y.z editor, com.codename1.y.o[] buttons) {
        ExtendedForm tool = new ExtendedForm(title, new com.codename1.y.e.a_2());
        tool.b("Center", bounds);
        DateField cancel = new DateField("Cancel__");
        cancel.g(RunnableCallback.create(CancelRunnable.get()));
        // Copied with one more slot, so Cancel always comes last and the caller's array is left as
        // it was.
        com.codename1.y.o[] all = java.util.Arrays.copyOf(buttons, buttons.length + 1);
        all[buttons.length] = cancel;
        tool.b("South", com.codename1.y.e.b_2.a(all));
        // Back runs the same task as Cancel, leaving the editor's image unchanged.
        AppLog.getInstance().setupForm(tool, title, null, null, CancelRunnable.get(), null, null, null, null);
        return tool;
    }

    /** Dragging from one corner to the other: the first point dragged starts the selection, the latest ends it. */
    private static void select(int[] xs, int[] ys, com.codename1.y.b.a_2 evt) {
        // A negative start marks "no drag yet": the first point sets the start, and every later
        // point moves the end.
        if (xs[0] < 0) {
            xs[0] = evt.o();
            ys[0] = evt.p();
        }
        xs[1] = evt.o();
        ys[1] = evt.p();
    }

    /** Rotate: the edited image turned a quarter clockwise. */
    static void access$4000(ac[] images, com.codename1.y.b.a_2 evt) {
        // In this method, w is m_() and h is b() of the image.
        int w = images[0].m_(), h = images[0].b();
        int[] pixels = images[0].v(), turned = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixel (x, y) goes to row x, column h-1-y of an image h wide. With w=3, h=2,
                // (0,0) lands at 1 and (2,1) lands at 4.
                turned[x * h + h - 1 - y] = pixels[y * w + x];
            }
        }
        // Width and height swap: the result is h by w.
        images[0] = ac.a(turned, h, w);
        // Writing images[0] alone does not refresh the editor; this call does.
        access$6500();
    }

    /** Shows the edited image and its size. */
    static void access$6500() {
        view.a(edited[0]);
        access$6800(sizeLabel, edited[0]);
    }

    /** Reset: back to the image as it was given. */
    static void access$6400() {
        // Drops all edits but keeps saved, so Load and Merge still reach the last save.
        edited[0] = original;
        access$6500();
    }

    /** Merge: the edited image joined with the one last saved (Save__), beside it or below it; nothing to join before a save. */
    private static void merge(ExtendedForm editor) {
        if (saved == null) {
            // Merge needs a saved image to join.
            return;
        }
        com.codename1.y.r bounds = new com.codename1.y.r();
        bounds.r(new ah(edited[0]));
        bounds.r(new ah(saved));
        com.codename1.y.f_2 beside = new DateField("Beside"), below = new DateField("Below");
        ExtendedForm tool = toolForm("Merge", bounds, editor, new com.codename1.y.o[]{beside, below});
        // Captures both images as they are when Merge opens; later edits do not reach this tool.
        ac[] images = {edited[0]}, others = {saved};
        beside.g(RunnableCallback.create(ScanBatchTask.create(images, others, applied(editor), beside, below, tool)));
        below.g(RunnableCallback.create(ScanBatchRunnable.create(images, others, applied(editor), below, beside, tool)));
        tool.cp();
    }

    /** Beside: the saved image put to the right of the edited one. */
    static void access$7200(ac[] images, ac[] others, com.codename1.z.m callback, com.codename1.y.f_2 chosen, com.codename1.y.f_2 other, ExtendedForm tool) {
        chosen.b_(false);
        other.b_(true);
        // false puts the saved image to the right, so the widths add.
        callback.a(join(images[0], others[0], false));
    }

    /** Below: the saved image put under the edited one. */
    static void access$7300(ac[] images, ac[] others, com.codename1.z.m callback, com.codename1.y.f_2 chosen, com.codename1.y.f_2 other, ExtendedForm tool) {
        chosen.b_(false);
        other.b_(true);
        // true puts the saved image underneath, so the heights add.
        callback.a(join(images[0], others[0], true));
    }

    /** Hide: the tools row is hidden, leaving the picture and its caption. */
    static void access$4300() {
        tools.v(false);
        view.aV().bZ();
    }

    /** Tools: the hidden tools row is shown again. */
    static void access$5400() {
        tools.v(true);
        view.aV().bZ();
    }

    /** Save: the edited image is saved to the scans folder and kept as the one Load returns to. */
    static void access$5700() {
        // saved is replaced by the callback. A failed save sets it to null, so Load and Merge do
        // nothing until a save works.
        saveImage(edited[0], "Image", AppLog.getInstance().getScanDirectory(), value -> saved = (ac) value);
    }

    /** Load: the image last saved becomes the edited one again. */
    static void access$5500() {
        // With no save yet, or a failed one, the edited image stays as it is.
        if (saved != null) {
            edited[0] = saved;
            access$6500();
        }
    }

    /** Clear: empties the caption. */
    static void access$6600() {
        captionField.b("");
    }

    /** A tool's Cancel or back: returns to the editor unchanged. */
    static void access$4200() {
        view.aV().co();
    }

    /** The label showing an image's size. */
    static void access$6800(ah label, ac image) {
        // Shows m_() and b() joined by " x ", e.g. "640 x 480".
        label.b(image.m_() + " x " + image.b());
    }

    /** A tool's result, narrowed to an image, goes on to the editor. */
    static void access$8400(com.codename1.z.m callback, ac image) {
        callback.a(image);
    }

    /** A tool's result becomes the edited image, shown with its size; the editor is shown again. */
    static void access$7000(ac[] images, com.codename1.z.m callback, ah model, ExtendedForm listener, ac value) {
        // The held image is replaced first, then the view, the callback and the editor follow.
        images[0] = value;
        model.a(value);
        callback.a(value);
        listener.co();
    }

    /** Original: the picture as given, full size in the image viewer. */
    static void access$2800(ac image, com.codename1.y.b.a_2 evt) {
        // Always the picture as given, never the edits.
        PanelFactory.showImage(image, Strings.getInstance().get("Original"), AppLog.getInstance().getCurrentForm());
    }

    /** Before the share: writes the edited image as PNG to the share action's path. */
    static void access$3900(PngSaveAction share, ac[] images) {
        PanelFactory.access$7000(share, images);
    }

    /** Crop: the edited image in its container; a drag selects the part kept, Crop keeps it. */
    static void access$3400(com.codename1.y.z editor) {
        ac image = edited[0];
        com.codename1.y.r bounds = new com.codename1.y.r();
        bounds.r(new ah(image));
        // The layout is {startX, startY, endX, endY}. A start of -1 marks "no drag", and the end
        // at m_(), b() covers the whole image.
        int[] offsets = {-1, 0, image.m_(), image.b()};
        DateField crop = new DateField("Crop");
        ExtendedForm tool = toolForm("Crop", bounds, editor, new com.codename1.y.o[]{crop});
        tool.f(evt -> {
            // select works on pairs, so the corners are copied out and written back after each
            // drag point.
            int[] xs = {offsets[0], offsets[2]}, ys = {offsets[1], offsets[3]};
            select(xs, ys, evt);
            offsets[0] = xs[0]; offsets[1] = ys[0]; offsets[2] = xs[1]; offsets[3] = ys[1];
        });
        // The pixels are read now, from the image as it is when Crop opens.
        crop.g(ImageProcessCallback.create(editor, image, image.v(), bounds, offsets, bounds.aB(), bounds.aC(), applied((ExtendedForm) editor)));
        tool.cp();
    }

    /**
     * Crop: keeps the selected part, the offsets being its corners on screen and the image starting
     * where bounds does once shown (all of it without a drag); an empty selection keeps the image
     * as it is.
     */
    static void access$7800(com.codename1.y.z form, ac image, int[] pixels, com.codename1.y.r bounds, int[] offsets, int left, int top, com.codename1.z.m callback, com.codename1.y.b.a_2 evt) {
        // Without a drag the corners are already image coordinates, so there is no shift. After a
        // drag they are screen points, shifted by where bounds now sits.
        left = offsets[0] < 0 ? 0 : bounds.aB();
        top = offsets[0] < 0 ? 0 : bounds.aC();
        // The corners are ordered and clamped to the image. For a 200 by 100 image at (10, 20), a
        // drag from (60, 40) to (30, 300) gives x 20..50 and y 20..100, a 30 by 80 part.
        int x0 = Math.max(0, Math.min(offsets[0], offsets[2]) - left), y0 = Math.max(0, Math.min(offsets[1], offsets[3]) - top);
        int x1 = Math.min(image.m_(), Math.max(offsets[0], offsets[2]) - left), y1 = Math.min(image.b(), Math.max(offsets[1], offsets[3]) - top);
        // An empty selection, e.g. a drag wholly outside the image, hands nothing on.
        if (x1 <= x0 || y1 <= y0) {
            form.co();
            return;
        }
        int[] part = new int[(x1 - x0) * (y1 - y0)];
        for (int y = y0; y < y1; y++) {
            // Each row of the part is x1-x0 pixels, read from y * m_() + x0.
            System.arraycopy(pixels, y * image.m_() + x0, part, (y - y0) * (x1 - x0), x1 - x0);
        }
        callback.a(ac.a(part, x1 - x0, y1 - y0));
    }

    /** Filter: the edited image in its container; a drag selects the part filtered (all of it without one). */
    static void access$7700(com.codename1.y.z editor) {
        ac image = edited[0];
        com.codename1.y.r bounds = new com.codename1.y.r();
        bounds.r(new ah(image));
        // xs holds {start, end}, and a start of -1 marks "no drag"; ys starts as the full height.
        int[] xs = {-1, image.m_()}, ys = {0, image.b()};
        DateField gray = new DateField("Filter");
        ExtendedForm tool = toolForm("Filter", bounds, editor, new com.codename1.y.o[]{gray});
        tool.f(evt -> select(xs, ys, evt));
        gray.g(ImageFilterCallback.create(editor, image, image.v(), bounds, xs, ys, applied((ExtendedForm) editor)));
        tool.cp();
    }

    /** Filter: the selected part (corners on screen, the image starting where bounds does) turned to gray. */
    static void access$8600(com.codename1.y.z form, ac image, int[] pixels, com.codename1.y.r bounds, int[] xs, int[] ys, com.codename1.z.m callback, com.codename1.y.b.a_2 evt) {
        int w = image.m_(), h = image.b();
        int x0 = Math.max(0, Math.min(xs[0], xs[1]) - bounds.aB()), x1 = Math.min(w, Math.max(xs[0], xs[1]) - bounds.aB());
        int y0 = Math.max(0, Math.min(ys[0], ys[1]) - bounds.aC()), y1 = Math.min(h, Math.max(ys[0], ys[1]) - bounds.aC());
        // With no drag, the whole image is filtered, replacing the clamped values worked out from
        // -1.
        if (xs[0] < 0) {
            x0 = 0; x1 = w; y0 = 0; y1 = h;
        }
        // A copy, so the pixels read when the tool opened stay as they were.
        int[] out = pixels.clone();
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                // Weights 30/59/11 out of 100: r=100, g=150, b=200 give (3000+8850+2200)/100 =
                // 140.
                int p = out[y * w + x], gray = ((p >> 16 & 255) * 30 + (p >> 8 & 255) * 59 + (p & 255) * 11) / 100;
                // The alpha byte is kept; all three colour channels get the gray.
                out[y * w + x] = p & 0xff000000 | gray << 16 | gray << 8 | gray;
            }
        }
        callback.a(ac.a(out, w, h));
    }

    /** Scale: the edited image made half or a quarter of its size. */
    static void access$8900(com.codename1.y.z editor, com.codename1.z.m callback) {
        ac image = edited[0];
        com.codename1.y.r bounds = new com.codename1.y.r();
        bounds.r(new ah(image));
        com.codename1.y.f_2 half = new com.codename1.y.f_2("50%"), quarter = new com.codename1.y.f_2("25%");
        // Max(1, …) keeps at least one pixel per side: a 3-pixel side at a quarter gives 0, then
        // 1.
        half.g(ImageScaleCallback.create(half, quarter, image, Math.max(1, image.m_() / 2), Math.max(1, image.b() / 2), editor, callback));
        quarter.g(ImageScaleCallback.create(quarter, half, image, Math.max(1, image.m_() / 4), Math.max(1, image.b() / 4), editor, callback));
        toolForm("Scale", bounds, editor, new com.codename1.y.o[]{half, quarter}).cp();
    }

    /** Scale: the pressed size's button is marked chosen, and the image scaled to it goes on. */
    static void access$8200(com.codename1.y.f_2 sourceImage, com.codename1.y.f_2 targetImage, ac image, int width, int height, com.codename1.y.z form, com.codename1.z.m callback, com.codename1.y.b.a_2 evt) {
        sourceImage.b_(false);
        targetImage.b_(true);
        callback.a(image.c(width, height));
    }

    /** Text: the caption written on the edited image, at its top or its bottom. */
    static void access$8500(com.codename1.y.z editor) {
        ac image = edited[0];
        com.codename1.y.r bounds = new com.codename1.y.r();
        bounds.r(new ah(image));
        com.codename1.y.f_2 top = new DateField("Top"), bottom = new DateField("Bottom");
        // Both buttons get top first and bottom second, so the handler tells the edge by whether
        // the event came from top.
        top.g(TextOverlayCallback.create(top, bottom, image, captionField.m(), editor, applied((ExtendedForm) editor)));
        bottom.g(TextOverlayCallback.create(top, bottom, image, captionField.m(), editor, applied((ExtendedForm) editor)));
        toolForm("Text", bounds, editor, new com.codename1.y.o[]{top, bottom}).cp();
    }

    /** Text: a copy of the image with the text drawn in white near the edge whose button was pressed. */
    static void access$8700(com.codename1.y.f_2 sourceImage, com.codename1.y.f_2 targetImage, ac image, String text, com.codename1.y.z form, com.codename1.z.m callback, com.codename1.y.b.a_2 evt) {
        ac copy = image.c(image.m_(), image.b());
        com.codename1.y.aa g = copy.k();
        g.a(0xffffff);
        // 4 pixels in from the left. At the top 4 down, else b() less com.codename1.y.x.a(0, 0,
        // 0).j() and 4: 300 and 20 give 276.
        g.a(text, 4, evt.j() == sourceImage ? 4 : image.b() - com.codename1.y.x.a(0, 0, 0).j() - 4);
        callback.a(copy);
    }

    /** The member whose documents are listed, and the form their list returns to. */
    private static String listedMember;
    private static com.codename1.y.z listedFrom;

    /** The member's documents listed again, as they now are. */
    static void reload() {
        // Uses the member and form of the last showDocuments call; before any call both are null.
        showDocuments(listedMember, listedFrom);
    }

    /** Lists the group's members; choosing one lists its documents and gallery. Back returns to from. */
    public static void showMembers(com.codename1.y.z from) {
        ExtendedForm form = new ExtendedForm("Documents", com.codename1.y.e.b_2.a());
        try {
            com.codename1.j.a_2 cursor = AppSettings.getInstance().getMembersCursor();
            // Column 0 is the name shown and column 1 the member id.
            while (cursor.a()) {
                String memberId = cursor.d().d(1);
                DateField entry = new DateField(cursor.d().d(0));
                // memberId is a fresh local in each pass, so each entry opens its own member.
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
        // Kept so reload can rebuild this list after a scan is saved.
        listedMember = memberId;
        listedFrom = from;
        GroupTreeStore store = new GroupTreeStore();
        ExtendedForm form = new ExtendedForm("Documents", com.codename1.y.e.b_2.a());
        DateField scan = new DateField("Scan__");
        // The scanner returns to this list form.
        scan.g(RunnableCallback.create(() -> new CameraScanner().show(memberId, form)));
        form.r(scan);
        form.r(NetworkController.button(memberId));
        // At most 100 documents are listed.
        for (ConnectionInfo doc : store.getDocuments(memberId, 100)) {
            DateField entry = new DateField(doc.name);
            entry.g(RunnableCallback.create(() -> store.openDocument(doc.id, doc.name, doc.format)));
            form.r(entry);
        }
        // At most 100 gallery items, starting from the first.
        for (AvatarHolder item : store.getGalleryItems(memberId, 100, 0)) {
            // A null note is shown as an empty label.
            com.codename1.y.f_2 entry = new com.codename1.y.f_2(item.note == null ? "" : item.note);
            entry.a(item.image);
            // The full image is loaded on the press, not while listing.
            entry.g(DispatchHandler.create(() -> PanelFactory.showImage(store.getGalleryHighResImage(item.id), item.note, form)));
            form.r(entry);
        }
        AppLog.getInstance().setupForm(form, "Documents", null, null, ResetTask.create(from), null, null, null, null);
        form.cp();
    }

    /** Saves the image as a JPEG file named after prefix in folder, then hands it (null if unsaved) to onSaved. */
    public static void saveImage(ac image, String prefix, String folder, com.codename1.z.m onSaved) {
        // folder must end with a separator, since the name is appended directly, e.g. folder +
        // "Image_" + id + ".jpg".
        String path = folder + Strings.getInstance().get(prefix) + "_" + AppLog.getInstance().generateUniqueId() + ".jpg";
        try (OutputStream out = com.codename1.m.k.a().g(path)) {
            out.write(com.codename1.y.w.a(image, true).a());
        } catch (IOException e) {
            AppLog.getInstance().logError("saveImage error", e);
            // On failure onSaved gets null, which callers take as "not saved".
            image = null;
        }
        // onSaved is called exactly once, saved or not.
        onSaved.a(image);
    }

    /**
     * The scanned pages before they are kept, the chosen one marked: choosing a page chooses it,
     * Up moves it before the page above, Delete__ takes it out, Share shares it as PNG and Save__
     * keeps the pages, in their order, as one scan document of the member. Back returns to from.
     */
    static void showPages(String memberId, ArrayList<ac> images, com.codename1.y.z from) {
        ArrayList<ScanItem> pages = new ArrayList<>();
        for (ac image : images) {
            ScanItem page = new ScanItem();
            // Names follow capture order ("Page 1", "Page 2"…) and stay with their page when pages
            // move.
            page.name = Strings.getInstance().get("Page") + " " + (pages.size() + 1);
            // Each page is JPEG-encoded once; size is that byte count.
            byte[] bytes = com.codename1.y.w.a(image, true).a();
            page.size = bytes.length;
            page.setData(bytes);
            pages.add(page);
        }
        // The first page starts chosen; the place is 0 even with no pages.
        int[] chosen = {0};
        ExtendedForm form = new ExtendedForm("Scan__", com.codename1.y.e.b_2.a());
        com.codename1.y.r list = new com.codename1.y.r(com.codename1.y.e.b_2.a());
        // These statics point at this screen's lists, so Merge and page choosing act on the latest
        // pages screen opened.
        scanPages = pages;
        pageList = list;
        pageChosen = chosen;
        PngSaveAction share = new PngSaveAction();
        share.imagePath = com.codename1.m.k.a().c() + "scanPage.png";
        share.beforeRun = SortTask.create(share, pages, chosen);
        DateField up = new DateField("Up");
        up.g(evt -> {
            // The first page cannot move up.
            if (chosen[0] > 0) {
                // Removed, then put back one place earlier, and the chosen place follows it: A,B,C
                // with 2 chosen becomes A,C,B with 1 chosen.
                pages.add(chosen[0] - 1, pages.remove(chosen[0]));
                chosen[0]--;
                listPages(list, share, pages, chosen);
            }
        });
        DateField delete = new DateField("Delete__");
        delete.g(evt -> {
            if (!pages.isEmpty()) {
                pages.remove(chosen[0]);
                // Keeps the same place, or the new last page when the last one goes; with no pages
                // left it is 0.
                chosen[0] = Math.max(0, Math.min(chosen[0], pages.size() - 1));
                listPages(list, share, pages, chosen);
            }
        });
        // These track a merge in progress: the picked page, the second page and whether one is
        // picked.
        ScanItem[] first = {null}, second = {null};
        boolean[] picked = {false};
        // Shared with listPages, which marks the picked page with "+ ".
        mergeFirst = first;
        DateField merge = new DateField("Merge");
        merge.g(RunnableCallback.create(SelectionRunnable.create(first, second, picked)));
        DateField unpick = new DateField("Cancel__");
        unpick.g(RunnableCallback.create(DeselectionRunnable.create(first, second, picked)));
        DateField save = new DateField("Save__");
        save.g(evt -> {
            ArrayList<ac> kept = new ArrayList<>();
            // Pages are kept in the list's current order.
            for (ScanItem page : pages) {
                kept.add(page.data);
            }
            saveScan(memberId, kept);
            // Rebuilds the member's documents list, so the new scan shows there.
            ReloadRunnable.get().run();
        });
        pageShare = share;
        form.r(com.codename1.y.e.b_2.a(new com.codename1.y.o[]{up, delete, merge, unpick, share, save}));
        form.r(list);
        // Needs the statics set above, since listPages reads mergeFirst.
        listPages(list, share, pages, chosen);
        AppLog.getInstance().setupForm(form, "Scan__", null, null, ResetTask.create(from), null, null, null, null);
        form.cp();
    }

    /** Lists the pages in list, each with its preview, the chosen one marked. */
    private static void listPages(com.codename1.y.r list, PngSaveAction share, ArrayList<ScanItem> pages, int[] chosen) {
        for (com.codename1.y.o entry : list.J(true)) {
            entry.at();
        }
        for (ScanItem page : pages) {
            // Marks combine, e.g. "> + Page 2" for the chosen page when it is also picked.
            com.codename1.y.f_2 entry = new com.codename1.y.f_2((pages.indexOf(page) == chosen[0] ? "> " : "")
                    + (mergeFirst != null && mergeFirst[0] == page ? "+ " : "") + page.name);
            entry.a(page.preview);
            entry.g(SortHandler.create(share, pages, chosen));
            list.r(entry);
        }
        share.v(!pages.isEmpty());
    }

    /** The scanned pages being listed, their list, its share action and the chosen page's place; the page picked first for a merge. */
    private static ArrayList<ScanItem> scanPages;
    private static com.codename1.y.r pageList;
    private static PngSaveAction pageShare;
    private static int[] pageChosen;
    private static ScanItem[] mergeFirst;

    /**
     * Merge: the chosen page is picked (marked "+"); Merge on another page makes the two one page,
     * the picked one above the other, in the picked one's place.
     */
    static void access$4800(ScanItem[] first, ScanItem[] second, boolean[] picked) {
        // Acts on the page chosen at the press.
        ScanItem page = scanPages.get(pageChosen[0]);
        // Picks again when nothing is picked, when the picked page is pressed again, or when the
        // picked page has since been deleted.
        if (!picked[0] || page == first[0] || !scanPages.contains(first[0])) {
            first[0] = page;
            picked[0] = true;
            listPages(pageList, pageShare, scanPages, pageChosen);
            return;
        }
        second[0] = page;
        // The picked page goes on top and the other underneath; the joined image is re-encoded as
        // JPEG.
        byte[] bytes = com.codename1.y.w.a(join(first[0].data, second[0].data, true), true).a();
        first[0].size = bytes.length;
        first[0].setData(bytes);
        // The second page goes; the first keeps its place and the chosen place follows it.
        scanPages.remove(second[0]);
        pageChosen[0] = scanPages.indexOf(first[0]);
        // Clears the picks and lists the pages again.
        access$4900(first, second, picked);
    }

    /** The two images made one on white: b below a, or beside it. */
    private static ac join(ac a, ac b, boolean below) {
        // a 100x50 and b 80x70 give 100x120 below, or 180x70 beside.
        int w = below ? Math.max(a.m_(), b.m_()) : a.m_() + b.m_(), h = below ? a.b() + b.b() : Math.max(a.b(), b.b());
        int[] pixels = new int[w * h];
        // Space neither image covers stays opaque white.
        java.util.Arrays.fill(pixels, 0xffffffff);
        int[] first = a.v(), second = b.v();
        for (int y = 0; y < a.b(); y++) {
            System.arraycopy(first, y * a.m_(), pixels, y * w, a.m_());
        }
        for (int y = 0; y < b.b(); y++) {
            // Below, b's rows start after a's rows; beside, they start at column a.m_().
            System.arraycopy(second, y * b.m_(), pixels, below ? (a.b() + y) * w : y * w + a.m_(), b.m_());
        }
        return ac.a(pixels, w, h);
    }

    /** Cancel__: no page is picked for a merge any more. */
    static void access$4900(ScanItem[] first, ScanItem[] second, boolean[] picked) {
        first[0] = null;
        second[0] = null;
        picked[0] = false;
        listPages(pageList, pageShare, scanPages, pageChosen);
    }

    /** A page chosen: the pressed entry's place in the list. */
    static void access$6200(PngSaveAction share, ArrayList pages, int[] chosen, com.codename1.y.b.a_2 evt) {
        com.codename1.y.o entry = (com.codename1.y.o) evt.j();
        // The entry's index is the page's index only because listPages adds the entries in page
        // order.
        chosen[0] = entry.au().J(true).indexOf(entry);
        listPages(entry.au(), share, pages, chosen);
    }

    /** Before the share: writes the chosen page as PNG to the share action's path. */
    static void access$6100(PngSaveAction share, ArrayList pages, int[] chosen) {
        PanelFactory.access$7000(share, new ac[]{((ScanItem) pages.get(chosen[0])).data});
    }

    /** Keeps the scanned pages as one "scan" document of the member: a JSON array of the pages as base64 JPEGs. */
    static void saveScan(String memberId, ArrayList<ac> pages) {
        org.json.JSONArray data = new org.json.JSONArray();
        for (ac page : pages) {
            data.put(Base64Codec.encode(com.codename1.y.w.a(page, true).a()));
        }
        // 16 random bytes from SecureRandom form the document id.
        byte[] id = new byte[16];
        new java.security.SecureRandom().nextBytes(id);
        // The name holds the save time to the second, with dots between hours, minutes and
        // seconds.
        String name = Strings.getInstance().get("Scan__") + " " + new java.text.SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(new java.util.Date());
        // One table per group, with spaces replaced by '_': "My Group" gives Documents_My_Group.
        // Size holds the length of the JSON text.
        AppSettings.getInstance().execute("INSERT INTO Documents_" + AppState.getInstance().groupName.replace(' ', '_')
                + " (Id, SourceMemberId, Name, Format, Size, Data) VALUES (?, ?, ?, 'scan', ?, ?)",
                id, memberId, name, String.valueOf(data.toString().length()), data.toString());
    }

    /** A setting chosen: the value is stored under its key. */
    static void access$2900(String key, Object value) {
        // The value is stored as its String.valueOf text.
        com.codename1.m.v.a(key, String.valueOf(value));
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

    /** The picture as the Adjust panel's settings make it; null while no setting was changed. */
    private static final ac[] adjusted = {null};

    /**
     * Adjust: a row for each setting named whose flag is set (its value, its hint, labels[0] a step
     * down and labels[1] a step up by 10) under a preview of the edited picture; tags[0] (Apply)
     * hands the adjusted picture to the editor, tags[1] (Reset) sets the values back.
     */
    static void access$3500(String title, String[] names, String[] values, String[] hints, boolean[] flags, String[] labels, String[] tags) {
        int n = names.length;
        int[] amounts = new int[n], starts = new int[n];
        com.codename1.y.r preview = new com.codename1.y.r(), body = new com.codename1.y.r(com.codename1.y.e.b_2.a());
        com.codename1.y.r[] rows = new com.codename1.y.r[n];
        // The names, used to find the Brightness and Contrast amounts by name.
        ArrayList<String> data = new ArrayList<>(java.util.Arrays.asList(names));
        Runnable[] shows = new Runnable[n];
        ah size = new ah();
        access$6800(size, edited[0]);
        DateField apply = new DateField(tags[0]), reset = new DateField(tags[1]);
        body.r(preview);
        ExtendedForm panel = toolForm(title, body, view.aV(), new com.codename1.y.o[]{apply, reset});
        for (int i = 0; i < n; i++) {
            // A value that is not an integer throws NumberFormatException here.
            amounts[i] = starts[i] = Integer.parseInt(values[i]);
            ah value = new ah(values[i]);
            ConnectionHolder down = ConnectionHolder.create('\0', labels[0], 3.5F, false), up = ConnectionHolder.create('\0', labels[1], 3.5F, false);
            rows[i] = com.codename1.y.e.b_2.a(new com.codename1.y.o[]{new TranslatedLabel(names[i]), value, new ah(hints[i]), down, up});
            // A row with its flag off is still built, and its amount still counts.
            rows[i].v(flags[i]);
            down.g(AltTrackHandler.create(amounts, value, data, down, preview, rows[i], body, up, panel, rows));
            up.g(TrackHandler.create(amounts, value, data, down, preview, rows[i], body, up, panel, rows));
            body.r(rows[i]);
            // k is a fixed copy of i for the lambda.
            int k = i;
            shows[i] = () -> value.b(String.valueOf(amounts[k]));
        }
        // Null until a setting changes, so Apply before any change shows NoChange.
        adjusted[0] = null;
        preview.r(new com.codename1.h.f_2(edited[0]));
        body.r(size);
        // Apply reads adjusted at the press, not now.
        apply.g(ValidateHandler.create(adjusted, applied((ExtendedForm) view.aV()), size, panel));
        reset.g(RunnableCallback.create(BulkUpdate.create(new com.codename1.h.f_2[0], amounts, starts, names, flags, adjusted, shows,
                labels, hints, () -> showAdjusted(preview, data, amounts), tags, values)));
        panel.cp();
    }

    /** A setting's step up (+10, at most 100): its value shown, the preview made again. */
    static void access$5900(int[] amounts, ah value, ArrayList data, ConnectionHolder down, com.codename1.y.r preview, com.codename1.y.r row,
            com.codename1.y.r body, ConnectionHolder up, ExtendedForm panel, com.codename1.y.r[] rows, com.codename1.y.b.a_2 evt) {
        step(amounts, value, data, preview, row, rows, 10);
    }

    /** A setting's step down (-10, at least -100): its value shown, the preview made again. */
    static void access$6000(int[] amounts, ah value, ArrayList data, ConnectionHolder down, com.codename1.y.r preview, com.codename1.y.r row,
            com.codename1.y.r body, ConnectionHolder up, ExtendedForm panel, com.codename1.y.r[] rows, com.codename1.y.b.a_2 evt) {
        step(amounts, value, data, preview, row, rows, -10);
    }

    private static void step(int[] amounts, ah value, ArrayList data, com.codename1.y.r preview, com.codename1.y.r row, com.codename1.y.r[] rows, int by) {
        // The setting's index is its row's place in rows.
        int i = java.util.Arrays.asList(rows).indexOf(row);
        // Clamped to -100..100: 95 + 10 gives 100.
        amounts[i] = Math.max(-100, Math.min(100, amounts[i] + by));
        value.b(String.valueOf(amounts[i]));
        showAdjusted(preview, data, amounts);
    }

    /** The edited picture with the named settings' amounts (Brightness adds to each channel, Contrast spreads them from the middle), shown in preview. */
    private static void showAdjusted(com.codename1.y.r preview, ArrayList data, int[] amounts) {
        // A setting not named counts as 0.
        int b = data.contains("Brightness") ? amounts[data.indexOf("Brightness")] : 0, c = data.contains("Contrast") ? amounts[data.indexOf("Contrast")] : 0;
        int[] pixels = edited[0].v();
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], out = p & 0xff000000;
            for (int shift = 0; shift < 24; shift += 8) {
                // A channel of 200 with contrast 50 and brightness 10 gives 72*150/100 + 128 + 25
                // = 261, clamped to 255.
                int v = ((p >> shift & 255) - 128) * (100 + c) / 100 + 128 + b * 255 / 100;
                out |= Math.max(0, Math.min(255, v)) << shift;
            }
            pixels[i] = out;
        }
        // With both amounts at 0 nothing is held, and the preview shows the edited image.
        adjusted[0] = b == 0 && c == 0 ? null : ac.a(pixels, edited[0].m_(), edited[0].b());
        preview.o_();
        preview.r(new com.codename1.h.f_2(adjusted[0] == null ? edited[0] : adjusted[0]));
        preview.R();
    }

    /** Reset: each setting back to its starting value, shown; the adjusted picture dropped, then the preview made again. */
    static void access$3800(com.codename1.h.f_2[] targets, int[] rows, int[] columns, String[] titles, boolean[] flags, ac[] images,
            Runnable[] actions, String[] labels, String[] hints, Runnable action, String[] keys, String[] values) {
        // Copies the third argument into the second before the values are shown and the preview is
        // redrawn, so both use the starting amounts.
        System.arraycopy(columns, 0, rows, 0, rows.length);
        images[0] = null;
        for (Runnable show : actions) {
            show.run();
        }
        // Runs last, so the preview uses the reset amounts and may set the held picture again if a
        // start is not 0.
        action.run();
    }

    /** Apply: the adjusted picture goes to the editor; with no setting changed there is nothing to apply, and the label says so. */
    static void access$6900(ac[] components, com.codename1.z.m callback, ah label, ExtendedForm form, com.codename1.y.b.a_2 e) {
        if (components[0] == null) {
            label.b(Strings.getInstance().get("NoChange"));
            return;
        }
        access$6800(label, components[0]);
        callback.a(components[0]);
    }

    /** The pressed button marked chosen and the other freed; the held picture goes on. */
    static void access$7100(com.codename1.y.f_2 cursor, com.codename1.y.f_2 dialog, ac[] components, com.codename1.z.m callback, ExtendedForm form, com.codename1.y.b.a_2 e) {
        cursor.b_(false);
        dialog.b_(true);
        // With nothing held, the buttons still switch but nothing is passed on.
        if (components[0] != null) {
            callback.a(components[0]);
        }
    }

    /** The text typed in the field written at the top of the held picture, which goes on. */
    static void access$7400(ac[] components, NavigationContainer field, com.codename1.z.m callback) {
        ac copy = components[0].c(components[0].m_(), components[0].b());
        com.codename1.y.aa g = copy.k();
        g.a(0xffffff);
        // The text goes 4 pixels in from the top left.
        g.a(field.getTextValue(), 4, 4);
        callback.a(copy);
    }

    /** The image becomes the one held; the editor's is shown. */
    static void access$8000(ac[] images, ac image) {
        images[0] = image;
        // Only the editor's own array refreshes the view.
        if (images == edited) {
            access$6500();
        }
    }

    /** The image saved to the scans folder; the copy saved becomes the one held. */
    static void access$8300(ac image, ac[] images) {
        // A failed save sets the held image to null.
        saveImage(image, "Image", AppLog.getInstance().getScanDirectory(), value -> images[0] = (ac) value);
    }

    /** The page held in columns changes places with the page after it (flag set, held in after) or before it. */
    static void access$4700(ScanItem[] columns, ScanItem[] after, boolean[] flag, ScanItem[] before) {
        ScanItem other = flag[0] ? after[0] : before[0];
        int a = scanPages.indexOf(columns[0]), b = scanPages.indexOf(other);
        // Nothing changes if either page is no longer in the list.
        if (a >= 0 && b >= 0) {
            java.util.Collections.swap(scanPages, a, b);
            // The chosen place follows the page to its new place.
            pageChosen[0] = b;
            listPages(pageList, pageShare, scanPages, pageChosen);
        }
    }

    /** The tasks of the held pages run in turn, those flagged done skipped and the rest counted; last follows. */
    static void access$5000(com.codename1.h.f_2[] icons, int[] counts, int[] lengths, ScanItem[] offsets, boolean[] done, ScanItem[] pos,
            Runnable[] tasks, Runnable last, ScanItem[] times) {
        for (int i = 0; i < tasks.length; i++) {
            // Tasks past the end of done always run; counts[0] counts the tasks run.
            if (i >= done.length || !done[i]) {
                tasks[i].run();
                counts[0]++;
            }
        }
        // last always runs, even when no task ran.
        last.run();
    }

    /** A chat message's options: those whose flag is set; one chosen keeps its value under key and the message's id. */
    static void access$3600(String key, ScanOptions message, String[] names, String[] values, boolean[] flags) {
        com.codename1.y.z from = AppLog.getInstance().getCurrentForm();
        ExtendedForm form = new ExtendedForm(key, com.codename1.y.e.b_2.a());
        for (int i = 0; i < names.length; i++) {
            // Options whose flag is off are left out.
            if (flags[i]) {
                String value = values[i];
                DateField option = new DateField(names[i]);
                option.g(evt -> {
                    // Stored under key plus the message id, e.g. "Pin" and "42" give "Pin42".
                    com.codename1.m.v.a(key + message.id, value);
                    from.co();
                });
                form.r(option);
            }
        }
        AppLog.getInstance().setupForm(form, key, null, null, LayoutTask.create(from), null, null, null, null);
        form.cp();
    }

    /* ---- Repeats of accessors above: same captured values, same work. ---- */

    static void access$3700(String key, ScanOptions message, String[] names, String[] values, boolean[] flags) {
        access$3600(key, message, names, values, flags);
    }

    static void access$8100(com.codename1.z.m callback, ac image) {
        access$8400(callback, image);
    }

    static void access$8800(com.codename1.z.m callback, ac image) {
        access$8400(callback, image);
    }

    static void access$4100(String key, Object value) {
        access$2900(key, value);
    }

    static void access$6300(String key, Object value) {
        access$2900(key, value);
    }

    static void access$5300(String key, Object value) {
        access$2900(key, value);
    }

    static void access$7900(com.codename1.y.f_2 sourceImage, com.codename1.y.f_2 targetImage, ac image, int width, int height, com.codename1.y.z form, com.codename1.z.m callback, com.codename1.y.b.a_2 evt) {
        access$8200(sourceImage, targetImage, image, width, height, form, callback, evt);
    }

    static void access$2300(PngSaveAction page, ac image) {
        PanelFactory.access$7000(page, new ac[]{image});
    }

    /** A page chosen, kept in val. */
    static void access$5200(ScanItem[] val, com.codename1.y.b.a_2 evt) {
        access$6200(pageShare, scanPages, pageChosen, evt);
        // Read after access$6200 has updated the chosen place.
        val[0] = scanPages.get(pageChosen[0]);
    }

    static void access$5100(PngSaveAction share, ScanItem[] point) {
        PanelFactory.access$7000(share, new ac[]{point[0].data});
    }

    static void access$3000() {
        access$6500();
    }

    static void access$3100() {
        access$6500();
    }

    static void access$5600() {
        access$6500();
    }

    static void access$3200() {
        access$6600();
    }

    static void access$3300() {
        reload();
    }

    /** Leaving the editor unsent. */
    static void access$4500() {
        access$6700(editorParent);
    }

    /** Stopping the camera session. */
    static void access$4400() {
        StyleResetListener.instance().a(null);
    }
}
