package com.jalvenix.network;

import com.codename1.h.j;
import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.b.a_2;
import com.codename1.y.bc;
import com.codename1.y.f_2;
import com.codename1.y.g.g_2;
import com.codename1.y.r;
import com.codename1.y.t;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;

import java.util.ArrayList;

/**
 * The charts' style editor: the colours a chart's page is set up with, each as six hex digits,
 * kept in the app's settings where the charts read them back when they are next built.
 */
public class CallbackDispatcher {

    /** The colours the editor offers, as six hex digits each. */
    static final String[] PALETTE = {"FFFFFF", "000000", "E0E0E0", "FFF3C4", "C8E6C9", "BBDEFB", "F8BBD0", "FFCCBC"};

    /**
     * Edits the hierarchy chart's background and box colours.
     */
    public void editHierStyles() {
        // The hierarchy chart is rebuilt through NetworkService, while the relationship chart
        // below is rebuilt through ContactForm.
        edit(new String[] {"hierBG", "hierBox"}, NetworkService.getInstance()::rebuild);
    }

    /**
     * Edits the relationship chart's background colour.
     */
    public void editRelaStyles() {
        edit(new String[] {"relaBG"}, ContactForm.getInstance()::rebuild);
    }

    /**
     * A form with one field per setting; Save stores the fields that hold a colour and, once one
     * is stored, builds the chart again with them; Back leaves the settings as they were.
     */
    private void edit(String[] keys, Runnable rebuild) {
        // Kept before the editor is shown, so that Back returns to the form that opened it.
        z back = com.codename1.y.u.c().B();
        ExtendedForm form = new ExtendedForm(com.jalvenix.network.callbacks.Strings.getInstance().translate("EditStyles"), com.codename1.y.e.b_2.a());
        bc[] fields = new bc[keys.length];
        for (int i = 0; i < keys.length; i++) {
            form.r(new com.jalvenix.network.callbacks.TranslatedLabel(keys[i]));
            // The field starts from the stored setting, or from white when none is stored yet.
            fields[i] = new bc(com.codename1.m.v.b(keys[i], "FFFFFF"), com.jalvenix.network.callbacks.Strings.getInstance().get(keys[i]), 6, 0);
            form.r(fields[i]);
            // One-element arrays let the listeners, which can only capture effectively final
            // locals, record the choice. -1 means nothing has been chosen yet.
            int[] chosen = {-1};
            f_2 pick = new DateField("Palette__");
            pick.g(SelectCallback.create(chosen, pick));
            form.r(pick);
            // A final copy of this row's field for the lambda, since i keeps changing.
            bc field = fields[i];
            // Added after the SelectCallback above, which is handed chosen. This listener reads
            // chosen[0] and leaves the field alone while it is still -1.
            pick.g(evt -> {
                if (chosen[0] >= 0) {
                    field.b(PALETTE[chosen[0]]);
                }
            });
        }
        f_2 save = new DateField("Save__");
        // Stays false until Save stores at least one field.
        boolean[] stored = {false};
        save.g(evt -> {
            for (int i = 0; i < keys.length; i++) {
                // Only a value of exactly six hex digits, in either case, is stored, and it is
                // stored upper-cased, so "ff00aa" is kept as "FF00AA". A value like "FFF" or
                // "#FFFFFF" is skipped and the old setting stays.
                if (fields[i].m().matches("[0-9A-Fa-f]{6}")) {
                    com.codename1.m.v.a(keys[i], fields[i].m().toUpperCase());
                    stored[0] = true;
                }
            }
        });
        // This listener is added after the storing one and reads stored[0]. That flag is true only
        // when at least one field held a valid colour, so the chart is rebuilt only then.
        save.g(FlagListener.create(stored, rebuild));
        form.r(save);
        form.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                ComponentRunnable.create(back).run();
            }
        });
        FormShowRunnable.create(form).run();
    }

    /**
     * A dialog of the palette's colours; the one tapped is stored in values[index] and the dialog
     * closes. Returns the chosen palette position, or -1 when the dialog was closed otherwise.
     */
    static int choosePalette(int[] values, int index) {
        t dialog = new t(com.jalvenix.network.callbacks.Strings.getInstance().translate("Palette__"));
        for (int i = 0; i < PALETTE.length; i++) {
            f_2 colour = new f_2(PALETTE[i]);
            // The hex text is read as a colour number, so "FFF3C4" becomes 0xFFF3C4, which is
            // 16774084.
            colour.W().a(Integer.parseInt(PALETTE[i], 16));
            colour.g(ColorCallback.create(values, index, dialog));
            colour.g(IndexedListenerCallback.create(values, colour));
            dialog.r(colour);
        }
        // Reset after the buttons are wired and before the dialog opens. -1 is what is read back
        // below when no palette button wrote values[index].
        values[index] = -1;
        dialog.cp();
        return values[index];
    }

    private static int paletteIndex(Object source) {
        // A source that is not an ah has no text to match, so it gives -1. Matching ignores case,
        // so "fff3c4" finds position 3.
        String text = source instanceof ah ? ((ah) source).m() : "";
        for (int i = 0; i < PALETTE.length; i++) {
            if (PALETTE[i].equalsIgnoreCase(text)) {
                return i;
            }
        }
        return -1;
    }

    private static void done(boolean[] flags, boolean value, Runnable onDone) {
        flags[0] = value;
        if (onDone != null) {
            onDone.run();
        }
    }

    private static void step(int[] values, f_2 shown, int by) {
        // Clamped at zero, so 5 stepped by -10 gives 0, not -5.
        values[0] = Math.max(0, values[0] + by);
        shown.b(String.valueOf(values[0]));
    }

    /** A palette button was tapped in the colour dialog: keep its position and close the dialog. */
    static void dispatchColor(int[] values, int index, t theme, a_2 event) {
        values[index] = paletteIndex(event.j());
        theme.r();
    }

    /** The tapped colour becomes the style's background. */
    static void access$4900(int[] indexes, f_2 listener, a_2 param) {
        int i = paletteIndex(param.j());
        // No palette match leaves the background unchanged.
        if (i >= 0) {
            listener.W().a(Integer.parseInt(PALETTE[i], 16));
        }
    }

    /** Opens the palette for the button; the chosen colour becomes its text and background. */
    static void select(int[] setEditable, f_2 tgt, a_2 evt) {
        int i = choosePalette(setEditable, 0);
        if (i >= 0) {
            tgt.b(PALETTE[i]);
            tgt.W().a(Integer.parseInt(PALETTE[i], 16));
        }
    }

    static void applyIndexSelection(int[] indices, f_2 source, a_2 event) {
        indices[0] = paletteIndex(event.j());
        source.b(indices[0] >= 0 ? PALETTE[indices[0]] : source.m());
    }

    static void applyIndexSelectionAlt(int[] indices, f_2 source, a_2 event) {
        indices[0] = paletteIndex(event.j());
        if (indices[0] >= 0) {
            source.W().e(Integer.parseInt(PALETTE[indices[0]], 16));
        }
    }

    /** Size steppers: one up, one down, the value shown on the total button. */
    static void access$5000(int[] part, f_2 total, a_2 ev) {
        step(part, total, 1);
    }

    static void access$5100(int[] part, f_2 total, a_2 ev) {
        step(part, total, -1);
    }

    static void access$4800(int[] flags, f_2 settings, a_2 result) {
        step(flags, settings, 10);
    }

    static void access$2900(int[] ids, f_2 form, a_2 response) {
        step(ids, form, -10);
    }

    /** A choice in a list dialog: its position is kept, cancel goes back to none. */
    static void onIndexSelect(int[] indices, f_2 cancelButton, a_2 event) {
        indices[0] = paletteIndex(event.j());
        // A palette match puts the translated Cancel text on the button. No match leaves the
        // button's text as it was.
        cancelButton.b(indices[0] >= 0 ? com.jalvenix.network.callbacks.Strings.getInstance().translate("Cancel__") : cancelButton.m());
    }

    static void onIndexConfirm(int[] indices, f_2 cancelButton, a_2 event) {
        // Compared by identity, so only the cancel button's own event clears the choice.
        if (event.j() == cancelButton) {
            indices[0] = -1;
        }
    }

    /** OK/Cancel answers of the editor's confirms: the flag records the answer, onDone follows. */
    static void access$3600(boolean[] flags, Runnable onDone, a_2 evt) {
        done(flags, true, onDone);
    }

    static void access$3700(boolean[] flags, Runnable onDone, a_2 evt) {
        done(flags, false, onDone);
    }

    static void access$5400(boolean[] flags, Runnable onDone, a_2 r) {
        done(flags, true, onDone);
    }

    static void access$5500(boolean[] flags, Runnable callback, a_2 event) {
        done(flags, false, callback);
    }

    static void access$5600(boolean[] flags, Runnable callback, a_2 event) {
        done(flags, true, callback);
    }

    static void access$5700(boolean[] flags, Runnable onDone, a_2 response) {
        done(flags, false, onDone);
    }

    static void onFlaggedEvent(boolean[] flags, Runnable runnable, a_2 event) {
        if (flags[0]) {
            runnable.run();
        }
    }

    static void onToggle(boolean[] flag, Runnable onChange, a_2 event) {
        // Flips the flag first, then runs onChange with the new value already in place.
        done(flag, !flag[0], onChange);
    }

    /** Shows a form; goes back to a form. */
    static void showForm(z form) {
        form.cp();
    }

    static void access$4400(z component) {
        component.co();
    }

    /** An event that needs nothing more: stop it here. */
    static void access$2800(a_2 result) {
        result.m();
    }

    static void dispatchResult(a_2 event) {
        com.jalvenix.network.callbacks.AppLog.getInstance().logMessage("style editor: " + event.j());
    }

    /** The dialog's result: close it. */
    static void invokeConfig(t target, a_2 result) {
        target.r();
    }

    /** A colour field's button: the palette's choice becomes its text. */
    static void onDateAction(CallbackDispatcher owner, DateField input, a_2 event) {
        int i = choosePalette(new int[1], 0);
        if (i >= 0) {
            input.b(PALETTE[i]);
        }
    }

    static void runOwnerInput(CallbackDispatcher owner, DateField input, a_2 result) {
        // A text that is not six hex digits falls back to white (0xFFFFFF, 16777215), so parseInt
        // here is only given six hex digits.
        input.W().a(Integer.parseInt(input.m().matches("[0-9A-Fa-f]{6}") ? input.m() : "FFFFFF", 16));
    }

    /** A row of the editor became visible: the offset of its label is kept for scrolling back. */
    static void onContainerReady(ah container, int index, NavigationContainer page, int[] offsets, a_2 event) {
        offsets[index] = container.ah();
        page.x(container);
    }

    static void onScrollChanged(NavigationContainer page, ah container, int[] offset, int x, int y) {
        offset[0] = y;
        container.b(String.valueOf(y));
    }

    /** The colour fields' buttons show their colours; a changed one is marked. */
    static void refreshDates(DateField dateA, boolean[] flagA, DateField dateB, boolean[] flagB, DateField dateC,
            boolean[] flagC, DateField dateD, boolean[] flagD, ac[] rowsA, ac[] rowsB, j styleProvider) {
        DateField[] fields = {dateA, dateB, dateC, dateD};
        boolean[][] flags = {flagA, flagB, flagC, flagD};
        for (int i = 0; i < 4; i++) {
            if (flags[i][0]) {
                // Owner and event are passed as null because runOwnerInput reads only the field.
                runOwnerInput(null, fields[i], null);
            }
        }
        // rowsA's image is preferred, and rowsB's is used when rowsA holds none.
        styleProvider.a(rowsA[0] != null ? rowsA[0] : rowsB[0]);
    }

    static void access$5300(DateField inputA, boolean[] flagsA, DateField inputB, boolean[] flagsB, DateField inputC,
            boolean[] flagsC, DateField inputD, boolean[] flagsD, ac[] listenersA, ac[] listenersB, j session) {
        refreshDates(inputA, flagsA, inputB, flagsB, inputC, flagsC, inputD, flagsD, listenersA, listenersB, session);
    }

    /** The background choice: the image preview and the two colour panels. */
    static void access$5900(ac[] components, j request, r firstField, r secondField, boolean[] flags, DateField dateField,
            a_2 event) {
        // A set flag means the image background: the image is previewed and both colour panels are
        // hidden. A cleared flag removes the preview and shows the panels.
        flags[0] = !flags[0];
        request.a(flags[0] ? components[0] : null);
        firstField.v(!flags[0]);
        secondField.v(!flags[0]);
        dateField.b(com.jalvenix.network.callbacks.Strings.getInstance().translate(flags[0] ? "Image__" : "Colour__"));
    }

    /** Images picked for the background: the first is previewed. */
    static void access$6000(ac[] slots, ExtendedForm spec, j model, r primary, r secondary, boolean[] enabled,
            DateField filter, ArrayList value) {
        processResults(slots, spec, model, primary, secondary, enabled, filter, value);
    }

    static void processResults(ac[] columns, ExtendedForm itemList, j session, r layout, r layoutCopy, boolean[] flags,
            DateField viewState, ArrayList result) {
        // When nothing is delivered, the preview and the flags stay as they were.
        if (result == null || result.isEmpty()) {
            return;
        }
        // Only the first entry is used, and it is read as base64 text.
        byte[] png = com.jalvenix.network.callbacks.Base64Codec.decode(String.valueOf(result.get(0)));
        columns[0] = ac.a(png, 0, png.length);
        session.a(columns[0]);
        flags[0] = true;
        viewState.b(com.jalvenix.network.callbacks.Strings.getInstance().translate("Image__"));
        itemList.cp();
    }

    /** Moves the editor between its panels. */
    static void doLayout(ac[] curCC, j classLayout, r prevPanel, r newPanel, boolean[] isInner, DateField startDatePicker,
            a_2 evt) {
        // prevPanel and newPanel are always shown opposite each other.
        isInner[0] = !isInner[0];
        prevPanel.v(!isInner[0]);
        newPanel.v(isInner[0]);
        classLayout.a(curCC[0]);
    }

    /** The four style lists: each choice's colour shown on its button and icon. */
    static void access$4200(int[] indicesA, int[] indicesB, int[] indicesC, int[] indicesD, g_2 itemsA, f_2 adapterA,
            g_2 itemsB, f_2 adapterB, g_2 itemsC, f_2 adapterC, g_2 itemsD, f_2 adapterD, ac[] iconsA, ac[] iconsB,
            DateField dateField, boolean[] flags, r runnableA, r runnableB, a_2 event) {
        int[][] indices = {indicesA, indicesB, indicesC, indicesD};
        g_2[] styles = {itemsA, itemsB, itemsC, itemsD};
        f_2[] buttons = {adapterA, adapterB, adapterC, adapterD};
        for (int i = 0; i < 4; i++) {
            if (indices[i][0] >= 0) {
                styles[i].a(Integer.parseInt(PALETTE[indices[i][0]], 16));
                buttons[i].b(PALETTE[indices[i][0]]);
            }
        }
        access$5900(iconsA, new j(iconsB[0]), runnableA, runnableB, flags, dateField, event);
    }

    static void access$4300(CallbackDispatcher dispatcher, int[] indicesA, int[] indicesB, int[] indicesC, int[] indicesD,
            boolean[] flags, boolean[] flags2, ac[] componentsA, ac[] componentsB, a_2 event) {
        int[][] indices = {indicesA, indicesB, indicesC, indicesD};
        // The keys follow the order of the four index arrays. A list still at -1 leaves its
        // setting unchanged.
        String[] keys = {"hierBG", "hierBox", "relaBG", "hierLine"};
        for (int i = 0; i < 4; i++) {
            if (indices[i][0] >= 0) {
                com.codename1.m.v.a(keys[i], PALETTE[indices[i][0]]);
            }
        }
        // Once the colours are stored, both flags are cleared and the shown image is taken from
        // componentsB.
        flags[0] = flags2[0] = false;
        componentsA[0] = componentsB[0];
    }

    /** Saves the colour fields whose flag is set and shows the chart again. */
    static void dispatch(boolean[] flagsA, boolean[] flagsB, DateField inputA, DateField inputB, DateField inputC,
            DateField inputD, DateField inputE, boolean[] flagsC, boolean[] flagsD, boolean[] flagsE, boolean[] flagsF,
            r listenerA, r listenerB, ac[] clients, j settings, ExtendedForm request, a_2 response) {
        DateField[] inputs = {inputA, inputB, inputC, inputD, inputE};
        boolean[][] flags = {flagsA, flagsB, flagsC, flagsD, flagsE};
        String[] keys = {"hierBG", "hierBox", "relaBG", "hierLine", "relaLine"};
        for (int i = 0; i < 5; i++) {
            // Only fields flagged as changed and holding six hex digits are stored. flagsF is set
            // whatever was stored.
            if (flags[i][0] && inputs[i].m().matches("[0-9A-Fa-f]{6}")) {
                com.codename1.m.v.a(keys[i], inputs[i].m().toUpperCase());
            }
        }
        flagsF[0] = true;
        settings.a(clients[0]);
        request.cp();
    }

    /**
     * The colour table: each of the eighteen lists' choices goes to its style and button, the
     * table's two panels shown as the flag says.
     */
    static void access$6100(int[] a, int[] b, int[] c, int[] d, int[] e, int[] f, g_2 sg, f_2 bh, g_2 si, f_2 bj,
            g_2 sk, f_2 bl, g_2 sm, f_2 bn, g_2 so, f_2 bp, g_2 sq, f_2 br, ac[] iconsS, ac[] iconsT, DateField input,
            boolean[] flags, r start, r end, a_2 current) {
        int[][] indices = {a, b, c, d, e, f};
        g_2[] styles = {sg, si, sk, sm, so, sq};
        f_2[] buttons = {bh, bj, bl, bn, bp, br};
        // Only the first six lists are handled here, each paired by position with its style and
        // button.
        for (int i = 0; i < 6; i++) {
            if (indices[i][0] >= 0) {
                styles[i].a(Integer.parseInt(PALETTE[indices[i][0]], 16));
                buttons[i].b(PALETTE[indices[i][0]]);
            }
        }
        // iconsS is used while its first slot is set, and iconsT otherwise.
        doLayout(iconsS[0] != null ? iconsS : iconsT, new j(iconsT[0]), start, end, flags, input, current);
    }
}
