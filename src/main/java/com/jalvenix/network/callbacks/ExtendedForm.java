package com.jalvenix.network.callbacks;

import com.codename1.y.e.e_2;
import com.codename1.y.e.f_2;
import com.codename1.y.h_2;
import com.codename1.y.o;
import com.codename1.y.z;
import com.jalvenix.nativebridge.GroupsNativeController;
import com.jalvenix.network.AppLauncher;

/**
 * Extended form which keeps the theme state in sync and handles pending pushes.
 */
public class ExtendedForm extends z {

    /**
     * When true, showing this form skips pending-push handling on Android.
     */
    public boolean networkPaused = false;
    /**
     * Last theme flag applied to this form; starts false, so a form first shown with the alternate
     * theme restyles itself.
     */
    private boolean lastState;

    /**
     * Title: Title of the Screen.
     *
     * @param title
     */
    public ExtendedForm(String title) {
        super(title);
        super.a("ExtendedForm");
        // Records this form's title in app state when the listener fires.
        super.g(SetTitleListener.create(title));
    }

    /**
     * Title: Title of the Screen, layout the layout.
     *
     * @param title
     * @param layout
     */
    public ExtendedForm(String title, f_2 layout) {
        super(title, layout);
        super.a("ExtendedForm");
        super.g(SetFormTitleListener.create(title));
    }

    /**
     * Creates a form without a title.
     */
    public ExtendedForm() {
        super();
        super.a("ExtendedForm");
    }

    /**
     * Creates a form with the given content pane.
     * @param contentPane 
     */
    public ExtendedForm(e_2 contentPane) {
        // Unlike the other constructors, this one keeps the style name of the given content pane.
        super(contentPane);
    }


    /**
     * Syncs the theme state, registers this form as the current one and handles pending pushes.
     */
    @Override
    public void cp() {
        // Restyles only when the theme flag changed since this form last did it, so repeat shows
        // skip the work.
        if (lastState != AppState.getInstance().alternateTheme) {
            lastState = AppState.getInstance().alternateTheme;
            // Only Android mirrors the theme flag into the native controller.
            if (h_2.h().equals("and")) {
                GroupsNativeController.getInstance().setEnabled(AppState.getInstance().alternateTheme);
            }

            AppLog.getInstance().applyTheme((o) aV());
        }
        // The current-form reference is set after the super call so it points here only once the
        // show has run.
        super.cp();
        AppState.getInstance().currentForm = this;

        // Pending pushes are handled only on Android and only while the network is not paused.
        if (!networkPaused) {
            if (h_2.h().equals("and")) {
                AppLauncher.handlePendingPush(true);
            }
        }
    }

    @Override
    public void co() {
        // Same theme sync as the other show path, but without push handling.
        if (lastState != AppState.getInstance().alternateTheme) {
            lastState = AppState.getInstance().alternateTheme;
            if (h_2.h().equals("and")) {
                GroupsNativeController.getInstance().setEnabled(AppState.getInstance().alternateTheme);
            }
            AppLog.getInstance().applyTheme((o) aV());
        }
        super.co();
        AppState.getInstance().currentForm = this;
    }
}
