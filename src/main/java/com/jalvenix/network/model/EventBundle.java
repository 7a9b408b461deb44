/*
 * Pairs a ChatSession with ScanOptions in two public fields.
 */
package com.jalvenix.network.model;

public class EventBundle {

    public ChatSession list;
    public ScanOptions info;

}
