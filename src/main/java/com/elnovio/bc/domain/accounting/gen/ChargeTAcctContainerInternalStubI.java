/*
 * Extends the charge T-account container contract with writable access: nine Denorm monetary
 * properties and methods to add or remove a Charge from the container's charges. Each Denorm
 * property is exposed as a whole MonetaryAmount and as its BigDecimal amount and Currency parts.
 * Each of these views has both a getter and a setter.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerInternal;

import gw.bc.accounting.entity.Charge;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * Combining ChargeTAcctContainerStubI with TAccountContainerInternal lets one reference reach both
 * the charge-specific container accessors and the internal container operations.
 */
public interface ChargeTAcctContainerInternalStubI extends ChargeTAcctContainerStubI, TAccountContainerInternal
{
  /**
   * Every Denorm property follows the same six-method pattern as BilledDenorm here. A new one
   * should declare all three views, each with a getter and a setter, so it matches its siblings.
   */
  public abstract MonetaryAmount getBilledDenorm();
  public abstract void setBilledDenorm(MonetaryAmount value);
  public abstract BigDecimal getBilledDenorm_amt();
  public abstract void setBilledDenorm_amt(BigDecimal value);
  public abstract Currency getBilledDenorm_cur();
  public abstract void setBilledDenorm_cur(Currency value);
  public abstract MonetaryAmount getDueDenorm();
  public abstract void setDueDenorm(MonetaryAmount value);
  public abstract BigDecimal getDueDenorm_amt();
  public abstract void setDueDenorm_amt(BigDecimal value);
  public abstract Currency getDueDenorm_cur();
  public abstract void setDueDenorm_cur(Currency value);
  public abstract MonetaryAmount getExpenseDenorm();
  public abstract void setExpenseDenorm(MonetaryAmount value);
  public abstract BigDecimal getExpenseDenorm_amt();
  public abstract void setExpenseDenorm_amt(BigDecimal value);
  public abstract Currency getExpenseDenorm_cur();
  public abstract void setExpenseDenorm_cur(Currency value);
  public abstract MonetaryAmount getReserveDenorm();
  public abstract void setReserveDenorm(MonetaryAmount value);
  public abstract BigDecimal getReserveDenorm_amt();
  public abstract void setReserveDenorm_amt(BigDecimal value);
  public abstract Currency getReserveDenorm_cur();
  public abstract void setReserveDenorm_cur(Currency value);
  public abstract MonetaryAmount getRevenueDenorm();
  public abstract void setRevenueDenorm(MonetaryAmount value);
  public abstract BigDecimal getRevenueDenorm_amt();
  public abstract void setRevenueDenorm_amt(BigDecimal value);
  public abstract Currency getRevenueDenorm_cur();
  public abstract void setRevenueDenorm_cur(Currency value);
  public abstract MonetaryAmount getNegativeWriteoffDenorm();
  public abstract void setNegativeWriteoffDenorm(MonetaryAmount value);
  public abstract BigDecimal getNegativeWriteoffDenorm_amt();
  public abstract void setNegativeWriteoffDenorm_amt(BigDecimal value);
  public abstract Currency getNegativeWriteoffDenorm_cur();
  public abstract void setNegativeWriteoffDenorm_cur(Currency value);
  /**
   * Unbilled and Unearned follow the same pattern; unlike Amount on ChargeStubI, which is
   * read-only, every Denorm view here has a setter.
   */
  public abstract MonetaryAmount getUnbilledDenorm();
  public abstract void setUnbilledDenorm(MonetaryAmount value);
  public abstract BigDecimal getUnbilledDenorm_amt();
  public abstract void setUnbilledDenorm_amt(BigDecimal value);
  public abstract Currency getUnbilledDenorm_cur();
  public abstract void setUnbilledDenorm_cur(Currency value);
  public abstract MonetaryAmount getUnearnedDenorm();
  public abstract void setUnearnedDenorm(MonetaryAmount value);
  public abstract BigDecimal getUnearnedDenorm_amt();
  public abstract void setUnearnedDenorm_amt(BigDecimal value);
  public abstract Currency getUnearnedDenorm_cur();
  public abstract void setUnearnedDenorm_cur(Currency value);
  public abstract MonetaryAmount getWriteoffExpenseDenorm();
  public abstract void setWriteoffExpenseDenorm(MonetaryAmount value);
  public abstract BigDecimal getWriteoffExpenseDenorm_amt();
  public abstract void setWriteoffExpenseDenorm_amt(BigDecimal value);
  public abstract Currency getWriteoffExpenseDenorm_cur();
  public abstract void setWriteoffExpenseDenorm_cur(Currency value);
  /**
   * addToCharges and removeFromCharges each take a single Charge, so moving several charges needs
   * one call per charge.
   */
  public abstract void addToCharges(Charge charge);
  public abstract void removeFromCharges(Charge charge);
}
