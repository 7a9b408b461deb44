package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.bc;
import com.codename1.y.f_2;
import com.codename1.y.z;
import com.jalvenix.network.callbacks.ExtendedForm;

/**
 * The charts' style editor: the colours a chart's page is set up with, each as six hex digits,
 * kept in the app's settings where the charts read them back when they are next built.
 */
public class CallbackDispatcher {

    /**
     * Edits the hierarchy chart's background and box colours.
     */
    public void editHierStyles() {
        edit(new String[] {"hierBG", "hierBox"}, NetworkService.getInstance()::rebuild);
    }

    /**
     * Edits the relationship chart's background colour.
     */
    public void editRelaStyles() {
        edit(new String[] {"relaBG"}, ContactForm.getInstance()::rebuild);
    }

    /**
     * A form with one field per setting; Save stores the fields that hold a colour and builds the
     * chart again with them, Back leaves the settings as they were.
     */
    private void edit(String[] keys, Runnable rebuild) {
        z back = com.codename1.y.u.c().B();
        ExtendedForm form = new ExtendedForm("EditStyles", com.codename1.y.e.b_2.a());
        bc[] fields = new bc[keys.length];
        for (int i = 0; i < keys.length; i++) {
            form.r(new ah(keys[i]));
            fields[i] = new bc(com.codename1.m.v.b(keys[i], "FFFFFF"), keys[i], 6, 0);
            form.r(fields[i]);
        }
        f_2 save = new com.jalvenix.network.callbacks.DateField("Save__");
        save.g(evt -> {
            for (int i = 0; i < keys.length; i++) {
                if (fields[i].m().matches("[0-9A-Fa-f]{6}")) {
                    com.codename1.m.v.a(keys[i], fields[i].m().toUpperCase());
                }
            }
            rebuild.run();
        });
        form.r(save);
        form.d(new com.codename1.y.m_2("Back__") {
            @Override
            public void a(com.codename1.y.b.a_2 evt) {
                back.co();
            }
        });
        form.cp();
    }
}
