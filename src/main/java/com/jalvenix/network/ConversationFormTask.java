/*
 * Defers NetworkCore.access$10100 with a ChatSession and an ExtendedForm captured at creation, so
 * the pair can be handed to code that accepts a plain Runnable.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.ChatSession;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ConversationFormTask implements Runnable{
    private final ChatSession source;
        private final ExtendedForm form;

        private ConversationFormTask(final ChatSession source, final ExtendedForm form) {
            this.source = source;
            this.form = form;
        }

        public static Runnable create(final ChatSession source, final ExtendedForm form) {
            return new ConversationFormTask(source, form);
        }

        /**
         * Nothing is reset after a call, so running the task twice calls access$10100 twice with
         * the same two objects.
         */
        @Override
        public void run() {
            NetworkCore.access$10100(source, form);
        }
}
