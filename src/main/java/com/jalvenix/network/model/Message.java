/*
 * Plain holder for a message's date, subject, body and id.
 */
package com.jalvenix.network.model;

import java.util.Date;

public class Message {
    public Date date;
    public String subject = "";
    public String body = "";
    public String id;
}
