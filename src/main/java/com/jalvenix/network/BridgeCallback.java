/*
 * Wraps a NetworkRequestHandler as a com.codename1.y.b.b_2: each call to a hands that handler and
 * the received a_2 value to NetworkRequestHandler.access$3500.
 */
package com.jalvenix.network;

final class BridgeCallback implements com.codename1.y.b.b_2 {
  private final NetworkRequestHandler bridge;
  private BridgeCallback(
  final NetworkRequestHandler bridge
 ) {
    this.bridge = bridge;
  }


   public static com.codename1.y.b.b_2 create(
  final NetworkRequestHandler bridge
   ) {
    return new BridgeCallback(bridge);
  }


  @Override
  public void a(final com.codename1.y.b.a_2 current) {
    NetworkRequestHandler.access$3500(bridge, current);
    
  }
}
