package com.jalvenix.network.model;

/**
 * email, name and role describe a member; the fields below describe a link.
 */
public class MemberInfo {
    public String email;
    public String name;
    public String role;
    /** A link between two members: its id and its ends (hex ids). */
    public String id;
    public String sourceId;
    public String targetId;
}
