/*
 * Wraps a z so that running it calls CallbackDispatcher.access$4400, not a NetworkController
 * method, with that component.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ComponentRunnable implements Runnable {
  private ComponentRunnable(z component) {
    this.component = component;
  }
  public static Runnable create(z component) {
    return new ComponentRunnable(component);
  }
  @Override
  public void run() {
    CallbackDispatcher.access$4400(this.component);
  }
  
  private final z component;
}
