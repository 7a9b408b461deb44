/*
 * Stores an Event, held in the field settings, together with a Runnable array; run passes both to
 * NetworkService.runSettingsTasks.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.Event;

final class SettingsTasksTask implements Runnable {
    private final Event settings;
    private final Runnable[] tasks;

    private SettingsTasksTask(Event settings, Runnable[] tasks) {
        this.settings = settings;
        this.tasks = tasks;
    }

    /**
     * Each call returns a separate task, and the Event is stored as given.
     */
    public static Runnable create(Event settings, Runnable[] tasks) {
        return new SettingsTasksTask(settings, tasks);
    }

    @Override
    public void run() {
        NetworkService.runSettingsTasks(settings, tasks);
    }
}
