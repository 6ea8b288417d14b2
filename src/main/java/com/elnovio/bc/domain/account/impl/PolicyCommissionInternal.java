package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.account.gen.PolicyCommissionInternalStubI;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.Percentage;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.entity.Charge;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Upgrade compatibility interface between {@link gw.bc.account.entity.PolicyCommission} and the internal
 * interfaces.
 */
public interface PolicyCommissionInternal extends PolicyCommissionInternalStubI, PolicyCommission {

  /**
   * Predicate that tests if a policy commission is the default for its policy period.
   */
  public static final Predicate<PolicyCommission> IS_DEFAULT_FOR_POLICY_PERIOD = new Predicate<PolicyCommission>() {
    // Tests isDefaultForPolicy on the internal view of the commission.
    public boolean apply(@Nullable PolicyCommission pc) {
      return InternalMethods.asPolicyCommissionInternal(pc).isDefaultForPolicy();
    }
  };

  /**
   * Recomputes earnings only for the given payable criteria.
   */
  void refreshCommissionEarnings(Set<PayableCriteria> criteria);

  MonetaryAmount getRawCommissionReserveBalance();

  MonetaryAmount getRawCommissionExpenseBalance();

  MonetaryAmount getRawCommissionPayableBalance();

  void autoPay(ProducerPayment producerPayment);

  /**
   * Pays the given amount, unlike autoPay, which takes no amount.
   */
  void pay(ProducerPayment producerPayment, MonetaryAmount amount);

  MonetaryAmount writeOffCommissionRecoveryInternal(MonetaryAmount writeoffAmount);

  void setCommissionPlan(CommissionPlan commissionPlan);

  ChargeCommission addToCommissionableCharges(Charge charge);

  void becomeCommissionReceiverForAllInvoiceItemsOf(Charge charge);

  void becomeCommissionReceiverForAllInvoiceItemsOf(Collection<Charge> charges);

  ChargeCommission getChargeCommission(Charge charge);

  boolean isOrWasDefaultForPolicyPeriod();

  /**
   * The AsOfToday variants below take no date argument, unlike these.
   */
  void makeActiveAsOf(Date activeDate);

  void makeInactiveAsOf(Date inactiveDate);

  void makeActiveAsOfToday();

  void makeInactiveAsOfToday();

  /**
   * Get the commissionable criteria for this PolicyCommission
   * @return the PayableCriteria
   */
  public PayableCriteria getPayableCriteria();

  /**
   * Returns the commission percentage for the specified Charge.
   *
   * @param charge the Charge to obtain the commission percentage for
   * @return the commission percentage, else {@code Percentage.ZERO}
   */
  @Nonnull
  public Percentage getCommissionPercentageOrZero(Charge charge);

  @Nonnull
  public BigDecimal getCommissionRateOrZero(Charge charge);

}
