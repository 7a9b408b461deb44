/*
 * Drives the calendar through its screens in one Robolectric run for the group "Fam Ily", then
 * checks the results in Events_Fam_Ily, SyncQueue and Styles_Fam_Ily, in the backend's recorded
 * bodies and in NetworkController.eventsOn. A single test calls the flow methods in a fixed order,
 * with backToMainForm between them. The flows therefore share the activity, the database and every
 * event stored before them. openTenth builds the activity once into a static field and reaches the
 * 10th of the current month through the Calendar button. press and AppStart.find locate components
 * by their text, and most actions go through u.c().a followed by u.c().flush.
 */
package com.jalvenix.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.y.ba;
import com.codename1.y.bc;
import com.codename1.y.f_2;
import com.codename1.y.u;
import com.codename1.y.z;
import com.codename1.y.i.k;
import com.codename1.l.d_2;
import com.jalvenix.network.callbacks.AppState;
import com.jalvenix.network.callbacks.NavigationContainer;
import com.jalvenix.network.callbacks.Strings;
import com.jalvenix.network.callbacks.TimePicker;
import com.jalvenix.network.model.CalendarDayView;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The calendar from the app's start: an event made in the editor, stored in Events_<group>, listed on its day, deleted. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFromStartTest {

    /**
     * Built on the first openTenth call and kept for the whole class, so each later flow reuses
     * this activity together with the data that earlier flows stored.
     */
    private static ActivityController<GroupChartStub> activity;

    /** Goes back to the main form, as a user leaving the calendar does. */
    private static void backToMainForm() {
        // Presses Cancel when the screen has one, else Back, until u.c().B()'s title is "Fam Ily".
        // The cap of five presses ends the loop if that title never shows, and the next flow then
        // starts from whatever screen is left.
        for (int i = 0; i < 5 && !"Fam Ily".equals(u.c().B().title()); i++) {
            press(AppStart.find(u.c().B(), "Cancel") != null ? "Cancel" : "Back");
        }
    }

    private static void press(String text) {
        f_2 button = (f_2) AppStart.find(u.c().B(), text);
        // AppStart.screen() is the failure message, so a missing button reports what was on screen
        // instead of failing later with a NullPointerException.
        assertNotNull(AppStart.screen(), button);
        u.c().a(button::press);
        // Flushing after each press lets the next step of a flow find the screen that the press
        // produced.
        u.c().flush();
    }

    /** Opens the calendar from the main form, then the 10th of this month, then a new event's editor. */
    private static z newEventEditor() {
        openTenth();
        press("New event");
        return u.c().B();
    }

    /** Opens the calendar from the main form, then the 10th of this month. */
    private static void openTenth() {
        // prepare and the group name run on every call, but only the first call builds the
        // activity. The name also matches the title that backToMainForm waits for and the table
        // names Events_Fam_Ily and Styles_Fam_Ily that the queries read.
        AppStart.prepare();
        AppState.getInstance().groupName = "Fam Ily";
        if (activity == null) {
            activity = Robolectric.buildActivity(GroupChartStub.class).setup();
            u.c().flush();
        }
        press("Calendar");
        CalendarDayView tenth = null;
        // Walks the children of the second child of u.c().B() and casts each one to
        // CalendarDayView. The last child titled "10" is kept, and tenth stays null if none
        // matches.
        for (com.codename1.y.o c : ((com.codename1.y.r) u.c().B().J(true).get(1)).J(true)) {
            if ("10".equals(((CalendarDayView) c).getTitle())) tenth = (CalendarDayView) c;
        }
        // The day is opened by pressing the first f_2 found inside its view.
        f_2 day = AppStart.find(tenth, f_2.class);
        u.c().a(day::press);
        u.c().flush();
    }

    /**
     * Returns the values of one column, as strings, for the rows the SQL selects.
     */
    private static List<String> column(String sql) throws Exception {
        return AppStart.column(sql);
    }

    /** The three flows from one start of the app, back to the main form after each. */
    @Test
    public void calendarFromTheMainForm() throws Exception {
        // Picnic must run first because it asserts that the whole table holds only its own title.
        // Choir must come next because its checks read the first Recurrence row and every
        // Styles_Fam_Ily row without a WHERE clause.
        eventMadeInTheEditorIsStoredAndListedOnItsDayThenDeleted();
        backToMainForm();
        weeklyEventWithTwoRemindersStoresRecurrenceAndRemindersAndMarksStyles();
        backToMainForm();
        // This flow relies on the two before it: it expects only Choir in the table, after Picnic
        // was deleted and before Meeting and the later events are saved.
        editorRefusesAnEventWithoutTitleAndPickerRefusesABadMinuteStep();
        backToMainForm();
        recipientsChosenFromTheGroupsMembersAreStoredAndRemoved();
        backToMainForm();
        placeTypedIsRefusedOrShownOnTheMapAndStored();
        backToMainForm();
        reminderRowsAndAReminderAtAPickedTimeBeforeTheStart();
        backToMainForm();
        lengthRowAndTypedTimesSetTheDates();
        backToMainForm();
        freeThatDayHidesMembersInvitedToAnotherEvent();
        backToMainForm();
        quickAddReadsTimeAndTitleFromOneLine();
        backToMainForm();
        aNewStartKeepsAThirtyDayLength();
        backToMainForm();
        theTitleFollowsTheMonthTheArrowsShow();
    }

    private void aNewStartKeepsAThirtyDayLength() throws Exception {
        z editor = newEventEditor();
        AppStart.find(editor, bc.class).b("Holiday");
        // Of the k components in the editor, the first is used as the start and the second as the
        // end.
        List<k> dates = editor.J(true).stream().filter(c -> c instanceof k).map(c -> (k) c).toList();
        // Times are in milliseconds: 86400000 is one day, so days30 is 2592000000.
        long start = dates.get(0).y().getTime(), days30 = 30L * 86400000;
        // The end is set to start plus 30 days first. Moving the start one day later must then
        // push the end by the same day, which keeps the 30-day length.
        u.c().a(() -> dates.get(1).pick(new java.util.Date(start + days30)));
        u.c().a(() -> dates.get(0).pick(new java.util.Date(start + 86400000)));
        u.c().flush();
        // The expected end is start + 1 day + 30 days, which is 31 days after the original start.
        java.util.Date end = new java.util.Date(start + 86400000 + days30);
        assertEquals(end, dates.get(1).y());
        press("Save");
        // EndDate is compared as yyyy-MM-dd HH:mm:ss text in the default time zone, so the stored
        // value must match that exact second.
        assertEquals(List.of(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end)),
                column("SELECT EndDate FROM Events_Fam_Ily WHERE Title = 'Holiday'"));
    }

    private void theTitleFollowsTheMonthTheArrowsShow() {
        press("Calendar");
        Calendar month = Calendar.getInstance();
        // The day is set to 1 before adding a month, so a date such as the 31st cannot roll past
        // the next month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, 1);
        press(">");
        assertEquals(new java.text.SimpleDateFormat("MMMM yyyy").format(month.getTime()), u.c().B().title());
        // One arrow forward and two back land one month before the current one.
        month.add(Calendar.MONTH, -2);
        press("<");
        press("<");
        assertEquals(new java.text.SimpleDateFormat("MMMM yyyy").format(month.getTime()), u.c().B().title());
    }

    private void reminderRowsAndAReminderAtAPickedTimeBeforeTheStart() throws Exception {
        z editor = newEventEditor();
        AppStart.find(editor, bc.class).b("Dentist");
        // The first reminder is 15 minutes, stored as "15".
        press("15 minutes before");
        // The k is found by searching the au() of the "Remind at" component.
        k remindAt = AppStart.find(AppStart.find(editor, "Remind at").au(), k.class);
        long start = remindAt.y().getTime();
        // One hour after the start (3600000 ms) must be refused with a dialog, which OK closes. No
        // reminder is added.
        u.c().a(() -> remindAt.a(new java.util.Date(start + 3600000)));
        press("Remind at");
        assertTrue(AppStart.screen().contains("A reminder must not be after the start"));
        assertTrue(u.c().B().press("OK"));
        u.c().flush();
        // Two hours before the start is 7200000 ms, or 120 minutes, which becomes the second
        // reminder.
        u.c().a(() -> remindAt.a(new java.util.Date(start - 7200000)));
        press("Remind at");
        assertNotNull(AppStart.find(editor, "2 reminders"));
        press("Save");
        // Reminders are stored as a JSON array of minute strings, in the order they were added.
        assertEquals("[\"15\",\"120\"]", column("SELECT Reminders FROM Events_Fam_Ily WHERE Title = 'Dentist'").get(0));
    }

    private void lengthRowAndTypedTimesSetTheDates() throws Exception {
        z editor = newEventEditor();
        AppStart.find(editor, bc.class).b("Gym");
        // From the default 09:00 start that the Picnic flow shows, "2 hours" puts the end at
        // 11:00.
        press("2 hours");
        k end = (k) editor.J(true).stream().filter(c -> c instanceof k).skip(1).findFirst().get();
        assertTrue(end.m(), end.m().endsWith("11:00"));
        List<com.codename1.y.o> row = AppStart.find(editor, "Set times").au().J(true);
        // "25:00" must be refused, and the end must still read 11:00 afterwards.
        AppStart.find(row.get(0), bc.class).b("25:00");
        press("Set times");
        assertTrue(AppStart.screen().contains("Not a time (HH:mm)"));
        assertTrue(u.c().B().press("OK"));
        u.c().flush();
        assertTrue(end.m(), end.m().endsWith("11:00"));
        // Two valid times set both the start and the end. They are stored with seconds, as
        // 10:30:00 and 12:00:00.
        AppStart.find(row.get(0), bc.class).b("10:30");
        AppStart.find(row.get(1), bc.class).b("12:00");
        press("Set times");
        press("Save");
        assertTrue(column("SELECT EventDate FROM Events_Fam_Ily WHERE Title = 'Gym'").get(0).endsWith("10:30:00"));
        assertTrue(column("SELECT EndDate FROM Events_Fam_Ily WHERE Title = 'Gym'").get(0).endsWith("12:00:00"));
    }

    private void freeThatDayHidesMembersInvitedToAnotherEvent() throws Exception {
        z editor = newEventEditor();
        AppStart.find(editor, bc.class).b("Lunch");
        // Lunch is saved on the 10th with the Top Node member invited, and then a second editor is
        // opened on the same day.
        press("Recipients");
        String top = Strings.getInstance().get("Top Node");
        press(top);
        press("OK");
        press("Save");
        backToMainForm();
        newEventEditor();
        press("Recipients");
        // The member is visible until "Free that day" is pressed. After that it is hidden, because
        // Lunch already invites it on that day.
        assertTrue(AppStart.find(u.c().B(), top).visible);
        press("Free that day");
        assertTrue(!AppStart.find(u.c().B(), top).visible);
        press("Cancel");
    }

    private void quickAddReadsTimeAndTitleFromOneLine() throws Exception {
        openTenth();
        press("Quick add");
        // An empty line is refused with "A title is needed".
        press("Add");
        assertTrue(AppStart.screen().contains("A title is needed"));
        assertTrue(u.c().B().press("OK"));
        u.c().flush();
        // "18:30 Dinner" gives a start of 18:30 on the 10th and an end one hour later, 19:30. The
        // day then lists the event under that same text.
        AppStart.find(u.c().B(), bc.class).b("18:30 Dinner");
        press("Add");
        assertTrue(column("SELECT EventDate FROM Events_Fam_Ily WHERE Title = 'Dinner'").get(0).endsWith("-10 18:30:00"));
        assertTrue(column("SELECT EndDate FROM Events_Fam_Ily WHERE Title = 'Dinner'").get(0).endsWith("-10 19:30:00"));
        assertNotNull(AppStart.find(u.c().B(), "18:30 Dinner"));
    }

    private void recipientsChosenFromTheGroupsMembersAreStoredAndRemoved() throws Exception {
        z editor = newEventEditor();
        AppStart.find(editor, bc.class).b("Meeting");
        press("Recipients");
        String top = Strings.getInstance().get("Top Node");
        press(top);
        press("OK");
        // Picking one member shows "1 recipients".
        assertNotNull(AppStart.find(u.c().B(), "1 recipients"));
        press("Save");
        String stored = column("SELECT Recipients FROM Events_Fam_Ily WHERE Title = 'Meeting'").get(0);
        assertTrue(stored, stored.contains(top));

        // The saved event is reopened from its row on the day, and pressing the member again
        // removes it.
        press("09:00 Meeting");
        press(top);
        press("Save");
        // After removal the column may hold "" or "[]". Mapping "[]" to "" lets both pass, and the
        // single-element list also shows that there is exactly one Meeting row.
        assertEquals(List.of(""), column("SELECT Recipients FROM Events_Fam_Ily WHERE Title = 'Meeting'").stream()
                .map(r -> r.replace("[]", "")).toList());
    }

    private void placeTypedIsRefusedOrShownOnTheMapAndStored() throws Exception {
        z editor = newEventEditor();
        AppStart.find(editor, bc.class).b("Hike");
        press("Place");
        // The second child of u.c().B() is cast to NavigationContainer, and the input is searched
        // for inside it.
        NavigationContainer position = (NavigationContainer) ((com.codename1.y.r) u.c().B().J(true).get(1));
        AppStart.find(position, bc.class).b("north");
        press("Find");
        assertTrue(AppStart.screen().contains("Not a latitude and longitude"));
        assertTrue(u.c().B().press("OK"));
        u.c().flush();
        // "47.5, 8.25" is read as latitude then longitude. The marker's a() gives 8.25, and the
        // stored JSON has y = 47.5 and x = 8.25.
        AppStart.find(position, bc.class).b("47.5, 8.25");
        press("Find");
        d_2 map = AppStart.find(u.c().B(), d_2.class);
        // The marker is checked with AppStart.await instead of right after a flush.
        AppStart.await(() -> map.markers.size() == 1);
        assertEquals(8.25, map.markers.get(0).a(), 0.0001);
        press("OK");
        press("Save");
        JSONObject place = new JSONObject(column("SELECT Location FROM Events_Fam_Ily WHERE Title = 'Hike'").get(0));
        assertEquals(47.5, place.getDouble("y"), 0.0001);
        assertEquals(8.25, place.getDouble("x"), 0.0001);
    }

    private void eventMadeInTheEditorIsStoredAndListedOnItsDayThenDeleted() throws Exception {
        z editor = newEventEditor();
        AppStart.find(editor, bc.class).b("Picnic");
        // Only a title is given, so every other field keeps the editor's defaults, which put the
        // event on the 10th at 09:00.
        press("Save");

        assertEquals(List.of("Picnic"), column("SELECT Title FROM Events_Fam_Ily"));
        assertTrue(column("SELECT EventDate FROM Events_Fam_Ily").get(0).endsWith("-10 09:00:00"));
        // The first queued Statement must carry a marker that holds the first five letters of the
        // title.
        assertTrue(column("SELECT Statement FROM SyncQueue").get(0).contains("--*EVENTS_Picni*"));
        // tenth is the current time with the day set to 10, the same day the flow opened.
        Calendar tenth = Calendar.getInstance();
        tenth.set(Calendar.DAY_OF_MONTH, 10);
        assertEquals("Picnic", NetworkController.eventsOn(tenth).get(0).title);
        assertNotNull(AppStart.find(u.c().B(), "09:00 Picnic"));

        // Pressing the listed row opens the event, and Delete then removes it from the table, from
        // the day's list and from eventsOn.
        press("09:00 Picnic");
        press("Delete");
        assertEquals(List.of(), column("SELECT Title FROM Events_Fam_Ily"));
        assertNull(AppStart.find(u.c().B(), "09:00 Picnic"));
        assertEquals(0, NetworkController.eventsOn(tenth).size());
    }

    private void weeklyEventWithTwoRemindersStoresRecurrenceAndRemindersAndMarksStyles() throws Exception {
        z editor = newEventEditor();
        AppStart.find(editor, bc.class).b("Choir");
        // The second k is the end. until is the 10th plus 21 days, which Calendar rolls into the
        // next month when the current month has fewer than 31 days.
        k end = (k) editor.J(true).stream().filter(c -> c instanceof k).skip(1).findFirst().get();
        Calendar until = Calendar.getInstance();
        until.set(Calendar.DAY_OF_MONTH, 10);
        until.add(Calendar.DAY_OF_MONTH, 21);
        u.c().a(() -> end.pick(until.getTime()));
        press("Repeats");
        com.codename1.y.o weekly = AppStart.find(u.c().B(), "Weekly");
        u.c().a(weekly::release);
        press("Ends");
        bc count = AppStart.find(AppStart.find(u.c().B(), "Never").au(), bc.class);
        // A count of 3 with "After" means weekly occurrences on the 10th, 17th and 24th. So the
        // 10th plus 14 days lists Choir, and the 10th plus 21 days lists nothing.
        count.b("3");
        press("After");
        TimePicker reminder = editor.J(true).stream().filter(c -> c instanceof TimePicker).map(c -> (TimePicker) c).findFirst().get();
        // The stored values are "15" and "600". So minute 10 with setAmPm(1) is kept as 600
        // minutes, or ten hours, while minute 15 with setAmPm(0) stays at 15.
        reminder.setMinute(15);
        reminder.setAmPm(0);
        press("Add reminder");
        reminder.setMinute(10);
        reminder.setAmPm(1);
        press("Add reminder");
        press("Save");

        JSONObject recurrence = new JSONObject(column("SELECT Recurrence FROM Events_Fam_Ily").get(0));
        assertEquals("weeks", recurrence.getString("unit"));
        assertEquals(1, recurrence.getInt("period"));
        assertEquals("count", recurrence.getJSONObject("duration").getString("type"));
        assertEquals("3", recurrence.getJSONObject("duration").getString("value"));
        assertEquals("[\"15\",\"600\"]", column("SELECT Reminders FROM Events_Fam_Ily").get(0));
        assertEquals(List.of("EventsModified"), column("SELECT Property FROM Styles_Fam_Ily"));
        // The first body the backend recorded for /sync/ must carry the event's title.
        assertTrue(backend.Backend.get().bodies("/sync/").get(0).contains("Choir"));
        Calendar week = Calendar.getInstance();
        week.set(Calendar.DAY_OF_MONTH, 10);
        week.add(Calendar.DAY_OF_MONTH, 14);
        assertEquals("Choir", NetworkController.eventsOn(week).get(0).title);
        week.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(0, NetworkController.eventsOn(week).size());
    }

    private void editorRefusesAnEventWithoutTitleAndPickerRefusesABadMinuteStep() throws Exception {
        z editor = newEventEditor();
        // Save without a title is refused, and the dialog is closed with OK.
        press("Save");
        assertTrue(AppStart.screen().contains("A title is needed"));
        assertTrue(u.c().B().press("OK"));
        u.c().flush();
        assertEquals(List.of("Choir"), column("SELECT Title FROM Events_Fam_Ily"));
        press("Repeats");
        press("Ends");
        bc count = AppStart.find(AppStart.find(u.c().B(), "Never").au(), bc.class);
        // Zero is refused when done runs, with the whole-number message.
        count.b("0");
        u.c().a(count::done);
        assertTrue(AppStart.screen().contains("The number of times must be a whole number above 0"));
        assertTrue(u.c().B().press("OK"));
        u.c().flush();
        TimePicker picker = AppStart.find(editor, TimePicker.class);
        try {
            // 61 is outside 1 to 60 and must throw IllegalArgumentException. If it does not throw,
            // the AssertionError is raised, and the IllegalArgumentException handler does not
            // catch it.
            picker.setMinuteStep(61);
            throw new AssertionError("accepted 61");
        } catch (IllegalArgumentException e) {
            assertEquals("Minute step must be between 1 and 60", e.getMessage());
        }
    }
}
