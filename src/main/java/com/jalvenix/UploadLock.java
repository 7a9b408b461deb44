package com.jalvenix;

/**
 * Placeholder.
 */
public class UploadLock {

}
