package com.jalvenix.network.model;

/**
 * Plain public fields; all of them start null and nothing is validated.
 */
public class ConnectionInfo {
    /** A member's document: its id (hex), the member, its format and size. */
    public String id;
    public String sourceMemberId;
    public String format;
    public String size;
    public String name;
    public String email;
    public String phone;
    public String address;
    public String notes;
}
