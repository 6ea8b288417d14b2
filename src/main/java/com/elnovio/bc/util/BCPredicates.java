/*
 * Builds Guava predicates that test a string prefix; a null prefix makes the predicate accept
 * every string.
 */
package com.elnovio.bc.util;

import com.google.common.base.Predicate;

public class BCPredicates {

  public static Predicate<String> startsWith(final String startsWithStr) {
    return new Predicate<String>() {
      @Override
      public boolean apply(String str) {
        return startsWithStr == null || str.startsWith(startsWithStr);
      }
    };
  }

}
