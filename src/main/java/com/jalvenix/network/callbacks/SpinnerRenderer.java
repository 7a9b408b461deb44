package com.jalvenix.network.callbacks;

/**
 * Renders a spinner's values; subclasses change the value before the default cell shows it.
 */
public abstract class SpinnerRenderer<T> extends com.codename1.y.f.c_2 {
}
