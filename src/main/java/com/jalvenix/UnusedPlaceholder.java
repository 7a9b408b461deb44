package com.jalvenix;

/**
 * Placeholder.
 */
public class UnusedPlaceholder {

}
