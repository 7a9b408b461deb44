/*
 * Supplies one shared Comparator that casts both operands to LinkedHashMap and returns whatever
 * NetworkOps.compareAscending returns.
 */
package com.jalvenix.network;

import java.util.Comparator;
import java.util.LinkedHashMap;

final class AscendingMapComparator implements Comparator {
   private static final AscendingMapComparator INSTANCE = new AscendingMapComparator();

   private AscendingMapComparator() {
   }

   public static Comparator getInstance() {
      return INSTANCE;
   }

   @Override
   public int compare(Object first, Object second) {
      // Any element that is not a LinkedHashMap makes this cast throw ClassCastException during a
      // sort.
      return NetworkOps.compareAscending((LinkedHashMap)first, (LinkedHashMap)second);
   }
}
