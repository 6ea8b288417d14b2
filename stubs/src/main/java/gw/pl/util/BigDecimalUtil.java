/* Stand-in for the host platform: sign tests and sums of BigDecimal values. */
package gw.pl.util;

import java.math.BigDecimal;

public final class BigDecimalUtil {
  public static final BigDecimal ONE = BigDecimal.ONE;

  private BigDecimalUtil() {
  }

  public static boolean isZero(BigDecimal value) {
    return value.signum() == 0;
  }

  public static boolean isNotZero(BigDecimal value) {
    return value.signum() != 0;
  }

  public static boolean isPositive(BigDecimal value) {
    return value.signum() > 0;
  }

  public static BigDecimal sum(BigDecimal... values) {
    BigDecimal sum = BigDecimal.ZERO;
    for (BigDecimal value : values) {
      sum = sum.add(value);
    }
    return sum;
  }
}
