package com.jalvenix.network.ui.panel;

/**
 * Told of an image the hierarchy chart's panel hands on; the code calls none of its members.
 */
public interface ProviderListener {
}
