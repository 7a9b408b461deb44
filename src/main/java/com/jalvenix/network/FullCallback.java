/*
 * On each call to a, forwards its owning NetworkController, a listener, a NavigationContainer tile
 * and an Event array, then the event, to the static NetworkController.access$4800. Because the
 * callee is static, the owner instance is passed explicitly as its first argument rather than
 * reached through this.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.NavigationContainer;

final class FullCallback implements b_2 {
  private FullCallback(NetworkController owner, f_2 listener, NavigationContainer tile, Event[] items) {
    this.owner = owner;
    this.listener = listener;
    this.tile = tile;
    this.items = items;
  }
  public static b_2 create(NetworkController owner, f_2 listener, NavigationContainer tile, Event[] items) {
    return new FullCallback(owner, listener, tile, items);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$4800(this.owner, this.listener, this.tile, this.items, event);
  }
  
  private final NetworkController owner; 
  private final f_2 listener; 
  private final NavigationContainer tile; 
  private final Event[] items;
}
