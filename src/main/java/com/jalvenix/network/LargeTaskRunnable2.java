/*
 * Captures fifteen values at creation and, when run, passes them all in constructor order to
 * NetworkController.access$5100, with the owning controller first. Five parameters are of type r
 * (view, header, footer, label, panel), two are Runnable arrays (steps, actions) and two are
 * boolean arrays (flags, enabled), so a swapped argument at the create call compiles silently. All
 * arrays are held by reference, so a value written into flags or enabled after creation is what
 * the callee sees when this runs.
 */
package com.jalvenix.network;

import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.i.k;
import com.codename1.y.r;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.NavigationContainer;

final class LargeTaskRunnable2 implements Runnable {
  private LargeTaskRunnable2(NetworkController owner, Event[] items, r view, NavigationContainer tile, f_2 listener, k target, Runnable[] steps, boolean[] flags, r header, ah model, r footer, r label, boolean[] enabled, Runnable[] actions, r panel) {
    this.owner = owner;
    this.items = items;
    this.view = view;
    this.tile = tile;
    this.listener = listener;
    this.target = target;
    this.steps = steps;
    this.flags = flags;
    this.header = header;
    this.model = model;
    this.footer = footer;
    this.label = label;
    this.enabled = enabled;
    this.actions = actions;
    this.panel = panel;
  }
  public static Runnable create(NetworkController owner, Event[] items, r view, NavigationContainer tile, f_2 listener, k target, Runnable[] steps, boolean[] flags, r header, ah model, r footer, r label, boolean[] enabled, Runnable[] actions, r panel) {
    return new LargeTaskRunnable2(owner, items, view, tile, listener, target, steps, flags, header, model, footer, label, enabled, actions, panel);
  }
  @Override
  public void run() {
    NetworkController.access$5100(this.owner, this.items, this.view, this.tile, this.listener, this.target, this.steps, this.flags, this.header, this.model, this.footer, this.label, this.enabled, this.actions, this.panel);
  }
  
  private final NetworkController owner; 
  private final Event[] items; 
  private final r view; 
  private final NavigationContainer tile; 
  private final f_2 listener; 
  private final k target; 
  private final Runnable[] steps; 
  /**
   * Unlike a plain boolean field, an element of this array can still be changed after creation by
   * any code holding the same array.
   */
  private final boolean[] flags; 
  private final r header; 
  private final ah model; 
  private final r footer; 
  private final r label; 
  private final boolean[] enabled; 
  private final Runnable[] actions; 
  private final r panel;
}
