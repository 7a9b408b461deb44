/*
 * Offers a single shared Comparator that delegates to NetworkOps.compareDescending after casting
 * both arguments to LinkedHashMap.
 */
package com.jalvenix.network;

import java.util.Comparator;
import java.util.LinkedHashMap;

final class DescendingMapComparator implements Comparator {
   /**
    * The instance holds no state, so one object serves every sort.
    */
   private static final DescendingMapComparator INSTANCE = new DescendingMapComparator();

   private DescendingMapComparator() {
   }

   public static Comparator getInstance() {
      return INSTANCE;
   }

   @Override
   public int compare(Object first, Object second) {
      return NetworkOps.compareDescending((LinkedHashMap)first, (LinkedHashMap)second);
   }
}
