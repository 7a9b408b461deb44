/*
 * Holds a participant's name and id, both empty strings by default.
 */
package com.jalvenix.network.model;

public class Participant {
    public String name = "";
    public String id = "";

    public Participant() {
    }
}
