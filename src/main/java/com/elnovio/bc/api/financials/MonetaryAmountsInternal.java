package com.elnovio.bc.api.financials;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.bc.util.BCBigDecimalUtil;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Static helpers for creating, comparing and combining MonetaryAmount values.
 */
@SuppressWarnings("UnusedDeclaration")
@PublishInGosu
public class MonetaryAmountsInternal {

  private MonetaryAmountsInternal() {
    // Static utilities
  }

  public static MonetaryAmount zeroOf(Currency currency) {
    return new MonetaryAmount(BigDecimal.ZERO, currency);
  }

  /**
   * The string is parsed as a BigDecimal and keeps its written scale, so "10.50" has scale 2; a
   * non-numeric string throws NumberFormatException.
   */
  public static MonetaryAmount create(String s, Currency currency) {
    BigDecimal bigDecimal = new BigDecimal(s);
    return new MonetaryAmount(bigDecimal, currency);
  }

  /**
   * Returns zero in the given currency when the amount is null.
   * @internal
   */
  public static MonetaryAmount createWithNullAsZero(@Nullable BigDecimal amount, Currency currency) {
    return (amount == null)
            ? zeroOf(currency)
            : new MonetaryAmount(amount, currency);
  }

  /**
   * @internal
   */

  public static boolean isPositive(@Nullable MonetaryAmount monetaryAmount) {
    // A null amount makes every sign test in this class return false, so null is neither positive,
    // negative nor zero.
    return (monetaryAmount != null) && BCBigDecimalUtil.isPositive(monetaryAmount.getAmount());
  }

  /**
   * @internal
   */
  public static boolean isPositiveOrZero(@Nullable MonetaryAmount monetaryAmount) {
    return (monetaryAmount != null) && BCBigDecimalUtil.greaterThanOrEqualTo(monetaryAmount.getAmount(), BigDecimal.ZERO);
  }

  /**
   * @internal
   */
  public static boolean isNegative(@Nullable MonetaryAmount monetaryAmount) {
    return (monetaryAmount != null) && BCBigDecimalUtil.isNegative(monetaryAmount.getAmount());
  }

  /**
   * @internal
   */
  public static boolean isNegativeOrZero(@Nullable MonetaryAmount monetaryAmount) {
    return (monetaryAmount != null) && BCBigDecimalUtil.lessThanOrEqualTo(monetaryAmount.getAmount(), BigDecimal.ZERO);
  }

  /**
   * @internal
   */
  public static boolean isZero(@Nullable MonetaryAmount monetaryAmount) {
    return (monetaryAmount != null) && BigDecimalUtil.isZero(monetaryAmount.getAmount());
  }

  /**
   * @internal
   */
  public static boolean isNotZero(@Nullable MonetaryAmount monetaryAmount) {
    return (monetaryAmount != null) && BigDecimalUtil.isNotZero(monetaryAmount.getAmount());
  }

  /**
   * Returns true if the first argument is greater than the second argument, based on their Comparable ordering. The
   * scales are normalized. If either is null, an Exception is thrown.
   * @throws NullPointerException if either argument is null
   */
  public static boolean isGreaterThan(MonetaryAmount first, MonetaryAmount second) {
    Preconditions.checkNotNull(first);
    Preconditions.checkNotNull(second);

    return first.compareTo(second) > 0;
  }

  /**
   * Returns true if the first argument is greater than or equal to the second argument, based on their Comparable
   * ordering. The scales are normalized. If either is null, an Exception is thrown.
   * @throws NullPointerException if either argument is null
   */
  public static boolean isGreaterThanOrEqualTo(MonetaryAmount first, MonetaryAmount second) {
    Preconditions.checkNotNull(first);
    Preconditions.checkNotNull(second);

    return first.compareTo(second) >= 0;
  }

  /**
   * Returns true if the first argument is less than the second argument, based on their Comparable ordering. The
   * scales are normalized. If either is null, an Exception is thrown.
   *
   * @throws NullPointerException if either argument is null
   */
  public static boolean isLessThan(MonetaryAmount first, MonetaryAmount second) {
    Preconditions.checkNotNull(first);
    Preconditions.checkNotNull(second);

    return first.compareTo(second) < 0;
  }

  /**
   * Returns true if the first argument is less than or equal to the second argument, based on their Comparable
   * ordering. The scales are normalized. If either is null, an Exception is thrown.
   *
   * @throws NullPointerException if either argument is null
   */
  public static boolean isLessThanOrEqualTo(MonetaryAmount first, MonetaryAmount second) {
    Preconditions.checkNotNull(first);
    Preconditions.checkNotNull(second);

    return first.compareTo(second) <= 0;
  }

  /**
   * True when exactly one argument is null, when the currencies differ, or when the values differ.
   */
  public static boolean isNotEqualIgnoringScale(@Nullable MonetaryAmount bd1, @Nullable MonetaryAmount bd2) {
    return ! isEqualIgnoringScale(bd1, bd2);
  }

  /**
   * True iff the args have the same currency and are equal by {@link MonetaryAmount#compareTo(Object)} ie., ignoring scale.
   *
   * @see #isNotEqualIgnoringScale(MonetaryAmount, MonetaryAmount)
   */
  public static boolean isEqualIgnoringScale(@Nullable MonetaryAmount bd1, @Nullable MonetaryAmount bd2) {
    // The reference check also makes two nulls equal. Otherwise the currency must match before
    // values are compared, so 1.0 and 1.00 are equal only in the same currency.
    return (bd1 == bd2)
        || ((bd1 != null) && (bd2 != null)
            && bd1.getCurrency().equals(bd2.getCurrency())
            && (bd1.compareTo(bd2) == 0));
  }

  /**
   * True iff both amounts have the same signum.
   * @internal
   */
  public static boolean isSameSign(MonetaryAmount a, MonetaryAmount b) {
    // Zero has signum 0, so zero matches only zero. A null argument throws NullPointerException.
    return a.signum() == b.signum();
  }
  

  /**
   * Return true if value is between other values, exclusive. For example,
   * <code>between(2, -1, 10) == true</code>
   * <code>between(2, 10, 15) == false</code>
   * If the two thresholds are equal then false will always be returned.
   */

  public static boolean isBetween(MonetaryAmount value, MonetaryAmount threshold1, MonetaryAmount threshold2) {
    // The thresholds may come in either order; whichever is smaller acts as the lower bound.
    if (isLessThan(threshold1, threshold2)) {
      return isGreaterThan(value, threshold1) && isLessThan(value, threshold2);
    } else if (isGreaterThan(threshold1, threshold2)) {
      return isLessThan(value, threshold1) && isGreaterThan(value, threshold2);
    } else {
      return false;
    }
  }

  /**
   * Return true if value is between other values, inclusive. For example,
   * <code>between(2, -1, 10) == true</code>
   * <code>between(10, 10, 15) == true</code>
   * <code>between(2, 10, 15) == false</code>
   */
  public static boolean isBetweenInclusive(MonetaryAmount value,  MonetaryAmount threshold1, MonetaryAmount threshold2) {
    if (isLessThan(threshold1, threshold2)) {
      return isGreaterThanOrEqualTo(value, threshold1) && isLessThanOrEqualTo(value, threshold2);
    } else if (isGreaterThan(threshold1, threshold2)) {
      return isLessThanOrEqualTo(value, threshold1) && isGreaterThanOrEqualTo(value, threshold2);
    } else {
      // With equal thresholds the range is a single point, so only a value equal to it qualifies.
      return isEqualIgnoringScale(value, threshold1) && isEqualIgnoringScale(value, threshold2);
    }
  }

  /**
   * Returns a percentage with three decimal places, e.g. 1 over 3 with HALF_UP gives 0.33333, then
   * 33.333.
   */
  public static BigDecimal calculatePercentage (MonetaryAmount numerator, MonetaryAmount denominator, RoundingMode roundingMode) {
    // A zero denominator yields 100 whatever the numerator, so no division by zero happens.
    if (denominator.signum() == 0) {
      return BigDecimal.valueOf(100.0);
    }
    BigDecimal percent = numerator.divide(denominator, 5, roundingMode);
    return percent.movePointRight(2);
  }

  /**
   * Sums the amounts, starting from zero in the designated currency.
   * @internal
   */
  public static MonetaryAmount sum (Currency designatedCurrency, MonetaryAmount ... monetaryAmounts) {
    return sum(designatedCurrency, Lists.newArrayList(monetaryAmounts));
  }

  /**
   * Sums the amounts, starting from zero in the designated currency.
   * @internal
   */
  public static MonetaryAmount sum (Currency designatedCurrency, Iterable<MonetaryAmount> monetaryAmounts) {
    // An empty input returns zero in the designated currency rather than null.
    MonetaryAmount sum = zeroOf(designatedCurrency);
    for(MonetaryAmount monetaryAmount : monetaryAmounts)
    {
      sum = sum.add(monetaryAmount);
    }
    return sum;
  }

  /**
   * @internal
   */
  public static MonetaryAmount cappedValue(MonetaryAmount value, MonetaryAmount cap) {
    // Positive values are limited from above by the cap and negative values from below, e.g. 50
    // capped by 30 gives 30. Zero and null are returned unchanged.
    if(isPositive(value)) {
      return value.min(cap);
    }
    else if (isNegative(value)) {
      return value.max(cap);
    }
    return value;
  }
}
