package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.w;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.tree.GroupTreeStore;

import java.util.ArrayList;
import java.util.Map;

/**
 * Editing a member: its name, second line, email, phone and description in text fields, and its
 * photo, taken from the member's gallery (stored as Type 0, the image in base64 in CustomField1,
 * scaled as the CSV import scales it) or a colour (Type 1, "r,g,b"). The code names no endpoint
 * for members, so the edit is saved to the group's local table through GroupTreeStore.updateNode,
 * which also queues it for the server.
 */
public class NetworkRequestHandler {
    static final GroupTreeStore store = new GroupTreeStore();
    /**
     * Only one editor at a time: each edit replaces it, and the static helpers act on whichever
     * edit ran last.
     */
    static NetworkRequestHandler current;
    /** An email is empty or name@host; a phone number holds digits, spaces, +, -, ( and ). */
    static final String EMAIL = "^$|^[^@\\s]+@[^@\\s]+$";
    /**
     * The * also admits an empty number. For example, "+1 (2) 3-4" passes and "ext. 5" fails.
     */
    static final String PHONE = "^[0-9+ ()-]*$";
    SearchResult member;
    ExtendedForm form;
    z back;
    NavigationContainer name, title, email, phone, description;
    ah photoLabel;
    ah status = new com.jalvenix.network.callbacks.TranslatedLabel("");
    /** The photo as stored: its type (0 image, 1 colour) and value. */
    int photoType;
    String photoValue;
    /** A picture chosen from a file, as bytes, and its preview: Save__ stores it as the photo. */
    final byte[][] photoBytes = new byte[1][], previewBytes = new byte[1][];
    boolean connected = true;
    boolean authorized = true;

    /** Shows the editor of the member; back returns to back. */
    public void edit(SearchResult m, z back) {
        current = this;
        member = m;
        this.back = back;
        // The stored photo is kept as it is, so save writes it back unchanged when no new photo is
        // chosen.
        photoType = m.type;
        photoValue = m.customField1;
        form = new ExtendedForm("Edit__", com.codename1.y.e.b_2.a());
        name = field(m.name, "Name");
        title = field(m.title, "2ndLine");
        email = field(m.email, "Email");
        phone = field(m.phone, "Phone");
        description = field(m.description, "Description");
        photoLabel = new ah(NetworkManager.photo(m), "Photo");
        form.r(photoLabel);
        for (AvatarHolder item : store.getGalleryItems(m.id, 20, 0)) {
            // A gallery item with no note gets an empty caption.
            f_2 choice = new f_2(item.note == null ? "" : item.note);
            choice.a(item.image);
            choice.g(e -> StringHandler.create(this).a(item.id));
            form.r(choice);
        }
        DateField colour = new DateField("Colour__");
        // This button always sets this one colour, written "r,g,b" as Type 1 stores it.
        colour.g(StringCallbackListener.create(this, "143,249,117"));
        f_2 file = new DateField("File__");
        file.g(e -> {
            // The picker is enabled only where it is available.
            com.jalvenix.network.files.FilePicker.setEnabled(com.jalvenix.network.files.FilePicker.isAvailable());
            com.jalvenix.network.files.FilePicker.open("image/*", picked -> pickFile((String) picked.j(), file));
        });
        DateField icon = new DateField("Icon__");
        icon.g(ShowProgressCallback.getInstance());
        // The icon is looked up by the email currently in the field, trimmed, not by the member's
        // stored email.
        icon.g(e -> com.codename1.m.b.d_2.a(AppState.getInstance().getServerUrl(AppState.apiServer) + "userIconBase64?userId="
                + com.codename1.m.x.g(email.getTextValue().trim())).b(ResponseChainHandler.create(ResponseHandler2.getInstance(),
                new Runnable[]{ScheduleTask.create(form)})).c(ErrorCallback2.create(this)));
        DateField save = new DateField("Save__");
        com.codename1.z.a.b_2 emailPattern = new com.codename1.z.a.b_2(EMAIL);
        com.codename1.z.a.b_2 phonePattern = new com.codename1.z.a.b_2(PHONE);
        // Keeps the Save button disabled while the email fails EMAIL, checked each time the
        // field's action fires.
        email.setActionListener(CredentialsResponseCallback.create(emailPattern, email, save, form, status));
        // Registered before the upload listener so that a picked file's bytes become photoValue
        // before save writes it. Listeners fire in the order they were added.
        save.g(ProcessBytesCallback.create(file, name, title, email, emailPattern, phonePattern, photoBytes, previewBytes));
        save.g(UploadCallback.create(this, save, emailPattern, name, title, email, phone, phonePattern, back, form));
        DateField cancel = new DateField("Cancel__");
        cancel.g(NetworkCompletionListener.create(this));
        form.r(colour);
        form.r(file);
        form.r(icon);
        form.r(save);
        form.r(cancel);
        form.r(status);
        AppLog.getInstance().setupForm(form, "Edit__", null, null, CancelRequestTask.create(this), null, null, null, null);
        form.cp();
    }

    private NavigationContainer field(String value, String hint) {
        // A null value starts the field empty.
        NavigationContainer f = new NavigationContainer(value == null ? "" : value, hint, 0, 20);
        // Each field's label is added just before the field, so the calls in edit set the order on
        // the form.
        form.r(new com.jalvenix.network.callbacks.TranslatedLabel(hint));
        form.r(f);
        return f;
    }

    /** Saves the edit; a member needs a name, as a CSV row does, so an empty one is refused. */
    void save() {
        // A name made only of spaces counts as empty and is refused before anything is stored.
        if (name.getTextValue().trim().isEmpty()) {
            status.b("NameRequired");
            AppLog.getInstance().showMessage("Error__", "NameRequired");
            return;
        }
        // Only the name is trimmed. photoType goes to the store as text, "0" or "1".
        store.updateNode(member.id, name.getTextValue().trim(), title.getTextValue(), email.getTextValue(), phone.getTextValue(),
                String.valueOf(photoType), photoValue, description.getTextValue());
        // A successful save goes to the member's details over NetworkManager.backForm, not to
        // back. Only cancel returns to back.
        NetworkManager.showDetails(member.id, NetworkManager.backForm);
    }

    /** Takes the picture in the chosen file (none: nothing chosen) as the photo's bytes, shown on the button. */
    void pickFile(String path, f_2 button) {
        // A null path means the picker was closed without a choice.
        if (path == null) return;
        // The stream is closed even on failure. A read error is only logged and leaves the photo
        // unchanged.
        try (java.io.InputStream in = com.codename1.m.k.a().h(path)) {
            byte[] data = in.readAllBytes();
            ac image = ac.a(data, 0, data.length);
            BytesCompletionHandler.create(photoBytes, previewBytes, image, button, path).a(image);
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("reading the chosen picture", e);
        }
    }

    /** Takes the answer's icon (base64) as the photo; an empty one leaves the photo as it is. */
    void useIcon(java.util.Map answer) {
        String icon = String.valueOf(answer.get("icon"));
        // The null test must stay: String.valueOf turns a missing icon into the text "null", which
        // is not empty and would be decoded.
        if (answer.get("icon") == null || icon.isEmpty()) {
            status.b("NoIcon");
            return;
        }
        byte[] data = Base64Codec.decode(icon);
        usePicture(ac.a(data, 0, data.length));
        status.b("");
    }

    /** Makes the gallery image with the given id the member's photo, scaled as the CSV import does. */
    void usePhoto(String avatarId) {
        usePicture(store.getGalleryHighResImage(avatarId));
    }

    /** Makes the picture the member's photo (Type 0), scaled as the CSV import does. */
    void usePicture(ac image) {
        // Cleared because makeRequest replaces the photo with photoBytes[0] whenever it is set.
        // Without this, an earlier file pick would override a later gallery, icon or colour choice
        // on Save.
        photoBytes[0] = null;
        // The same rule as access$7200, so a photo chosen here and one taken from a file are
        // scaled alike.
        image = image.m_() > image.b() ? image.b(400) : image.c(400);
        photoType = 0;
        // Type 0 holds the base64 of the encoded image, the form NetworkManager.photo reads back
        // for display.
        photoValue = Base64Codec.encode(w.a(image, true).a());
        photoLabel.a(image);
    }

    /** Makes a colour the member's photo. */
    void useColour(String rgb) {
        // Cleared for the same reason as in usePicture, so that the colour is not replaced on Save
        // by a file picked earlier.
        photoBytes[0] = null;
        photoType = 1;
        photoValue = rgb;
        SearchResult m = new SearchResult();
        m.type = 1;
        m.customField1 = rgb;
        photoLabel.a(NetworkManager.photo(m));
    }

    /** Leaves the editor without saving. */
    void cancel() {
        back.co();
    }

    // ----- accessors of the editor's tasks and listeners -----

    /** Leaves the current editor without saving. */
    public static void access$3000(com.codename1.y.b.a_2 event) {
        if (current != null) current.cancel();
    }

    /** Saves the edit. */
    public static void access$3500(NetworkRequestHandler owner, com.codename1.y.b.a_2 event) {
        owner.save();
    }

    /** Leaves the editor without saving. */
    public static void access$3600(NetworkRequestHandler owner, com.codename1.y.b.a_2 event) {
        owner.cancel();
    }

    /** Shows in the label whether the two fields hold the same text. */
    public static void access$3700(NetworkRequestHandler owner, NavigationContainer first, NavigationContainer second, ExtendedForm form, ah label, com.codename1.y.b.a_2 event) {
        // The texts are compared exactly, so a trailing space counts as a mismatch.
        label.b(first.getTextValue().equals(second.getTextValue()) ? "" : "Mismatch");
        form.p().R();
    }

    /** Puts the text into both fields and the label. */
    public static void access$3800(NetworkRequestHandler owner, ExtendedForm form, NavigationContainer first, NavigationContainer second, ah label, String text) {
        first.setText(text);
        second.setText(text);
        label.b(text);
        form.p().R();
    }

    /** Copies the first field's text into the second. */
    public static void access$3900(NetworkRequestHandler owner, NavigationContainer first, NavigationContainer second, com.codename1.y.b.a_2 event) {
        second.setText(first.getTextValue());
    }

    /** Saves the edit. */
    public static void access$4000(NetworkRequestHandler owner, com.codename1.y.b.a_2 event) {
        owner.save();
    }

    /** Leaves the editor. */
    public static void access$4100(NetworkRequestHandler owner, com.codename1.y.b.a_2 event) {
        owner.cancel();
    }

    /** Makes the gallery image the member's photo. */
    public static void access$4200(NetworkRequestHandler owner, String avatarId) {
        owner.usePhoto(avatarId);
    }

    /** Shows a message on the form, then runs the action. */
    public static void access$4300(NetworkRequestHandler owner, ExtendedForm form, Runnable action, String text) {
        owner.status.b(text);
        action.run();
    }

    /** Lets the button save only while the field's text matches the pattern. */
    public static void access$4400(com.codename1.z.a.b_2 pattern, NavigationContainer field, DateField button, z form, ah label, com.codename1.y.b.a_2 event) {
        boolean ok = pattern.a(field.getTextValue());
        button.v(ok);
        label.b(ok ? "" : "Invalid__");
    }

    /** Closes the form. */
    public static void access$4500(z form) {
        form.co();
    }

    /** Puts the button back in place of the spinner. */
    public static void access$4700(com.codename1.h.g_2 spinner, r container, f_2 button) {
        spinner.at();
        container.r(button);
    }

    /** Forgets the current editor. */
    public static void access$5800() {
        current = null;
    }

    /** Rows by name. */
    public static int access$6300(Map left, Map right) {
        // A row without "Name" sorts as the text "null". Case is ignored, so "anna" and "Anna"
        // compare equal.
        return String.valueOf(left.get("Name")).compareToIgnoreCase(String.valueOf(right.get("Name")));
    }

    /** Adds the text to the container and shows the form. */
    public static void access$6500(NetworkRequestHandler owner, r container, String text, ExtendedForm form) {
        container.r(new ah(text));
        form.cp();
    }

    /** Puts the value into the current editor's field of that name (Name, 2ndLine, Email, Phone, Description). */
    public static void access$6600(String field, String value) {
        if (current == null) return;
        NavigationContainer[] fields = {current.name, current.title, current.email, current.phone, current.description};
        // The names must stay in the same order as the fields array. An unknown name gives -1 and
        // is ignored.
        int i = java.util.Arrays.asList("Name", "2ndLine", "Email", "Phone", "Description").indexOf(field);
        if (i >= 0) fields[i].setText(value);
    }

    /** Makes the colour the member's photo. */
    public static void access$6700(NetworkRequestHandler owner, String rgb, com.codename1.y.b.a_2 event) {
        owner.useColour(rgb);
    }

    /** Keeps the image's bytes, scaled as the CSV import scales a photo, as the photo and its preview, and shows it on the button. */
    public static void access$7200(byte[][] photo, byte[][] preview, ac image, f_2 button, Object source, ac placeholder) {
        // The same rule as usePicture. If the two differ, a file photo and a gallery photo are
        // stored at different sizes.
        ac scaled = image.m_() > image.b() ? image.b(400) : image.c(400);
        photo[0] = w.a(scaled, true).a();
        // Math.min keeps the argument at most 100 and never above the image's own m_(), so the
        // preview is not made larger than the image.
        preview[0] = w.a(image.b(Math.min(image.m_(), 100)), true).a();
        DispatchRunnable.create(button, scaled, source).run();
    }

    /** Shows the image on the button. */
    public static void access$7300(f_2 button, ac image, Object source) {
        button.a(image);
    }

    /** Keeps the event's image as the photo. */
    public static void access$7400(byte[][] photo, byte[][] preview, ac image, f_2 button, Object source, com.codename1.y.b.a_2 event) {
        access$7200(photo, preview, image, button, source, image);
    }

    /** Keeps the image as the photo. */
    public static void access$7500(byte[][] photo, byte[][] preview, ac image, f_2 button, Object source, ac placeholder) {
        access$7200(photo, preview, image, button, source, placeholder);
    }

    /** Shows the image on the button. */
    public static void access$7600(f_2 button, ac image, Object source) {
        access$7300(button, image, source);
    }

    /** Keeps the image as the photo and adds it to the list. */
    public static void access$7700(ExtendedForm form, byte[][] photo, byte[][] preview, ac image, f_2 button, Object source, ArrayList list) {
        access$7200(photo, preview, image, button, source, image);
        // The list gets the scaled photo bytes, not the preview.
        list.add(photo[0]);
    }

    /** Keeps the image as the photo. */
    public static void access$7800(byte[][] photo, byte[][] preview, ac image, f_2 button, Object source, ac placeholder) {
        access$7200(photo, preview, image, button, source, placeholder);
    }

    /** Shows the image on the button. */
    public static void access$7900(f_2 button, ac image, Object source) {
        access$7300(button, image, source);
    }

    /** Puts the value in the names' slot for the key. */
    public static void access$8400(NetworkRequestHandler owner, String[] names, String key, String value) {
        // Entries are written as "key=value". This one always goes in slot 0.
        names[0] = key + "=" + value;
    }

    /** Puts the value in the names' slot at the index. */
    public static void access$8500(NetworkRequestHandler owner, String value, String[] names, int index, String key) {
        names[index] = key + "=" + value;
    }

    /** Shows the button on the container and runs the tasks. */
    public static void access$8600(f_2 button, r container, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        container.r(button);
        NetworkManager.access$2300(tasks);
    }

    /** Sets the field's editing flag and runs the tasks. */
    public static void applyFlags(Boolean[] flags, NavigationContainer field, r container, boolean[] done, Runnable[] tasks) {
        // Only Boolean.TRUE sets the flag. A null or false answer clears it.
        done[0] = Boolean.TRUE.equals(flags[0]);
        container.R();
        NetworkManager.access$2300(tasks);
    }

    /** Saves the field's text as the member's name, once. */
    public void batchUpload(boolean[] done, r container, NavigationContainer field, String[] names, Runnable[] tasks, ExtendedForm form) {
        // done guards against repeated calls, so the field is read and the tasks run only once.
        if (!done[0]) {
            done[0] = true;
            names[0] = field.getTextValue();
            NetworkManager.access$2300(tasks);
        }
    }

    /** Leaves the editor without saving. */
    public void cancelRequest() {
        cancel();
    }

    /** Hands the response on to the callback, then runs the tasks. */
    public static void chain(com.codename1.z.m callback, Runnable[] tasks, com.codename1.m.b.c_2 response) {
        callback.a(response);
        NetworkManager.access$2300(tasks);
    }

    /** Hands the response's data to the callback. */
    public static void chain(com.codename1.z.m callback, com.codename1.m.b.c_2 response) {
        callback.a(response.a());
    }

    /** Hands the first name to the callback when the answer is yes. */
    public static void chainBoolean(com.codename1.z.m callback, String[] names, Boolean answer) {
        // A null answer counts as no, and nothing is handed on.
        if (Boolean.TRUE.equals(answer)) callback.a(names[0]);
    }

    /** Closes the form. */
    public static void cleanup(z form) {
        form.co();
    }

    /** Clears the current editor's status. */
    public static void clearCache() {
        if (current != null) current.status.b("");
    }

    /** Forgets the current editor. */
    public static void closeStream() {
        current = null;
    }

    /** Adds the status to the container, shows the form and runs the action. */
    public void dispatch(r container, ExtendedForm form, Runnable action) {
        container.r(status);
        form.cp();
        action.run();
    }

    /** Keeps the image as the photo and shows the form. */
    public static void download(byte[][] photo, byte[][] preview, ac image, f_2 button, Object source, ExtendedForm form, com.codename1.y.b.a_2 event) {
        access$7200(photo, preview, image, button, source, image);
        form.cp();
    }

    /** Runs the action. */
    public static void execute(Runnable action, com.codename1.y.b.a_2 event) {
        action.run();
    }

    /** Swaps the spinner for the button once the labels are filled. */
    public static void fetch(com.codename1.h.g_2 spinner, r container, f_2 button, ah first, ah second, ah third, boolean[] done, r listA, r listB) {
        // The button comes back whether or not the three labels are filled. done records only
        // whether all three are non-empty.
        done[0] = !first.m().isEmpty() && !second.m().isEmpty() && !third.m().isEmpty();
        access$4700(spinner, container, button);
        listA.R();
        listB.R();
    }

    /** Saves the current edit. */
    public void flush() {
        save();
    }

    /** Saves the current editor's edit. */
    public static void flushQueue() {
        if (current != null) current.save();
    }

    /** Starts with no editor. */
    public static void initialize() {
        current = null;
    }

    /** Sends the edited texts and photo bytes to the button's form: name, title and email fields. */
    public static void makeRequest(f_2 button, NavigationContainer first, NavigationContainer second, NavigationContainer third, com.codename1.z.a.b_2 a, com.codename1.z.a.b_2 b, byte[][] photo, byte[][] preview, com.codename1.y.b.a_2 event) {
        if (current != null) {
            current.name.setText(first.getTextValue());
            current.title.setText(second.getTextValue());
            current.email.setText(third.getTextValue());
            // With no file bytes, the photo chosen earlier in the editor is left as it is.
            if (photo[0] != null) {
                current.photoType = 0;
                current.photoValue = Base64Codec.encode(photo[0]);
            }
        }
    }

    /** Shows the connection state on the form. */
    public void notifyConnectivity() {
        status.b(connected ? "" : "NoConnection");
    }

    /** Shows an error on the form. */
    public void onError(com.codename1.y.b.a_2 event) {
        status.b("Error__");
    }

    /** Puts the button back once the fetch is over and lays out the containers. */
    public void onFetch(f_2 button, r container, com.codename1.h.g_2 spinner, r other, com.codename1.y.b.a_2 event) {
        access$4700(spinner, container, button);
        other.R();
    }

    /** Clears the form's status. */
    public void onSuccess(com.codename1.y.b.a_2 event) {
        status.b("");
    }

    /** Takes the fields' texts and saves, if the email and the phone number match their patterns. */
    public void onUpload(DateField button, com.codename1.z.a.b_2 pattern, NavigationContainer first, NavigationContainer second, NavigationContainer third, NavigationContainer fourth, com.codename1.z.a.b_2 other, z back, ExtendedForm form, com.codename1.y.b.a_2 event) {
        // Both fields are matched after trimming, but save stores the email and phone exactly as
        // typed.
        if (pattern.a(third.getTextValue().trim()) && other.a(fourth.getTextValue().trim())) {
            FlushRunnable.create(this).run();
        } else {
            status.b("Invalid__");
            AppLog.getInstance().showMessage("Error__", "Invalid__");
        }
    }

    /** Puts the value into the current editor's field named key. */
    public static void parse(String key, String value) {
        access$6600(key, value);
    }

    /** Shows the editor's state. */
    public static void poll() {
        if (current != null) current.notifyConnectivity();
    }

    /** Saves when the answer is yes. */
    public void processBoolean(Boolean answer) {
        if (Boolean.TRUE.equals(answer)) save();
    }

    /** Shows the form again. */
    public static void refresh(z form) {
        form.cp();
    }

    /** Forgets the current editor. */
    public static void releaseConnection() {
        current = null;
    }

    /** Forgets the current editor. */
    public static void resetState() {
        initialize();
    }

    /** Takes the response's icon as the current editor's photo. */
    public static void respond(com.codename1.m.b.c_2 response) {
        if (current != null) current.useIcon((java.util.Map) response.a());
    }

    /** Shows the form again. */
    public static void retry(z form) {
        form.cp();
    }

    /** Shows the form on the event thread. */
    public static void scheduleTask(z form) {
        u.c().a(form::cp);
    }

    /** Puts the entry at the index into the field, once, and runs the tasks. */
    public void sendProgress(NavigationContainer field, String[] names, Boolean[] flags, r container, Boolean[] done, Runnable[] tasks, ExtendedForm form, int index, int count) {
        // Both bounds are checked because count and names.length may differ. A null in done counts
        // as not yet done, and only the first call fills the field.
        if (index < count && index < names.length && !Boolean.TRUE.equals(done[0])) {
            field.setText(names[index]);
            done[0] = Boolean.TRUE;
            NetworkManager.access$2300(tasks);
        }
    }

    /** Shows the current editor's status as busy. */
    public static void showProgress(com.codename1.y.b.a_2 event) {
        if (current != null) current.status.b("Wait__");
    }

    /** Leaves the current editor. */
    public static void stopService() {
        if (current != null) current.cancel();
    }

    /** Swaps the spinner for the button. */
    public static void sync(com.codename1.h.g_2 spinner, r container, f_2 button, ah first, ah second, ah third, boolean[] done, r listA, r listB) {
        fetch(spinner, container, button, first, second, third, done, listA, listB);
    }

    /** Flips the flag and lays out the container. */
    public static void toggleFlag(boolean[] flag, r container, com.codename1.y.b.a_2 event) {
        flag[0] = !flag[0];
        container.R();
    }

    /** Puts the text into the field and the label, then runs the action. */
    public static void transfer(DateField button, NavigationContainer field, String text, Runnable action, ah label, com.codename1.y.b.a_2 event) {
        field.setText(text);
        label.b(text);
        action.run();
    }

    /** Keeps whether the user may edit. */
    public void updateAuth(Boolean allowed) {
        // A null answer counts as not allowed.
        authorized = Boolean.TRUE.equals(allowed);
    }

    /** Keeps whether the device is connected and shows it. */
    public void updateConnectivity(Boolean online) {
        // A null answer counts as offline.
        connected = Boolean.TRUE.equals(online);
        notifyConnectivity();
    }
}
