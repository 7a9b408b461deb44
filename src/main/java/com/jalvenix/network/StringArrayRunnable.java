/*
 * Holds a String array, a Runnable array, a StatusBar, a DateField array and a view, and when run
 * forwards them unchanged to NetworkController.access$7100. It matches the three StringIndex
 * runnables except that it carries no int index array.
 */
package com.jalvenix.network;

import com.codename1.y.r;
import com.jalvenix.network.callbacks.DateField;
import com.jalvenix.network.callbacks.StatusBar;

final class StringArrayRunnable implements Runnable {
  private StringArrayRunnable(String[] names, Runnable[] actions, StatusBar options, DateField[] records, r view) {
    this.names = names;
    this.actions = actions;
    this.options = options;
    this.records = records;
    this.view = view;
  }
  public static Runnable create(String[] names, Runnable[] actions, StatusBar options, DateField[] records, r view) {
    return new StringArrayRunnable(names, actions, options, records, view);
  }
  @Override
  public void run() {
    NetworkController.access$7100(this.names, this.actions, this.options, this.records, this.view);
  }
  
  /**
   * The arrays are kept by reference, so entries changed after creation are what the callee
   * receives.
   */
  private final String[] names; 
  private final Runnable[] actions; 
  private final StatusBar options; 
  private final DateField[] records; 
  private final r view;
}
