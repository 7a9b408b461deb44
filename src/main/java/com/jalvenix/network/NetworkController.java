package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.ba;
import com.codename1.y.bc;
import com.codename1.y.r;
import com.codename1.y.z;
import com.codename1.y.i.k;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.TimePicker;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.CalendarDayView;
import com.jalvenix.network.model.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The group's calendar: a month of days listing their events, a day's list, and the event editor
 * (title, comment, dates, all-day, recurrence, location, colour and reminders) that saves to the
 * group's Events table.
 */
public class NetworkController {
    /** Reminder units of the reminder picker (minutes, hours, days, weeks) in minutes. */
    private static final int[] REMINDER_MINUTES = {1, 60, 1440, 10080};
    /** Recurrence units of the recurrence picker (days, weeks, months, years). */
    private static final String[] RECURRENCE_UNITS = {"days", "weeks", "months", "years"};

    private final Runnable back;
    private ExtendedForm form;
    private Calendar month;

    public NetworkController(Runnable back) {
        this.back = back;
    }

    /**
     * Shows the month of the given day (today when null).
     */
    public void show(Calendar day) {
        month = (Calendar) (day == null ? Calendar.getInstance() : day).clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        form = new ExtendedForm(new java.text.SimpleDateFormat("MMMM yyyy").format(month.getTime()),
                com.codename1.y.e.b_2.a());
        DateField backButton = new DateField("Back");
        backButton.g(ControllerFormCallback.create(this, form));
        DateField newEvent = new DateField("New event");
        newEvent.g(ControllerApplier.create(this));
        r bar = com.codename1.y.e.c_2.b(backButton, monthButton("<", -1), monthButton(">", 1), newEvent);
        form.r(bar);
        r grid = new r(new com.codename1.y.e.d_2(0, 7));
        Calendar d = (Calendar) month.clone();
        while (d.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
            grid.r(dayView((Calendar) d.clone()));
            d.add(Calendar.DAY_OF_MONTH, 1);
        }
        form.r(grid);
        form.co();
    }

    private DateField monthButton(String text, int months) {
        Calendar target = (Calendar) month.clone();
        target.add(Calendar.MONTH, months);
        DateField button = new DateField(text);
        button.g(CalendarCallback.create(this, target));
        return button;
    }

    /**
     * One day of the month: its number, its events' titles; tapping it opens the day.
     */
    private CalendarDayView dayView(Calendar day) {
        CalendarDayView view = new CalendarDayView();
        view.setTitle(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        for (Event event : eventsOn(day)) {
            view.addItem(event.title, true, color(event), 0);
        }
        view.setTheme(evt -> showDay(day));
        return view;
    }

    private static int color(Event event) {
        try {
            return Integer.parseInt(event.color.replace("#", ""), 16);
        } catch (NumberFormatException e) {
            return 0x3F51B5;
        }
    }

    /**
     * The events that take place on the day: those starting on it and the occurrences of
     * recurring ones.
     */
    static ArrayList<Event> eventsOn(Calendar day) {
        String table = "Events_" + AppState.getInstance().groupName.replace(' ', '_');
        ArrayList<Event> events = new ArrayList<>();
        String dayText = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        try {
            com.codename1.j.a_2 rows = AppSettings.getInstance().a("SELECT hex(Id), SourceMemberId, Title, Comment, EventDate, "
                    + "Recurs, EndDate, Recurrence, RecurrenceId, Location, Color, AllDay, Recipients, Reminders FROM "
                    + table + " WHERE substr(EventDate, 1, 10) <= ? ORDER BY EventDate", dayText);
            com.codename1.n.f_2 format = new com.codename1.n.f_2();
            format.c("yyyy-MM-dd HH:mm:ss");
            while (rows.a()) {
                com.codename1.j.c_2 row = rows.d();
                Event event = new Event();
                event.eventId = row.d(0);
                event.memberId = row.d(1);
                event.title = row.d(2);
                event.comment = row.d(3);
                event.startDate = format.b(row.d(4));
                event.recurs = Integer.parseInt(row.d(5));
                event.endDate = format.b(row.d(6));
                if (!row.d(7).isEmpty()) {
                    event.setRecurrence(row.d(7));
                }
                event.recurrenceId = row.d(8);
                event.location.setData(row.d(9));
                event.color = row.d(10);
                event.allDay = Integer.parseInt(row.d(11));
                if (!row.d(12).isEmpty()) {
                    event.setRecipientsPayload(row.d(12));
                }
                if (!row.d(13).isEmpty()) {
                    event.setRemindersPayload(row.d(13));
                }
                if (row.d(4).startsWith(dayText) || occursOn(event, day)) {
                    events.add(event);
                }
            }
            rows.c();
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("Calendar events error", e);
        }
        return events;
    }

    /**
     * Whether a recurring event falls on the day: every period units after its start, up to its
     * end date.
     */
    private static boolean occursOn(Event event, Calendar day) {
        if (event.recurs != 1 || event.recurrence == null || day.getTime().after(event.endDate)) {
            return false;
        }
        Calendar at = Calendar.getInstance();
        at.setTime(event.startDate);
        int unit = java.util.Arrays.asList(RECURRENCE_UNITS).indexOf(event.getRecurrenceString("unit"));
        int period = Math.max(1, event.getRecurrenceInt("period"));
        int[] fields = {Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        Calendar dayEnd = (Calendar) day.clone();
        dayEnd.set(Calendar.HOUR_OF_DAY, 23);
        dayEnd.set(Calendar.MINUTE, 59);
        while (unit >= 0 && !at.after(dayEnd)) {
            if (at.get(Calendar.YEAR) == day.get(Calendar.YEAR) && at.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
            at.add(fields[unit], period);
        }
        return false;
    }

    /**
     * The day's events, each opening its editor, and a button for a new event on the day.
     */
    void showDay(Calendar day) {
        ExtendedForm dayForm = new ExtendedForm(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()),
                com.codename1.y.e.b_2.a());
        DateField backButton = new DateField("Back");
        backButton.g(CalendarCallback.create(this, month));
        dayForm.r(backButton);
        for (Event event : eventsOn(day)) {
            Event[] items = {event};
            DateField row = new DateField(event.title);
            row.g(EventsRecordCallback.create(backButton, items, row));
            dayForm.r(row);
        }
        DateField newEvent = new DateField("New event");
        newEvent.g(evt -> edit(newEvent(day), () -> showDay(day)));
        dayForm.r(newEvent);
        dayForm.co();
    }

    private static Event newEvent(Calendar day) {
        Event event = new Event();
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        event.startDate = start.getTime();
        start.add(Calendar.HOUR_OF_DAY, 1);
        event.endDate = start.getTime();
        event.memberId = AppState.getInstance().userId;
        return event;
    }

    /**
     * The event editor; done runs after a save or delete.
     */
    static void edit(Event event, Runnable done) {
        boolean existing = event.eventId != null;
        Event[] items = {event};
        ExtendedForm editor = new ExtendedForm(existing ? event.title : "New event", com.codename1.y.e.b_2.a());
        bc title = new bc(event.title, "Title", 20, 0);
        ba comment = new ba(event.comment, 0);
        k start = new k();
        start.h(3);
        start.a(event.startDate);
        start.g(evt -> EventsTargetRunnable.create(items, start).run());
        k end = new k();
        end.h(3);
        end.a(event.endDate);
        end.g(evt -> EventsTargetTaskRunnable.create(items, end).run());
        boolean[] allDay = {event.allDay == 1};
        DateField allDayButton = new DateField("All day");
        allDayButton.g(BooleanArrayCallback.create(allDay));
        boolean[] repeats = {event.recurs == 1};
        DateField repeatsButton = new DateField("Repeats");
        repeatsButton.g(BooleanArrayCallback.create(repeats));
        TimePicker recurrence = new TimePicker();
        recurrence.enableDurationMode();
        recurrence.setHoursVisible(false);
        recurrence.setMinuteStep(1);
        recurrence.setTwelveHour(true);
        if (event.recurrence != null) {
            recurrence.setMinute(event.getRecurrenceInt("period"));
            recurrence.setAmPm(java.util.Arrays.asList(RECURRENCE_UNITS).indexOf(event.getRecurrenceString("unit")));
        }
        bc location = new bc(event.location.name, "Location", 20, 0);
        bc color = new bc(event.color, "Colour", 8, 0);
        r reminderList = new r(com.codename1.y.e.b_2.a());
        Runnable[] actions = new Runnable[1];
        actions[0] = EntriesMenuRunnable.create(items, reminderList);
        actions[0].run();
        TimePicker reminder = new TimePicker();
        reminder.setHoursVisible(false);
        reminder.setMinuteStep(5);
        reminder.setTwelveHour(true);
        DateField addReminder = new DateField("Add reminder");
        addReminder.g(evt -> EntriesValueListener.create(items, actions)
                .a(String.valueOf(reminder.getMinute() * REMINDER_MINUTES[reminder.getAmPm()])));
        DateField save = new DateField("Save");
        save.g(evt -> {
            event.title = title.m().trim();
            event.comment = comment.m();
            event.location.name = location.m();
            event.color = color.m();
            event.allDay = allDay[0] ? 1 : 0;
            event.recurs = repeats[0] ? 1 : 0;
            String refusal = event.title.isEmpty() ? "A title is needed"
                    : event.endDate.before(event.startDate) ? "The end must not be before the start"
                    : repeats[0] && recurrence.getMinute() < 1 ? "A repeating event needs a period" : null;
            if (refusal != null) {
                AppLog.getInstance().showMessage("Error__", refusal);
                return;
            }
            if (repeats[0]) {
                event.setRecurrence(RECURRENCE_UNITS[recurrence.getAmPm()], recurrence.getMinute(), "until",
                        new java.text.SimpleDateFormat("yyyy-MM-dd").format(event.endDate));
            } else {
                event.recurrence = null;
            }
            if (existing) {
                event.replace();
            } else {
                event.save(false);
            }
            done.run();
        });
        editor.r(title);
        editor.r(comment);
        editor.r(start);
        editor.r(end);
        editor.r(com.codename1.y.e.c_2.b(allDayButton, repeatsButton));
        editor.r(recurrence);
        editor.r(location);
        editor.r(color);
        editor.r(reminder);
        editor.r(addReminder);
        editor.r(reminderList);
        editor.r(save);
        if (existing) {
            DateField delete = new DateField("Delete");
            delete.g(ControllerComponentCallback.create(items, done, editor));
            editor.r(delete);
        }
        DateField cancel = new DateField("Cancel");
        cancel.g(evt -> done.run());
        editor.r(cancel);
        editor.co();
    }

    /** Back from the month to the main form. */
    static void access$2300(NetworkController owner, ExtendedForm form, com.codename1.y.b.a_2 event) {
        owner.back.run();
    }

    /** Shows the month of the calendar given. */
    static void access$2900(NetworkController owner, Calendar calendar, com.codename1.y.b.a_2 event) {
        owner.show(calendar);
    }

    /** Opens the editor of the event in the day list's row; back returns to the day. */
    static void access$4000(com.codename1.y.f_2 backButton, Event[] items, DateField row, com.codename1.y.b.a_2 event) {
        edit(items[0], backButton::press);
    }

    /** The start picker's date becomes the event's start. */
    static void access$4200(Event[] items, k target) {
        items[0].startDate = target.y();
    }

    /** The end picker's date becomes the event's end. */
    static void access$4400(Event[] items, k target) {
        items[0].endDate = target.y();
    }

    /** Deletes the event from the group's table and leaves the editor. */
    static void access$6700(Event[] items, Runnable done, z editor, com.codename1.y.b.a_2 event) {
        items[0].delete(false);
        done.run();
    }

    /** Turns an on/off choice (all day, repeats) over. */
    static void access$7000(boolean[] flags, com.codename1.y.b.a_2 event) {
        flags[0] = !flags[0];
        ((com.codename1.y.f_2) event.j()).W().h(flags[0] ? 255 : 0);
    }

    /** Opens the editor for a new event starting today. */
    static void applyController(NetworkController owner, com.codename1.y.b.a_2 event) {
        edit(newEvent(Calendar.getInstance()), () -> owner.show(owner.month));
    }

    /** Lists the event's reminders in the menu; tapping one removes it. */
    static void applyEntriesMenu(Event[] entries, r menu) {
        menu.o_();
        for (String minutes : entries[0].reminders) {
            DateField row = new DateField(minutes + " min");
            row.g(evt -> KeyedActionsListener.create(entries, minutes, new Runnable[] {EntriesMenuRunnable.create(entries, menu)}).a(minutes));
            menu.r(row);
        }
    }

    /** Adds a reminder (minutes before the event) and shows the list again. */
    static void applyEntriesValue(Event[] entries, Runnable[] actions, String minutes) {
        if (!entries[0].reminders.contains(minutes)) {
            entries[0].addReminder(minutes);
        }
        actions[0].run();
    }

    /** Removes the reminder chosen and shows the list again. */
    static void applyKeyedActions(Event[] entries, String key, Runnable[] actions, String chosen) {
        entries[0].removeReminder(chosen);
        actions[0].run();
    }
}
