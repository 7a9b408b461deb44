/*
 * Pairs a NetworkController with a Calendar. Each call to a forwards both, plus the incoming
 * event, to the static NetworkController.access$2900, using the Calendar's state at call time.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import java.util.Calendar;

final class CalendarCallback implements b_2 {
  private CalendarCallback(NetworkController owner, Calendar calendar) {
    this.owner = owner;
    this.calendar = calendar;
  }
  public static b_2 create(NetworkController owner, Calendar calendar) {
    return new CalendarCallback(owner, calendar);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$2900(this.owner, this.calendar, event);
  }
  
  private final NetworkController owner;
  private final Calendar calendar;
}
