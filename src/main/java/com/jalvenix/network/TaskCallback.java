/*
 * Collects a form, a Boolean flag, two strings and a Runnable array at creation and, on each event
 * passed to a, forwards all five with the event to ContactForm.executeTask.
 */
package com.jalvenix.network;

final class TaskCallback implements com.codename1.y.b.b_2 {

    private final ContactForm contactForm;
    /**
     * Boxed Boolean, so it may be null; it is passed on as is, with no unboxing here.
     */
    private final Boolean gpsEnabled;
    private final String components;
    private final String taskKey;
    /**
     * Held by reference, so a Runnable stored into the array after create is the one executeTask
     * sees.
     */
    private final Runnable[] multiplier;

    private TaskCallback(ContactForm contactForm, Boolean gpsEnabled,
            String components, String taskKey, Runnable[] multiplier) {
        this.contactForm = contactForm;
        this.gpsEnabled = gpsEnabled;
        this.components = components;
        this.taskKey = taskKey;
        this.multiplier = multiplier;
    }

    public static com.codename1.y.b.b_2 create(ContactForm contactForm, Boolean gpsEnabled,
            String components, String taskKey, Runnable[] multiplier) {
        return new TaskCallback(contactForm, gpsEnabled, components, taskKey, multiplier);
    }

    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        ContactForm.executeTask(contactForm, gpsEnabled, components, taskKey, multiplier, evt);
    }
}
