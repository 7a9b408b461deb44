package com.jalvenix.network.callbacks;

/**
 * The context a gallery request is made in; the code calls none of its members.
 */
public class RequestContext {
}
