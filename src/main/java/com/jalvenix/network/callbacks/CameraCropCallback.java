/*
 * Handles both outcomes of a camera capture for CameraScanner. a() reports a failure, and b()
 * turns the captured bytes into an image, may shrink it, and hands it to
 * DocumentListDialog.saveImage. The listener built by ChartRelayListener.create carries this
 * callback, holders and context, and access$2300 later adds the saved image to the scanner's
 * preview and capturedImages list. holders is only ever read at index 0, so it must hold at least
 * one element.
 */
package com.jalvenix.network.callbacks;

import com.jalvenix.network.AppLauncher;
import com.jalvenix.network.settings.AppSettings;

class CameraCropCallback implements com.codename1.c.f_2 {
    final CameraScanner scanner;
    final ConnectionHolder[] holders;
    final ExtendedForm context;
    final com.codename1.y.z form;

    CameraCropCallback(CameraScanner scanner, ConnectionHolder[] holders, ExtendedForm context, com.codename1.y.z form) {
        this.scanner = scanner;
        this.holders = holders;
        this.context = context;
        this.form = form;
    }

    @Override
    public void a(com.codename1.c.a_2 evt) {
        com.codename1.y.n.a_2.a(this.holders[0], com.codename1.y.a.d_2.a(300));
        AppLog.getInstance().logError("CameraKit error: " + evt.a() + " : " + evt.b(), null);
    }

    @Override
    public void b(com.codename1.c.a_2 evt) {
        try {
            byte[] imgData = evt.c();
            com.codename1.y.ac image = com.codename1.y.ac.a(imgData, 0, imgData.length);
            // ScannerQuality defaults to "0.25", and only the exact string "1.0" skips resizing. A
            // value that Double.parseDouble cannot read throws into the catch block below.
            if (!AppSettings.getInstance().get("ScannerQuality", "0.25").equals("1.0")) {
                // Only the larger of b() and m_() is reduced, to 400 plus the setting times its
                // excess over 400. For example, 1200 with 0.25 gives 400 + 800 × 0.25 = 600, while
                // values of 400 or less are left unchanged.
                if (image.b() > 400 || image.m_() > 400) {
                    if (image.b() > image.m_()) {
                        int screenHeight = image.b() - 400;
                        double newHeight = 400.0d + (((double) screenHeight) * Double.parseDouble(AppSettings.getInstance().get("ScannerQuality", "0.25")));
                        image = image.c((int) Math.round(newHeight));
                    } else {
                        int screenHeight = image.m_() - 400;
                        double newHeight = 400.0d + (((double) screenHeight) * Double.parseDouble(AppSettings.getInstance().get("ScannerQuality", "0.25")));
                        image = image.b((int) Math.round(newHeight));
                    }
                }
            }

            com.codename1.y.n.a_2.b(this.holders[0]);
            DocumentListDialog.saveImage(image, "Scan__", AppLog.getInstance().getScanDirectory(), ChartRelayListener.create(this, this.holders, this.context));
        } catch (Exception error) {
            // On any failure this callback is detached from the scan session, the session is
            // stopped if it is running, and form.co() is called.
            AppLog.getInstance().logError("CameraKit cropping error", error);
            if (AppLauncher.ScanSession.isStarted()) {
                AppLauncher.ScanSession.removeCameraListener(this);
                AppLauncher.ScanSession.stop();
            }

            this.form.co();
        }
    }

    // Adds the saved scan to the preview and the captured list, then re-enables scanning.
    static void access$2300(CameraCropCallback callback, ConnectionHolder[] holders, ExtendedForm context, com.codename1.y.ac image) {
        holders[0].v(true);
        // A null image skips every update except the v(true) call above.
        if (image != null) {
            callback.scanner.preview.W().b(new byte[]{0});
            callback.scanner.preview.W().n(com.codename1.y.u.c().E() - holders[0].aC());
            callback.scanner.preview.a(image);
            callback.scanner.capturedImages.add(image);
            holders[0].b(Strings.getInstance().get("ScanMore"));
            callback.scanner.doneButton.v(true);
            context.bZ();
        }
    }
}
