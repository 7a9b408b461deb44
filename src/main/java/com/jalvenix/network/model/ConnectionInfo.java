package com.jalvenix.network.model;

/**
 * Plain public fields; all of them start null and nothing is validated.
 */
public class ConnectionInfo {
    public String name;
    public String email;
    public String phone;
    public String address;
    public String notes;
}
