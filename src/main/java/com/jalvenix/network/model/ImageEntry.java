/*
 * Pairs an image object with its caption text.
 */
package com.jalvenix.network.model;

import com.codename1.y.ac;

public class ImageEntry {
    public ac image;
    public String caption;
}
