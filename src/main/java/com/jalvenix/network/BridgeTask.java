/*
 * Runnable that captures a NetworkRequestHandler, a String array and two strings when it is
 * created, and on run passes them unchanged to NetworkRequestHandler.access$8400. The constructor
 * is private, so create is the way to build one.
 */
package com.jalvenix.network;

final class BridgeTask implements Runnable {
  private final NetworkRequestHandler bridge;
  private final String[] args;
  private final String name;
  private final String value;
  private BridgeTask(
  final NetworkRequestHandler bridge,
  final String[] args,
  final String name,
  final String value
 ) {
    this.bridge = bridge;
    this.args = args;
    this.name = name;
    this.value = value;
  }

   public static Runnable create(
  final NetworkRequestHandler bridge,
  final String[] args,
  final String name,
  final String value
   ) {
    return new BridgeTask(bridge, args, name, value);
  }

   @Override
   public void run() {
    NetworkRequestHandler.access$8400(bridge, args, name, value);
    
  }
}
