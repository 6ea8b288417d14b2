/*
 * Mutable holder of the gross and commission amounts that a strategy has to allocate. Pools come
 * only from withGross, which pairs the gross with a zero commission in the same currency. The add
 * and subtract methods replace a field with the sum or difference. withCommission overwrites the
 * commission and returns the same pool so calls can be chained.
 */
package gw.api.web.payment;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

public class AllocationPool {
  private MonetaryAmount _grossAmount;
  private MonetaryAmount _commissionAmount;

  public static AllocationPool withGross(MonetaryAmount grossAmount) {
    AllocationPool allocationPool = new AllocationPool();
    allocationPool.setGrossAmount(grossAmount);
    allocationPool.setCommissionAmount(MonetaryAmountsInternal.zeroOf(grossAmount.getCurrency()));
    return allocationPool;
  }

  /**
   * Private so that every pool starts from withGross with both amounts set.
   */
  private AllocationPool() {
    // only to be constructed via factory methods on this class.
  }

  public MonetaryAmount getCommissionAmount() {
    return _commissionAmount;
  }

  public void setCommissionAmount(MonetaryAmount commissionAmount) {
    _commissionAmount = commissionAmount;
  }

  public MonetaryAmount getGrossAmount() {
    return _grossAmount;
  }

  public void setGrossAmount(MonetaryAmount grossAmount) {
    _grossAmount = grossAmount;
  }

  public void addToGrossAmount(MonetaryAmount grossAmountToAdd) {
    _grossAmount = _grossAmount.add(grossAmountToAdd);
  }

  public void subtractFromGrossAmount(MonetaryAmount grossAmountToSubtract) {
    _grossAmount = _grossAmount.subtract(grossAmountToSubtract);
  }

  public void addToCommissionAmount(MonetaryAmount commissionAmountToAdd) {
    _commissionAmount = _commissionAmount.add(commissionAmountToAdd);
  }

  public void subtractFromCommissionAmount(MonetaryAmount commissionAmountToSubtract) {
    _commissionAmount = _commissionAmount.subtract(commissionAmountToSubtract);
  }

  public AllocationPool withCommission(MonetaryAmount commissionAmount) {
    setCommissionAmount(commissionAmount);
    return this;
  }

  /**
   * Derived from the gross amount only; the commission's currency is never consulted.
   */
  public Currency getCurrency() {
    return _grossAmount.getCurrency();
  }
}
