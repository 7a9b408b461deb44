/*
 * Plain record of an id, name, description and timestamp.
 */
package com.jalvenix.network.model;

public class EventRecord {
    public int id;
    public String name;
    public String description;
    public long timestamp;
}
