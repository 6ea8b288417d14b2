package gw.api.util;

import com.elnovio.bc.system.dependency.BCDependencies;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.util.ArgCheck;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * <p>
 * This is a general-purpose numerical class for representing rational numbers (i.e., ratios of integers).  This class
 * represents the ratio as a pair of integers.  Arithmetic operations are performed in this domain; results are
 * converted to decimal values on demand.
 * </p>
 * <p>
 * The numerator and the denominator are always expressed in reduced form; they will have no common factor
 * (except 1 of course) and the points of zero and one will be represented uniquely, as (0,1), and (1,1),
 * respectively.  Additionally, every Ratio has the invariant that the denominator will be non-null and positive.
 * </p>
 */
@PublishInGosu
public class Ratio extends Number implements Comparable<Ratio> {
  /**
   * ZERO and ONE are built before TEN is initialized. This works only because BigInteger input
   * takes denominator ONE and never reads TEN.
   */
  public static final Ratio ZERO = valueOf(BigInteger.ZERO);
  public static final Ratio ONE = valueOf(BigInteger.ONE);

  private final BigInteger _numerator;
  private final BigInteger _denominator;

  /**
   * <p>Constructs a ratio by dividing one number by another.  This operation creates a quotient represented by a ratio
   * N/M, which is an exact representation of the result.</p>
   * @param dividend the dividend
   * @param divisor the divisor
   * @return (dividend/divisor)
   */
  public static Ratio valueOf(final Number dividend, final Number divisor) {
    // A zero divisor ends up as a zero denominator and throws IllegalArgumentException.
    return valueOf(dividend).divide(divisor);
  }

  /**
   * Constructs a ratio by dividing one MonetaryAmount by another.
   * @param dividend the dividend
   * @param divisor the divisor
   * @return (dividend/divisor)
   */
  public static Ratio valueOf(final MonetaryAmount dividend, final MonetaryAmount divisor) {
    return valueOf(dividend.getAmount(), divisor.getAmount());
  }

  /**
   * Creates a new ratio representing the given value.  Decimal values are expressed as a rational number with a
   * denominator of a power of ten.
   * @return a new ratio representing the same value as n
   */
  public static Ratio valueOf(final Number n) {
    ArgCheck.nonNull(n, "n");

    final Ratio result;
    // Returned as is. Ratio fields are final BigIntegers, so sharing the instance is harmless.
    if (n instanceof Ratio) {
      result = (Ratio) n;
    } else {
      // The constructor reduces the value. For example, 0.50 becomes 50/100, which reduces to 1/2.
      result = new Ratio(getNumerator(n), getDenominator(n));
    }
    return result;
  }

  public static Ratio valueOf(MonetaryAmount monetaryAmount) {
    return valueOf(monetaryAmount.getAmount());
  }

  /**
   * Adds a number to this ratio.
   * @param n the number to add
   * @return a new ratio (this + n)
   */
  public Ratio add(final Number n) {
    ArgCheck.nonNull(n, "n");
    final BigInteger numerator = getNumerator(n);
    final BigInteger denominator = getDenominator(n);

    // Unreduced cross-sum, which the constructor reduces. For example, 1/2 + 1/3 = (3 + 2)/6 =
    // 5/6.
    final BigInteger sumNumerator = _numerator.multiply(denominator).add(numerator.multiply(_denominator));
    final BigInteger sumDenominator = _denominator.multiply(denominator);

    return new Ratio(sumNumerator, sumDenominator);
  }

  /**
   * Subtract a number to this ratio.
   * @param n the number to subtract
   * @return a new ratio (this - n)
   */
  public Ratio subtract(final Number n) {
    ArgCheck.nonNull(n, "n");
    final BigInteger numerator = getNumerator(n);
    final BigInteger denominator = getDenominator(n);

    final BigInteger differenceNumerator = _numerator.multiply(denominator).subtract(numerator.multiply(_denominator));
    final BigInteger differenceDenominator = _denominator.multiply(denominator);

    return new Ratio(differenceNumerator, differenceDenominator);
  }

  /**
   * This ratio multiplied by a number.
   * @param n the number to multiply by
   * @return a new Ratio (this x n)
   */
  public Ratio multiply(final Number n) {
    ArgCheck.nonNull(n, "n");
    final BigInteger numerator = getNumerator(n);
    final BigInteger denominator = getDenominator(n);

    final BigInteger productNumerator = _numerator.multiply(numerator);
    final BigInteger productDenominator = _denominator.multiply(denominator);

    return new Ratio(productNumerator, productDenominator);
  }

  /**
   * This ratio divided by a number.
   * @param n the number to divide by
   * @return a new Ratio (this / n)
   */
  public Ratio divide(final Number n) {
    ArgCheck.nonNull(n, "n");
    final BigInteger numerator = getNumerator(n);
    final BigInteger denominator = getDenominator(n);

    final BigInteger quotientNumerator = _numerator.multiply(denominator);
    // A negative divisor produces a negative denominator, which the constructor moves to the
    // numerator. A zero divisor throws.
    final BigInteger quotientDenominator = _denominator.multiply(numerator);

    return new Ratio(quotientNumerator, quotientDenominator);
  }

  /**
   * This ratio divided by a MonetaryAmount.
   * @param monetaryAmount the amount to divide by
   * @return a new Ratio (this / n)
   */
  public Ratio divide(MonetaryAmount monetaryAmount) {
    return divide(monetaryAmount.getAmount());
  }

  /**
   * @return -1, 0, 1 as the value of this ratio is negative, zero, or positive.
   */
  public int signum() {
    // Because the denominator is kept positive, the numerator's sign is the sign of the whole
    // value.
    assert _denominator.signum() == 1;
    return _numerator.signum();
  }

  /**
   * Returns a BigDecimal whose scale is the specified value and whose value is this Ratio's numerator divided
   * by its denominator, rounded with the given rounding mode.
   * @param scale the specified scale value.
   * @param roundingMode to be used for this operation.
   * @return numerator / denominator at the given scale
   * @see BigDecimal#divide(java.math.BigDecimal, int, java.math.RoundingMode)
   */
  public BigDecimal resolve(int scale, RoundingMode roundingMode) {
    // With scale 2 and HALF_UP, 1/3 resolves to 0.33. With UNNECESSARY, any inexact value throws
    // ArithmeticException.
    return new BigDecimal(_numerator).divide(new BigDecimal(_denominator), scale, roundingMode);
  }

  /**
   * Create a representation of this Ratio object reduced to the specified MonetaryAmount. The final result will have
   * 1) the unscaled value in MonetaryAmount will be simply be the quotient of the numerator / denominator operations
   *    with rounding mode as specified, and
   * 2) the scale will be the storage scale for the specified currency.
   * @param currency of the required MonetaryAmount.
   * @param roundingMode to be used for this operation.
   * @return MonetaryAmount equivalent of this Ratio
   * @see Ratio#resolve(int, java.math.RoundingMode)
   * @see java.math.BigDecimal#divide(java.math.BigDecimal, int, java.math.RoundingMode)
   */
  public MonetaryAmount toMonetaryAmount(Currency currency, RoundingMode roundingMode) {
    BigDecimal amount = resolve(CurrencyUtil.getStorageScale(currency), roundingMode);
    return new MonetaryAmount(amount, currency);
  }

  public MonetaryAmount toMonetaryAmount(Currency currency) {
    return toMonetaryAmount(currency, BCDependencies.getGlobalSettings().getRoundingMode());
  }

  public double doubleValue() {
    // Precision is lost. Components beyond the double range become Infinity, and Infinity/Infinity
    // gives NaN.
    return _numerator.doubleValue() / _denominator.doubleValue();
  }

  public float floatValue() {
    return (float) doubleValue();
  }

  public int intValue() {
    // Truncates toward zero via the double, so -7/2 gives -3. The cast saturates at the int
    // bounds.
    return (int) doubleValue();
  }

  public long longValue() {
    return (long) doubleValue();
  }

  public int compareTo(final Ratio other) {
    assert _denominator.signum() == 1;
    assert other._denominator.signum() == 1;

    // Cross-multiplying preserves the order only because both denominators are positive.
    final BigInteger thisCompValue = _numerator.multiply(other._denominator);
    final BigInteger thatCompValue = other._numerator.multiply(_denominator);

    return thisCompValue.compareTo(thatCompValue);
  }

  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final Ratio ratio = (Ratio) o;
    // Comparing components is enough because every Ratio is reduced with a positive denominator.
    // Both 2/4 and 1/2 are stored as 1/2.
    return _denominator.equals(ratio._denominator) && _numerator.equals(ratio._numerator);
  }

  public int hashCode() {
    int result;
    result = _numerator.hashCode();
    result = 29 * result + _denominator.hashCode();
    return result;
  }

  public String toString() {
    return _numerator + (BigInteger.ONE.equals(_denominator) ? "" : "/" + _denominator);
  }

  private static BigInteger getNumerator(final Number n) {
    final BigInteger result;
    if (n instanceof Ratio) {
      result = ((Ratio) n)._numerator;
    } else if (n instanceof BigInteger) {
      result = (BigInteger) n;
    } else if (n instanceof BigDecimal) {
      result = getNumerator((BigDecimal) n);
    } else if ((n instanceof Double) || (n instanceof Float)) {
      // Going through toString makes 0.1 become 1/10, not its binary expansion. NaN and Infinity
      // make BigDecimal throw NumberFormatException.
      result = getNumerator(new BigDecimal(n.toString()));
    } else {
      // Integer, Long, Short, etc.
      result = BigInteger.valueOf(n.longValue());
    }
    return result;
  }

  private static BigInteger getDenominator(final Number n) {
    final BigInteger result;
    if (n instanceof Ratio) {
      result = ((Ratio) n)._denominator;
    } else if (n instanceof BigDecimal) {
      result = getDenominator((BigDecimal) n);
    } else if ((n instanceof Double) || (n instanceof Float)) {
      result = getDenominator(new BigDecimal(n.toString()));
    } else {
      // Must match getNumerator's branches. BigInteger and integral types have denominator one.
      result = BigInteger.ONE;
    }
    return result;
  }

  private static BigInteger getNumerator(final BigDecimal bd) {
    return bd.scale() < 0 ? bd.setScale(0).unscaledValue() : bd.unscaledValue();
  }

  private static BigInteger getDenominator(final BigDecimal bd) {
    // For example, 0.25 has unscaled value 25 and scale 2, which gives 25/100.
    return TEN.pow(Math.max(bd.scale(), 0));
  }

  /**
   * Creates a new ratio with the given numerator and denominator.  (The components will be divided by their greatest
   * common divisor and the sign moved to the numerator.)
   * @param numerator the numerator for the ratio
   * @param denominator the denominator for the ratio, which must be nonzero
   */
  private Ratio(final BigInteger numerator, final BigInteger denominator) {
    ArgCheck.nonNull(numerator, "numerator");
    ArgCheck.nonNull(denominator, "denominator");
    if (denominator.signum() == 0) {
      throw new IllegalArgumentException("denominator is zero");
    }

    BigInteger numer = numerator;
    BigInteger denom = denominator;

    // gcd is never negative, so signs survive the division. gcd(0, d) is |d|, so zero reduces to
    // 0/1.
    final BigInteger gcd = numerator.gcd(denominator);
    numer = numerator.divide(gcd);
    denom = denominator.divide(gcd);

    // For example, 3/-6 reduces to 1/-2, and the sign flip here stores it as -1/2.
    if (denom.signum() == -1) {
      numer = numer.negate();
      denom = denom.negate();
    }

    _numerator = numer;
    _denominator = denom;
  }

  /**
   * Declared after ZERO and ONE, so it is still null while they are built.
   */
  private static final BigInteger TEN = BigInteger.valueOf(10);

}
