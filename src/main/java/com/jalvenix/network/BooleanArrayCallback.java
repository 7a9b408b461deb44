/*
 * Binds one boolean array to a b_2 handler, so each call to a passes that same array, followed by
 * the event, to NetworkController.access$7000.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;

final class BooleanArrayCallback implements b_2 {
  private BooleanArrayCallback(boolean[] flags) {
    this.flags = flags;
  }
  public static b_2 create(boolean[] flags) {
    return new BooleanArrayCallback(flags);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$7000(this.flags, event);
  }
  
  private final boolean[] flags; 
}
