package com.jalvenix.network.callbacks;

/** The fields a download's answer fills (the details panel's user icon); a plain container. */
public class FieldSet extends com.codename1.y.r {
}
