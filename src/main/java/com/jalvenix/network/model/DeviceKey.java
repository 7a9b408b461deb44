/*
 * Plain holder for one device's id and its public key parts.
 */
package com.jalvenix.network.model;

public class DeviceKey {
    public String deviceId = "";
    public String publicModulus = "";
    public String publicExponent = "";
}
