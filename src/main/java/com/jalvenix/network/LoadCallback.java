/*
 * Holds three strings, two field arrays and a form taken at creation and forwards all of them,
 * with each event passed to a, to NetworkOps.load.
 */
package com.jalvenix.network;

import com.jalvenix.network.callbacks.ExtendedForm;

final class LoadCallback implements com.codename1.y.b.b_2 {

    private final String firstText;
    private final String secondText;
    private final String thirdText;
    /**
     * Both arrays are kept by reference; edits their creator makes to the elements before an event
     * arrives are visible to NetworkOps.load.
     */
    private final com.codename1.y.ac[] fields;
    private final com.codename1.y.ac[] otherFields;
    private final ExtendedForm form;

    private LoadCallback(String firstText, String secondText, String thirdText,
            com.codename1.y.ac[] fields, com.codename1.y.ac[] otherFields, ExtendedForm form) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fields = fields;
        this.otherFields = otherFields;
        this.form = form;
    }

    public static com.codename1.y.b.b_2 create(String firstText, String secondText, String thirdText,
            com.codename1.y.ac[] fields, com.codename1.y.ac[] otherFields, ExtendedForm form) {
        return new LoadCallback(firstText, secondText, thirdText, fields, otherFields, form);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        NetworkOps.load(firstText, secondText, thirdText, fields, otherFields, form, evt);
    }
}
