/*
 * Forwards each int pair it receives to NetworkController.access$3900, putting the captured
 * listener first and keeping first before second.
 */
package com.jalvenix.network;

import com.codename1.y.b.e_2;
import com.codename1.y.f_2;

final class IntPairListener2 implements e_2 {
  private IntPairListener2(f_2 listener) {
    this.listener = listener;
  }
  public static e_2 create(f_2 listener) {
    return new IntPairListener2(listener);
  }
  @Override
  public void a(int first, int second) {
    NetworkController.access$3900(this.listener, first, second);
  }
  
  private final f_2 listener; 
}
