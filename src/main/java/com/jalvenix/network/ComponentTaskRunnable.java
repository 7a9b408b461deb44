/*
 * Wraps a z so that running it passes the component to NetworkController.access$6900. It differs
 * from ComponentCleanupRunnable only in that target.
 */
package com.jalvenix.network;

import com.codename1.y.z;

final class ComponentTaskRunnable implements Runnable {
  private ComponentTaskRunnable(z component) {
    this.component = component;
  }
  public static Runnable create(z component) {
    return new ComponentTaskRunnable(component);
  }
  @Override
  public void run() {
    NetworkController.access$6900(this.component);
  }
  
  private final z component;
}
