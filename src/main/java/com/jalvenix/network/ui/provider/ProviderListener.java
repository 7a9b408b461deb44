package com.jalvenix.network.ui.provider;

/** Told of the images the details panel's gallery viewer hands on; the code calls none of its members. */
public interface ProviderListener {
}
