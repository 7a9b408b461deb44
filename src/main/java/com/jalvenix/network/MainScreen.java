package com.jalvenix.network;

import com.codename1.y.z;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.DocumentListDialog;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.data.AppSettings;

/**
 * The app's main form: titled with the current group, one entry per screen reached from it.
 */
public class MainScreen {

    /**
     * Builds the main form and shows it, forward on the first start and back when returning from
     * a screen; afterShow, when given, runs once it is shown.
     */
    public void show(Boolean firstStart, Runnable afterShow) {
        // The group is opened before the form and its entries are built.
        AppSettings.getInstance().openGroup(AppState.getInstance().groupName);
        ExtendedForm form = new ExtendedForm(AppState.getInstance().groupName, com.codename1.y.e.b_2.a());
        DateField chats = new DateField("Chats");
        // Chats and Calendar come back by building a new main form, not by returning to this
        // instance.
        chats.g(evt -> new NetworkCore().show(() -> new MainScreen().show(false, null)));
        form.r(chats);
        DateField notifications = new DateField("Notifications");
        // The other screens are given this form itself to return to.
        notifications.g(evt -> new NotificationsPage().show(form));
        form.r(notifications);
        DateField help = new DateField("Help__");
        help.g(evt -> new HelpScreen().showHelp());
        form.r(help);
        DateField members = new DateField("Members");
        members.g(evt -> new MembersScreen().show(form));
        form.r(members);
        DateField exportCsv = new DateField("ExportCSV");
        exportCsv.g(evt -> new CsvMemberTransfer().showExportForm(false));
        form.r(exportCsv);
        DateField hierarchy = new DateField("Hierarchy");
        hierarchy.g(evt -> NetworkService.getInstance().show(form));
        form.r(hierarchy);
        DateField relationships = new DateField("Relationships");
        relationships.g(evt -> ContactForm.getInstance().show(form));
        form.r(relationships);
        DateField importCsv = new DateField("ImportCSV");
        importCsv.g(evt -> new CsvMemberTransfer().showImportForm(false));
        form.r(importCsv);
        DateField calendar = new DateField("Calendar");
        calendar.g(evt -> new NetworkController(() -> new MainScreen().show(false, null)).show(null));
        form.r(calendar);
        DateField documents = new DateField("Documents");
        documents.g(evt -> DocumentListDialog.showMembers(form));
        form.r(documents);
        // firstStart is a Boolean, so a null value throws NullPointerException on unboxing here.
        if (firstStart) {
            form.cp();
        } else {
            form.co();
        }
        // afterShow runs only after the form call above has returned.
        if (afterShow != null) {
            afterShow.run();
        }
    }

    /**
     * Opens the entry a link points to. A link that arrives before any form is shown gets the
     * main form under the entry, so leaving the entry lands there.
     */
    public void openLink(String token, z from, Runnable openEntry) {
        // With no form shown yet, the main form is built first, so the entry opens above it.
        if (from == null) {
            show(false, null);
        }
        // openEntry is not checked, so a null one throws NullPointerException here.
        openEntry.run();
    }
}
