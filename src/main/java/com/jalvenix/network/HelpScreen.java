/*
 * Builds the help screen as a column of tab rows. The website and suggestions tabs hand a fixed
 * address to u.c().b, the contact form tab calls resetSession, and the notifications tab branches
 * on guest status, platform and the shared pushSettingsOpened flag. The four StatusBar fields are
 * kept so dimTabs and highlightTabs can restyle all of them together. Each tab action dims the
 * four tabs before it does its work, and highlightTabs restores their colours at build time and
 * when the lambda given to help.g runs. Debug rows are added only for a fixed set of account
 * emails, and two of them drive the shared AppSettings counter through runTestMethod and
 * runTestMethod2.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.h_2;
import com.codename1.y.o;
import com.codename1.y.r;
import com.codename1.y.u;
import com.codename1.y.z;
import com.jalvenix.nativebridge.GroupsNativeController;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.ChatManager;
import com.jalvenix.network.callbacks.DialogUtil;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.settings.AppSettings;

import java.util.ArrayList;

public class HelpScreen {
    static boolean enabled = false;
    StatusBar websiteTab = null;
    StatusBar suggestionsTab = null;
    StatusBar contactFormTab = null;
    StatusBar notificationsTab = null;
    /**
     * Starts true and is set to false at the end of the first showHelp call. The help.g lambda
     * reads it when it runs, not when it is registered, so once showHelp has passed that point the
     * lambda sees false.
     */
    Boolean firstShow = true;

    /**
     * Shows the help screen with links to the website, suggestions and the contact form.
     */
    public void showHelp() {
        // Captured before the new form is built, so the back action passed to setupForm calls co
        // on the form that was current when help was opened.
        final z previousForm = AppLog.getInstance().getCurrentForm();
        ExtendedForm help = new ExtendedForm("Help__", new com.codename1.y.e.a_2());

        AppState.getInstance().currentTitle = "Help__";

        r container = new r(com.codename1.y.e.b_2.a());
        container.W().a(0xF2F2F2);
        container.W().h(255);
        container.I(true);

        r tabs = new r(com.codename1.y.e.b_2.a());
        // Styles the tabs container for the theme chosen.
        AppLog.getInstance().applyTheme(tabs);

        // Tabs for the website, suggestions and the contact form
        websiteTab = new StatusBar(com.jalvenix.network.callbacks.Strings.getInstance().get("Website__"), "", true);
        tabs.r(websiteTab);
        // Every tab action calls dimTabs first, so all four tabs lose their colours before the
        // tab's own work starts.
        websiteTab.setAction(() -> {
            dimTabs();
            u.c().b("https://www.teamhub.example");
        });

        suggestionsTab = new StatusBar(com.jalvenix.network.callbacks.Strings.getInstance().get("Suggestions__"), "", false);
        tabs.r(suggestionsTab);
        suggestionsTab.setAction(() -> {
            dimTabs();
            u.c().b("mailto:feedback@teamhub.example");
        });

        // The contact form tab is always created, because dimTabs and highlightTabs dereference
        // all four tab fields, but it is only added to the row when at least one account exists.
        contactFormTab = new StatusBar(com.jalvenix.network.callbacks.Strings.getInstance().get("ContactForm__"), "", false);
        if (!AppState.getInstance().accounts.isEmpty()) {
            tabs.r(contactFormTab);
        }
        contactFormTab.setAction(() -> {
            // Nothing happens unless the user email differs from one fixed test address and
            // ChatManager.canChat() returns true.
            if (!AppState.getInstance().userEmail.equals("owner.test@mail.example") && ChatManager.canChat()) {
                dimTabs();
                AppLog.getInstance().resetSession();
            }
        });

        container.r(tabs);

        r etc = new r(com.codename1.y.e.b_2.a());
        // Styles the notifications container for the theme chosen.
        AppLog.getInstance().applyTheme(etc);
        notificationsTab = new StatusBar(com.jalvenix.network.callbacks.Strings.getInstance().get("FixNotifications"), "", true);
        // Holds one info entry whose action shows the PushInfo message. The list is handed to
        // notificationsTab.styleItems after the tab's action is set.
        ArrayList<o> notificationsMenu = new ArrayList<>();
        f_2 showBkgdNotificationsInfo = new f_2();
        showBkgdNotificationsInfo.b('\ue88f');
        showBkgdNotificationsInfo.g(e -> {
            AppLog.getInstance().showMessage("Info__", "PushInfo");
        });
        notificationsMenu.add(showBkgdNotificationsInfo);

        if (!AppState.getInstance().accounts.isEmpty()) {
            etc.r(notificationsTab);
        }

        notificationsTab.setAction(() -> {
            // Guests are never dimmed. They get a confirm dialog, promptRegistration runs only if
            // they accept, and highlightTabs is not called on this path.
            if (AppState.getInstance().isGuest) {
                if (DialogUtil.showConfirmDialog("Info__", "GuestNotAllowed", "OK__", "Cancel__")) {
                    AppLog.getInstance().promptRegistration();
                }
            } else {
                dimTabs();
                // A value of "and" from h_2.h() selects this branch. It sets pushSettingsOpened
                // unconditionally before calling af, showing FixAndroidPushMsg and calling O.
                if (h_2.h().equals("and")) {
                    // For Android
                    AppState.getInstance().pushSettingsOpened = true;
                    u.c().af();
                    AppLog.getInstance().showMessage("Info__", "FixAndroidPushMsg");
                    u.c().O();
                } else {
                    // Other platforms
                    if (!AppState.getInstance().pushSettingsOpened) {
                        if (DialogUtil.showConfirmDialog("Info__", "NeedUpdatePushSettings", "Yes__", "No__")) {
                            AppState.getInstance().pushSettingsOpened = true;
                            u.c().b("app-settings:");
                        }
                    } else {
                        if (AppState.getInstance().pushSettingsOpened) {
                            if (DialogUtil.showConfirmDialog("Info__", "FixAndroidPushMsg", "OK__", "Cancel__")) {
                                u.c().O();
                            }
                        }
                    }
                }
                // Runs at the end of every non-guest branch, undoing the dimTabs call made at the
                // start of the action.
                highlightTabs();
            }
        });

        notificationsTab.styleItems(notificationsMenu);

        // A label holding a single space separates the tab row from the notifications row.
        container.r(new ah(" "));
        container.r(etc);

        // Built for every user, but only added to the container inside the debug block below.
        f_2 testNativePost = new f_2("Native post");
        testNativePost.g(e -> {
            // Shows the toString of postSafeSync's result as the message body, with an empty
            // title.
            AppLog.getInstance().showMessage("", GroupsNativeController.getInstance().postSafeSync("https://teamhub-cloud.example/sendMsg/", "", "ok").toString());
        });

        // Debug actions, only for the development accounts
        if (AppState.getInstance().userEmail != null && (AppState.getInstance().userEmail.equals("owner@mail.example") || AppState.getInstance().userEmail.equals("second.user@mail.example")
                || AppState.getInstance().userEmail.equals("owner.test@mail.example") || AppState.getInstance().userEmail.equals("owner@mail2.example"))) {
            f_2 seeTrace = new f_2("See trace");
            seeTrace.g(e -> {
                new TraceView();
            });

            f_2 refreshNotifs = new f_2("Refresh Notifs");
            refreshNotifs.g(e -> {
                AppLog.getInstance().refreshData(true, status -> {});
            });

            f_2 testMethod = new f_2("test method");
            testMethod.g(e -> {
                runTestMethod();
            });

            f_2 testMethod2 = new f_2("test method2");
            testMethod2.g(e -> {
                runTestMethod2();
            });

            f_2 testDownload = new f_2("Test dwonload");
            testDownload.g(e -> {
                // Logs every event value from e() except -1. The handler is passed to c just
                // before the request is started and to d inside the callback given to b.
                com.codename1.y.b.b_2 handler = new com.codename1.y.b.b_2<com.codename1.m.r>() {
                    @Override
                    public void a(com.codename1.m.r evt) {
                        if (evt.e() != -1){
                            AppLog.getInstance().logMessage("evt.getLength(): " + evt.e());
                        }
                    }
                };
                com.codename1.m.s.f().c(handler);
                // The request carries an Accept-Encoding header with the value "compress".
                com.codename1.m.b.d_2.a(
                        "https://teamhub-cloud.example/chatImageBase64Full?title=E21104C47F4B4459FBD90FCFF75171AE")
                        .a("Accept-Encoding", "compress")
                        .b(req -> {
                            com.codename1.m.s.f().d(handler);
                        });
            });

            container.r(refreshNotifs);
            container.r(seeTrace);
            container.r(testMethod);
            container.r(testMethod2);
            container.r(testNativePost);
            container.r(testDownload);
        }

        // The version label is centred and placed last, below the debug rows when those are
        // present.
        ah version = new ah("v" + AppState.getInstance().appVersion);
        version.a("LabelCenter");
        container.r(version);
        // Gives the tabs their coloured icons and highlighted state before the form content is
        // set.
        highlightTabs();
        help.b("Center", container);
        // Re-highlights the tabs and calls bZ only when firstShow is false at the time the lambda
        // runs.
        help.g(e -> {
            if (!firstShow) {
                highlightTabs();
                help.bZ();
            }
        });
        // The flag is cleared after the lambda is registered, so the lambda sees false whenever it
        // runs after this point.
        if (firstShow) {
            firstShow = false;
        }
        AppLog.getInstance().setupForm(help, "Help__", null, null, () -> previousForm.co(), null, null, null, null);
        help.cp();
    }

    /**
     * Sets every tab icon to the same 0xc0c0c0 colour with size argument 8 and turns highlighting
     * off. It needs all four fields assigned by showHelp, or it throws NullPointerException.
     */
    final void dimTabs() {
        websiteTab.rounded = true;
        websiteTab.setWestChar('\ue894', 8, 0xc0c0c0);

        suggestionsTab.rounded = true;
        suggestionsTab.setWestChar('\ue8af', 8, 0xc0c0c0);

        contactFormTab.rounded = true;
        contactFormTab.setWestChar('\ue0be', 8, 0xc0c0c0);

        notificationsTab.rounded = true;
        notificationsTab.setWestChar('\ue004', 8, 0xc0c0c0);

        websiteTab.setHighlighted(false);
        suggestionsTab.setHighlighted(false);
        contactFormTab.setHighlighted(false);
        notificationsTab.setHighlighted(false);
    }

    /**
     * Uses the same icon characters and size as dimTabs, but gives each tab its own colour and
     * turns highlighting back on.
     */
    final void highlightTabs() {
        websiteTab.rounded = true;
        websiteTab.setWestChar('\ue894', 8, 0x8c84f3);

        suggestionsTab.rounded = true;
        suggestionsTab.setWestChar('\ue8af', 8, 0x2196f3);

        contactFormTab.rounded = true;
        contactFormTab.setWestChar('\ue0be', 8, 0xf18072);

        notificationsTab.rounded = true;
        notificationsTab.setWestChar('\ue004', 8, 0xc17ae0);

        websiteTab.setHighlighted(true);
        suggestionsTab.setHighlighted(true);
        contactFormTab.setHighlighted(true);
        notificationsTab.setHighlighted(true);
    }

    /**
     * Resets the counter, then posts two runnables through AppLog.postRunnable. Each makes 1000
     * incrementCounter calls and then hands its own done message to u.c().a, giving 2000 calls in
     * total. The order of the two messages depends on how postRunnable schedules the work.
     */
    public void runTestMethod() {

        AppSettings.getInstance().resetCounter();

        AppLog.getInstance().postRunnable( () -> {
            for (int i = 0; i < 1000; i++) {
                AppSettings.getInstance().incrementCounter();
            }
            u.c().a(() -> {
                AppLog.getInstance().showMessage("Info", "1 Done");
            });
        });

        AppLog.getInstance().postRunnable( () -> {
            for (int i = 0; i < 1000; i++) {
                AppSettings.getInstance().incrementCounter();
            }
            u.c().a(() -> {
                AppLog.getInstance().showMessage("Info", "2 Done");
            });
        });

    }


    /**
     * Makes one posted 1000-call loop and one 1000-call loop on the calling thread. The direct
     * loop's "3 Done" message is shown immediately, without going through u.c().a.
     */
    public void runTestMethod2() {

        AppSettings.getInstance().resetCounter();

        AppLog.getInstance().postRunnable( () -> {
            for (int i = 0; i < 1000; i++) {
                AppSettings.getInstance().incrementCounter();
            }
            u.c().a(() -> {
                AppLog.getInstance().showMessage("Info", "1 Done");
            });
        });

        for (int i = 0; i < 1000; i++) {
            AppSettings.getInstance().incrementCounter();
        }
        AppLog.getInstance().showMessage("Info", "3 Done");

    }

}
