package com.jalvenix.network.common;

import com.codename1.y.f_2;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.ExtendedForm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files of the app's own (private, encrypted on the device) folder, its home folder,
 * and hands on the one the user taps.
 */
public class EncryptedFolderBrowser {

    /**
     * Shows the files whose extension is extension (all when it is empty), by name; a tap hands
     * the file's path, as a one-element list, to onChosen; back runs onBack. Picking several files
     * and entering folders (multiSelect, showFolders) are not offered: every caller passes false.
     */
    public void show(Runnable onBack, boolean multiSelect, boolean showFolders, String extension,
                     com.codename1.z.m<List<String>> onChosen) {
        ExtendedForm form = new ExtendedForm("EncryptedFolder__", com.codename1.y.e.b_2.a());
        String home = com.codename1.m.k.a().c();
        // list() gives bare names, which are joined to home by plain concatenation, so home must
        // end with a separator.
        String[] names = new File(home).list();
        // File.list gives no set order; sorting shows the files by name.
        Arrays.sort(names);
        for (String name : names) {
            // Folders are skipped. The match is case-sensitive and adds the dot, so "pdf" matches
            // "a.pdf" but not "a.PDF" or "apdf".
            if (new File(home + name).isFile() && (extension.isEmpty() || name.endsWith("." + extension))) {
                f_2 file = new f_2(name);
                // Each tap hands over a new list that the receiver may change.
                file.g(evt -> onChosen.a(new ArrayList<>(List.of(home + name))));
                form.r(file);
            }
        }
        AppLog.getInstance().setupForm(form, "EncryptedFolder__", null, null, onBack, null, null, null, null);
        form.cp();
    }
}
