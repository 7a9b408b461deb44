/*
 * Binds a MemberInfo and a key string so that run can call ContactForm.access$9200 with them, as
 * many times as run is invoked.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.MemberInfo;

final class MessageReloadTask implements Runnable {

    private final MemberInfo message;
    private final String key;

    private MessageReloadTask(MemberInfo message, String key) {
        this.message = message;
        this.key = key;
    }

    public static Runnable create(MemberInfo message, String key) {
        return new MessageReloadTask(message, key);
    }

    @Override
    public void run() {
        ContactForm.access$9200(message, key);
    }
}
