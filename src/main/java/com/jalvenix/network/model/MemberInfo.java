package com.jalvenix.network.model;

public class MemberInfo {
    public String email;
    public String name;
    public String role;
}
