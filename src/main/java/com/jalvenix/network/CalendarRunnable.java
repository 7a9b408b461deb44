/*
 * Defers a call to NetworkController.access$4500, passing a Calendar, two k values and an Event
 * array captured at creation. start and end share type k, so passing them to create in the wrong
 * order still compiles.
 */
package com.jalvenix.network;

import com.codename1.y.i.k;
import com.jalvenix.network.model.Event;
import java.util.Calendar;

final class CalendarRunnable implements Runnable {
  private CalendarRunnable(Calendar calendar, k start, Event[] items, k end) {
    this.calendar = calendar;
    this.start = start;
    this.items = items;
    this.end = end;
  }
  public static Runnable create(Calendar calendar, k start, Event[] items, k end) {
    return new CalendarRunnable(calendar, start, items, end);
  }
  @Override
  public void run() {
    NetworkController.access$4500(this.calendar, this.start, this.items, this.end);
  }
  
  private final Calendar calendar; 
  private final k start; 
  private final Event[] items; 
  private final k end;
}
