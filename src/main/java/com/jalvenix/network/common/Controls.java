package com.jalvenix.network.common;

/**
 * Controls of the chat room's composer bar.
 */
public class Controls {

    /**
     * A round icon button of the composer bar: the record button, which turns into the send
     * button while the recording is locked.
     */
    public static class NavButton extends com.codename1.y.f_2 {
        public NavButton(char icon) {
            b(icon);
            a("FloatingActionButton");
        }
    }
}
