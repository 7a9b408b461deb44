package com.jalvenix.network;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.ay;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.Base64Codec;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.FieldSet;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.ConnectionInfo;
import com.jalvenix.network.model.Module;
import com.jalvenix.network.model.SearchResult;
import com.jalvenix.network.tree.GroupTreeStore;
import com.jalvenix.network.ui.provider.ProviderListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A member's details panel: its fields, its photo (Type 0: CustomField1 holds the image in base64,
 * Type 1: a colour "r,g,b"), its gallery and its documents. The code names no endpoint for them,
 * so everything is read from the group's local tables through GroupTreeStore.
 */
public class NetworkManager {
    static final GroupTreeStore store = new GroupTreeStore();
    /** The member shown, the panel and the form it returns to. */
    static SearchResult shown;
    static ExtendedForm panel;
    static z backForm;
    /** How each panel is opened again when it is returned to: its member as stored, with its own form to return to. */
    static final java.util.WeakHashMap<z, Runnable> reopen = new java.util.WeakHashMap<>();
    static final ArrayList<AvatarHolder> gallery = new ArrayList<>();
    static final ArrayList<ConnectionInfo> documents = new ArrayList<>();
    /** The documents chosen in the documents dialog, opened together by its Open__. */
    static final ArrayList<ConnectionInfo> batch = new ArrayList<>();
    /**
     * Replaced by access$3000 and access$9800 with the entries they list.
     */
    ArrayList pending = new ArrayList();
    /** The gallery viewer's provider, the container showing its image and the image shown. */
    static final ProviderListener provider = new ProviderListener() { };
    static r viewer;
    static AvatarHolder viewed;
    /** The progress listener of the user icon's download, while it runs. */
    static com.codename1.y.b.b_2 iconProgress;

    /** The member with the given id (hex) as read from the group's table. */
    public static SearchResult readMember(String id) {
        SearchResult m = new SearchResult();
        m.id = id;
        m.name = store.getNodeField(id, "Name");
        m.title = store.getNodeField(id, "Title");
        m.email = store.getNodeField(id, "Email");
        m.phone = store.getNodeField(id, "Phone");
        // The leading "0" lets an empty field parse as 0, and a field of digits keeps its value ("
        // 3 " reads as "03", which is 3). Any other text throws NumberFormatException.
        m.type = Integer.parseInt("0" + store.getNodeField(id, "Type").trim());
        m.customField1 = store.getNodeField(id, "CustomField1");
        m.description = store.getNodeField(id, "Description");
        m.level = Integer.parseInt("0" + store.getNodeField(id, "NodeLevel").trim());
        m.parentId = store.getNodeField(id, "hex(ParentId)");
        return m;
    }

    /** The members directly below the member with the given id. */
    static ArrayList<SearchResult> below(String id) {
        ArrayList<SearchResult> children = new ArrayList<>();
        try {
            // Spaces in the group name become underscores to name its table. The id is bound as a
            // parameter.
            com.codename1.j.a_2 cursor = com.jalvenix.network.data.AppSettings.getInstance().a("SELECT hex(Id) FROM "
                    + AppState.getInstance().groupName.replace(' ', '_') + " WHERE hex(ParentId) = ?", id);
            while (cursor.a()) children.add(readMember(cursor.d().d(0)));
            cursor.c();
        } catch (java.io.IOException e) {
            // On failure the members read so far are returned, possibly none.
            AppLog.getInstance().logError("reading the members below", e);
        }
        return children;
    }

    /** The member's photo: the stored image (Type 0) or a square of its colour (Type 1). */
    public static ac photo(SearchResult m) {
        // A Type 0 value of 11 characters or fewer, or a null one, falls through to the colour
        // square below.
        if (m.type == 0 && m.customField1 != null && m.customField1.length() > 11) {
            byte[] data = Base64Codec.decode(m.customField1);
            return ac.a(data, 0, data.length);
        }
        String[] rgb = (m.customField1 == null ? "" : m.customField1).split(",");
        // Three parts pack as 0xRRGGBB, so "200,100,50" gives 200 << 16 | 100 << 8 | 50 =
        // 0xC86432. Any other count of parts, an empty or null value among them, takes the default
        // colour. A part that is not an integer throws NumberFormatException.
        int color = rgb.length == 3 ? Integer.parseInt(rgb[0].trim()) << 16 | Integer.parseInt(rgb[1].trim()) << 8 | Integer.parseInt(rgb[2].trim()) : 0x8FF975;
        // A 40 x 40 square filled with the one colour, written as PNG so it takes the same path as
        // a stored image.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, color);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            // If writing fails, the image is built from whatever reached the stream, which may be
            // nothing.
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("photo", e);
        }
        return ac.a(out.toByteArray(), 0, out.size());
    }

    /** Shows the details panel of the member with the given id; back returns to back. */
    public static void showDetails(String memberId, z back) {
        SearchResult m = readMember(memberId);
        backForm = back;
        shown = m;
        // Runs before the form is made, since the builder lists whatever gallery holds for this
        // member.
        ItemsStoreRunnable.create(gallery, m).run();
        panel = new ExtendedForm(String.valueOf(StoreValueProvider.create(m).a()), com.codename1.y.e.b_2.a());
        // Keyed by the panel, so back() from a later panel whose back form is this one reads this
        // member again and rebuilds it, restoring shown and backForm. Weak keys let an entry go
        // once nothing else holds its panel.
        reopen.put(panel, () -> showDetails(memberId, back));
        ItemTask.create(panel).run();
    }

    /**
     * Builds the panel's content for the member shown: photo, fields, linked groups, spouse, the
     * members above and below it (filtered by a text, sorted by name), gallery, documents, buttons.
     */
    public static void access$3200(ExtendedForm form) {
        SearchResult m = shown;
        // A fresh owner each build. Its pending field keeps the entries last listed by the filter
        // or sort.
        NetworkManager owner = new NetworkManager();
        // The form's content is emptied first, so a rebuild through refresh does not add a second
        // copy of every row.
        form.p().o_();
        ac image = photo(m);
        f_2 photo = new f_2("");
        photo.a(image);
        photo.g(e -> ViewTask.create(image).run());
        form.r(photo);
        for (String field : new String[]{m.name, m.title, m.email, m.phone, m.description}) {
            if (field != null && !field.isEmpty()) form.r(new ah(field));
        }
        StoreRunnableA.create(m).run();
        // "ERROR" from the linked groups lookup is treated like no groups.
        if (m.targetGroups != null && !m.targetGroups.isEmpty() && !m.targetGroups.equals("ERROR")) form.r(new ah(m.targetGroups));
        // An empty spouse id means there is no spouse, so no Spouse__ button is added.
        if (!store.getSpouseId(m.id).isEmpty()) {
            f_2 spouse = new DateField("Spouse__");
            spouse.g(e -> StoreRunnableB.create(m).run());
            form.r(spouse);
        }
        // A one-slot array shared with the sort task and StoreTasksRunnable. access$2300 skips a
        // null slot, so running it while empty does nothing.
        Runnable[] tasks = new Runnable[1];
        r below = new r(com.codename1.y.e.b_2.a());
        // An empty ParentId marks a top member: no parent row is added.
        if (!m.parentId.isEmpty()) {
            f_2 parent = new f_2(store.getNodeField(m.parentId, "Name"));
            parent.g(e -> ManagerSessionRunnable.create(readMember(m.parentId)).run());
            form.r(parent);
        }
        ArrayList children = below(m.id);
        if (!children.isEmpty()) {
            NavigationContainer filter = new NavigationContainer(com.codename1.m.v.b("filter" + m.id, ""), "Filter__", 0, 20);
            int[] order = {0};
            r sort = new r(com.codename1.y.e.b_2.a());
            DateField sortButton = new DateField("Sort__");
            sortButton.g(e -> {
                // Each press moves one step and wraps: 2 goes back to 0.
                order[0] = (order[0] + 1) % 3;
                EntrySortTask.create(owner, filter, children, below, order, sort, form).run();
            });
            sortButton.g(EventNoopTaskB.getInstance());
            sort.r(sortButton);
            filter.setTextChangeListener((type, index) -> {
                StringPairRunnable2.create("filter" + m.id, filter.getTextValue()).run();
                PendingRequestRunnable.create(owner, children, filter, below, form).run();
            });
            form.r(filter);
            form.r(sort);
            form.r(below);
            // The fresh flag makes access$9100 run the tasks only on this first sort. Later sorts
            // from Sort__ go through access$5900, which doesn't run them.
            EntrySortFullTask.create(owner, filter, children, below, order, sort, form, new boolean[1], tasks).run();
        }
        for (AvatarHolder item : gallery) {
            f_2 image2 = new f_2(item.note == null ? "" : item.note);
            image2.a(item.image);
            image2.g(KeyNameCallback.create(item.id));
            form.r(image2);
        }
        if (!gallery.isEmpty()) {
            r view = new r(com.codename1.y.e.b_2.a()), note = new r(com.codename1.y.e.b_2.a()), bar = new r(com.codename1.y.e.b_2.a());
            DateField prev = new DateField("Prev__"), next = new DateField("Next__"), clear = new DateField("Clear__");
            boolean[] open = {false};
            java.util.function.IntFunction<com.codename1.y.b.b_2> at = i -> FullStateCallback.create(open, gallery, gallery.get(i), provider,
                    prev, next, clear, view, note, bar, m);
            // This relies on the ends being switched off by access$11500, since Prev__ at the
            // first item or Next__ at the last would ask gallery.get for -1 or size(). If viewed
            // is not in the gallery, indexOf gives -1 and Next__ opens item 0.
            prev.g(e -> at.apply(gallery.indexOf(viewed) - 1).a(e));
            next.g(e -> at.apply(gallery.indexOf(viewed) + 1).a(e));
            clear.g(ProviderStateCallback.create(open, prev, next, clear, view, gallery, provider, note));
            for (f_2 b : new f_2[]{prev, next, clear}) bar.r(b);
            form.r(view);
            form.r(note);
            form.r(bar);
            // The first image is loaded into the viewer while the panel is built, with an event
            // from the form.
            at.apply(0).a(new com.codename1.y.b.a_2(form));
            form.r(com.jalvenix.network.callbacks.NetworkService.button(m.id, form));
        }
        // The same button reads the gallery when it is empty and empties it when it is not.
        DateField images = new DateField(gallery.isEmpty() ? "Show__" : "Hide__");
        images.g(gallery.isEmpty() ? StoreTasksCallback.create(gallery, m, new Runnable[]{SingletonTaskRunnable.getInstance()}) : ItemsCallbackC.create(gallery));
        images.g(LxNullCallback.create());
        form.r(images);
        // Gallery pages are 20 items, so a size that is a non-zero multiple of 20 means the last
        // page read was full and more may follow. With 40 items More__ is offered, with 37 it is
        // not. An exact multiple with nothing left still offers it.
        if (gallery.size() % 20 == 0 && !gallery.isEmpty()) {
            DateField more = new DateField("More__");
            more.g(ItemsCallbackB.create(gallery));
            more.g(NetworkSingletonCallbackB.getInstance());
            form.r(more);
        }
        StoreTasksRunnable.create(m, tasks).run();
        r files = new r(com.codename1.y.e.b_2.a());
        for (ConnectionInfo doc : documents) {
            f_2 button = new f_2(doc.name);
            button.g(e -> InstanceRunnable.create(doc).run());
            files.r(button);
        }
        form.r(files);
        DateField chooseDocuments = new DateField("Documents__");
        chooseDocuments.g(e -> showDocuments(m));
        form.r(chooseDocuments);
        DateField reload = new DateField("Reload__");
        reload.g(ListCallback3.create(gallery));
        reload.g(ListSnapshotCallback.create(documents));
        reload.g(NetworkSingletonCallbackB.getInstance());
        form.r(reload);
        if (m.type == 1) {
            DateField colour = new DateField("Colour__");
            colour.g(e -> showColour(m));
            form.r(colour);
        }
        DateField save = new DateField("Save__");
        save.g(e -> ActionTextTask.create(KeyedTaskRunnable.create(com.codename1.m.k.a(), m.name + ".txt", m, new String[]{"Name", "Title", "Email", "Phone", "Description"},
                m.name, files, tasks, form.p()), m.name + ".txt").run());
        FieldSet iconFields = new FieldSet();
        // Set only when an icon image arrives, so after "NoIcon" or an error another press of
        // Icon__ fetches again.
        boolean[] iconLoaded = {false};
        DateField icon = new DateField("Icon__");
        icon.g(e -> {
            if (!iconLoaded[0]) fetchIcon(m, iconLoaded, iconFields);
        });
        form.r(iconFields);
        form.r(icon);
        DateField edit = new DateField("Edit__");
        edit.g(e -> new NetworkRequestHandler().edit(m, form));
        DateField options = new DateField("Options__");
        options.g(e -> NetworkOps.showOptions(NetworkOps.memberOptions(m, form), m.name));
        DateField close = new DateField("Close__");
        close.g(NetworkSingletonCallbackA.getInstance());
        form.r(save);
        form.r(edit);
        form.r(options);
        form.r(close);
        AppLog.getInstance().setupForm(form, m.name, null, null, ActionWrapperTaskE.create(LxSingletonRunnable.create()), null, null, null, null);
        ItemTaskShow.show(form);
    }

    /** Shows a form once it is built (kept apart so a rebuild of the panel shows it again). */
    static final class ItemTaskShow {
        static void show(ExtendedForm form) {
            form.cp();
        }
    }

    // ----- accessors of the panel's tasks and listeners -----

    /** Runs the actions that are set, in order. */
    public static void access$2300(Runnable[] actions) {
        // Null slots are skipped. Actions run in array order.
        for (Runnable action : actions) if (action != null) action.run();
    }

    /** Modules by name, A to Z. */
    public static int access$2800(Module left, Module right) {
        // String.valueOf makes a null name compare as the text "null" instead of throwing.
        return String.valueOf(left.moduleName).compareToIgnoreCase(String.valueOf(right.moduleName));
    }

    /** Modules by name, Z to A. */
    public static int access$2900(Module left, Module right) {
        // The reverse of access$2800.
        return -access$2800(left, right);
    }

    /** Lists the members among the pending entries whose name holds the source's text, each opening its details. */
    public static void access$3000(NetworkManager owner, ArrayList pending, NavigationContainer source, r listener, ExtendedForm target) {
        owner.pending = pending;
        listener.o_();
        // An empty filter matches every entry, since every string contains "". A null name is
        // matched as the text "null".
        String filter = source.getTextValue().toLowerCase();
        for (Object entry : pending) {
            SearchResult m = (SearchResult) entry;
            if (!String.valueOf(m.name).toLowerCase().contains(filter)) continue;
            f_2 row = new f_2(m.name);
            row.g(SessionConfigCallback.create(m, listener, new Runnable[0], target));
            listener.r(row);
        }
        target.p().R();
    }

    /** Runs the tasks once the listener's container is laid out. */
    public static void access$3300(r listener, Runnable[] tasks) {
        listener.R();
        access$2300(tasks);
    }

    /** Puts the entry named at the pressed position into the source field and runs the tasks. */
    public static void access$3400(NavigationContainer source, String[] names, Boolean[] flags, r listener, Runnable[] tasks, int index, int count) {
        // The index must fall within both the count given and the names array. Otherwise only the
        // tasks run.
        if (index >= 0 && index < Math.min(count, names.length)) {
            source.setText(names[index]);
            flags[0] = Boolean.TRUE;
        }
        access$3300(listener, tasks);
    }

    /** Marks the event handled once and runs the tasks. */
    public static void access$3500(NetworkManager owner, r listener, Boolean[] flags, Runnable[] tasks, com.codename1.y.b.a_2 event) {
        // Boolean.TRUE.equals also treats a null slot as not yet handled.
        if (!Boolean.TRUE.equals(flags[0])) {
            flags[0] = Boolean.TRUE;
            access$3300(listener, tasks);
        }
    }

    /** Shows the pane again (back from a sub-screen). */
    public static void access$3600(z pane) {
        pane.co();
    }

    /** Sets the flag once the whole of a download has been read. */
    public static void access$3900(boolean[] flags, com.codename1.m.r progress) {
        // With a length of 0 or less, any count read sets the flag at once.
        flags[0] = progress.f() >= progress.e();
    }

    /**
     * Fetches the member's user icon from the server (userIconBase64?userId=, as the editor asks for
     * it) with a popup showing the download's progress; the answer fills the fields.
     */
    static void fetchIcon(SearchResult m, boolean[] loaded, FieldSet fields) {
        CapturePopup popup = new CapturePopup();
        popup.a(new com.codename1.y.e.a_2());
        popup.r(new com.jalvenix.network.callbacks.TranslatedLabel("Wait__"));
        iconProgress = SourceTargetTask.create(fields, popup);
        // Registered before the request starts and removed on both the answer and the error path,
        // so no later progress redraws a closed popup.
        com.codename1.m.s.f().c(iconProgress);
        popup.a(0, 0, 0, 0);
        // A null email is sent as the text "null", because of String.valueOf.
        com.codename1.m.b.d_2.a(AppState.getInstance().getServerUrl(AppState.apiServer) + "userIconBase64?userId="
                + com.codename1.m.x.g(String.valueOf(m.email).trim())).b(FlaggedLoadTask.create(loaded, fields, popup)).c(e -> {
                    com.codename1.m.s.f().d(iconProgress);
                    popup.cr();
                    AppLog.getInstance().showMessage("Error__", String.valueOf(e.j()));
                });
    }

    /** The icon's answer fills the fields (the image, or "NoIcon" when none is stored) and closes the popup; a loaded icon sets the flag. */
    public static void access$4000(boolean[] flags, FieldSet source, CapturePopup target, com.codename1.m.b.c_2 response) {
        com.codename1.m.s.f().d(iconProgress);
        // String.valueOf turns a missing "icon" key or a null value into the text "null", which is
        // why the check below treats "null" the same as an empty answer.
        String icon = String.valueOf(((java.util.Map) response.a()).get("icon"));
        source.o_();
        if (icon.isEmpty() || icon.equals("null")) {
            source.r(new com.jalvenix.network.callbacks.TranslatedLabel("NoIcon"));
        } else {
            byte[] data = Base64Codec.decode(icon);
            source.r(new ah(ac.a(data, 0, data.length)));
            flags[0] = true;
        }
        target.cr();
        source.R();
    }

    /** Shows the download's progress in the popup: the share read, or the bytes when the length is unknown. */
    public static void access$4200(FieldSet source, CapturePopup target, com.codename1.m.r progress) {
        target.o_();
        // 100L keeps the product in long arithmetic before the division: 512 of 2048 bytes shows
        // "25%". With no length known, the raw count shows, e.g. "512 B".
        target.r(new ah(progress.e() > 0 ? 100L * progress.f() / progress.e() + "%" : progress.f() + " B"));
        target.R();
    }

    /** Shows the image of the view. */
    public static void access$4100(ac view) {
        showImage(view);
    }

    /** Shows an image in a popup over the panel: a tap on it or Close__ closes it. */
    static void showImage(ac image) {
        CapturePopup popup = new CapturePopup();
        popup.a(new com.codename1.y.e.a_2());
        f_2 view = new f_2("");
        view.a(image);
        view.g(ManagerTargetTask.create(popup));
        popup.r(view);
        DateField close = new DateField("Close__");
        close.g(ServiceCallback.create(popup));
        popup.r(close);
        popup.a(0, 0, 0, 0);
    }

    /** Closes the image's popup (its Close__ button). */
    public static void access$3700(CapturePopup popup, com.codename1.y.b.a_2 event) {
        popup.cr();
    }

    /** Closes the image's popup (a tap on the image) and shows the panel again. */
    public static void access$4300(CapturePopup popup, com.codename1.y.b.a_2 event) {
        popup.cr();
        // After resetState has cleared the panel, or once no member is shown, only the popup
        // closes.
        if (panel != null && shown != null) panel.co();
    }

    /**
     * Shows a plug-in's configuration (its name, address and path) under its title. Nothing in the
     * program hands in a plug-in's config source, so no screen builds this task.
     */
    public static void access$3100(NetworkManager owner, String name, String title, external.base.core.types.ConfigSource source,
            double scale, boolean enabled, String url, String path, String token) {
        AppLog.getInstance().showMessage(title, name + "\n" + url + "\n" + path);
    }

    /** Closes the dialog that a plug-in's event came from (no screen builds this listener). */
    public static void access$3800(external.base.core.types.ListenerContext owner, com.codename1.y.b.a_2 event) {
        access$5600(event);
    }

    /** Shows a plug-in's configuration under its title: its name, the names it takes and where it reads and writes. */
    public static void access$4400(boolean enabled, Double scale, String name, String title, String[] names, String source, String target, com.codename1.y.b.a_2 result) {
        AppLog.getInstance().showMessage(title, name + "\n" + String.join(", ", names) + "\n" + source + " > " + target);
    }

    /** Refreshes the panel. */
    public static void access$4500(com.codename1.y.b.a_2 event) {
        refresh();
    }

    /** Closes the panel and returns to its back form. */
    public static void access$4600(com.codename1.y.b.a_2 event) {
        back();
    }

    /** Keeps the record under the pointer's name in the app's preferences (the panel's filter text per member). */
    public static void access$4700(String pointerName, String recordName) {
        com.codename1.m.v.a(pointerName, recordName);
    }

    /** Runs the action, then shows its text (the file the member's card was written to). */
    public static void access$4800(Runnable action, String text) {
        action.run();
        AppLog.getInstance().showMessage("Save__", text);
    }

    /** Runs the action once: the first result sets the flag. */
    public static void access$4900(boolean[] flags, Runnable action, com.codename1.y.b.a_2 result) {
        if (!flags[0]) {
            flags[0] = true;
            action.run();
        }
    }

    /** Runs the action on the event thread. */
    public static void access$5000(Runnable action) {
        u.c().a(action);
    }

    /** Runs the action on the event thread. */
    public static void access$5100(Runnable action) {
        u.c().a(action);
    }

    /** Runs the action now. */
    public static void access$5200(Runnable action) {
        action.run();
    }

    /** Runs the action, then refreshes the panel. */
    public static void access$5300(Runnable action) {
        action.run();
        refresh();
    }

    /** Runs the action, then returns to the back form. */
    public static void access$5400(Runnable action) {
        action.run();
        back();
    }

    /** Shows a message. */
    public static void access$5500(String result) {
        AppLog.getInstance().showMessage("", result);
    }

    /** Closes the dialog that the event came from. */
    public static void access$5600(com.codename1.y.b.a_2 result) {
        // With no current dialog, nothing happens.
        if (t.current() != null) t.current().cr();
    }

    /** Shows the slider's value as its text. */
    public static void access$5700(ay source, com.codename1.y.b.a_2 result) {
        source.b(String.valueOf(source.h()));
    }

    /** Members by name. */
    public static int access$5800(SearchResult left, SearchResult right) {
        return String.valueOf(left.name).compareToIgnoreCase(String.valueOf(right.name));
    }

    /** Sorts the entries (members) by name, A to Z (order[0] 0), Z to A (1) or by the members below them (2), and lists those the source's text filters. */
    public static void access$5900(NetworkManager owner, NavigationContainer source, ArrayList entries, r first, int[] order, r second, ExtendedForm item) {
        // order[0] cycles 0, 1, 2 through the Sort__ button: A to Z, Z to A, then most members
        // below first.
        Collections.sort(entries, order[0] == 0 ? NameComparator.getInstance() : order[0] == 1 ? Collections.reverseOrder(NameComparator.getInstance()) : SizeComparator.getInstance());
        second.R();
        access$3000(owner, entries, source, first, item);
    }

    /** Opens the member's details from a list, keeping the listener's container as the way back. */
    public static void access$6000(SearchResult store, r listener, Runnable[] tasks, r errorListener) {
        access$2300(tasks);
        showDetails(store.id, listener.aV());
    }

    /** Closes the dialog and shows the member's details again, with the documents chosen opened first. */
    public static void access$6100(t dialogHolder, SearchResult session, r view, Runnable[] tasks, r callback, com.codename1.y.b.a_2 event) {
        dialogHolder.cr();
        access$2300(tasks);
        showDetails(session.id, backForm);
    }

    /** Lists the member's documents (a list read for it) into the view: pressing one adds it to the chosen ones in the callback's container. */
    public static void access$6200(SearchResult session, r view, Runnable[] postTasks, r callback, ArrayList list) {
        view.o_();
        if (list != null) for (Object doc : list) {
            f_2 row = new f_2(((ConnectionInfo) doc).name);
            row.g(ListBatchCallback.create(batch, (ConnectionInfo) doc, session, callback, postTasks, view));
            view.r(row);
        }
        access$3300(view, postTasks);
    }

    /** Adds a token to the list and lists it in the view. */
    public static void access$6300(ArrayList tokens, SearchResult session, r view, Runnable[] hookTasks, r callback, String value) {
        access$6400(tokens, session, value, view, hookTasks, callback);
    }

    /** Adds a name to the names (none: keeps them) and lists the member's documents whose name holds each of them. */
    public static void access$6400(ArrayList array, SearchResult session, String token, r view, Runnable[] tasks, r callback) {
        // A null token (All__) adds nothing and lists with the names already held. Tokens are
        // lowercased to match the lowercased document names.
        if (token != null) array.add(token.toLowerCase());
        // Only the first 20 documents are read and then filtered, so a match beyond them is not
        // listed.
        ArrayList<ConnectionInfo> found = store.getDocuments(session.id, 20);
        // A document stays only if its name holds every name typed, case aside. With names ["inv",
        // "scan"], "Invoice_scan.pdf" stays and "Invoice.pdf" goes. With no names, anyMatch is
        // false and nothing is removed.
        found.removeIf(doc -> array.stream().anyMatch(name -> !doc.name.toLowerCase().contains((String) name)));
        access$6200(session, view, tasks, callback, found);
    }

    /** Lays out the view, runs the tasks and lays out the callback's container. */
    public static void access$6500(r view, Runnable[] postTasks, r callback) {
        access$3300(view, postTasks);
        callback.R();
    }

    /** Refreshes the member's details and closes the dialog. */
    public static void access$6600(t dialogHolder, SearchResult session, r view, Runnable[] tasks, r callback, com.codename1.y.b.a_2 event) {
        dialogHolder.cr();
        access$7900(session);
        access$6500(view, tasks, callback);
    }

    /** Puts the member's name into the target and runs the tasks. */
    public static void access$6700(SearchResult session, r view, Runnable[] postTasks, r target, com.codename1.y.b.a_2 event) {
        target.r(new ah(session.name));
        access$3300(view, postTasks);
    }

    /** Writes the member's value of each key into a file under the key's name. */
    public static void access$6800(com.codename1.m.k form, String key, SearchResult session, String[] keys, String label, r view, Runnable[] tasks, r callback) {
        StringBuilder text = new StringBuilder(label == null ? "" : label);
        // The file holds the label line, then one "key=value" line per key, e.g. "Ann" then
        // "Name=Ann" and "Title=...".
        for (String k : keys) text.append('\n').append(k).append('=').append(store.getNodeField(session.id, k));
        // The stream is closed by try-with-resources on both paths. The path is the folder from
        // c() followed by the key.
        try (java.io.OutputStream out = form.g(form.c() + key)) {
            out.write(text.toString().getBytes("UTF-8"));
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("saving " + key, e);
        }
        view.r(new ah(key));
        access$6500(view, tasks, callback);
    }

    /** Lays out the view and runs the tasks. */
    public static void access$6900(r view, Runnable[] postTasks, r callback) {
        access$6500(view, postTasks, callback);
    }

    /** Refreshes the member's details and closes the dialog. */
    public static void access$7000(t dialogHolder, SearchResult session, r view, Runnable[] tasks, r callback, com.codename1.y.b.a_2 event) {
        access$6600(dialogHolder, session, view, tasks, callback, event);
    }

    /** Returns from the pane to the panel. */
    public static void access$7100(z pane) {
        if (panel != null) panel.co();
    }

    /** Lists the list's items into the view and returns from the pane. */
    public static void access$7200(z pane, SearchResult session, r view, Runnable[] tasks, r callback, ArrayList list) {
        access$6200(session, view, tasks, callback, list);
        access$7100(pane);
    }

    /** Writes the member's values of the keys into a file. */
    public static void access$7300(com.codename1.m.k form, String key, SearchResult session, String[] keys, String label, r view, Runnable[] tasks, r callback) {
        access$6800(form, key, session, keys, label, view, tasks, callback);
    }

    /** Lays out the view and runs the tasks. */
    public static void access$7400(r view, Runnable[] postTasks, r callback) {
        access$6500(view, postTasks, callback);
    }

    /** Runs the tasks before and after opening the member's details. */
    public static void access$7500(NetworkManager owner, SearchResult session, r target, Runnable[] beforeTasks, Runnable[] afterTasks, r view, ExtendedForm config, r callback) {
        access$2300(beforeTasks);
        showDetails(session.id, config);
        access$6500(view, afterTasks, callback);
    }

    /** Opens the member's details from the panel. */
    public static void access$7600(SearchResult session) {
        showDetails(session.id, panel);
    }

    /** Returns to the back form. */
    public static void access$7700() {
        back();
    }

    /** Reads the member's gallery into the list. */
    public static void access$7800(ArrayList snapshot, com.codename1.y.b.a_2 event) {
        snapshot.clear();
        snapshot.addAll(store.getGalleryItems(shown.id, 20, 0));
    }

    /** Reads the member again and rebuilds the panel. */
    public static void access$7900(SearchResult session) {
        SearchResult m = readMember(session.id);
        if (m != null) shown = m;
    }

    /** Reads the member's documents into the list. */
    public static void access$8000(ArrayList snapshot, com.codename1.y.b.a_2 event) {
        snapshot.clear();
        snapshot.addAll(store.getDocuments(shown.id, 20));
    }

    /** Reads the member again and shows the panel rebuilt. */
    public static void access$8100(SearchResult session) {
        access$7900(session);
        refresh();
    }

    /** Runs the tasks. */
    public static void access$8200(Runnable[] tasks, com.codename1.y.b.a_2 event) {
        access$2300(tasks);
    }

    /** Opens the document (decoded to the app's folder, a scan in the viewer). */
    public static void access$8300(ConnectionInfo instance) {
        store.openDocument(instance.id, instance.name, instance.format);
    }

    /** Adds the document to the batch, once, and lists it in the view. */
    public static void access$8400(ArrayList batch, ConnectionInfo instance, SearchResult session, r view, Runnable[] postTasks, r callback, com.codename1.y.b.a_2 event) {
        // Each document joins the batch only once, as judged by contains. Pressing it again only
        // lays out the view.
        if (!batch.contains(instance)) {
            batch.add(instance);
            view.r(new ah(instance.name));
        }
        access$6500(view, postTasks, callback);
    }

    /** Runs the tasks and shows the member's details with config as the way back. */
    public static void access$8500(SearchResult session, r view, Runnable[] postTasks, ExtendedForm config, com.codename1.y.b.a_2 event) {
        access$3300(view, postTasks);
        showDetails(session.id, config);
    }

    /** Runs the tasks and shows the form again. */
    public static void access$8600(r view, Runnable[] postTasks, ExtendedForm config) {
        access$3300(view, postTasks);
        config.co();
    }

    /** Moves the first container's children into the second and runs the actions. */
    public static void access$8700(r first, r second, Runnable[] actions) {
        // Each child is taken off with at() before it is added, so it ends up only in the second
        // container.
        for (com.codename1.y.o c : first.J(true)) {
            c.at();
            second.r(c);
        }
        access$3300(second, actions);
    }

    /** Lays out the form the event's source is on. */
    public static void access$8800(com.codename1.y.b.a_2 event) {
        ((com.codename1.y.o) event.j()).aV().R();
    }

    /** Sets the slider to its minimum. */
    public static void access$8900(ay source, com.codename1.y.b.a_2 result) {
        source.g(0);
        access$5700(source, result);
    }

    /** Members by the number of members directly below them, most first. */
    public static int access$9000(SearchResult left, SearchResult right) {
        // The right side comes first so bigger counts sort first. Each comparison runs below()
        // twice, which queries the table for both members.
        return Integer.compare(below(right.id).size(), below(left.id).size());
    }

    /** Sorts and lists the entries, then runs the actions once (flags[0]). */
    public static void access$9100(NetworkManager owner, NavigationContainer source, ArrayList entries, r first, int[] order, r second, ExtendedForm item, boolean[] flags, Runnable[] actions) {
        access$5900(owner, source, entries, first, order, second, item);
        if (!flags[0]) {
            flags[0] = true;
            access$2300(actions);
        }
    }

    /** Reads the member's documents, newest first. */
    public static void access$9200(SearchResult store, Runnable[] tasks) {
        documents.clear();
        documents.addAll(NetworkManager.store.getDocuments(store.id, 20));
        access$2300(tasks);
    }

    /** Shows the names of the member's fields that hold nothing, then runs the tasks. */
    public static void access$9300(SearchResult store, Runnable[] tasks, String[] names) {
        if (names.length > 0) AppLog.getInstance().showMessage(store.name, String.join(", ", names));
        access$2300(tasks);
    }

    /** The member's colour (its Type 1 photo, "r,g,b") on three sliders from 0 to 255; OK__ stores it. */
    static void showColour(SearchResult m) {
        String[] names = {"R", "G", "B"};
        // The two commas added and the -1 limit keep empty parts, so there are always at least
        // three: "" splits to ["", "", ""] and "10,20,30" to five parts, of which only the first
        // three are read.
        String[] rgb = ((m.customField1 == null ? "" : m.customField1) + ",,").split(",", -1);
        ay[] values = new ay[3];
        DialogUtil dialog = new DialogUtil("Colour__");
        // Luma weights summing to 1, so the weighted sum stays within 0 to 255: (255, 0, 0) weighs
        // 76.245, shown as 76, and 255 on all three gives 255.
        double[] levels = new double[3], weights = {0.299, 0.587, 0.114};
        int[] index = {0};
        boolean[] weighed = {false};
        r channels = new r(com.codename1.y.e.b_2.a());
        for (int i = 0; i < 3; i++) {
            values[i] = new ay();
            values[i].A(255);
            values[i].f(true);
            values[i].g(Integer.parseInt("0" + rgb[i].trim()));
            ValuesIndexRunnable.create(values, i, names).run();
            dialog.r(values[i]);
            DateField least = new DateField("0");
            least.g(ResultSourceTaskB.create(values[i]));
            dialog.r(least);
            ay slider = values[i];
            DateField channel = new DateField(names[i]);
            channel.g(ResultSourceTask.create(slider));
            // The index is set from the channel's place among channels' children before its slider
            // value is stored in levels at that index, and InventoryFlagsCallback, added next,
            // shows that level on the button.
            channel.g(IndexedTasksCallback.create(channel, index, new Runnable[]{() -> levels[index[0]] = slider.h()}, channels));
            channel.g(InventoryFlagsCallback.create(channel, weighed, levels, weights, index));
            channels.r(channel);
        }
        ah brightness = new ah("");
        DateField weigh = new DateField("Brightness__");
        // All three levels are taken from the sliders and the flag is set here, ahead of the sum
        // shown by the next listener, so Brightness__ works without a channel pressed first.
        weigh.g(e -> { for (int i = 0; i < 3; i++) levels[i] = values[i].h(); weighed[0] = true; });
        weigh.g(FlagsValuesCallback.create(weighed, weigh, brightness, levels, weights));
        dialog.r(channels);
        dialog.r(weigh);
        dialog.r(brightness);
        DateField ok = new DateField("OK__");
        ok.g(e -> NamedStoreRunnable.create(names, m, values, dialog).run());
        dialog.r(ok);
        dialog.cq();
    }

    /**
     * The member's documents in a dialog: a name typed (Done) keeps those whose name holds it, All__ lists
     * them all again; a document pressed joins the chosen ones listed below, Open__ closes and opens them,
     * Details__ closes and shows the member's details again, Close__ closes and reads the member again.
     */
    static void showDocuments(SearchResult m) {
        t dialog = new t(m.name);
        dialog.a(com.codename1.y.e.b_2.a());
        r view = new r(com.codename1.y.e.b_2.a()), chosen = new r(com.codename1.y.e.b_2.a());
        Runnable[] tasks = {ViewTasksThirdRunnable.create(chosen, new Runnable[0], dialog)};
        ArrayList<String> names = new ArrayList<>();
        NavigationContainer name = new NavigationContainer("", "Name__", 0, 20);
        name.setActionListener(e -> ListStringCallback.create(names, m, view, tasks, chosen).a(name.getTextValue()));
        DateField all = new DateField("All__");
        all.g(e -> {
            names.clear();
            ListStringRunnable.create(names, m, null, view, tasks, chosen).run();
        });
        // The dialog opens listing the member's first 20 documents, unfiltered.
        SessionViewCallback.create(m, view, tasks, chosen).a(store.getDocuments(m.id, 20));
        DateField open = new DateField("Open__");
        // The open listener is added before the one that clears the batch, so the chosen documents
        // are opened before the batch is forgotten.
        open.g(e -> ManagerTasksCallback.create(batch.stream().map(InstanceRunnable::create).toArray(Runnable[]::new)).a(e));
        open.g(e -> batch.clear());
        DateField details = new DateField("Details__");
        details.g(TargetSessionCallback.create(dialog, m, view, new Runnable[0], chosen));
        DateField close = new DateField("Close__");
        close.g(TargetSessionRefreshCallback.create(dialog, m, view, new Runnable[]{SingletonTaskRunnable.getInstance()}, chosen));
        for (com.codename1.y.o c : new com.codename1.y.o[]{name, all, view, chosen, open, details, close}) dialog.r(c);
        dialog.cq();
    }

    /** Stores the sliders' values, in the names' order, as the member's colour, closes the dialog and shows the panel again. */
    public static void access$9400(String[] names, SearchResult store, ay[] values, DialogUtil target) {
        StringBuilder colour = new StringBuilder();
        // Values joined in order with commas, e.g. "12,200,7". It stops at the shorter of names
        // and values.
        for (int i = 0; i < names.length && i < values.length; i++) colour.append(i > 0 ? "," : "").append(values[i].h());
        store.customField1 = colour.toString();
        // All stored fields are written back with the new colour, so the row keeps the member's
        // other values as held in this object.
        NetworkManager.store.updateNode(store.id, store.name, store.title, store.email, store.phone, String.valueOf(store.type), store.customField1, store.description);
        target.cr();
        SessionRefreshRunnable.create(store).run();
    }

    /** Shows the slider's value beside its name. */
    public static void access$9500(ay[] values, int index, String[] names) {
        values[index].b(names[index] + " " + values[index].h());
    }

    /** Hands the event's source to the handler. */
    public static void access$9600(com.codename1.z.m handler, com.codename1.y.b.a_2 param) {
        handler.a(param.j());
    }

    /** Hands the list to the handler and shows the task's form again. */
    public static void access$9700(z task, com.codename1.z.m handler, ArrayList list) {
        handler.a(list);
        task.co();
    }

    /** Completes a request: runs the tasks (once), lists the queue and shows the form. */
    public static void access$9800(NetworkManager owner, boolean[] flags, r listener, SearchResult store, Runnable[] tasks, ArrayList queue, Runnable[] afterTasks, r handler, ExtendedForm form, r view, boolean[] ready) {
        if (!flags[0]) {
            flags[0] = true;
            access$2300(tasks);
        }
        owner.pending = queue;
        access$6200(store, view, afterTasks, handler, queue);
        ready[0] = true;
        listener.R();
        form.cp();
    }

    /** Shows the member's details. */
    public static void access$9900(SearchResult store) {
        showDetails(store.id, backForm);
    }

    /** Rebuilds the panel. */
    public static void access$10000() {
        refresh();
    }

    /** The member's name as stored now. */
    public static Object access$10100(SearchResult store) {
        return NetworkManager.store.getNodeField(store.id, "Name");
    }

    /** Puts the member's gallery into the list. */
    public static void access$10200(ArrayList items, com.codename1.y.b.a_2 param) {
        access$7800(items, param);
    }

    /** Shows the member's spouse (its name, second line, email and phone) in a dialog that OK closes. */
    public static void access$10300(SearchResult store) {
        String spouse = NetworkManager.store.getSpouseId(store.id);
        t dialog = new t(com.jalvenix.network.callbacks.Strings.getInstance().translate("Spouse__"));
        dialog.a(com.codename1.y.e.b_2.a());
        for (String field : new String[]{"Name", "Title", "Email", "Phone"}) {
            String value = NetworkManager.store.getSpouseField(spouse, field);
            if (!value.isEmpty()) dialog.r(new ah(value));
        }
        DateField ok = new DateField("OK__");
        ok.g(ResultNoopTask.getInstance());
        dialog.r(ok);
        dialog.cq();
    }

    /** Puts the next page of the member's gallery into the list. */
    public static void access$10400(ArrayList items, com.codename1.y.b.a_2 param) {
        // The next page starts where the list ends: with 20 items held, rows from offset 20 on are
        // read.
        items.addAll(store.getGalleryItems(shown.id, 20, items.size()));
    }

    /** Shows the member's linked groups. */
    public static void access$10500(SearchResult store) {
        store.targetGroups = NetworkManager.store.getLinkedGroupTargets(store.id);
    }

    /** Closes the dialog and runs the tasks. */
    public static void access$10600(Runnable[] tasks, com.codename1.y.b.a_2 param) {
        access$5600(param);
        access$2300(tasks);
    }

    /** Reads the member's gallery into the list and runs the tasks. */
    public static void access$10700(ArrayList items, SearchResult store, Runnable[] tasks, com.codename1.y.b.a_2 param) {
        access$10800(items, store);
        access$2300(tasks);
    }

    /** Reads the member's gallery (newest first) into the list. */
    public static void access$10800(ArrayList items, SearchResult store) {
        items.clear();
        items.addAll(NetworkManager.store.getGalleryItems(store.id, 20, 0));
    }

    /** Empties the list. */
    public static void access$10900(ArrayList items, com.codename1.y.b.a_2 param) {
        items.clear();
    }

    /** Shows a failure while reading the list; the list is left empty. */
    public static void access$11000(ArrayList items, Object param) {
        items.clear();
        AppLog.getInstance().showMessage("Error__", String.valueOf(param));
    }

    /** Forgets the gallery. */
    public static void access$11100() {
        gallery.clear();
    }

    /** Forgets the documents. */
    public static void access$11200() {
        documents.clear();
    }

    /** Forgets the member shown. */
    public static void access$11300() {
        shown = null;
    }

    /** Forgets the chosen documents. */
    public static void access$11400() {
        batch.clear();
    }

    /**
     * Loads the gallery image into the panel's viewer: in full size, its note below it; Prev__ and
     * Next__ follow its place among the items, Clear__ is on. An image that can't be read takes the
     * provider's error path with its preview.
     */
    public static void access$11500(boolean[] flags, ArrayList items, AvatarHolder source, ProviderListener provider, f_2 first,
            f_2 second, f_2 third, r listener1, r listener2, r listener3, SearchResult store, com.codename1.y.b.a_2 param) {
        viewer = listener1;
        // Set before anything is shown, since the error path logs viewed.id and Prev__/Next__ move
        // from it.
        viewed = source;
        ac image = NetworkManager.store.getGalleryHighResImage(source.id);
        // A null high-resolution image takes the provider's error path, which shows the item's
        // preview instead.
        if (image == null) ProviderErrorHandler.create(provider).a(source.image);
        else showInViewer(image);
        listener2.o_();
        listener2.r(new ah(source.note == null ? "" : source.note));
        int i = items.indexOf(source);
        // Prev__ is off at the first item and Next__ at the last. With a single item both are off.
        // If the item is not in the list (i == -1), Prev__ is off and Next__ stays on.
        first.b_(i > 0);
        second.b_(i < items.size() - 1);
        third.b_(true);
        flags[0] = true;
        listener3.R();
    }

    /** The viewer's error path: the image could not be read, so the one given (its preview) is shown. */
    public static void access$11700(ProviderListener provider, ac image) {
        AppLog.getInstance().logError("reading the gallery image " + viewed.id, null);
        showInViewer(image);
    }

    /** Clear__: empties the viewer and its note; Prev__, Next__ and Clear__ stay off until the panel is built again. */
    public static void access$11800(boolean[] flags, f_2 first, f_2 second, f_2 third, r listener, ArrayList items,
            ProviderListener provider, r handler, com.codename1.y.b.a_2 param) {
        flags[0] = false;
        listener.o_();
        handler.o_();
        for (f_2 b : new f_2[]{first, second, third}) b.b_(false);
        listener.R();
    }

    /**
     * Needs viewer set, which access$11500 does before its first call.
     */
    static void showInViewer(ac image) {
        viewer.o_();
        if (image != null) viewer.r(new ah(image));
        viewer.R();
    }

    /** Shows the gallery's image in full size. */
    public static void access$11600(AvatarHolder source, String id) {
        showImage(store.getGalleryHighResImage(id));
    }

    /** Returns to the target form and runs the tasks. */
    public static void access$11900(SearchResult store, ExtendedForm target, Runnable[] tasks, r listener, com.codename1.y.b.a_2 param) {
        access$12000(target, tasks, listener);
    }

    /** Runs the tasks and shows the target again. */
    public static void access$12000(ExtendedForm target, Runnable[] tasks, r listener) {
        access$3300(listener, tasks);
        target.co();
    }

    /** Sets indexes[0] to the pressed entry's position (its channel) and runs the tasks. */
    public static void access$12100(DateField inventory, int[] indexes, Runnable[] tasks, r listener, com.codename1.y.b.a_2 param) {
        // A button not among the listener's children gives -1.
        indexes[0] = listener.J(true).indexOf(inventory);
        access$3300(listener, tasks);
    }

    /** Moves the children back and runs the actions. */
    public static void access$12200(r first, r second, Runnable[] actions) {
        access$8700(second, first, actions);
    }

    /** Closes the panel's dialog. */
    public static void access$12300() {
        access$5600(null);
    }

    /** Rebuilds the panel. */
    public static void access$12400() {
        refresh();
    }

    /** Returns to the back form. */
    public static void access$12500() {
        back();
    }

    /** Forgets the gallery and documents and rebuilds the panel. */
    public static void access$12600() {
        access$11100();
        access$11200();
        refresh();
    }

    /** Returns to the panel. */
    public static void access$12700() {
        access$7100(null);
    }

    /** Rebuilds the panel. */
    public static void access$12800(com.codename1.y.b.a_2 param) {
        refresh();
    }

    /** Returns to the back form. */
    public static void access$12900(com.codename1.y.b.a_2 param) {
        back();
    }

    /** Shows the weighted sum of the values (the colour's brightness, 0 to 255) beside the button's text, once a channel was weighed (flags[0]). */
    public static void access$13000(boolean[] flags, DateField inventory, ah tracker, double[] values, double[] weights, com.codename1.y.b.a_2 param) {
        double sum = 0;
        for (int i = 0; i < values.length && i < weights.length; i++) sum += values[i] * weights[i];
        // The sum is computed on every press but shown only after some channel was weighed.
        if (flags[0]) tracker.b(inventory.m() + " " + Math.round(sum));
    }

    /** Shows the weighted value of the channel at the index on its button. */
    public static void access$13100(DateField inventory, boolean[] flags, double[] values, double[] weights, int[] indexes, com.codename1.y.b.a_2 param) {
        int i = indexes[0];
        flags[0] = true;
        // The channel button shows its sum term, e.g. 200 x 0.587 = 117.
        inventory.b(Math.round(values[i]) + " x " + weights[i] + " = " + Math.round(values[i] * weights[i]));
    }

    /** Logs an error. */
    public static void access$13200(String param) {
        AppLog.getInstance().logError(param, null);
    }

    /** Shows the gallery image with the given id in full size. */
    public static void access$13300(String name, com.codename1.y.b.a_2 param) {
        showImage(store.getGalleryHighResImage(name));
    }

    /** Shows the form. */
    public static void access$13400(z task) {
        task.cp();
    }

    /** Forgets the panel's state. */
    public static void resetState() {
        SingletonRunnableA.getInstance().run();
        SingletonRunnableD.getInstance().run();
        SingletonRunnableB.getInstance().run();
        SingletonRunnableC.getInstance().run();
        panel = null;
    }

    /** Rebuilds the panel of the member shown. */
    static void refresh() {
        // Does nothing until a member is shown on a built panel.
        if (shown != null && panel != null) access$3200(panel);
    }

    /** Closes the panel: back to the form it came from (a panel opened again), or the main form. */
    static void back() {
        // The way back is read before the reset task runs, so it is the one in force while this
        // panel was shown.
        z target = backForm;
        Runnable again = reopen.get(target);
        ResetTask3.getInstance().run();
        // A back form that is itself a panel is rebuilt through its reopen entry instead of being
        // shown as it was. With no back form at all, the main screen is shown.
        if (again != null) again.run();
        else if (target != null) target.co();
        else new MainScreen().show(false, null);
    }
}
