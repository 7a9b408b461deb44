package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.b.a_2;
import com.codename1.y.ba;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.codename1.y.z;
import com.codename1.z.m;
import com.jalvenix.network.model.AvatarHolder;
import com.jalvenix.network.model.ScanItem;
import com.jalvenix.network.tree.GroupTreeStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A member's gallery, one image at a time: the image in full size with its note, Prev__ and
 * Next__ through the member's images (read 20 at a time from the group's gallery, the next 20 when
 * Next__ reaches the end of those read), Close__ back to the form it was opened from.
 */
public class NetworkService {

    /** Told of the images the gallery hands on; the code calls none of its members. */
    public interface ProviderListener {
    }

    /**
     * Created on first use by getInstance; every static accessor works on this one gallery.
     */
    private static NetworkService instance;

    final GroupTreeStore store = new GroupTreeStore();
    final ArrayList<AvatarHolder> items = new ArrayList<>();
    /**
     * A one-element array so the Prev__ and Next__ callbacks, which are handed the array itself,
     * move the same index the gallery reads.
     */
    final int[] position = {0};
    /** Values handed to the gallery under a key (a note typed for an image, a setting). */
    final Map<String, Object> values = new HashMap<>();
    final RequestContext context = new RequestContext();
    final ProviderListener listener = new ProviderListener() { };
    String memberId;
    z back;
    z form;
    r view;

    public static synchronized NetworkService getInstance() {
        if (instance == null) {
            instance = new NetworkService();
        }
        return instance;
    }

    /**
     * Opens the gallery of a member (id in hex) at the image with the given id; Close__ goes back
     * to back.
     */
    public static void show(String memberId, String id, z back) {
        // The single instance is reused, so opening a gallery replaces the member and the back
        // form of any gallery opened before.
        NetworkService s = getInstance();
        s.memberId = memberId;
        s.back = back;
        StartupTask.instance().run();
        NamedRunnable.create(s, id).run();
        s.form = new ExtendedForm(Strings.getInstance().translate("Gallery__"), com.codename1.y.e.b_2.a());
        s.view = s.form.p();
        s.form.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(a_2 evt) {
                SettingsCallback.create(s).a(evt);
            }
        });
        ListenTask.instance().run();
        LoadRunnable2.create(s.form).run();
    }

    /** A Gallery__ button opening the member's gallery at its newest image. */
    public static f_2 button(String memberId, z back) {
        DateField open = new DateField("Gallery__");
        open.g(evt -> show(memberId, "", back));
        return open;
    }

    /** The current image in full size, its note and the buttons moving through the gallery. */
    private void showCurrent() {
        view.o_();
        if (!items.isEmpty()) {
            AvatarHolder item = items.get(position[0]);
            // An item with an empty id, such as a scanned page from access$6000, shows its own
            // image; any other item's full-size image is read from the store by its id.
            view.r(new com.codename1.h.f_2(item.id.isEmpty() ? item.image : store.getGalleryHighResImage(item.id)));
            view.r(new ah(item.note == null ? "" : item.note));
        }
        Runnable[] shown = {ListenTask.instance()};
        DateField prev = new DateField("Prev__");
        prev.b_(position[0] > 0);
        // The callbacks capture items.size() as it is now, so the buttons are rebuilt on every
        // showCurrent to keep that count current.
        prev.g(ArrayCallback.create(prev, position, items.size(), shown));
        DateField next = new DateField("Next__");
        // Past the last image, Next__ stays enabled only when a non-empty count is a multiple of
        // 20, since a full page may have more behind it. With 40 read, it is enabled at index 39;
        // with 37 read, it is disabled at index 36.
        next.b_(position[0] < items.size() - 1 || items.size() % 20 == 0 && !items.isEmpty());
        next.g(IndexedCallback.create(next, position, items.size(), shown));
        DateField close = new DateField("Close__");
        close.g(SettingsCallback.create(this));
        view.r(prev);
        view.r(next);
        view.r(close);
        view.R();
    }

    // ----- accessors of the gallery's tasks and listeners -----

    /** An error for a key: logged, the follow-up handed to the event thread. */
    static void access$2800(NetworkService owner, String key, String tag, Runnable action, a_2 evt) {
        AppLog.getInstance().logMessage("gallery " + key + ": " + tag);
        com.codename1.y.u.c().a(action);
    }

    /** Keeps value under key, then hands the follow-up to the event thread. */
    static void access$3100(NetworkService owner, String key, String value, Runnable action, a_2 evt) {
        owner.values.put(key, value);
        com.codename1.y.u.c().a(action);
    }

    /** Moves to the image with the given id (the first one when it is not among those read). */
    static void access$3200(NetworkService owner, String key) {
        owner.position[0] = 0;
        // There is no break, so with ids repeated (ignoring case) the last match wins. With no
        // match the position stays 0.
        for (int i = 0; i < owner.items.size(); i++) {
            if (owner.items.get(i).id.equalsIgnoreCase(key)) {
                owner.position[0] = i;
            }
        }
    }

    /** Close__: the gallery is forgotten and the form it was opened from is shown again. */
    static void access$3300(NetworkService owner, a_2 evt) {
        StopTask.instance().run();
        DeleteRunnable.create(owner.back).run();
    }

    /** An image handed to the gallery joins it at the end and is shown. */
    static void access$3400(NetworkService owner, Object action) {
        owner.items.add((AvatarHolder) action);
        owner.position[0] = owner.items.size() - 1;
        owner.showCurrent();
    }

    /** Reads the member's first 20 images. */
    static void access$3500() {
        NetworkService s = getInstance();
        s.items.clear();
        // The read starts at offset 0, and the position goes back to the first image.
        s.items.addAll(s.store.getGalleryItems(s.memberId, 20, 0));
        s.position[0] = 0;
    }

    /** Reads the member's next 20 images. */
    static void access$3600() {
        NetworkService s = getInstance();
        // The offset is items.size(), so images added through access$3400 also count toward it.
        s.items.addAll(s.store.getGalleryItems(s.memberId, 20, s.items.size()));
    }

    /** Shows the current image. */
    static void access$3700() {
        getInstance().showCurrent();
    }

    /** Forgets the images read. */
    static void access$3800() {
        NetworkService s = getInstance();
        s.items.clear();
        s.position[0] = 0;
    }

    /** Runs the action on the event thread. */
    static void access$3900(Runnable action) {
        com.codename1.y.u.c().a(action);
    }

    /** An image's button: the image is shown and the action follows; its tag becomes the button's text. */
    static void access$4100(NetworkService owner, AvatarHolder request, ProviderListener handler, f_2 source,
            RequestContext context, String key, Runnable action, r state, String tag, a_2 evt) {
        access$3200(owner, request.id);
        source.b(tag);
        owner.showCurrent();
        action.run();
    }

    /** Runs the action, then shows the current image again. */
    static void access$4200(Runnable action) {
        action.run();
        getInstance().showCurrent();
    }

    /** A note typed for an image. */
    static void access$4300(AvatarHolder request, String text) {
        request.note = text;
    }

    /** An image handed back: shown in full size in place of the current one. */
    static void access$4400(ProviderListener handler, ac result) {
        NetworkService s = getInstance();
        s.view.o_();
        s.view.r(new com.codename1.h.f_2(result));
        s.view.R();
    }

    /** The two moving buttons follow the position; the action follows. */
    static void access$4500(NetworkService owner, f_2 first, f_2 second, RequestContext context, String key,
            Runnable action, ProviderListener handler, r state, a_2 evt) {
        first.b_(owner.position[0] > 0);
        second.b_(owner.position[0] < owner.items.size() - 1);
        action.run();
    }

    /** Runs the action; what it throws is logged. */
    static void access$4600(Runnable action) {
        try {
            action.run();
        } catch (RuntimeException e) {
            AppLog.getInstance().logError("gallery", e);
        }
    }

    /** Prev__: one image back, then the actions. */
    static void access$4700(DateField data, int[] indices, int count, Runnable[] actions, a_2 evt) {
        // Clamped to 0 through count-1. With a count of 0 the position stays 0.
        indices[0] = Math.max(0, Math.min(count - 1, indices[0] - 1));
        for (Runnable action : actions) {
            action.run();
        }
    }

    /** A value handed to the gallery is kept under its class's name. */
    static void access$5300(NetworkService owner, Object stored) {
        owner.values.put(stored.getClass().getSimpleName(), stored);
    }

    /** Reads the gallery again from the start and shows it. */
    static void access$5400() {
        access$3500();
        access$3700();
    }

    /** Reads the next images and shows the current one. */
    static void access$5500() {
        access$3600();
        access$3700();
    }

    /** Forgets the kept values. */
    static void access$5600() {
        getInstance().values.clear();
    }

    /** Forgets the gallery and goes back. */
    static void access$5700() {
        access$3300(getInstance(), null);
    }

    /**
     * A scanned page joins the gallery as an image (its name the note) and is shown; the listener
     * gets it; the two buttons follow the position.
     */
    static void access$6000(NetworkService owner, ScanItem request, ProviderListener handler, f_2 source,
            RequestContext context, z task, r result, boolean retry, f_2 onSuccess, f_2 onError, r fallback,
            m listener, a_2 evt) {
        AvatarHolder item = new AvatarHolder();
        item.id = "";
        item.note = request.name;
        item.image = request.data;
        // The page is only handed to the listener here. The buttons follow the position as it
        // stands when that call returns.
        listener.a(item);
        onSuccess.b_(owner.position[0] > 0);
        onError.b_(owner.position[0] < owner.items.size() - 1);
    }

    /** Shows the form. */
    static void access$6100(z task) {
        task.cp();
    }

    /** Goes back to the form. */
    static void access$6200(z task) {
        task.co();
    }

    /** Lays the page out again. */
    static void access$6400(z task) {
        task.R();
    }

    /** Next__ on a page: reads the next images when flag is set, the three buttons follow the position. */
    static void access$6300(NetworkService owner, f_2 first, f_2 second, f_2 third, r state, boolean flag,
            RequestContext context, z task, ProviderListener handler, r fallback, a_2 evt) {
        if (flag) {
            access$3600();
        }
        first.b_(owner.position[0] > 0);
        second.b_(owner.position[0] < owner.items.size() - 1);
        third.b_(!owner.items.isEmpty());
        task.R();
    }

    /** Next__: one image on, reading the next 20 at the end of a full page, then the actions. */
    static void access$6500(DateField data, int[] indices, int count, Runnable[] actions, a_2 evt) {
        NetworkService s = getInstance();
        // At the end of a full page the next page is read first. With a count of 20 at index 19,
        // images 20 to 39 are asked for, and the position then moves to 20.
        if (indices[0] >= count - 1 && count % 20 == 0) {
            access$3600();
        }
        // This bound uses the size after the read, not count, so the step can enter the page just
        // read. When the read brings nothing, the position stays on the last image.
        indices[0] = Math.min(s.items.size() - 1, indices[0] + 1);
        for (Runnable action : actions) {
            action.run();
        }
    }

    /** A text typed for the gallery: kept under its name, handed to the listener, and the callback gets the first image. */
    static void access$6700(NetworkService owner, ba store, m listener, String name, String type, String kind,
            ac[] items, z task, m callback, a_2 evt) {
        owner.values.put(name, store.m());
        listener.a(store.m());
        callback.a(items[0]);
    }

    /** Hands the text on. */
    static void access$6800(m delegate, String data) {
        delegate.a(data);
    }

    /** Hands the image on. */
    static void access$6900(m delegate, ac stored) {
        delegate.a(stored);
    }

    /** An image read: kept in the first slot and handed to the listener. */
    static void access$7200(String key, String tag, String label, m listener, ac[] items,
            com.codename1.h.f_2 request, RequestContext context, ac result) {
        items[0] = result;
        getInstance().values.put(key, result);
        listener.a(result);
    }

    /** Reads the member name's images into the arrays' slots (previews, then full size) and hands the count on. */
    static void access$7400(ac[] preTasks, ac[] postTasks, String name, String path, String tag, m listener,
            com.codename1.h.f_2 request, Session session, f_2 onSuccess, f_2 onError, f_2 onFinish,
            RequestContext context) {
        NetworkService s = getInstance();
        // The smaller of the two array lengths is asked for, so the writes below stay inside both
        // arrays as long as no more images come back than were asked for.
        ArrayList<AvatarHolder> read = s.store.getGalleryItems(name, Math.min(preTasks.length, postTasks.length), 0);
        for (int i = 0; i < read.size(); i++) {
            preTasks[i] = read.get(i).image;
            postTasks[i] = s.store.getGalleryHighResImage(read.get(i).id);
        }
        onSuccess.b_(!read.isEmpty());
        onError.b_(read.isEmpty());
        onFinish.b_(true);
        listener.a(read.size());
    }

    /** Copies the images read into the third array and hands the count on. */
    static void access$7500(m listener, ac[] first, ac[] second, ac[] third, com.codename1.h.f_2 request,
            Session session, f_2 onSuccess, f_2 onError, f_2 onFinish, RequestContext context) {
        int n = 0;
        for (int i = 0; i < third.length; i++) {
            // The second array's image is taken where it is present, and the first array's
            // otherwise. With first {a,b}, second {null,B} and a third array of length 3, the
            // result is {a,B,null} and n is 2.
            third[i] = i < second.length && second[i] != null ? second[i] : i < first.length ? first[i] : null;
            n += third[i] != null ? 1 : 0;
        }
        onSuccess.b_(n > 0);
        onError.b_(n == 0);
        onFinish.b_(true);
        listener.a(n);
    }

    /** The image becomes the icon of the button that was pressed. */
    static void access$7600(ac source, a_2 evt) {
        ((ah) evt.j()).a(source);
    }

    /** Keeps the value under the key. */
    static void access$7700(String key, Object value) {
        getInstance().values.put(key, value);
    }

    /** Forgets the decoded full-size images kept in the values. */
    static void access$7800() {
        // removeIf on the values view takes those entries out of the map itself.
        getInstance().values.values().removeIf(v -> v instanceof ac);
    }

    /** Runs the follow-ups kept as values. */
    static void access$7900() {
        // The loop runs over a copy, so a follow-up that puts into values or clears it does not
        // break the iteration.
        for (Object v : new ArrayList<>(getInstance().values.values())) {
            if (v instanceof Runnable) {
                ((Runnable) v).run();
            }
        }
    }

    /** Reads the gallery again and shows it, when it holds images. */
    static void access$8000() {
        NetworkService s = getInstance();
        if (!s.items.isEmpty()) {
            access$3500();
            access$3700();
        }
    }

    /** Closes the form: back to the one the gallery was opened from. */
    static void access$8100(z target) {
        // Only the gallery's own form leads back, and only when a back form was given.
        if (getInstance().back != null && target == getInstance().form) {
            getInstance().back.co();
        }
    }

    /** Forgets the gallery, its values and the member. */
    static void resetState() {
        // The images and values are forgotten before the member, so nothing is read for a null
        // member.
        access$3800();
        access$5600();
        getInstance().memberId = null;
    }
}
