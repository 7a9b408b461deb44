/*
 * Implements b_2 for one NetworkController and ExtendedForm pair: each call to a passes the owner,
 * the form and its argument, in that order, to NetworkController.access$2300.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.jalvenix.network.callbacks.ExtendedForm;

final class ControllerFormCallback implements b_2 {
  private ControllerFormCallback(NetworkController owner, ExtendedForm form) {
    this.owner = owner;
    this.form = form;
  }
  public static b_2 create(NetworkController owner, ExtendedForm form) {
    return new ControllerFormCallback(owner, form);
  }
  @Override
  public void a(a_2 event) {
    NetworkController.access$2300(this.owner, this.form, event);
  }
  
  private final NetworkController owner; 
  private final ExtendedForm form;
}
