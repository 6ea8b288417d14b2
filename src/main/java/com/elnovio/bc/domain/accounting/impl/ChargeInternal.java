/*
 * Internal contract for a charge, used by accounting code beside the public Charge entity. It
 * declares two shared orderings for charges, by charge date and by charge pattern priority. The
 * other members cover invoice items, commission distribution and holds, collateral, and creating
 * the initial charge transaction.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.domain.invoice.InvoicingOverridableInternal;
import com.elnovio.bc.domain.accounting.gen.ChargeInternalStubI;
import com.elnovio.bc.domain.accounting.transaction.impl.InitialChargeTransactionTAccounts;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.invoice.ChargeInstallmentChanger;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.InitialChargeTxn;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface ChargeInternal extends ChargeInternalStubI, Charge, InvoicingOverridableInternal {

  /**
   * Sorts charges by charge date, earliest first, using the natural order of Date; a null charge
   * date fails with a NullPointerException when compared.
   */
  static final Ordering<Charge> CHARGE_DATE_ORDERING = Ordering.natural().onResultOf(new Function<Charge, Date>() {
    @Override
    public Date apply(Charge input) {
      return input.getChargeDate();
    }
  });
  /**
   * Sorts by the integer priority of each charge's pattern, smallest first: priorities 3 and 1 put
   * the priority-1 charge ahead. A null priority fails when unboxed or compared.
   */
  static final Comparator<Charge> CHARGE_PATTERN_PRIORITY = new Comparator<Charge>() {
    @Override
    public int compare(Charge charge1, Charge charge2) {
      Integer charge1Priority = charge1.getChargePattern().getPriority().getPriority();
      Integer charge2Priority = charge2.getChargePattern().getPriority().getPriority();
      return charge1Priority.compareTo(charge2Priority);
    }
  };

  /**
   * Takes the installment changer, a payment plan for the new items, the items to use for that
   * plan, and a write-off amount already settled for an open item.
   */
  public void recreateInvoiceItems(ChargeInstallmentChanger installmentChanger,
                                   PaymentPlan newPaymentPlanIfBilling,
                                   List<InvoiceItem> invoiceItemsToUseForNewPlan,
                                   MonetaryAmount writeoffAlreadySettledForOpenItem);

  /**
   * Returns a query result rather than a list, so the transactions are read from the database as
   * the caller walks them.
   */
  public IQueryBeanResult<ChargeInvoicingTxn> getChargeInvoicingTxns();

  public List<InvoiceItem> getInvoiceItemsWithoutOffsetsSortedByEventDate();

  /**
   * Get all invoice items for charge, sorted by their eventDate.
   */
  List<InvoiceItem> getInvoiceItemsSortedByEventDate();

  InvoiceItem[] getBilledInvoiceItems();

  List<ChargePaidFromUnapplied> getChargePaidTransactions();
  MonetaryAmount getPlannedInvoiceItemTotal();

  InvoiceItem[] getPlannedInvoiceItems();

  Boolean isDelinquent();

  int incrementNumberedInstallments();

  void distributeCommissionToInvoiceItemsForNewCharge(ChargeCommission defaultChargeCommission);

  /**
   * Returns whether a charge is being held.
   */
  boolean isBeingHeld();

  /**
   * Pairs with isBeingHeld above, which reads the flag this sets.
   */
  public void setIsBeingHeld(boolean isBeingHeld);

  void updateCommissionRateOverridesArray(PolicyRole policyRole, BigDecimal rate);

  /**
   * Get the amount of commission being distributed from {@link Charge} to
   * persons in the given role via {@link PolicyCommission}.
   */
  @Nonnull
  MonetaryAmount getEffectiveCommissionAmountForRole(PolicyRole role);

  List<ChargeCommission> getDefaultChargeCommissions();

  List<ChargeCommission> getChargeCommissionsForRole(PolicyRole policyRole);

  MonetaryAmount getGrossAmountPaidAndWrittenOff();

  /**
   * Get the target amount of commission that we'd like to give to the
   * given {@link PolicyCommission}.
   */
  @Nonnull
  MonetaryAmount getTargetCommissionAmountForPolicyCommission(PolicyCommission policyCommission);

  boolean isCollateralOrCollateralRequirementCharge();

  public boolean isAccountCharge();

  public Collateral getChargeCollateral();

  /**
   * The annotation lets this return null, so callers must handle a charge with no primary
   * commission.
   */
  @Nullable
  ChargeCommission getPrimaryChargeCommission();


  List<InvoiceItem> getInvoiceItemsWithoutOffsetsOrCommissionRemainderSortedByEventDate();

  /**
   * Builds the initial transaction for this charge from the given set of t-accounts and returns
   * it.
   */
  InitialChargeTxn createChargeTransaction(InitialChargeTransactionTAccounts accounts);

  void redistributeAllCommission(CommissionDistributionContext context);

  boolean isOneTime();

  InvoiceItem getCommissionRemainderInvoiceItem(PolicyRole policyRole);

  InvoiceItem createCommissionRemainderItem();

  void setTAccountOwner(TAccountOwner target);

}
