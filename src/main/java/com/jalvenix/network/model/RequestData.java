/*
 * Holds five text fields set together by the constructor. Field initialisers run before the
 * constructor body, so the constructor's values, null included, replace the empty defaults.
 */
package com.jalvenix.network.model;

public class RequestData {

    public RequestData(String title, String subtitle,
                       String location, String startTime, String endTime ) {
        this.title = title;
        this.subtitle = subtitle;
        this.location = location;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String title = "";
    public String subtitle = "";
    public String location = "";
    public String startTime = "";
    public String endTime = "";

}
