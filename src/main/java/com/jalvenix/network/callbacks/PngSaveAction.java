package com.jalvenix.network.callbacks;

import com.codename1.y.h_2;

import java.util.ArrayList;

// Shares the image as PNG; on Windows and Mac the path is handed to AppLog instead.
public class PngSaveAction extends com.codename1.h.k {
    public Runnable beforeRun;
    public String imagePath;

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        // beforeRun runs first on every platform and must be set, or this throws
        // NullPointerException.
        this.beforeRun.run();
        // Windows and Mac skip the PNG share and hand the path to AppLog.
        if (!h_2.h().equals("win") && !h_2.h().equals("mac")) {
            this.a(this.imagePath, "image/png");
            super.a(evt);
        } else {
            // shareFiles takes a list, so the single path is wrapped in one.
            ArrayList<String> paths = new ArrayList<>();
            paths.add(this.imagePath);
            AppLog.getInstance().shareFiles(paths);
        }
    }
}
