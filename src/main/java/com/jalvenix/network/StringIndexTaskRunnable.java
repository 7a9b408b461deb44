/*
 * When run, hands names, indexes, actions, options, records and view, fixed at creation, to
 * NetworkController.access$7300. It shares its parameter list with StringIndexRunnable and
 * StringIndexJobRunnable, which target access$7200 and access$7400, so swapping one for another
 * compiles but changes the behaviour.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.StatusBar;

final class StringIndexTaskRunnable implements Runnable {
  private StringIndexTaskRunnable(String[] names, int[] indexes, Runnable[] actions, StatusBar options, DateField[] records, r view) {
    this.names = names;
    this.indexes = indexes;
    this.actions = actions;
    this.options = options;
    this.records = records;
    this.view = view;
  }
  public static Runnable create(String[] names, int[] indexes, Runnable[] actions, StatusBar options, DateField[] records, r view) {
    return new StringIndexTaskRunnable(names, indexes, actions, options, records, view);
  }
  @Override
  public void run() {
    NetworkController.access$7300(this.names, this.indexes, this.actions, this.options, this.records, this.view);
  }
  
  private final String[] names; 
  /**
   * Shared by reference with the creator, so later writes to its elements reach the callee.
   */
  private final int[] indexes; 
  private final Runnable[] actions; 
  private final StatusBar options; 
  private final DateField[] records; 
  private final r view;
}
