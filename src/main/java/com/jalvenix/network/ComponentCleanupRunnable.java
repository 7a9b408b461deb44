/*
 * Wraps a z so that running it calls NetworkController.access$3000 with that component, letting
 * the call be queued as a Runnable.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ComponentCleanupRunnable implements Runnable {
  private ComponentCleanupRunnable(z component) {
    this.component = component;
  }
  public static Runnable create(z component) {
    return new ComponentCleanupRunnable(component);
  }
  @Override
  public void run() {
    NetworkController.access$3000(this.component);
  }
  
  private final z component; 
}
