package com.jalvenix.network;

import com.codename1.l.d_2;
import com.codename1.y.ah;
import com.codename1.y.ba;
import com.codename1.y.bc;
import com.codename1.y.r;
import com.codename1.y.z;
import com.codename1.y.i.k;
import com.jalvenix.network.callbacks.AppLog;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.CapturePopup;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.ExtendedForm;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.StatusBar;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.callbacks.TimePicker;
import com.jalvenix.network.data.AppSettings;
import com.jalvenix.network.model.CalendarDayView;
import com.jalvenix.network.model.Coordinate;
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
    private static final String[] REMINDER_MINUTES = {"1", "60", "1440", "10080"};
    /** The recurrence's ends: its duration types and the choices naming them. */
    private static final String[] END_TYPES = {"never", "until", "count"};
    /**
     * Indexes match END_TYPES (never, until, count), and the end actions built in buildRecurrence
     * follow the same order. chosen[0] indexes all three, so a new end must be added at the same
     * position in each.
     */
    private static final String[] END_NAMES = {"Never", "Until the event's end", "After"};
    /** Recurrence units of the recurrence picker (days, weeks, months, years). */
    private static final String[] RECURRENCE_UNITS = {"days", "weeks", "months", "years"};
    /** The usual reminders offered as rows, in minutes before the start, and their names. */
    private static final String[] REMINDER_PRESETS = {"0", "15", "60", "1440"};
    /**
     * Indexes match REMINDER_PRESETS one for one.
     */
    private static final String[] PRESET_NAMES = {"At the start", "15 minutes before", "1 hour before", "1 day before"};
    /** The lengths offered as rows, in minutes, and their names. */
    private static final int[] LENGTH_MINUTES = {30, 60, 120, 1440};
    /**
     * Indexes match LENGTH_MINUTES one for one.
     */
    private static final String[] LENGTH_NAMES = {"30 min", "1 hour", "2 hours", "1 day"};
    /** A time of day as typed (HH:mm). */
    private static final String TIME = "([01]?[0-9]|2[0-3]):[0-5][0-9]";

    private static NetworkController open;
    private final Runnable back;
    private ExtendedForm form;
    private Calendar month;
    /** First and last day shown; month mode shows the month's grid, else the week's list. */
    private final Date[] range = new Date[2];
    /**
     * One-element arrays let the handlers built once in show see every later flip of the mode.
     */
    private final boolean[] monthMode = {true};
    private Runnable render;

    public NetworkController(Runnable back) {
        this.back = back;
    }

    /**
     * Shows the month of the given day (today when null).
     */
    public void show(Calendar day) {
        // edit and its handlers are static and use `open` as the owner, so they act on the
        // controller shown last.
        open = this;
        // Cloned so that setting the 1st, and the later moves by the arrow buttons, never change
        // the caller's Calendar.
        month = (Calendar) (day == null ? Calendar.getInstance() : day).clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        form = new ExtendedForm(new java.text.SimpleDateFormat("MMMM yyyy").format(month.getTime()),
                com.codename1.y.e.b_2.a());
        DateField backButton = new DateField("Back");
        backButton.g(ControllerFormCallback.create(this, form));
        DateField newEvent = new DateField("New event");
        newEvent.g(ControllerApplier.create(this));
        DateField previous = new DateField("<");
        // The arrows, `render` and the mode row share `month`, `range` and `monthMode`. An arrow
        // moves `month` from range[0] and then draws again.
        previous.g(DateRangeApplier.create(this, previous, month, range, monthMode));
        DateField next = new DateField(">");
        next.g(DateResponseHandler.create(this, next, month, range, monthMode));
        ah header = new ah("");
        form.r(com.codename1.y.e.c_2.b(backButton, previous, next, newEvent, header));
        r grid = new r(new com.codename1.y.e.d_2(0, 7));
        r list = new r(com.codename1.y.e.b_2.a());
        form.r(grid);
        form.r(list);
        render = DateFilterTask.create(this, format("EEE d"), range, header, format("MMMM yyyy"), month, format("HH:mm"),
                monthMode, new r[] {grid}, new r[] {list}, new boolean[1], new boolean[1]);
        StatusBar mode = new StatusBar("Month or week");
        // The mode is flipped before drawing, so the new mode is the one drawn.
        mode.setAction(ActionsRunnable.create(new Runnable[] {FlagsRunnable.create(monthMode), render, ControllerItemRunnable.create(form)}));
        form.r(mode);
        DateField sync = new DateField("Sync");
        sync.g(evt -> {
            CapturePopup popup = new CapturePopup();
            popup.r(new ah(Strings.getInstance().translate("Syncing events")));
            DateField close = new DateField("Close");
            close.g(FetchResponseHandler.create(this, popup));
            popup.r(close);
            popup.a(0, 0, 0, 0);
            AppSettings.getInstance().sync();
        });
        form.r(sync);
        render.run();
        form.co();
    }

    private static com.codename1.n.f_2 format(String pattern) {
        com.codename1.n.f_2 format = new com.codename1.n.f_2();
        format.c(pattern);
        return format;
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
            // "#FF8800" gives 0xFF8800. Empty text, non-hex text or eight hex digits beyond int's
            // range give the default colour.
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
        // Spaces in the group's name become underscores: a group "Book Club" reads
        // Events_Book_Club.
        String table = "Events_" + AppState.getInstance().groupName.replace(' ', '_');
        ArrayList<Event> events = new ArrayList<>();
        String dayText = new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        try {
            // The column positions read below (0 to 13) follow this select list, so a new column
            // must be added in both places.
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
                // The recurrence is set only from non-empty text, and the same holds for
                // recipients and reminders below.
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
                // An event starting on the day is kept whether or not it recurs.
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
        if (event.recurs != 1 || event.recurrence == null) {
            return false;
        }
        String type = event.getDurationString("type");
        String value = event.getDurationString("value");
        int times = type.equals("count") ? Integer.parseInt(value) : Integer.MAX_VALUE;
        // "never" and "count" have no date bound. An empty "until" value bounds the recurrence by
        // the event's own end date. A typed value counts through 23:59 of that day, so the final
        // day still matches.
        Date until = type.equals("never") || type.equals("count") ? null
                : value.isEmpty() ? event.endDate : format("yyyy-MM-dd HH:mm").b(value + " 23:59");
        // The day is compared with its time of day as held by `day`, against the `until` bound.
        if (until != null && day.getTime().after(until)) {
            return false;
        }
        Calendar at = Calendar.getInstance();
        at.setTime(event.startDate);
        // An unknown unit gives -1, and the `unit >= 0` test in the loop then yields no occurrence
        // at all.
        int unit = java.util.Arrays.asList(RECURRENCE_UNITS).indexOf(event.getRecurrenceString("unit"));
        // A period of at least 1 makes `at` move forward on every pass, so the loop ends once it
        // passes dayEnd even when `times` is Integer.MAX_VALUE.
        int period = Math.max(1, event.getRecurrenceInt("period"));
        // Indexed by the unit's position in RECURRENCE_UNITS, so these four fields must stay in
        // the same order as that array.
        int[] fields = {Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};
        // Occurrences are compared up to 23:59 of the shown day, so one starting late that day is
        // still reached before the loop stops.
        Calendar dayEnd = (Calendar) day.clone();
        dayEnd.set(Calendar.HOUR_OF_DAY, 23);
        dayEnd.set(Calendar.MINUTE, 59);
        // n counts occurrences including the start itself, so a "count" end of 3 for a weekly
        // event starting on the 1st matches the 1st, 8th and 15th and stops before the 22nd.
        for (int n = 0; unit >= 0 && n < times && !at.after(dayEnd); n++) {
            // Only the calendar date is compared, so an occurrence matches at any hour of the day.
            if (at.get(Calendar.YEAR) == day.get(Calendar.YEAR) && at.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
            // Calendar.add clamps to the month's last day and later additions start from the
            // clamped date: a monthly event on 31 January lands on 28 or 29 February, then on the
            // 28th or 29th of March, not the 31st.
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
            // The editor's done presses the day's Back, so after a save or delete the month is
            // shown.
            row.g(EventsRecordCallback.create(backButton, items, row));
            RecordRunnable.create(items, row).run();
            dayForm.r(row);
        }
        DateField newEvent = new DateField("New event");
        // The day form's title is the day as yyyy-MM-dd, which applyControllerKey parses to show
        // the day again after the save.
        newEvent.g(evt -> edit(newEvent(day), ControllerKeyRunnable.create(this, dayForm.title())));
        dayForm.r(newEvent);
        DateField quick = new DateField("Quick add");
        quick.g(evt -> quickAdd(day, ControllerKeyRunnable.create(this, dayForm.title())));
        dayForm.r(quick);
        dayForm.co();
    }

    /**
     * A new event runs 09:00 to 10:00 on the given day and belongs to the current user.
     */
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
        // Only events read from the table have an id. A new event gets an insert on save and no
        // Delete button.
        boolean existing = event.eventId != null;
        Event[] items = {event};
        ExtendedForm editor = new ExtendedForm(existing ? event.title : "New event", com.codename1.y.e.b_2.a());
        DateField save = new DateField("Save");
        NavigationContainer title = new NavigationContainer(event.title, "Title", 0, 20);
        title.setTextChangeListener(ContainerIntPairListener.create(save, title, items));
        title.setActionListener(FullCallback.create(open, save, title, items));
        ba comment = new ba(event.comment, 0);
        comment.a(IntPairListener2.create(save));
        k start = new k();
        start.h(3);
        start.a(event.startDate);
        k end = new k();
        end.h(3);
        end.a(event.endDate);
        start.g(ResultCallback4.create(save));
        // The end is shifted first because it reads the old start from items[0]. Storing the new
        // start first would give a zero shift. Example: 09:00–10:00 moved to 14:00 becomes
        // 14:00–15:00.
        start.g(evt -> {
            CalendarRunnable.create(Calendar.getInstance(), start, items, end).run();
            EventsTargetRunnable.create(items, start).run();
        });
        end.g(ResultCallbackB.create(save));
        end.g(evt -> EventsTargetTaskRunnable.create(items, end).run());
        r lengths = new r(com.codename1.y.e.b_2.a());
        for (int i = 0; i < LENGTH_NAMES.length; i++) {
            StatusBar row = new StatusBar(LENGTH_NAMES[i]);
            row.setAction(BulkUpdateRunnable.create(save, items, start, end, EventsTargetRunnable.create(items, start),
                    EventsTargetTaskRunnable.create(items, end), row, i, new Runnable[0], lengths));
            lengths.r(row);
        }
        r times = new r(com.codename1.y.e.b_2.a());
        NavigationContainer startTime = new NavigationContainer(format("HH:mm").a(event.startDate), "Start time", 0, 5);
        NavigationContainer endTime = new NavigationContainer(format("HH:mm").a(event.endDate), "End time", 0, 5);
        DateField setTimes = new DateField("Set times");
        // The fifth argument is read from startTime before any field is marked, and is what a
        // field holding a valid time gets back.
        setTimes.g(ComplexCallback.create(items, new Runnable[] {EventsTargetRunnable.create(items, start),
            EventsTargetTaskRunnable.create(items, end)}, true, end, startTime.W().I(), com.codename1.y.g.a_2.i(2, 0xFF0000),
                start, title, times, startTime, endTime, () -> save.b_(true), editor));
        times.r(com.codename1.y.e.c_2.b(startTime, endTime, setTimes));
        boolean[] allDay = {event.allDay == 1};
        DateField allDayButton = new DateField("All day");
        allDayButton.g(BooleanArrayCallback.create(allDay));
        boolean[] repeats = {event.recurs == 1};
        TimePicker recurrence = new TimePicker();
        recurrence.enableDurationMode();
        recurrence.setHoursVisible(false);
        recurrence.setMinuteStep(1);
        recurrence.setTwelveHour(true);
        r recurrencePanel = new r(com.codename1.y.e.b_2.a());
        // Defaults to "until" with no date, which the save turns into the event's end date.
        String[] duration = {"until", ""};
        DateField repeatsButton = new DateField("Repeats");
        buildRecurrence(event, repeats, recurrence, recurrencePanel, duration, repeatsButton, save);
        repeatsButton.g(RunnableArrayResponseHandler.create(new Runnable[] {ContextRunnable.create(editor)}));
        NavigationContainer location = new NavigationContainer(event.location.name, "Location", 0, 20);
        DateField place = new DateField("Place");
        place.g(evt -> open.showLocation(event.location, ItemEntriesListener.create(location, items), editor));
        bc color = new bc(event.color, "Colour", 8, 0);
        color.a(ViewIntPairListener.create(save, editor));
        DateField now = new DateField("Now");
        // As with the start picker, the end is shifted before the new start is stored, so the
        // event keeps its length.
        now.g(RunnableArrayCallback2.create(open, save, start, items, new Runnable[] {
            CalendarRunnable.create(Calendar.getInstance(), start, items, end), EventsTargetRunnable.create(items, start)}));
        r recipientPart = new r(com.codename1.y.e.b_2.a());
        BundleRunnable.create(recipientPart, items, editor, save, new Runnable[1], new r(com.codename1.y.e.b_2.a()), new ah("")).run();
        r reminderList = new r(com.codename1.y.e.b_2.a());
        // Held in an array because access$5100 later wraps actions[0]. Add reminder, built below
        // with the same array, reads actions[0] when pressed and so gets the wrapped one that also
        // updates the count.
        Runnable[] actions = new Runnable[1];
        actions[0] = EntriesMenuRunnable.create(items, reminderList);
        actions[0].run();
        // The amount is kept in the minute and the unit's index into REMINDER_MINUTES in the AmPm.
        TimePicker reminder = new TimePicker();
        reminder.setHoursVisible(false);
        reminder.setMinuteStep(5);
        reminder.setTwelveHour(true);
        DateField addReminder = new DateField("Add reminder");
        addReminder.g(MapResponseHandler.create(REMINDER_MINUTES, reminder, EntriesValueListener.create(items, actions), editor));
        r reminderPart = new r(com.codename1.y.e.b_2.a());
        k remindAt = new k();
        remindAt.h(3);
        remindAt.a(event.startDate);
        LargeTaskRunnable2.create(open, items, reminderPart, title, save, remindAt, new Runnable[] {reminderPart::bZ},
                new boolean[REMINDER_PRESETS.length], new r(), new ah(""), new r(), new r(), new boolean[] {true}, actions,
                new r(com.codename1.y.e.b_2.a())).run();
        // Copies the editor's fields into the event before the checks in access$5700 run, so a
        // refused save still leaves these values in the event.
        Runnable[] saveActions = {() -> {
            event.comment = comment.m();
            event.location.name = location.getTextValue();
            event.color = color.m();
            event.allDay = allDay[0] ? 1 : 0;
            event.recurs = repeats[0] ? 1 : 0;
            if (repeats[0]) {
                // The recurrence picker carries the unit's index into RECURRENCE_UNITS in its AmPm
                // and the period in its minute. Example: minute 2 with AmPm 1 saves "every 2
                // weeks". An "until" with no typed date stores the event's end date as yyyy-MM-dd.
                event.setRecurrence(RECURRENCE_UNITS[recurrence.getAmPm()], recurrence.getMinute(), duration[0],
                        duration[0].equals("until") && duration[1].isEmpty()
                                ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(event.endDate) : duration[1]);
            } else {
                event.recurrence = null;
            }
        }, done};
        save.g(ItemsRunnablesCallback.create(open, save, items, saveActions));
        editor.r(title);
        editor.r(comment);
        editor.r(start);
        editor.r(now);
        editor.r(end);
        editor.r(lengths);
        editor.r(times);
        editor.r(com.codename1.y.e.c_2.b(allDayButton, repeatsButton));
        editor.r(recurrencePanel);
        editor.r(com.codename1.y.e.c_2.b(location, place));
        editor.r(color);
        editor.r(recipientPart);
        editor.r(reminder);
        editor.r(addReminder);
        editor.r(reminderList);
        editor.r(reminderPart);
        editor.r(save);
        if (existing) {
            DateField delete = new DateField("Delete");
            delete.g(ControllerComponentCallback.create(items, done, editor));
            editor.r(delete);
        }
        DateField cancel = new DateField("Cancel");
        cancel.g(RunnableArrayResponseHandler.create(new Runnable[] {done}));
        cancel.g(RunnableArrayResponseHandler.create(new Runnable[] {ComponentTaskRunnable.create(editor)}));
        editor.r(cancel);
        editor.co();
    }

    /**
     * The recurrence: Repeats shows or hides its panel of rows (daily, weekly, monthly, yearly,
     * custom with the picker's period and unit, and the ends: never, the event's end or after a
     * number of times).
     */
    private static void buildRecurrence(Event event, boolean[] repeats, TimePicker picker, r panel, String[] duration,
            DateField repeatsButton, com.codename1.y.f_2 save) {
        // Rows 0 to 3 follow RECURRENCE_UNITS, 4 is Custom and 5 is Ends.
        StatusBar[] rows = new StatusBar[6];
        String[] names = {"Daily", "Weekly", "Monthly", "Yearly", "Custom", "Ends"};
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new StatusBar(names[i]);
        }
        for (int i = 0; i < 4; i++) {
            rows[i].a(ListResponseHandler2.create(RECURRENCE_UNITS[i], repeats, rows[0], rows[1], rows[2], rows[3],
                    RECURRENCE_UNITS, rows[4], panel, picker));
        }
        rows[4].setAction(FetchStateTaskRunnable.create(rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], picker));
        r choices = new r(com.codename1.y.e.b_2.a());
        DateField[] endButtons = new DateField[END_NAMES.length];
        int[] chosen = {0};
        Runnable[] refreshEnds = {RefreshTaskRunnable.create(duration, new Runnable[] {() -> save.b_(true)}, rows[5], choices)};
        Runnable[] showEnds = {StringIntTaskRunnable.create(duration, chosen, refreshEnds, rows[5], endButtons, choices)};
        // The count field starts filled only when the stored end is a count.
        NavigationContainer count = new NavigationContainer(duration[0].equals("count") ? duration[1] : "", "Times", 0, 4);
        boolean[] countValid = {false};
        count.setActionListener(FlagResponseHandler.create(countValid, duration, count, showEnds));
        // Order must match END_NAMES and END_TYPES: index 0 sets never, 1 sets until, 2 takes the
        // typed count, because access$7200 runs actions[index].
        Runnable[] endActions = {ClearTaskRunnable.create(duration, showEnds, rows[5], choices),
                SaveTaskRunnable.create(duration, showEnds, rows[5], choices), FlagTaskRunnable.create(countValid, duration, count, showEnds)};
        // Fills endButtons here. showEnds, afterRows and the Repeats handler were handed the same
        // array, so they must not run before this line.
        StringArrayRunnable.create(END_NAMES, endActions, rows[5], endButtons, choices).run();
        DateField previous = new DateField("<");
        previous.g(RunnableArrayResponseHandler.create(new Runnable[] {
            StringIndexJobRunnable.create(END_NAMES, chosen, endActions, rows[5], endButtons, choices)}));
        DateField next = new DateField(">");
        next.g(RunnableArrayResponseHandler.create(new Runnable[] {
            StringIndexTaskRunnable.create(END_NAMES, chosen, endActions, rows[5], endButtons, choices)}));
        DateField done = new DateField("Done");
        done.g(RunnableArrayResponseHandler.create(new Runnable[] {SyncTaskRunnable.create(duration, showEnds, rows[5], choices)}));
        choices.r(count);
        choices.r(com.codename1.y.e.c_2.b(previous, next, done));
        rows[5].setAction(ReloadTaskRunnable.create(duration, showEnds, rows[5], choices));
        Runnable[] afterRows = {FetchTaskRunnable.create(rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], picker),
                StringTaskRunnable.create(duration, showEnds, rows[5], choices, picker, endButtons)};
        DateField apply = new DateField("Apply");
        apply.g(RunnableArrayResponseHandler.create(new Runnable[] {ApplyTaskRunnable.create(RECURRENCE_UNITS, afterRows, rows[4], panel, picker)}));
        repeatsButton.g(StatefulResponseHandler.create(repeats, event, rows[0], chosen, RECURRENCE_UNITS, duration, endButtons,
                END_NAMES, rows[1], panel, picker, rows[2], rows[3], rows[4], rows[5], afterRows));
        for (int i = 0; i < 5; i++) {
            panel.r(rows[i]);
        }
        panel.r(picker);
        panel.r(apply);
        panel.r(rows[5]);
        panel.r(choices);
        choices.v(false);
        picker.v(false);
        // Reads the stored recurrence before the rows are first ticked at the end of this method.
        if (event.recurrence != null) {
            readRecurrence(event, picker, duration);
        }
        panel.v(repeats[0]);
        // Runs only after readRecurrence, so the row ticked and the Ends row shown follow the
        // stored recurrence.
        runActions(afterRows);
    }

    /** The event's stored recurrence into the picker (period, unit) and its ends. */
    private static void readRecurrence(Event event, TimePicker picker, String[] duration) {
        picker.setMinute(event.getRecurrenceInt("period"));
        picker.setAmPm(java.util.Arrays.asList(RECURRENCE_UNITS).indexOf(event.getRecurrenceString("unit")));
        duration[0] = event.getDurationString("type");
        duration[1] = event.getDurationString("value");
    }

    /** Ticks the row that the picker's period and unit name: a unit's row for every one, else Custom. */
    static void runFetchTask(StatusBar daily, StatusBar weekly, StatusBar monthly, StatusBar yearly, StatusBar custom,
            StatusBar ends, TimePicker picker) {
        StatusBar[] units = {daily, weekly, monthly, yearly};
        for (int i = 0; i < units.length; i++) {
            // A period of 1 ticks its unit's row, a larger one ticks Custom, and 0 ticks none and
            // hides the Ends row.
            units[i].setHighlighted(picker.getMinute() == 1 && picker.getAmPm() == i);
        }
        custom.setHighlighted(picker.getMinute() > 1);
        ends.v(picker.getMinute() > 0);
    }

    /** Custom: only its row ticked, the picker shown to set the period and unit. */
    static void runFetchStateTask(StatusBar daily, StatusBar weekly, StatusBar monthly, StatusBar yearly, StatusBar custom,
            StatusBar ends, TimePicker picker) {
        for (StatusBar row : new StatusBar[] {daily, weekly, monthly, yearly}) {
            row.setHighlighted(false);
        }
        custom.setHighlighted(true);
        ends.v(true);
        picker.v(true);
    }

    /** A unit's row: the event repeats every one of that unit; only that row is ticked. */
    static void handleListResponse(String unit, boolean[] repeats, StatusBar daily, StatusBar weekly, StatusBar monthly,
            StatusBar yearly, String[] units, StatusBar custom, r panel, TimePicker picker, com.codename1.y.b.a_2 event) {
        repeats[0] = true;
        int index = java.util.Arrays.asList(units).indexOf(unit);
        picker.setMinute(1);
        picker.setAmPm(index);
        StatusBar[] rows = {daily, weekly, monthly, yearly};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setHighlighted(i == index);
        }
        custom.setHighlighted(false);
        custom.setFooterText("");
        picker.v(false);
        panel.bZ();
    }

    /**
     * Repeats turned over: the panel shows or hides; turned on, the event's recurrence (or every
     * day) is read into the picker and the ends, the chosen end ticked.
     */
    static void handleStatefulResponse(boolean[] repeats, Event event, StatusBar daily, int[] chosen, String[] units,
            String[] duration, DateField[] endButtons, String[] endNames, StatusBar weekly, r panel, TimePicker picker,
            StatusBar monthly, StatusBar yearly, StatusBar custom, StatusBar ends, Runnable[] actions,
            com.codename1.y.b.a_2 evt) {
        repeats[0] = !repeats[0];
        ((com.codename1.y.f_2) evt.j()).W().h(repeats[0] ? 255 : 0);
        panel.v(repeats[0]);
        // A stored recurrence wins over whatever the picker held.
        if (repeats[0] && event.recurrence != null) {
            readRecurrence(event, picker, duration);
        } else if (repeats[0] && picker.getMinute() < 1) {
            picker.setMinute(1);
            picker.setAmPm(java.util.Arrays.asList(units).indexOf("days"));
        }
        // All rows are unticked here. The FetchTaskRunnable among `actions` ticks the matching one
        // again.
        for (StatusBar row : new StatusBar[] {daily, weekly, monthly, yearly, custom}) {
            row.setHighlighted(false);
        }
        // An unknown or empty type falls back to index 0, Never.
        chosen[0] = Math.max(0, java.util.Arrays.asList(END_TYPES).indexOf(duration[0]));
        for (int i = 0; i < endButtons.length; i++) {
            endButtons[i].W().h(repeats[0] && i == chosen[0] ? 255 : 0);
        }
        ends.setFooterText(endNames[chosen[0]]);
        runActions(actions);
    }

    /** Apply: the custom row names the picker's period and unit; the rows follow. */
    static void runApplyTask(String[] units, Runnable[] actions, StatusBar custom, r panel, TimePicker picker) {
        // Example: minute 3 with AmPm 2 reads "Every 3 months".
        custom.setFooterText(Strings.getInstance().translate("Every") + " " + picker.getMinute() + " "
                + Strings.getInstance().translate(units[picker.getAmPm()]));
        picker.v(false);
        runActions(actions);
        panel.bZ();
    }

    /** Never: the recurrence has no end. */
    static void runClearTask(String[] duration, Runnable[] actions, StatusBar ends, r choices) {
        duration[0] = "never";
        duration[1] = "";
        runActions(actions);
    }

    /** Until the event's end: its end date is filled in when saved. */
    static void runSaveTask(String[] duration, Runnable[] actions, StatusBar ends, r choices) {
        duration[0] = "until";
        duration[1] = "";
        runActions(actions);
    }

    /** Done: the ends' choices close. */
    static void runSyncTask(String[] duration, Runnable[] actions, StatusBar ends, r choices) {
        choices.v(false);
        runActions(actions);
    }

    /** The Ends row tapped: its choices open or close. */
    static void runReloadTask(String[] duration, Runnable[] actions, StatusBar ends, r choices) {
        // Each tap on Ends flips its choices.
        choices.v(!choices.visible);
        runActions(actions);
    }

    /** The Ends row tells the recurrence's end; the event may be saved. */
    static void runRefreshTask(String[] duration, Runnable[] actions, StatusBar ends, r choices) {
        ends.setFooterText(duration[0].equals("never") ? Strings.getInstance().translate("Never")
                : duration[0].equals("count") ? Strings.getInstance().translate("After") + " " + duration[1]
                : duration[1].isEmpty() ? Strings.getInstance().translate("Until the event's end") : duration[1]);
        choices.bZ();
        runActions(actions);
    }

    /** The ends follow the picker: shown while the event has a period, their buttons usable. */
    static void runStringTask(String[] duration, Runnable[] actions, StatusBar ends, r choices, TimePicker picker,
            DateField[] endButtons) {
        ends.v(picker.getMinute() > 0);
        for (DateField button : endButtons) {
            button.b_(picker.getMinute() > 0);
        }
        runActions(actions);
    }

    /** The end chosen from the duration's type, its button ticked. */
    static void runStringIntTask(String[] duration, int[] chosen, Runnable[] actions, StatusBar ends, DateField[] endButtons,
            r choices) {
        chosen[0] = Math.max(0, java.util.Arrays.asList(END_TYPES).indexOf(duration[0]));
        for (int i = 0; i < endButtons.length; i++) {
            endButtons[i].W().h(i == chosen[0] ? 255 : 0);
        }
        runActions(actions);
    }

    /** The ends' choice buttons, each choosing its end. */
    static void access$7100(String[] names, Runnable[] actions, StatusBar ends, DateField[] buttons, r choices) {
        for (int i = 0; i < names.length; i++) {
            buttons[i] = new DateField(names[i]);
            buttons[i].g(RunnableArrayResponseHandler.create(new Runnable[] {
                StringIndexRunnable.create(names, new int[] {i}, actions, ends, buttons, choices)}));
            choices.r(buttons[i]);
        }
    }

    /** The end at the index chosen: its button ticked, the Ends row names it, its action runs. */
    static void access$7200(String[] names, int[] index, Runnable[] actions, StatusBar ends, DateField[] buttons, r choices) {
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].W().h(i == index[0] ? 255 : 0);
        }
        ends.setFooterText(names[index[0]]);
        actions[index[0]].run();
    }

    /** >: the next end is chosen. */
    static void access$7300(String[] names, int[] index, Runnable[] actions, StatusBar ends, DateField[] buttons, r choices) {
        // Wraps at the last end: with three names, 2 goes to 0.
        index[0] = (index[0] + 1) % names.length;
        access$7200(names, index, actions, ends, buttons, choices);
    }

    /** <: the previous end is chosen. */
    static void access$7400(String[] names, int[] index, Runnable[] actions, StatusBar ends, DateField[] buttons, r choices) {
        // Adding names.length first keeps the value from going negative, because Java's % keeps
        // the sign: 0 goes to (0 + 3 - 1) % 3 = 2.
        index[0] = (index[0] + names.length - 1) % names.length;
        access$7200(names, index, actions, ends, buttons, choices);
    }

    /** After a number of times: the typed count ends the recurrence when it is a whole number above 0. */
    static void runFlagTask(boolean[] valid, String[] duration, NavigationContainer count, Runnable[] actions) {
        String text = count.getTextValue().trim();
        // The digits check runs first, so parseInt is reached only for plain digits. "0", "-2" and
        // "3x" are refused.
        valid[0] = text.matches("[0-9]+") && Integer.parseInt(text) > 0;
        // A refused count leaves the previous end in `duration`.
        if (valid[0]) {
            duration[0] = "count";
            duration[1] = text;
        }
        runActions(actions);
    }

    /** The count's done key: taken, or refused when it is no number of times. */
    static void handleFlagResponse(boolean[] valid, String[] duration, NavigationContainer count, Runnable[] actions,
            com.codename1.y.b.a_2 event) {
        runFlagTask(valid, duration, count, actions);
        if (!valid[0]) {
            AppLog.getInstance().showMessage("Error__", "The number of times must be a whole number above 0");
        }
    }

    /** Add reminder: the picker's amount times its unit's minutes goes to the event's reminders. */
    static void handleMapResponse(String[] unitMinutes, TimePicker picker, com.codename1.z.m chosen, z editor,
            com.codename1.y.b.a_2 event) {
        // Example: amount 2 with unit index 1 gives 2 × 60 = 120 minutes.
        chosen.a(String.valueOf(picker.getMinute() * Integer.parseInt(unitMinutes[picker.getAmPm()])));
        editor.bZ();
    }

    /** The month left: its days are taken off the form. */
    static void access$3000(z form) {
        form.o_();
    }

    /** The editor laid out again once Repeats has shown or hidden the recurrence's rows. */
    static void runInContext(z context) {
        context.bZ();
    }

    /** The editor left by Cancel: its parts are taken off the form. */
    static void access$6900(z component) {
        component.o_();
    }

    /** The month's form laid out again after its grid or list changed. */
    static void refreshItem(ExtendedForm form) {
        form.bZ();
    }

    /** The sync's popup closed: the month shows the events read anew. */
    static void handleFetchResponse(NetworkController owner, CapturePopup popup, com.codename1.y.b.a_2 event) {
        popup.cr();
        reloadController(owner);
    }

    /** A day list's row: the event's time (or all day) and title. */
    static void access$5600(Event[] items, DateField row) {
        // Example: "09:00 Dinner", or "All day Dinner" for an all-day event.
        row.b((items[0].allDay == 1 ? Strings.getInstance().translate("All day")
                : new java.text.SimpleDateFormat("HH:mm").format(items[0].startDate)) + " " + items[0].title);
    }

    /** The colour typed: the event may be saved, the editor laid out again. */
    static void access$5000(com.codename1.y.f_2 save, r view, int type, int index) {
        save.b_(true);
        view.bZ();
    }

    /** Now: the event starts now, its end moved with it. */
    static void access$5400(NetworkController owner, com.codename1.y.f_2 save, k start, Event[] items, Runnable[] actions,
            com.codename1.y.b.a_2 event) {
        start.a(new Date());
        runActions(actions);
        save.b_(true);
    }

    /**
     * The editor's recipients: Recipients to choose them from the group's members, their count
     * and their list, each removed when tapped.
     */
    static void access$6000(r view, Event[] items, ExtendedForm editor, com.codename1.y.f_2 save, Runnable[] actions,
            r list, ah count) {
        actions[0] = () -> {
            EntriesRunnable.create(items).run();
            listRecipients(items, list, actions);
            count.b(items[0].recipients.size() + " recipients");
            save.b_(true);
        };
        actions[0].run();
        DateField add = new DateField("Recipients");
        add.g(EntriesItemApplier.create(add, items, actions, editor, list, count));
        view.r(com.codename1.y.e.c_2.b(add, count));
        view.r(list);
    }

    /** The event's recipients, each removed when tapped. */
    private static void listRecipients(Event[] items, r list, Runnable[] actions) {
        list.o_();
        for (Event.Recipient recipient : items[0].recipients) {
            DateField row = new DateField(recipient.recipientName);
            row.g(EntriesApplier.create(row, items, recipient.recipientId, actions));
            list.r(row);
        }
    }

    /**
     * The place of an event: its name, its latitude and longitude typed or taken from the map,
     * shown on the map; chosen hands the place on and the editor is shown again.
     */
    void showLocation(Coordinate location, com.codename1.z.m<Coordinate> chosen, z editor) {
        // places[0] is the event's own Coordinate, not a copy, so Find, Use map centre and Clear
        // change the event's location as they run.
        Coordinate[] places = {location};
        ExtendedForm placeForm = new ExtendedForm("Location", com.codename1.y.e.b_2.a());
        NavigationContainer name = new NavigationContainer(location.name, "Name", 0, 20);
        name.setActionListener(evt -> ItemsValueListener.create(places, chosen, placeForm).a(name.getTextValue()));
        NavigationContainer position = new NavigationContainer(location.y + ", " + location.x, "Latitude, longitude", 0, 20);
        d_2 map = new d_2();
        com.codename1.y.y marker = com.codename1.y.y.a('\uE55F', "Label", 4);
        DateField showOnMap = new DateField("Show on map");
        showOnMap.g(LoadResponseHandler.create(this, map, places, position, marker));
        // On success, the position field is filled first and Show on map is then pressed.
        Runnable[] found = {ListTaskRunnable.create(this, places, position, new Runnable[] {showOnMap::press})};
        Runnable[] refused = {() -> AppLog.getInstance().showMessage("Error__", "Not a latitude and longitude")};
        DateField find = new DateField("Find");
        find.g(StateApplier.create(this, new boolean[1], places, position, found, refused, map));
        DateField useCentre = new DateField("Use map centre");
        useCentre.g(SaveResponseHandler.create(this, map, places, position, marker));
        DateField clear = new DateField("Clear");
        clear.g(ItemsApplier.create(places));
        DateField ok = new DateField("OK");
        ok.g(ItemsListenerApplier.create(places, chosen, editor));
        placeForm.r(name);
        placeForm.r(position);
        DateField cancel = new DateField("Cancel");
        cancel.g(RunnableArrayResponseHandler.create(new Runnable[] {CallbackRunnable.create(editor)}));
        placeForm.r(com.codename1.y.e.c_2.b(find, showOnMap, useCentre, clear, ok, cancel));
        placeForm.r(map);
        placeForm.co();
    }

    /** Back from the month to the main form. */
    static void access$2300(NetworkController owner, ExtendedForm form, com.codename1.y.b.a_2 event) {
        // The month's form is cleaned up before returning.
        ComponentCleanupRunnable.create(form).run();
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
        edit(newEvent(Calendar.getInstance()), ControllerRunnable.create(owner));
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
        // Reminders are kept as minute strings, so "60" from a row and "60" from the picker are
        // the same and added once.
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

    /** Shows the month again, its events read anew. */
    static void reloadController(NetworkController owner) {
        // After the arrows, `month` holds the first day shown, so the same month or week is shown
        // again.
        owner.show(owner.month);
    }

    /** Shows the day given as yyyy-MM-dd. */
    static void applyControllerKey(NetworkController owner, String key) {
        Calendar day = Calendar.getInstance();
        day.setTime(format("yyyy-MM-dd").b(key));
        owner.showDay(day);
    }

    /** Runs each action in turn. */
    static void runActions(Runnable[] actions) {
        for (Runnable action : actions) {
            action.run();
        }
    }

    /** Runs the first action (a button running a task). */
    static void handleRunnableArray(Runnable[] runnables, com.codename1.y.b.a_2 event) {
        // Only the first runnable runs; the rest are ignored.
        runnables[0].run();
    }

    /** Turns an on/off choice over. */
    static void applyFlags(boolean[] flags) {
        flags[0] = !flags[0];
    }

    /**
     * Fills the calendar: the month's days in the grid (month mode) or the week's events in the
     * list, headed by the month; notes whether any event is shown and whether today is in range.
     */
    static void applyDateFilter(NetworkController owner, com.codename1.n.f_2 dayFormat, Date[] dates, ah header,
            com.codename1.n.f_2 monthFormat, Calendar calendar, com.codename1.n.f_2 timeFormat, boolean[] monthMode,
            r[] grids, r[] lists, boolean[] anyEvents, boolean[] today) {
        Calendar day = (Calendar) calendar.clone();
        if (monthMode[0]) {
            day.set(Calendar.DAY_OF_MONTH, 1);
        }
        dates[0] = day.getTime();
        Calendar last = (Calendar) day.clone();
        // Month mode runs from the 1st to the month's last day: 1 February plus a month, less a
        // day, is 28 or 29 February. Week mode runs seven days from the day `calendar` holds,
        // whatever weekday that is.
        last.add(monthMode[0] ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, 1);
        last.add(Calendar.DAY_OF_MONTH, -1);
        dates[1] = last.getTime();
        header.b(monthFormat.a(dates[0]));
        owner.form.c(new ah(monthFormat.a(dates[0])));
        grids[0].o_();
        lists[0].o_();
        anyEvents[0] = false;
        for (; !day.after(last); day.add(Calendar.DAY_OF_MONTH, 1)) {
            // Each day gets its own Calendar because dayView's tap handler keeps it while `day`
            // moves on. Sharing one would open the day after the last.
            Calendar shown = (Calendar) day.clone();
            grids[0].r(owner.dayView(shown));
            // dayView has already read this day's events for the grid, so each shown day is
            // queried twice.
            for (Event event : eventsOn(shown)) {
                anyEvents[0] = true;
                DateField row = new DateField(dayFormat.a(shown.getTime()) + " " + timeFormat.a(event.startDate) + " " + event.title);
                row.g(evt -> edit(event, ControllerRunnable.create(owner)));
                lists[0].r(row);
            }
        }
        Date now = new Date();
        today[0] = !now.before(dates[0]) && now.before(last.getTime());
        grids[0].v(monthMode[0]);
        lists[0].v(!monthMode[0]);
    }

    /** Back by a month (a week in the list) from the first day shown. */
    static void applyDateRange(NetworkController owner, DateField field, Calendar calendar, Date[] dates, boolean[] monthMode,
            com.codename1.y.b.a_2 event) {
        // Moves from range[0]. In month mode that is the 1st, so a month back lands on the
        // previous month's 1st.
        calendar.setTime(dates[0]);
        calendar.add(monthMode[0] ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, -1);
        owner.render.run();
    }

    /** On by a month (a week in the list) from the first day shown. */
    static void handleDateResponse(NetworkController owner, DateField field, Calendar calendar, Date[] dates, boolean[] monthMode,
            com.codename1.y.b.a_2 event) {
        calendar.setTime(dates[0]);
        calendar.add(monthMode[0] ? Calendar.MONTH : Calendar.WEEK_OF_YEAR, 1);
        owner.render.run();
    }

    /** A change in the editor: it may be saved. */
    static void access$3900(com.codename1.y.f_2 save, int type, int index) {
        save.b_(true);
    }

    /** A date picked: the event may be saved. */
    static void access$4100(com.codename1.y.f_2 save, com.codename1.y.b.a_2 event) {
        save.b_(true);
    }

    /** The title typed: the event and the editor take it. */
    static void access$4700(com.codename1.y.f_2 save, NavigationContainer title, Event[] items, int type, int index) {
        // The title is trimmed, so text of only spaces is refused by the save.
        items[0].title = title.getTextValue().trim();
        save.b_(true);
        if (save.aV() instanceof ExtendedForm) {
            com.codename1.y.u.c().a(NameItemTask.create(items[0].title, (ExtendedForm) save.aV()));
        }
    }

    /** The editor's title shows the event's. */
    static void setItemName(String name, ExtendedForm item) {
        // An empty title shows "New event".
        item.c(new ah(name.isEmpty() ? "New event" : name));
    }

    /** The title's done key: the title is kept and the event saved. */
    static void access$4800(NetworkController owner, com.codename1.y.f_2 save, NavigationContainer title, Event[] items,
            com.codename1.y.b.a_2 event) {
        // The title is stored before the press, so the save sees the latest text even without a
        // change event.
        items[0].title = title.getTextValue().trim();
        save.press();
    }

    /** A new start keeps the event's length: the end moves with it. */
    static void access$4500(Calendar calendar, k start, Event[] items, k end) {
        // The length is added in milliseconds, so moving a 09:00–10:30 event to 23:30 gives an end
        // of 01:00 on the next day.
        calendar.setTime(start.y());
        calendar.setTimeInMillis(calendar.getTimeInMillis() + (items[0].endDate.getTime() - items[0].startDate.getTime()));
        items[0].endDate = calendar.getTime();
        end.a(items[0].endDate);
    }

    /**
     * Saves the event once the editor's fields are in it (the first action), unless a title is
     * missing, the end is before the start or a repeat has no period; then leaves (the second).
     */
    static void access$5700(NetworkController owner, com.codename1.y.f_2 save, Event[] items, Runnable[] actions,
            com.codename1.y.b.a_2 event) {
        // actions[0] must run first, since the checks below read the fields it copies in.
        // actions[1] runs only after a successful save.
        actions[0].run();
        Event item = items[0];
        // Checked in this order, so only the first failing rule is shown. A start equal to the end
        // passes, because `before` is strict.
        String refusal = item.title.isEmpty() ? "A title is needed"
                : item.endDate.before(item.startDate) ? "The end must not be before the start"
                : item.recurs == 1 && item.getRecurrenceInt("period") < 1 ? "A repeating event needs a period" : null;
        if (refusal != null) {
            AppLog.getInstance().showMessage("Error__", refusal);
            return;
        }
        // An event read from the table has an id and is replaced. A new one is inserted.
        if (item.eventId != null) {
            item.replace();
        } else {
            item.save(false);
        }
        actions[1].run();
    }

    /** Recipients in name order. */
    static int compareRecipients(Event.Recipient left, Event.Recipient right) {
        // Case is ignored, so "anna" and "Anna" sort together.
        return left.recipientName.compareToIgnoreCase(right.recipientName);
    }

    /** Sorts the event's recipients by name. */
    static void updateEntries(Event[] entries) {
        entries[0].recipients.sort(EntrySortComparator.getInstance());
    }

    /** Removes the recipient tapped and lists them again. */
    static void applyEntries(com.codename1.y.f_2 source, Event[] entries, String key, Runnable[] actions,
            com.codename1.y.b.a_2 event) {
        entries[0].removeRecipient(key);
        actions[0].run();
    }

    /**
     * Opens the group's members to choose recipients from: a row is ticked or unticked when tapped,
     * the search field filters the rows, OK adds the ticked ones.
     */
    static void applyEntriesItem(com.codename1.y.f_2 source, Event[] entries, Runnable[] actions, ExtendedForm item, r menu,
            ah panel, com.codename1.y.b.a_2 event) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        try {
            com.codename1.j.a_2 rows = AppSettings.getInstance().getMembersCursor();
            while (rows.a()) {
                ids.add(rows.d().d(1));
                names.add(rows.d().d(0));
            }
            rows.c();
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("Calendar members error", e);
        }
        com.codename1.y.t dialog = new com.codename1.y.t("Recipients");
        String[] idArray = ids.toArray(new String[0]);
        String[] labels = names.toArray(new String[0]);
        r rows = new r(com.codename1.y.e.b_2.a());
        Runnable[] listed = new Runnable[1];
        NavigationContainer search = new NavigationContainer("", "Search__", 0, 20);
        search.setActionListener(NamesCellsApplier.create(dialog, idArray, labels, listed, rows, new NavigationContainer[] {search}));
        for (String label : labels) {
            DateField row = new DateField(label);
            row.g(NamesApplier.create(dialog, idArray, labels, listed, rows));
            rows.r(row);
        }
        DateField free = new DateField("Free that day");
        free.g(NamesFilterApplier.create(dialog, idArray, labels, format("yyyy-MM-dd"), entries[0], listed, rows));
        DateField ok = new DateField("OK");
        ok.g(evt -> {
            ArrayList<String> chosen = new ArrayList<>();
            for (int i = 0; i < labels.length; i++) {
                // Index i matches because the rows were added in the labels' order. A "+ " prefix,
                // set by applyNames, marks a chosen member.
                if (((ah) rows.J(true).get(i)).m().startsWith("+ ")) {
                    chosen.add(idArray[i]);
                }
            }
            dialog.cr();
            EntriesItemValueListener.create(source, entries, actions, item, menu, panel).a(chosen);
        });
        DateField cancel = new DateField("Cancel");
        cancel.g(RunnableArrayResponseHandler.create(new Runnable[] {CloseTaskRunnable.create(dialog)}));
        dialog.r(search);
        dialog.r(free);
        dialog.r(rows);
        dialog.r(com.codename1.y.e.c_2.b(ok, cancel));
        dialog.cq();
    }

    /** A member's row tapped: ticked or unticked. */
    static void applyNames(com.codename1.y.t source, String[] names, String[] labels, Runnable[] actions, r menu,
            com.codename1.y.b.a_2 event) {
        ah row = (ah) event.j();
        int i = menu.J(true).indexOf(row);
        row.b(row.m().startsWith("+ ") ? labels[i] : "+ " + labels[i]);
    }

    /** Only the members whose name holds the searched text are shown. */
    static void applyNamesCells(com.codename1.y.t source, String[] names, String[] labels, Runnable[] actions, r menu,
            NavigationContainer[] cells, com.codename1.y.b.a_2 event) {
        // Matches ignoring case. Empty text matches every name.
        String text = cells[0].getTextValue().toLowerCase();
        for (int i = 0; i < labels.length; i++) {
            menu.J(true).get(i).v(labels[i].toLowerCase().contains(text));
        }
    }

    /** The chosen members become recipients; the editor lists them again. */
    static void applyEntriesItemValue(com.codename1.y.f_2 source, Event[] entries, Runnable[] actions, ExtendedForm item,
            r menu, ah panel, Object value) {
        try {
            com.codename1.j.a_2 rows = AppSettings.getInstance().getMembersCursor();
            while (rows.a()) {
                // `value` is the list of chosen member ids. Column 1 holds the id and column 0 the
                // name.
                if (((java.util.List<?>) value).contains(rows.d().d(1))) {
                    entries[0].addRecipient(rows.d().d(1), rows.d().d(0));
                }
            }
            rows.c();
        } catch (java.io.IOException e) {
            AppLog.getInstance().logError("Calendar members error", e);
        }
        actions[0].run();
        item.co();
    }

    /** Shows the form again. */
    static void runCallback(z context) {
        context.co();
    }

    /** Closes a dialog. */
    static void runCloseTask(z context) {
        ((com.codename1.y.t) context).cr();
    }

    /** The place chosen becomes the event's location, shown in the editor's field. */
    static void applyItemEntries(NavigationContainer item, Event[] entries, Coordinate place) {
        entries[0].location = place;
        item.setText(place.name);
    }

    /** The place's name typed; the editor is told. */
    static void applyItemsValue(Coordinate[] items, com.codename1.z.m listener, z context, String value) {
        items[0].name = value;
        listener.a(items[0]);
    }

    /** OK: the place goes to the editor, which is shown again. */
    static void applyItemsListener(Coordinate[] items, com.codename1.z.m listener, z context, com.codename1.y.b.a_2 event) {
        listener.a(items[0]);
        context.co();
    }

    /** Clears the place. */
    static void applyItems(Coordinate[] items, com.codename1.y.b.a_2 event) {
        items[0].name = "";
        items[0].x = 0.0;
        items[0].y = 0.0;
    }

    /**
     * Find: the typed "latitude, longitude" becomes the place and the success actions run; other
     * text runs the failure actions.
     */
    static void applyState(NetworkController owner, boolean[] flags, Coordinate[] items, NavigationContainer table,
            Runnable[] successActions, Runnable[] failureActions, d_2 listener, com.codename1.y.b.a_2 event) {
        // A missing part or a non-number throws and is caught below, so both count as refused.
        // Example: "48.85, 2.35" sets y to 48.85 and x to 2.35.
        String[] parts = table.getTextValue().split(",");
        try {
            double latitude = Double.parseDouble(parts[0].trim());
            double longitude = Double.parseDouble(parts[1].trim());
            // Bounds are inclusive: ±90 for latitude, ±180 for longitude.
            flags[0] = Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180;
            if (flags[0]) {
                items[0].y = latitude;
                items[0].x = longitude;
            }
        } catch (RuntimeException e) {
            flags[0] = false;
        }
        runActions(flags[0] ? successActions : failureActions);
    }

    /** The place's position shown in its field; then the next actions. */
    static void runListTask(NetworkController owner, Coordinate[] lists, NavigationContainer container, Runnable[] runnables) {
        container.setText(lists[0].y + ", " + lists[0].x);
        runActions(runnables);
    }

    /** Places the marker at the place given by index. */
    static void applyIndexedItems(NetworkController owner, d_2 map, Coordinate[] items, int index, com.codename1.y.y marker) {
        map.a(marker, new com.codename1.o.c_2(items[index].y, items[index].x));
    }

    /**
     * Show on map: moves the map to the place and, once the map reports it is there, places the
     * marker.
     */
    static void handleLoadResponse(NetworkController owner, d_2 map, Coordinate[] lists, NavigationContainer container,
            com.codename1.y.y marker, com.codename1.y.b.a_2 event) {
        boolean[] found = {false};
        // Registered before the map is moved, so an arrival reported at once is not missed.
        map.a(new NetworkControllerTask(owner, lists, found, map));
        new Thread(() -> {
            synchronized (found) {
                // Waits until found[0] is true, checked at least every 500 ms, for at most 10 s.
                // An interrupt ends the thread without the marker.
                long until = System.currentTimeMillis() + 10000;
                while (!found[0] && System.currentTimeMillis() < until) {
                    try {
                        found.wait(500);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            if (found[0]) {
                com.codename1.y.u.c().a(IndexedItemsTask.create(owner, map, lists, 0, marker));
            }
        }).start();
        map.a(new com.codename1.o.c_2(lists[0].y, lists[0].x), 15);
    }

    /** Use map centre: the place takes the map's centre, shown in its field. */
    static void handleSaveResponse(NetworkController owner, d_2 map, Coordinate[] lists, NavigationContainer container,
            com.codename1.y.y marker, com.codename1.y.b.a_2 event) {
        lists[0].y = map.b().b();
        lists[0].x = map.b().a();
        container.setText(lists[0].y + ", " + lists[0].x);
    }

    /**
     * The editor's reminders part: its count (kept by the reminders' list action), a row for each
     * usual reminder (ticked when the event has it) and a reminder at a picked time.
     */
    static void access$5100(NetworkController owner, Event[] items, r view, NavigationContainer tile, com.codename1.y.f_2 save,
            k target, Runnable[] steps, boolean[] flags, r header, ah model, r footer, r label, boolean[] enabled,
            Runnable[] actions, r panel) {
        // Every later refresh of the reminders' list also updates the count.
        Runnable list = actions[0];
        actions[0] = () -> {
            list.run();
            model.b(items[0].reminders.size() + " reminders");
        };
        actions[0].run();
        header.r(new ah("Reminders"));
        header.r(model);
        for (int i = 0; i < REMINDER_PRESETS.length; i++) {
            StatusBar row = new StatusBar(PRESET_NAMES[i]);
            // A row is ticked when the event already has that preset, "0" being at the start.
            flags[i] = items[0].reminders.contains(REMINDER_PRESETS[i]);
            row.setHighlighted(flags[i]);
            row.setAction(StatusBarRunnable.create(save, flags, row, i, model, view, items, actions, panel));
            panel.r(row);
        }
        DateField remindAt = new DateField("Remind at");
        remindAt.g(EntriesWindowApplier.create(owner, save, "Error__", target, items, actions));
        footer.r(target);
        footer.r(remindAt);
        view.r(header);
        view.r(panel);
        view.r(footer);
        runActions(steps);
    }

    /** A usual reminder's row tapped: the event gains or loses it, the row ticked to match. */
    static void access$5900(com.codename1.y.f_2 save, boolean[] flags, StatusBar row, int index, ah model, r view,
            Event[] items, Runnable[] actions, r panel) {
        // The flag is taken from the event's reminders rather than the old flag, so the row stays
        // in step after a reminder is removed from the list.
        flags[index] = !items[0].reminders.contains(REMINDER_PRESETS[index]);
        if (flags[index]) {
            items[0].addReminder(REMINDER_PRESETS[index]);
        } else {
            items[0].removeReminder(REMINDER_PRESETS[index]);
        }
        row.setHighlighted(flags[index]);
        save.b_(true);
        runActions(actions);
        view.bZ();
    }

    /**
     * Remind at: the picked time becomes a reminder, in minutes before the start; a time after the
     * start is refused.
     */
    static void applyEntriesWindow(NetworkController owner, com.codename1.y.f_2 save, String key, k window, Event[] entries,
            Runnable[] actions, com.codename1.y.b.a_2 event) {
        // Example: start 10:00, picked 09:15 gives 45. Long division truncates toward zero, so a
        // time less than a minute after the start gives 0 and is taken.
        long minutes = (entries[0].startDate.getTime() - window.y().getTime()) / 60000;
        if (minutes < 0) {
            AppLog.getInstance().showMessage(key, "A reminder must not be after the start");
            return;
        }
        applyEntriesValue(entries, actions, String.valueOf(minutes));
        save.b_(true);
    }

    /** A length's row: the end is set that long after the start, the event takes both, the row is ticked. */
    static void access$4600(com.codename1.y.f_2 save, Event[] items, k start, k end, Runnable onStart, Runnable onEnd,
            StatusBar row, int index, Runnable[] tasks, r view) {
        // LENGTH_MINUTES[3] is 1440, so the 1 day row sets the end 86,400,000 ms after the start.
        end.a(new Date(start.y().getTime() + LENGTH_MINUTES[index] * 60000L));
        onStart.run();
        onEnd.run();
        // Every child of `view` is cast to StatusBar, so only the length rows may be added to it.
        for (com.codename1.y.o other : view.J(true)) {
            ((StatusBar) other).setHighlighted(other == row);
        }
        save.b_(true);
        runActions(tasks);
    }

    /**
     * Set times: the typed start and end times (HH:mm) go to the pickers on their days and to the
     * event; a field holding no time gets the marking border and nothing is set.
     */
    static void access$6800(Event[] items, Runnable[] actions, boolean enabled, k end, com.codename1.y.g.a_2 plain,
            com.codename1.y.g.a_2 marked, k start, NavigationContainer title, r view, NavigationContainer startTime,
            NavigationContainer endTime, Runnable onDone, z editor, com.codename1.y.b.a_2 event) {
        NavigationContainer[] fields = {startTime, endTime};
        k[] pickers = {start, end};
        Date[] times = new Date[2];
        for (int i = 0; i < fields.length; i++) {
            String text = fields[i].getTextValue().trim();
            // TIME takes an hour of one or two digits, from 0 to 23: "7:30" and "23:59" pass,
            // "24:00" and "7:5" do not.
            fields[i].W().a(text.matches(TIME) ? plain : marked);
            if (text.matches(TIME)) {
                Calendar at = Calendar.getInstance();
                at.setTime(pickers[i].y());
                // The typed time replaces only the hour and minute on the picker's own day.
                at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text.split(":")[0]));
                at.set(Calendar.MINUTE, Integer.parseInt(text.split(":")[1]));
                times[i] = at.getTime();
            }
        }
        view.bZ();
        // Both times must be valid or neither picker changes. An end before the start is taken
        // here and refused by Save.
        if (times[0] == null || times[1] == null) {
            AppLog.getInstance().showMessage("Error__", "Not a time (HH:mm)");
            return;
        }
        start.a(times[0]);
        end.a(times[1]);
        runActions(actions);
        onDone.run();
        editor.bZ();
    }

    /**
     * Free that day: only the members who are no recipient of another event on the event's day
     * are shown.
     */
    static void applyNamesFilter(com.codename1.y.t source, String[] names, String[] labels, com.codename1.n.f_2 dayFormat,
            Event entry, Runnable[] actions, r menu, com.codename1.y.b.a_2 event) {
        Calendar day = Calendar.getInstance();
        // Formatting and parsing again as yyyy-MM-dd drops the time, giving the start's day at
        // midnight.
        day.setTime(dayFormat.b(dayFormat.a(entry.startDate)));
        ArrayList<String> busy = new ArrayList<>();
        for (Event other : eventsOn(day)) {
            // For an unsaved event entry.eventId is null and equals gives false, so every other
            // event's recipients count as busy.
            if (!other.eventId.equals(entry.eventId)) {
                for (Event.Recipient recipient : other.recipients) {
                    busy.add(recipient.recipientId);
                }
            }
        }
        // names holds ids here, in the same order as the rows.
        for (int i = 0; i < names.length; i++) {
            menu.J(true).get(i).v(!busy.contains(names[i]));
        }
    }

    /**
     * Quick add on a day: a time and a title typed on one line ("18:30 Dinner"), the day's
     * picker, all day and a length; Add saves the event and shows the day again.
     */
    private static void quickAdd(Calendar day, Runnable done) {
        com.codename1.y.t dialog = new com.codename1.y.t("Quick add");
        Event event = newEvent(day);
        String[] times = {""};
        String[] titles = {""};
        k[] pickers = new k[1];
        NavigationContainer[] fields = new NavigationContainer[1];
        r body = new r(com.codename1.y.e.b_2.a());
        r preview = new r(com.codename1.y.e.b_2.a());
        com.codename1.n.f_2 timeFormat = format("HH:mm");
        ConnectionTaskRunnable.create(pickers, event, fields, times, new boolean[1], new r[] {body}, timeFormat, titles,
                preview, new DateField[1], new boolean[1]).run();
        TimePicker length = new TimePicker();
        length.setHoursVisible(false);
        length.setMinuteStep(5);
        length.setTwelveHour(true);
        DateField add = new DateField("Add");
        // Add reads the typed line itself too, so text entered without the done key is still
        // taken.
        add.g(StringResponseHandler.create(times, titles, new Runnable[0], preview, fields, timeFormat, event));
        add.g(ParsedResponseHandler.create(times, titles, timeFormat, pickers, fields, REMINDER_MINUTES, length, event,
                new int[] {60}, done, dialog));
        DateField close = new DateField("Close");
        close.g(RunnableArrayResponseHandler.create(new Runnable[] {CloseTaskRunnable.create(dialog)}));
        dialog.r(body);
        dialog.r(length);
        dialog.r(com.codename1.y.e.c_2.b(add, close));
        dialog.cq();
    }

    /** Quick add's rows: the typed line, read on its done key, the day's picker, all day and what was read. */
    static void runConnectionTask(k[] pickers, Event event, NavigationContainer[] fields, String[] times, boolean[] allDay,
            r[] bodies, com.codename1.n.f_2 timeFormat, String[] titles, r preview, DateField[] buttons, boolean[] read) {
        fields[0] = new NavigationContainer("", "18:30 Dinner", 0, 20);
        fields[0].setActionListener(StringResponseHandler.create(times, titles, new Runnable[0], preview, fields, timeFormat, event));
        pickers[0] = new k();
        pickers[0].a(event.startDate);
        buttons[0] = new DateField("All day");
        buttons[0].g(BooleanArrayCallback.create(allDay));
        buttons[0].g(evt -> event.allDay = allDay[0] ? 1 : 0);
        read[0] = false;
        bodies[0].r(fields[0]);
        bodies[0].r(pickers[0]);
        bodies[0].r(buttons[0]);
        bodies[0].r(preview);
    }

    /** The typed line read: a leading time (HH:mm) and the title after it, shown in the preview. */
    static void handleStringResponse(String[] times, String[] titles, Runnable[] actions, r preview,
            NavigationContainer[] fields, com.codename1.n.f_2 timeFormat, Event event, com.codename1.y.b.a_2 evt) {
        // Splits at the first whitespace: "18:30 Dinner with friends" gives time "18:30" and title
        // "Dinner with friends". A line of just "18:30" has no second part and becomes an all-day
        // event titled "18:30".
        String[] parts = fields[0].getTextValue().trim().split("\\s+", 2);
        boolean timed = parts.length == 2 && parts[0].matches(TIME);
        times[0] = timed ? parts[0] : "";
        titles[0] = timed ? parts[1] : String.join(" ", parts).trim();
        preview.o_();
        preview.r(new ah((timed ? timeFormat.a(timeFormat.b(times[0])) : Strings.getInstance().translate("All day")) + " " + titles[0]));
        runActions(actions);
    }

    /**
     * Add: the event takes the title read, the time read on the picked day (all day when none),
     * the length picked (the default one when none) and is saved; a line with no title is refused.
     */
    static void handleParsedResponse(String[] times, String[] titles, com.codename1.n.f_2 timeFormat, k[] pickers,
            NavigationContainer[] fields, String[] unitMinutes, TimePicker length, Event event, int[] defaultLength,
            Runnable done, z dialog, com.codename1.y.b.a_2 evt) {
        // An empty line, or one holding only a time, gives no title and is refused.
        if (titles[0].isEmpty()) {
            AppLog.getInstance().showMessage("Error__", "A title is needed");
            return;
        }
        Calendar at = Calendar.getInstance();
        at.setTime(pickers[0].y());
        Calendar time = Calendar.getInstance();
        // With no time typed, newEvent's 09:00 is used and the event becomes all day.
        time.setTime(times[0].isEmpty() ? event.startDate : timeFormat.b(times[0]));
        at.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        at.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        at.set(Calendar.SECOND, 0);
        event.title = titles[0];
        // A typed time keeps the All day button's choice.
        event.allDay = times[0].isEmpty() ? 1 : event.allDay;
        event.startDate = at.getTime();
        // REMINDER_MINUTES is reused as the length's unit table: amount 2 with index 1 is 120
        // minutes. 0 takes the default of 60.
        int minutes = length.getMinute() * Integer.parseInt(unitMinutes[length.getAmPm()]);
        // The length is in minutes and turned into milliseconds as a long.
        event.endDate = new Date(event.startDate.getTime() + (minutes > 0 ? minutes : defaultLength[0]) * 60000L);
        event.save(false);
        ((com.codename1.y.t) dialog).cr();
        done.run();
    }
}
