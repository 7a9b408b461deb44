package com.jalvenix;

/**
 * The lock that the send queue's thread waits on until an upload's callback notifies it.
 */
public class UploadLock {

}
