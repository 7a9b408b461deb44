/*
 * Defers a call to NetworkController.access$5600 with an Event array and a DateField captured at
 * creation. It keeps no other state and returns nothing.
 */
package com.jalvenix.network;

import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.DateField;

final class RecordRunnable implements Runnable {
  private RecordRunnable(Event[] items, DateField dateField) {
    this.items = items;
    this.dateField = dateField;
  }
  public static Runnable create(Event[] items, DateField dateField) {
    return new RecordRunnable(items, dateField);
  }
  @Override
  public void run() {
    NetworkController.access$5600(this.items, this.dateField);
  }
  
  private final Event[] items; 
  private final DateField dateField;
}
