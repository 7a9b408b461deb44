package com.jalvenix.network.callbacks;

/**
 * The session a gallery pipeline runs in; the code calls none of its members.
 */
public class Session {
}
