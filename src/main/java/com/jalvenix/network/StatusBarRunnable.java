/*
 * Captures nine values and, when run, passes them in constructor order to
 * NetworkController.access$5900. view and panel are both r, so exchanging them at create goes
 * unnoticed by the compiler. index is copied by value. flags, items and actions are arrays held by
 * reference, so their contents at run time, not at creation, reach the callee.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.StatusBar;

final class StatusBarRunnable implements Runnable {
  private StatusBarRunnable(f_2 listener, boolean[] flags, StatusBar options, int index, ah model, r view, Event[] items, Runnable[] actions, r panel) {
    this.listener = listener;
    this.flags = flags;
    this.options = options;
    this.index = index;
    this.model = model;
    this.view = view;
    this.items = items;
    this.actions = actions;
    this.panel = panel;
  }
  public static Runnable create(f_2 listener, boolean[] flags, StatusBar options, int index, ah model, r view, Event[] items, Runnable[] actions, r panel) {
    return new StatusBarRunnable(listener, flags, options, index, model, view, items, actions, panel);
  }
  @Override
  public void run() {
    NetworkController.access$5900(this.listener, this.flags, this.options, this.index, this.model, this.view, this.items, this.actions, this.panel);
  }
  
  private final f_2 listener; 
  private final boolean[] flags; 
  private final StatusBar options; 
  private final int index; 
  private final ah model; 
  private final r view; 
  private final Event[] items; 
  private final Runnable[] actions; 
  private final r panel;
}
