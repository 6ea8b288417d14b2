package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.config.gen.ChargePatternInternalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

/**
 * Internal view of a charge pattern. It covers its t-account patterns, the balances read from an
 * owner's t-accounts, and the rollup step for policy periods.
 */
public interface ChargePatternInternal extends ChargePatternInternalStubI,  ChargePattern {

  /**
   * Returns all non-rollup T-Account Patterns that have been
   * defined for this Charge Pattern
   *
   * @return all non-rollup T-Account Patterns that have been
   *         defined for this Charge Pattern
   */
  public Iterable<ChargeTAccountPattern> getAllTAccountPatterns();

  /**
   * Gets the value of the "Receivable/Billed" ChargeTAccountPattern
   * linked to this ChargePattern.
   *
   * @return the value of the "Receivable/Billed" ChargeTAccountPattern.
   *         May return null
   */
  public ChargeTAccountPattern getBilledTAccountPattern();

  /**
   * Gets the value of the "Asset/Unbilled" ChargeTAccountPattern
   * linked to this ChargePattern.
   *
   * @return the value of the "Asset/Unbilled" ChargeTAccountPattern.
   *         May return null
   */
  public ChargeTAccountPattern getUnbilledTAccountPattern();

  /**
   * Gets the value of the "Receivable/Due" ChargeTAccountPattern
   * linked to this ChargePattern.
   *
   * @return the value of the "Receivable/Due" ChargeTAccountPattern.
   *         May return null
   */
  public ChargeTAccountPattern getDueTAccountPattern();

  /**
   * Gets the value of the "Expense/WriteoffExpense" ChargeTAccountPattern
   * linked to this ChargePattern.
   *
   * @return the value of the "Expense/WriteoffExpense" ChargeTAccountPattern.
   *         May return null
   */
  public ChargeTAccountPattern getWriteoffExpenseTAccountPattern();

  /**
   * Gets the value of the "Revenue Positive/Revenue" ChargeTAccountPattern
   * linked to this ChargePattern.
   *
   * @return the value of the "Revenue Positive/Revenue" ChargeTAccountPattern.
   *         May return null
   */
  public ChargeTAccountPattern getRevenueTAccountPattern();

  /**
   * Gets the value of the "Revenue Positive/Revenue Rollup" ChargeTAccountPattern
   * linked to this ChargePattern.
   *
   * @return the value of the "Revenue Positive/Revenue Rollup" ChargeTAccountPattern.
   *         May return null
   */
  public ChargeTAccountPattern getRevenueRollupTAccountPattern();

  /**
   * Gets the value of the "Expense/Write-off Expense Rollup" ChargeTAccountPattern
   * linked to this ChargePattern.
   *
   * @return the value of the "Expense/Write-off Expense Rollup" ChargeTAccountPattern.
   *         May return null
   */
  public ChargeTAccountPattern getWriteoffExpenseRollupTAccountPattern();

  /**
   * Gets the value of the "Revenue Negative/Negative Write-off Rollup" ChargeTAccountPattern
   * linked to this ChargePattern.
   *
   * @return the value of the "Revenue Negative/Negative Write-off Rollup" ChargeTAccountPattern.
   *         May return null
   */
  public ChargeTAccountPattern getNegativeWriteoffRollupTAccountPattern();

  /**
   * Returns zero in the owner's currency when the owner has never been charged with this pattern.
   * Otherwise it returns the balance of the revenue t-account. This value is the total that
   * getPaidAmount and getRemainingBalance split between them.
   */
  public MonetaryAmount getTotalValue(TAccountOwner owner);

  /**
   * Gets the total revenue for a given policy period if the policy period has not been closed as of now.
   * Otherwise, the method returns the rollup amount.
   * @param policyPeriod the policy period
   * @return the total revenue, or the rollup amount for a closed policy period
   */
  public MonetaryAmount getTotalValueExcludingRollup(PolicyPeriod policyPeriod);

  /**
   * Gets the sum of the charge revenue rollup amounts for this charge pattern on a given policy period.
   * @param policyPeriod the policy period
   * @return the total rollup revenue for the charge pattern for a given policy period
   */
  public MonetaryAmount getRollupAmount(PolicyPeriod policyPeriod);

  /**
   * Gets the earned revenue of the policy period, computed the same way as
   * {@link #getTotalValueExcludingRollup(PolicyPeriod)}.
   * @param policyPeriod the policy period
   * @return the earned revenue of the policy period
   */
  public MonetaryAmount getEarnedExcludingRollup(PolicyPeriod policyPeriod);

  /**
   * Gets the Paid Amount for the owner as the total value minus the unbilled,
   * billed and due balances of this charge pattern.
   *
   * @param owner owner to compute paid amount
   * @return the paid amount, as a MonetaryAmount
   */
  public MonetaryAmount getPaidAmount(TAccountOwner owner);
  /**
   *
   * @return the amount written off for this charge pattern
   */
  public MonetaryAmount getWriteoffExpense(TAccountOwner owner);


  /**
   * Gets the amount that is owed (i.e. billed and due)
   * @return the outstanding amount owed.
   */
  public MonetaryAmount getOutstandingAmount(TAccountOwner owner);

  /**
   * Returns the outstanding amount on that charge pattern (billed + due)
   * plus the unbilled amount.
   */
  public MonetaryAmount getRemainingBalance(TAccountOwner owner);

  /**
   * @return the list of line items for this charge pattern that should be part of the initial charge transaction
   *         that is posted against a {@link TAccountOwner}.
   */
  List<InitialChargeTransactionLineItem> getInitialChargeTransactionLineItems();
  /**
   * Posts writeoff and negative writeoff rollups only when those balances are non-zero, and always
   * posts a revenue rollup. The returned list holds only the revenue rollup.
   */
  List<ChargePatternTxn> rollup(PolicyPeriod policyPeriod);

  /**
   * Returns the non-rollup negative writeoff pattern for this pattern's owner type. It is a
   * revenue account.
   */
  ChargeTAccountPattern getNegativeWriteoffTAccountPattern();

  /**
   * Returns zero in the owner's currency when the owner has never been charged with this pattern.
   * Otherwise it returns the negative writeoff t-account balance.
   */
  MonetaryAmount getNegativeWriteoffBalance(TAccountOwner tAccountOwner);


}
