/*
 * Wraps a Ratio that holds a percentage as its fraction, so 15% is kept as 15/100. The factory
 * methods convert either points or fractions into that form. The getters multiply by 100 to give
 * points back, or multiply an amount by the fraction to take that share of it.
 */
package com.elnovio.bc.util;

import com.elnovio.bc.system.dependency.BCDependencies;

import gw.api.util.Ratio;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Similar to {@link Ratio}, but uses points (2%, etc.) instead of factors (0.02, etc.).
 */
public class Percentage {

  /**
   * Will auto-scale such that, for example, if given 15, it will generate a percentage of 15%.
   */
  public static Percentage fromPoints(Number percentagePoints) {
    // Divides the points by 100, e.g. 15 becomes the fraction 15/100, or 0.15.
    return new Percentage(Ratio.valueOf(percentagePoints, ONE_HUNDRED));
  }

  public static Percentage fromValue(Number percentageValue) {
    return new Percentage(Ratio.valueOf(percentageValue));
  }

  /**
   * The ratio value/base is the stored fraction itself, e.g. a value of 1 and a base of 4 gives
   * 25%.
   */
  public static Percentage fromRatioBetween(BigDecimal value, BigDecimal base) {
    return fromValue(Ratio.valueOf(value, base));
  }

  public static Percentage fromRatioBetween(MonetaryAmount value, MonetaryAmount base) {
    return fromRatioBetween(value.getAmount(), base.getAmount());
  }

  public static final Percentage ZERO_PERCENT = fromValue(Ratio.ZERO);

  public static final Percentage ONE_HUNDRED_PERCENT = fromValue(Ratio.ONE);

  public Ratio getPoints() {
    return _value.multiply(ONE_HUNDRED);
  }

  public Ratio of(Number amount) {
    return _value.multiply(amount);
  }

  public Ratio of(MonetaryAmount monetaryAmount) {
    return _value.multiply(monetaryAmount.getAmount());
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Percentage that = (Percentage) o;

    if (!_value.equals(that._value)) return false;

    return true;
  }

  public int hashCode() {
    return _value.hashCode();
  }

  public String toString() {
    // Truncates the points to two decimal places rather than rounding them, e.g. one third shows
    // as 33.33% because 33.333... is cut.
    return getPoints().resolve(2, RoundingMode.DOWN) + "%";
  }

  // ------------------------------------------------------------------------- implementation

  private static final BigInteger ONE_HUNDRED = BigInteger.valueOf(100);

  private Ratio _value;

  private Percentage(Ratio value) {
    _value = value;
  }

  public BigDecimal toBigDecimal() {
    // Unlike toString, rounds the points to two places using the globally configured rounding
    // mode.
    return getPoints().resolve(2, BCDependencies.getGlobalSettings().getRoundingMode());
  }

}
