// Stands in for the maps library's coordinate: a latitude and a longitude.
package com.codename1.o;

public class c_2 {
    private final double latitude, longitude;

    public c_2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The longitude. */
    public double a() { return longitude; }

    /** The latitude. */
    public double b() { return latitude; }
}
