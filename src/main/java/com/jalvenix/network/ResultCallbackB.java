/*
 * Forwards each event, preceded by the captured listener, to NetworkController.access$4100,
 * exactly as ResultCallback4 does. The two are interchangeable in behaviour.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.f_2;

final class ResultCallbackB implements b_2 {
  private ResultCallbackB(f_2 listener) {
    this.listener = listener;
  }
  public static b_2 create(f_2 listener) {
    return new ResultCallbackB(listener);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$4100(this.listener, event);
  }
  
  private final f_2 listener; 
}
