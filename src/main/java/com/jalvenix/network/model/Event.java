/*
 * Holds one calendar event and writes it to the current group's Events table. Recipients and
 * reminders each live in three forms: a Java list, a parsed payload and that payload's text. The
 * add, remove, set and clear methods change all three together. save and delete each build one SQL
 * statement, queue it for sync and run it locally, and replace runs delete, then save.
 */
package com.jalvenix.network.model;

import b.a.a.a.a_2;
import b.a.a.a.b_2;
import b.a.a.a.c_2;
import b.a.a.a.e_2;
import com.codename1.n.f_2;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.data.AppSettings;

import java.util.ArrayList;
import java.util.Date;

public class Event {
    public String memberId = "";
    public String title = "";
    public String comment = "";
    public Date startDate;
    public Date endDate;
    public int recurs;
    public String recurrenceId = "";
    public Coordinate location = new Coordinate();
    public String color = "";
    public String eventId;
    public int allDay = 0;
    public String recipientsText = "";
    public ArrayList<Recipient> recipients = new ArrayList<>();
    public String remindersText = "";
    public ArrayList<String> reminders = new ArrayList<>();

    public class Recipient {
        public String recipientId;
        public String recipientName;
    }

    /**
     * Each is null until a first entry is added or a payload is set, and null again once its last
     * entry is removed.
     */
    public a_2 recipientsPayload;
    public a_2 remindersPayload;
    /**
     * Null means the event has no recurrence, and save then writes an empty RecurrenceId.
     */
    public c_2 recurrence;

    public String getRecurrence() {
        if (recurrence != null)
            return recurrence.toString();
        else
            return "";
    }

    /**
     * A parse failure is logged and leaves any earlier recurrence in place.
     */
    public void setRecurrence(String recurrencePayload) {
        try {
            recurrence = new c_2(new e_2(recurrencePayload));
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception setting Event recurrnce. Event Title: "+title, ex);
        }
    }

    public void setRecurrence(String unit, int period, String durationType, String durationValue) {
        try {
            // Builds the text from single-quoted keys, with period written bare and durationValue
            // quoted: unit day, period 2, type count and value 5 give
            // {'unit':'day','period':2,'duration':{'type':'count','value':'5'}}.
            recurrence = new c_2(new e_2("{'unit':'" + unit + "','period':" + period + ",'duration':{'type':'" + durationType + "','value':'" + durationValue + "'}}"));
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception setting Event recurrnce. Event Title: " + title, ex);
        }
    }

    /**
     * A recurrence must be set first; a read failure is logged and the empty string returned.
     */
    public String getRecurrenceString(String key) {
        String retVal = "";
        try {
            retVal = recurrence.h(key);
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception deserializing Event recurrnce. Event Title: " + title, ex);
        }
        return retVal;
    }

    public int getRecurrenceInt(String key) {
        int retVal = 0;
        try {
            retVal = recurrence.d(key);
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception deserializing Event recurrnce. Event Title: " + title, ex);
        }
        return retVal;
    }

    /**
     * Reads inside the nested duration object, so key is type or value as the four-argument
     * setRecurrence writes them.
     */
    public String getDurationString(String key) {
        String retVal = "";
        try {
            retVal = recurrence.f("duration").h(key);
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception deserializing Event recurrnce. Event Title: " + title, ex);
        }
        return retVal;
    }

    /**
     * Parsed entries are appended to the existing recipients list rather than replacing it, and
     * the text is stored before parsing, so it is kept even if parsing fails.
     */
    public void setRecipientsPayload(String recipientsPayload) {
        try {
            recipientsText = recipientsPayload;
            this.recipientsPayload = new a_2(new e_2(recipientsPayload));
            for (int i = 0; i < this.recipientsPayload.a(); i++) {
                c_2 jo = this.recipientsPayload.b(i);
                Recipient recipient = new Recipient();
                recipient.recipientName = jo.h("name");
                recipient.recipientId = jo.h("id");
                recipients.add(recipient);
            }
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception setRecipientsPayload. Event Title: " + title, ex);
        }
    }

    public void clearRecipients() {
        recipientsPayload = null;
        recipients = new ArrayList<>();
        recipientsText = "";
    }

    public void addRecipient(String recipientId, String recipientName) {
        try {
            if (recipientsPayload == null)
                recipientsPayload = new a_2();
            c_2 jo = new c_2();
            jo.a("id", recipientId);
            jo.a("name", recipientName);
            recipientsPayload.a(jo);
            recipientsText = recipientsPayload.toString();

            Recipient recipient = new Recipient();
            recipient.recipientId = recipientId;
            recipient.recipientName = recipientName;
            recipients.add(recipient);

        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception addRecipient. Event Title: " + title, ex);
        }
    }

    /**
     * Does nothing without a payload. Every entry with a matching id is dropped from both payload
     * and list, duplicates included, and when none remain the payload returns to null and the text
     * to empty.
     */
    public void removeRecipient(String recipientId) {
        try {
            if (recipientsPayload != null) {
                a_2 tmp = new a_2();
                for (int i = 0; i < recipientsPayload.a(); i++) {
                    c_2 item = recipientsPayload.b(i);
                    if (!recipientId.equals(item.h("id")))
                        tmp.a(item);
                }
                ArrayList<Recipient> tmpRecipients = new ArrayList<>();
                for (Recipient recipient : recipients)
                    if (!recipient.recipientId.equals(recipientId))
                        tmpRecipients.add(recipient);
                recipients = tmpRecipients;
                recipientsPayload = tmp.a()==0 ? null : tmp ;
                recipientsText = tmp.a()==0 ? "" : recipientsPayload.toString() ;
            }
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception removeRecipient. Event Title: " + title, ex);
        }
    }

    /**
     * Duplicates are kept in both list and payload, and the text is rebuilt on each add.
     */
    public void addReminder(String minutesAgo) {
        reminders.add(minutesAgo);
        if (remindersPayload==null)
            remindersPayload = new a_2();
        remindersPayload.a((Object) minutesAgo);
        remindersText = remindersPayload.toString();
    }

    /**
     * Works like removeRecipient: every match goes, and an emptied payload returns to null with
     * empty text.
     */
    public void removeReminder(String minutesAgo) {
        try {
            if (remindersPayload != null) {
                a_2 tmp = new a_2();
                for (int i = 0; i < remindersPayload.a(); i++) {
                    String item = remindersPayload.c(i);
                    if (!minutesAgo.equals(item))
                        tmp.a((Object) item);
                }
                ArrayList<String> tmpReminders = new ArrayList<>();
                for (String reminder : reminders)
                    if (!reminder.equals(minutesAgo))
                        tmpReminders.add(reminder);
                reminders = tmpReminders;
                remindersPayload = tmp.a()==0 ? null : tmp ;
                remindersText = tmp.a()==0 ? "" : remindersPayload.toString() ;
            }
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception removeReminder. Event Title: " + title, ex);
        }
    }

    public void setRemindersPayload(String remindersPayload) {
        try {
            remindersText = remindersPayload;
            // Parsed values are appended to reminders without clearing it first.
            this.remindersPayload = new a_2(remindersPayload);
            for (int i = 0; i < this.remindersPayload.a(); i++)
                reminders.add(this.remindersPayload.c(i));
        } catch (b_2 ex) {
            AppLog.getInstance().error("Exception setRemindersPayload. Event Title: " + title, ex);
        }
    }

    /**
     * Each call assigns a fresh eventId, and a fresh recurrenceId when a recurrence is set, so
     * saving twice inserts two rows. title must not be null, since it feeds the trailing marker.
     */
    public void save(boolean replacing) {
        if (memberId== null)
            memberId = "";
        eventId = AppLog.getInstance().newId();
        f_2 fmt = new f_2();
        fmt.c(("yyyy-MM-dd HH:mm:ss"));
        String sStartDate = fmt.a(startDate);
        String sEndDate = fmt.a(endDate);
        recurrenceId = recurrence==null ? "" : AppLog.getInstance().newId();
        // Group Book Club gives table Events_Book_Club. Id goes in as a hex blob literal X'...',
        // text values pass through sqlText, and the marker takes up to five title characters, so
        // Party Night gives --*EVENTS_Party*.
        String cmd = "INSERT INTO Events_"+ AppState.getInstance().groupName.replace(' ', '_') +" (Id, SourceMemberId, Title, Comment, EventDate, Recurs, EndDate, Recurrence, RecurrenceId, Location," +
                "Color, AllDay,Recipients,Reminders) VALUES (X'" + eventId + "','"+sqlText(memberId)+"','" + sqlText(title) + "','" + sqlText(comment) + "','" + sStartDate + "'," + recurs + ",'" + sEndDate + "','" + sqlText(getRecurrence()) + "'" +
                ",'" + sqlText(recurrenceId) + "','"+ location.toSqlString() + "','" + sqlText(color) + "'," + allDay + ",'"+sqlText(recipientsText)+"','"+sqlText(remindersText)+"')--*EVENTS_"+title.substring(0, Math.min(5, title.length()))+"*";

        AppSettings.getInstance().queueForSync(cmd);
        AppSettings.getInstance().execute(cmd);
        ArrayList<String> recipientIds = new ArrayList<>();
        for (Recipient recipient : recipients)
            recipientIds.add(recipient.recipientId);
        AppSettings.getInstance().saveEvent(eventId, title, allDay, startDate, recipientIds);
        // A recurring event also records its id as an EventsModified row in the Styles table,
        // which is not queued for sync, and is then marked modified and synced. Other events sync
        // only when they have reminders or during replace.
        if (recurs == 1) {
            cmd = "INSERT INTO Styles_"+ AppState.getInstance().groupName.replace(' ', '_') +" (Property, Value) VALUES ('EventsModified','" + eventId + "')--*IGNORE_SQL*";
            AppSettings.getInstance().execute(cmd);
            ArrayList<String> modifiedEvents = new ArrayList<>();
            modifiedEvents.add(eventId);
            AppSettings.getInstance().markModified(modifiedEvents);
            AppSettings.getInstance().sync();
        } else if (reminders.size()>0 || replacing)
            AppSettings.getInstance().sync();
    }

    // Also removes every occurrence that shares this event's recurrence id.
    public void delete(boolean replacing) {
        // During replace the IGNORE_SQL marker takes the place of the title marker that save uses.
        String cmd = "DELETE FROM Events_"+ AppState.getInstance().groupName.replace(' ', '_') +" WHERE Id = X'" + eventId +"' "+
                (!recurrenceId.isEmpty() ? "OR RecurrenceId = '" + sqlText(recurrenceId) + "'" : "")+
                (replacing ? "--*IGNORE_SQL*" : "--*EVENTS_"+title.substring(0, Math.min(5, title.length()))+"*");

        AppSettings.getInstance().queueForSync(cmd);
        AppSettings.getInstance().execute(cmd);
        // During replace no sync happens here, and the following save decides whether to sync.
        if (reminders.size()>0 && !replacing)
            AppSettings.getInstance().sync();
    }

    /**
     * Because save assigns new ids, the event comes back under a new eventId.
     */
    public void replace() {
        delete(true);
        save(true);
    }

    private static String sqlText(String value) {
        // Doubles single quotes for SQL string literals, so it's becomes it''s, and a null value
        // becomes the text null.
        return String.valueOf(value).replace("'", "''");
    }

}
