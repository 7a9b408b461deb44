/*
 * Waits for a point event that matches the first entry of coordinates. On a match it sets
 * found[0], queues a ListenerViewRunnable built from view and this, and wakes one thread waiting
 * on the found array.
 */
package com.jalvenix.network;

import com.codename1.l.d_2;
import com.codename1.o.c_2;
import com.codename1.o.f_2;
import com.codename1.y.o;
import com.codename1.y.u;
import com.jalvenix.network.model.Coordinate;

class NetworkControllerTask
   implements f_2 {
  NetworkControllerTask(NetworkController owner, Coordinate[] coordinates, boolean[] found, d_2 view) {
    this.owner = owner;
    this.coordinates = coordinates;
    this.found = found;
    this.view = view;
  }
  @Override
  public void a(o source, int index, c_2 point) {
    // only react to a point that matches the first coordinate
    if(Math.abs(point.b() - this.coordinates[0].y) > 0.001D || Math.abs(point.a() - this.coordinates[0].x) > 0.001D) {
      // Both axes must lie within 0.001 of coordinates[0]. For example, b() of 10.0005 against y
      // of 10.0 passes, while 10.002 returns here. b() is compared with y and a() with x.
      return;
    }
    this.found[0] = true;
    synchronized(this.found) {
      u.c().a(ListenerViewRunnable.create(this.view, this));
      // notify requires holding the monitor of found, which is why it sits inside the synchronized
      // block; outside it, IllegalMonitorStateException would be thrown.
      this.found.notify();
    }
  }
  static void access$2300(d_2 view, f_2 listener) {
    view.b(listener);
  }
  
  final NetworkController owner; 
  final Coordinate[] coordinates; 
  final boolean[] found; 
  final d_2 view;
}
