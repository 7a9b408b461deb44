/*
 * Holds seven values captured at creation and, when run, passes them in constructor order to
 * NetworkController.access$6000.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.ExtendedForm;

final class BundleRunnable implements Runnable {
  private BundleRunnable(r view, Event[] items, ExtendedForm bundle, f_2 listener, Runnable[] actions, r panel, ah model) {
    this.view = view;
    this.items = items;
    this.bundle = bundle;
    this.listener = listener;
    this.actions = actions;
    this.panel = panel;
    this.model = model;
  }
  /**
   * view and panel are both of type r, so swapping those two arguments here still compiles but
   * changes what the callee receives. The items and actions arrays are kept by reference, not
   * copied.
   */
  public static Runnable create(r view, Event[] items, ExtendedForm bundle, f_2 listener, Runnable[] actions, r panel, ah model) {
    return new BundleRunnable(view, items, bundle, listener, actions, panel, model);
  }
  @Override
  public void run() {
    NetworkController.access$6000(this.view, this.items, this.bundle, this.listener, this.actions, this.panel, this.model);
  }
  
  private final r view; 
  private final Event[] items; 
  private final ExtendedForm bundle; 
  private final f_2 listener; 
  private final Runnable[] actions; 
  private final r panel; 
  private final ah model;
}
