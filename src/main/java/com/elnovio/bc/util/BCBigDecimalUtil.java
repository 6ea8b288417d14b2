package com.elnovio.bc.util;

import gw.pl.util.ArgCheck;

import java.math.BigDecimal;

/**
 * Some useful BigDecimal Operations
 */
@SuppressWarnings({"UnusedDeclaration", "JavaDoc"})
public class BCBigDecimalUtil {

  /**
   * Returns true if the first BigDecimal is greater than the second one, false otherwise
   */
  public static boolean greaterThan(BigDecimal first, BigDecimal second) {
    ArgCheck.nonNull(first, "first");
    ArgCheck.nonNull(second, "second");
    // compareTo ignores scale, so 2.0 and 2.00 are equal here and neither is greater; equals()
    // would treat them as different.
    return first.compareTo(second) == 1;
  }

  /**
   * Returns true if the first BigDecimal is greater than or equal to the second one, false otherwise
   */
  public static boolean greaterThanOrEqualTo(BigDecimal first, BigDecimal second) {
    ArgCheck.nonNull(first, "first");
    ArgCheck.nonNull(second, "second");
    // Includes values equal in value but different in scale, e.g. 1.0 against 1.00.
    return first.compareTo(second) != -1;
  }

  /**
   * Returns true if the first BigDecimal is less than the second one, false otherwise
   */
  public static boolean lessThan(BigDecimal first, BigDecimal second) {
    ArgCheck.nonNull(first, "first");
    ArgCheck.nonNull(second, "second");
    return first.compareTo(second) == -1;
  }

  /**
   * Returns true if the first BigDecimal is less than or equal to the second one, false otherwise
   */
  public static boolean lessThanOrEqualTo(BigDecimal first, BigDecimal second) {
    ArgCheck.nonNull(first, "first");
    ArgCheck.nonNull(second, "second");
    return first.compareTo(second) != 1;
  }

  /**
   * Return BigDecimal of 100
   */
  public static final BigDecimal HUNDRED = new BigDecimal(100);

  /**
   * Return BigDecimal of 0
   */
  public static final BigDecimal ZERO = BigDecimal.ZERO;

  /**
   * Return BigDecimal of 1
   */
  public static final BigDecimal ONE = BigDecimal.ONE;

  /**
   * Returns whether or not the amount is positive (i.e. greater than ZERO)
   */
  public static boolean isPositive(BigDecimal amount) {
    // A null amount counts as neither positive, negative, zero nor non-zero, so all four
    // predicates return false for it.
    if(amount==null) {
      return false;
    }
    return ZERO.compareTo(amount) < 0;
  }

  /**
   * Returns whether or not the amount is negative (i.e. less than ZERO)
   */
  public static boolean isNegative(BigDecimal amount) {
    if(amount==null) {
      return false;
    }
    return ZERO.compareTo(amount) > 0;
  }

  /**
   * Returns whether or not the amount is ZERO
   */
  public static boolean isZero(BigDecimal amount) {
    if(amount==null) {
      return false;
    }
    return ZERO.compareTo(amount) == 0;
  }

  /**
   * Returns whether or not the amount is not ZERO
   */
  public static boolean isNotZero(BigDecimal amount) {
    if(amount==null) {
      return false;
    }
    return ZERO.compareTo(amount) != 0;
  }
  
 /**
  * null safe comparator
  */
  public static boolean isEqual(BigDecimal val1, BigDecimal val2) {
    // Two nulls are equal; otherwise values compare by value, not scale, so 1.0 equals 1.00.
    if (null == val1 && null == val2) {
      return true;
    } else if (null == val1 ^ null == val2) {   // one is null but the other isn't
      return false;
    } else {
      return val1.compareTo(val2) == 0;
    }
  };

  /**
   *  max of two BigDecimals
   */
  public static BigDecimal max(BigDecimal v1, BigDecimal v2) {
    // On a tie v1 is returned, so max(1.0, 1.00) keeps v1's scale; a null argument throws
    // NullPointerException.
    if (v1.compareTo(v2) >= 0) {
      return v1;
    } else {
      return v2;
    }
  }

  /**
   *  min of two BigDecimals
   */
  public static BigDecimal min(BigDecimal v1, BigDecimal v2) {
    // On a tie v1 is returned, as in max.
    if (v1.compareTo(v2) <= 0) {
      return v1;
    } else {
      return v2;
    }
  }

  /**
   * Sum an array of BigDecimals
   */
  public static BigDecimal sum(BigDecimal[] array) {
    // An empty array sums to ZERO; a null element throws NullPointerException. The result takes
    // the largest scale, e.g. 1.5 + 2.25 = 3.75.
    BigDecimal sum = ZERO;
    for (int i = 0; i < array.length; i++) {
      BigDecimal bigDecimal = array[i];
      sum = sum.add(bigDecimal);
    }
    return sum;
  }
}
