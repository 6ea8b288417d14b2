/* Stand-in for the host platform: an amount of money, a BigDecimal in a Currency. Arithmetic and
   comparison need both sides in the same currency. Two amounts are equal when their currencies are
   equal and their amounts compare equal (whatever their scales). */
package gw.pl.currency;

import gw.pl.currency.typekey.Currency;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MonetaryAmount implements Comparable<MonetaryAmount>, Serializable {
  private final BigDecimal _amount;
  private final Currency _currency;

  public MonetaryAmount(BigDecimal amount, Currency currency) {
    if (amount == null || currency == null) {
      throw new IllegalArgumentException("A monetary amount needs an amount and a currency: " + amount + " " + currency);
    }
    _amount = amount;
    _currency = currency;
  }

  public BigDecimal getAmount() {
    return _amount;
  }

  public Currency getCurrency() {
    return _currency;
  }

  public BigDecimal toNumber() {
    return _amount;
  }

  public MonetaryAmount add(MonetaryAmount other) {
    return with(_amount.add(sameCurrency(other)._amount));
  }

  public MonetaryAmount subtract(MonetaryAmount other) {
    return with(_amount.subtract(sameCurrency(other)._amount));
  }

  public MonetaryAmount multiply(BigDecimal factor) {
    return with(_amount.multiply(factor));
  }

  public MonetaryAmount divide(BigDecimal divisor, int scale, RoundingMode roundingMode) {
    return with(_amount.divide(divisor, scale, roundingMode));
  }

  /** The ratio of this amount to another in the same currency. */
  public BigDecimal divide(MonetaryAmount divisor, int scale, RoundingMode roundingMode) {
    return _amount.divide(sameCurrency(divisor)._amount, scale, roundingMode);
  }

  public MonetaryAmount negate() {
    return with(_amount.negate());
  }

  public MonetaryAmount abs() {
    return signum() < 0 ? negate() : this;
  }

  public MonetaryAmount max(MonetaryAmount other) {
    return compareTo(other) >= 0 ? this : other;
  }

  public MonetaryAmount min(MonetaryAmount other) {
    return compareTo(other) <= 0 ? this : other;
  }

  public MonetaryAmount setScale(int scale, RoundingMode roundingMode) {
    return with(_amount.setScale(scale, roundingMode));
  }

  public MonetaryAmount movePointRight(int n) {
    return with(_amount.movePointRight(n));
  }

  public int signum() {
    return _amount.signum();
  }

  public boolean isPositive() {
    return signum() > 0;
  }

  public boolean isNegative() {
    return signum() < 0;
  }

  public int compareTo(MonetaryAmount other) {
    return _amount.compareTo(sameCurrency(other)._amount);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MonetaryAmount && _currency.equals(((MonetaryAmount) o)._currency)
        && _amount.compareTo(((MonetaryAmount) o)._amount) == 0;
  }

  @Override
  public int hashCode() {
    return 31 * _currency.hashCode() + (_amount.signum() == 0 ? 0 : _amount.stripTrailingZeros().hashCode());
  }

  @Override
  public String toString() {
    return _amount.toPlainString() + " " + _currency.getCode().toUpperCase();
  }

  private MonetaryAmount with(BigDecimal amount) {
    return new MonetaryAmount(amount, _currency);
  }

  private MonetaryAmount sameCurrency(MonetaryAmount other) {
    if (!_currency.equals(other._currency)) {
      throw new IllegalArgumentException("Currencies differ: " + this + " and " + other);
    }
    return other;
  }
}
