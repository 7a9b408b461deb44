/*
 * Captures ten values at creation and, when run, hands them unchanged and in constructor order to
 * NetworkController.access$4600, so the work can be queued as a plain Runnable and done later.
 */
package com.jalvenix.network;

import com.codename1.y.f_2;
import com.codename1.y.i.k;
import com.codename1.y.r;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.StatusBar;

final class BulkUpdateRunnable implements Runnable {
  private BulkUpdateRunnable(f_2 listener, Event[] items, k start, k end, Runnable onStart, Runnable onEnd, StatusBar options, int index, Runnable[] tasks, r view) {
    this.listener = listener;
    this.items = items;
    this.start = start;
    this.end = end;
    this.onStart = onStart;
    this.onEnd = onEnd;
    this.options = options;
    this.index = index;
    this.tasks = tasks;
    this.view = view;
  }
  /**
   * The constructor is private, so this factory is the only way to build one. The items and tasks
   * arrays are held by reference, not copied, so writes made to them after creation are what run
   * passes on.
   */
  public static Runnable create(f_2 listener, Event[] items, k start, k end, Runnable onStart, Runnable onEnd, StatusBar options, int index, Runnable[] tasks, r view) {
    return new BulkUpdateRunnable(listener, items, start, end, onStart, onEnd, options, index, tasks, view);
  }
  @Override
  public void run() {
    NetworkController.access$4600(this.listener, this.items, this.start, this.end, this.onStart, this.onEnd, this.options, this.index, this.tasks, this.view);
  }
  
  private final f_2 listener; 
  private final Event[] items; 
  private final k start; 
  private final k end; 
  private final Runnable onStart; 
  private final Runnable onEnd; 
  private final StatusBar options; 
  /**
   * Copied by value at creation, unlike the arrays, so later changes to the caller's variable do
   * not reach run.
   */
  private final int index; 
  private final Runnable[] tasks; 
  private final r view;
}
