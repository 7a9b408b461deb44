package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.jalvenix.network.AppLauncher;
import com.jalvenix.network.settings.AppSettings;
import java.util.ArrayList;

/**
 * The document scanner: the camera's pictures of a member's pages, each shown in the preview once
 * saved; Done lists the pages to be put in order and kept as one "scan" document of the member.
 */
public class CameraScanner {
    /**
     * Each scanner has its own preview and picture list, so a new scan starts with no pages.
     */
    final ah preview = new ah();
    final ArrayList<ac> capturedImages = new ArrayList<>();
    final DateField doneButton = new DateField("Done__");

    /** Opens the scanner for the member's pages; leaving it returns to from. */
    public void show(String memberId, com.codename1.y.z from) {
        ExtendedForm form = new ExtendedForm("Scan__", new com.codename1.y.e.a_2());
        // The holders array is shared with the slot's callback, which reaches the capture button
        // through it.
        ConnectionHolder[] holders = {ConnectionHolder.create('\ue412', Strings.getInstance().get("Scan__"), 3.8f, true)};
        holders[0].g(SlotCallback.create(holders));
        CameraCropCallback camera = new CameraCropCallback(this, holders, form, from);
        doneButton.v(false);
        doneButton.g(evt -> {
            // The listener is dropped before the session stops; the pages then go to the list in
            // capture order.
            AppLauncher.ScanSession.removeCameraListener(camera);
            AppLauncher.ScanSession.stop();
            DocumentListDialog.showPages(memberId, capturedImages, from);
        });
        DateField quality = new DateField("ScannerQuality");
        // The chosen value goes to the handler made for the "ScannerQuality" key.
        quality.g(evt -> chooseQuality(ValueHandler.create("ScannerQuality")));
        form.b("Center", preview);
        form.b("South", com.codename1.y.e.b_2.a(new com.codename1.y.o[]{holders[0], quality, doneButton}));
        AppLog.getInstance().setupForm(form, "Scan__", null, null, () -> {
            AppLauncher.ScanSession.removeCameraListener(camera);
            StyleResetListener.instance().a(null);
            from.co();
        }, null, null, null, null);
        ScanRunnable.create(camera, form).run();
    }

    /** Offers the qualities the next pictures are scaled by (the share of their size above 400 kept); the one chosen goes to onChosen. */
    private static void chooseQuality(com.codename1.z.m onChosen) {
        ArrayList<DialogAction> actions = new ArrayList<>();
        for (String value : new String[]{"0.25", "0.5", "1.0"}) {
            // The label is the value as a whole percent, e.g. "0.25" gives "25%".
            DialogAction action = new DialogAction(Math.round(Double.parseDouble(value) * 100) + "%");
            // The decimal text is passed on, not the percent label.
            action.setAction(evt -> onChosen.a(value));
            actions.add(action);
        }
        // Shows "0.25" as the current value while the setting is unset.
        AppLog.getInstance().showDialogWithActions("ScannerQuality", AppSettings.getInstance().get("ScannerQuality", "0.25"), actions);
    }

    /** Starts the camera session with the listener that gets its pictures, and shows the scanner. */
    static void runScan(com.codename1.c.f_2 listener, com.codename1.y.z form) {
        // The session starts before the form is shown, so the preview has a source once it
        // appears.
        AppLauncher.ScanSession.start(listener);
        form.cp();
    }

    /** The capture button: hidden until the picture is saved, then the camera takes one. */
    static void access$2900(ConnectionHolder[] slots, com.codename1.y.b.a_2 evt) {
        slots[0].v(false);
        AppLauncher.ScanSession.capture();
    }

    /** Leaving the scanner stops the camera session. */
    static void access$3000(com.codename1.y.b.a_2 evt) {
        // Stops only a started session, so leaving after Done, which has already stopped it, does
        // nothing here.
        if (AppLauncher.ScanSession.isStarted()) {
            AppLauncher.ScanSession.stop();
        }
    }
}
