/*
 * Implements e_2 by forwarding each pair of ints it receives to NetworkController.access$4700. The
 * listener, tile and items captured at creation come first, then first and second in the order
 * received. The captured values stay the same across calls.
 */
package com.jalvenix.network;

import com.codename1.y.b.e_2;
import com.codename1.y.f_2;
import com.jalvenix.network.model.Event;
import com.jalvenix.network.callbacks.NavigationContainer;

final class ContainerIntPairListener implements e_2 {
  private ContainerIntPairListener(f_2 listener, NavigationContainer tile, Event[] items) {
    this.listener = listener;
    this.tile = tile;
    this.items = items;
  }
  public static e_2 create(f_2 listener, NavigationContainer tile, Event[] items) {
    return new ContainerIntPairListener(listener, tile, items);
  }
  @Override
  public void a(int first, int second) {
    NetworkController.access$4700(this.listener, this.tile, this.items, first, second);
  }
  
  private final f_2 listener; 
  private final NavigationContainer tile; 
  private final Event[] items;
}
