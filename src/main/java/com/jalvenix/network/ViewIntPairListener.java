/*
 * Forwards each int pair to NetworkController.access$5000, after the listener and view captured at
 * creation, keeping first before second.
 */
package com.jalvenix.network;

import com.codename1.y.b.e_2;
import com.codename1.y.f_2;
import com.codename1.y.r;

final class ViewIntPairListener implements e_2 {
  private ViewIntPairListener(f_2 listener, r view) {
    this.listener = listener;
    this.view = view;
  }
  public static e_2 create(f_2 listener, r view) {
    return new ViewIntPairListener(listener, view);
  }
  @Override
  public void a(int first, int second) {
    NetworkController.access$5000(this.listener, this.view, first, second);
  }
  
  private final f_2 listener; 
  private final r view;
}
