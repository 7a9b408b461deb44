package com.jalvenix.network.model;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One chat message as it is stored in its chat's table and sent: id, sender, body, send time and
 * the delivery flags.
 */
public class ScanOptions {
    /**
     * Text fields start empty rather than null.
     */
    public String id = "";
    public String senderId = "";
    public String senderName = "";
    public String body = "";
    public long date;
    public String timeLabel = "";
    public boolean seen;
    public boolean sent;
    public boolean delivered;

    /**
     * Sets the send time in milliseconds and the hour:minute label shown under the message.
     */
    public void setTimestamp(long time) {
        date = time;
        // Local time zone, 24-hour, e.g. 14:05; setting date directly leaves this label stale.
        timeLabel = new SimpleDateFormat("HH:mm").format(new Date(time));
    }
}
