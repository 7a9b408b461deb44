package com.jalvenix.network.callbacks;

/**
 * A named choice of a dialog (see AppLog.showDialogWithActions): its button is labelled with the
 * translated name and pressing it runs the action.
 */
public class DialogAction extends com.codename1.y.m_2 {
    /** The text key of the button. */
    final String label;
    private com.codename1.y.b.b_2<com.codename1.y.b.a_2> action;

    public DialogAction(String label) {
        super(label);
        // Keeps the key as given, untranslated.
        this.label = label;
    }

    /** Sets what pressing the button does. */
    public void setAction(com.codename1.y.b.b_2<com.codename1.y.b.a_2> action) {
        // A later call replaces the earlier action; only one runs per press.
        this.action = action;
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        // With no action set, a press does nothing.
        if (action != null) {
            action.a(evt);
        }
    }
}
