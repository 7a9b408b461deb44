/*
 * Keeps a listener, an Event array and a DateField, and on each call to a forwards them with the
 * event to NetworkController.access$4000. The Event array is shared by reference, so the callee
 * sees any writes made to it between creation and callback.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.DateField;

final class EventsRecordCallback implements b_2 {
  private EventsRecordCallback(f_2 listener, Event[] items, DateField dateField) {
    this.listener = listener;
    this.items = items;
    this.dateField = dateField;
  }
  public static b_2 create(f_2 listener, Event[] items, DateField dateField) {
    return new EventsRecordCallback(listener, items, dateField);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$4000(this.listener, this.items, this.dateField, event);
  }
  
  private final f_2 listener; 
  private final Event[] items; 
  private final DateField dateField;
}
