/*
 * Captures thirteen values at creation and, on each call to a, forwards all of them, followed by
 * the event, to NetworkController.access$6800. Several parameters share a type: target and source
 * are both k, left and right are both com.codename1.y.g.a_2, and tile, startTile and endTile are
 * all NavigationContainer. The compiler therefore cannot catch arguments given to create in the
 * wrong order. The same instance can be called many times, each time with the same captured
 * values.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.i.k;
import com.codename1.y.r;
import com.codename1.y.z;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.NavigationContainer;

final class ComplexCallback implements b_2 {
  private ComplexCallback(Event[] items, Runnable[] actions, boolean enabled, k target, com.codename1.y.g.a_2 left, com.codename1.y.g.a_2 right, k source, NavigationContainer tile, r view, NavigationContainer startTile, NavigationContainer endTile, Runnable onDone, z component) {
    this.items = items;
    this.actions = actions;
    this.enabled = enabled;
    this.target = target;
    this.left = left;
    this.right = right;
    this.source = source;
    this.tile = tile;
    this.view = view;
    this.startTile = startTile;
    this.endTile = endTile;
    this.onDone = onDone;
    this.component = component;
  }
  public static b_2 create(Event[] items, Runnable[] actions, boolean enabled, k target, com.codename1.y.g.a_2 left, com.codename1.y.g.a_2 right, k source, NavigationContainer tile, r view, NavigationContainer startTile, NavigationContainer endTile, Runnable onDone, z component) {
    return new ComplexCallback(items, actions, enabled, target, left, right, source, tile, view, startTile, endTile, onDone, component);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$6800(this.items, this.actions, this.enabled, this.target, this.left, this.right, this.source, this.tile, this.view, this.startTile, this.endTile, this.onDone, this.component, event);
  }
  
  private final Event[] items; 
  private final Runnable[] actions; 
  /**
   * Fixed at creation. Unlike the contents of the array fields, this value cannot change
   * afterwards.
   */
  private final boolean enabled; 
  private final k target; 
  /**
   * Fully qualified because the imported a_2, used for the event parameter of a, is the
   * com.codename1.y.b type of the same simple name.
   */
  private final com.codename1.y.g.a_2 left; 
  private final com.codename1.y.g.a_2 right; 
  private final k source; 
  private final NavigationContainer tile; 
  private final r view; 
  private final NavigationContainer startTile; 
  private final NavigationContainer endTile; 
  private final Runnable onDone; 
  private final z component;
}
