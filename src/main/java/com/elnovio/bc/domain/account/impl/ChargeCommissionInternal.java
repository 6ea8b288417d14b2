package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Supplier;
import com.elnovio.bc.domain.account.gen.ChargeCommissionInternalStubI;
import com.elnovio.bc.domain.account.gen.ChargeCommissionStubI;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.SumColumnFactoryBase;
import com.elnovio.bc.util.Percentage;
import com.elnovio.bc.util.QueryUtil;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.database.SumSQLFunction;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Internal view of ChargeCommission. It adds the sum-column suppliers that query code uses, plus
 * the commission calculation and write-off operations.
 */
public interface ChargeCommissionInternal extends ChargeCommissionInternalStubI, ChargeCommission {

  //------------------------------
  // Sum-Column plumbing...
  //------------------------------
  
  /**
   * The queriable property name for CommissionExpenseBalance
   */
  public static final String COMMISSIONEXPENSEBALANCE_PROPNAME = "CommissionExpenseBalance";
  
  /**
   * <p>
   * The default <code>Supplier<QueryColumnBeanPath></code> implementation which will vend
   * an actual <code>QueryColumnBeanPath</code> based on a conditional (CASE OF) summation.
   * <p>
   * This summation retrieves the balance from the associated <code>TAccount</code> balance
   * that points to the CommissionsExpense TAccountPattern.
   */
  public static final Supplier<QueryColumnBeanPath> COMMISSIONEXPENSEBALANCE_SUM_WITH_CASE = new SumColumnFactoryBase() {
    // Every bean path starts at PolicyCommission. The column is meant for PolicyCommission queries
    // and sums over all of its commissionable charges' T-accounts.
    @Override
    public QueryColumnBeanPath get() {
      // ${1} is the first path (T-account balance) and ${2} is the second (T-account pattern), so
      // the array order must match the placeholders. Accounts with any other pattern add 0.0. For
      // example, an expense balance of 100 and a payable balance of 40 give 100.
      return new QueryColumnBeanPath(
          new SumSQLFunction (
            buildCaseExpression("${2} = " + TAccountPatternKey.COMMISSIONSEXPENSE.get(ChargeCommissionStubI.TYPE.get()).getID(), "${1}", "0.0"),
            new QueryColumnBeanPath[]{
              new QueryColumnBeanPath(QueryUtil.buildBeanPath(PolicyCommission.TYPE.get(),
                                                        PolicyCommission.COMMISSIONABLECHARGES_PROP.get(),
                                                        ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get(),
                                                        TAccountContainer.TACCOUNTS_PROP.get(),
                                                        TAccount.BALANCEDENORM_AMT_PROP.get())),
              new QueryColumnBeanPath(QueryUtil.buildBeanPath(PolicyCommission.TYPE.get(),
                                                        PolicyCommission.COMMISSIONABLECHARGES_PROP.get(),
                                                        ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get(),
                                                        TAccountContainer.TACCOUNTS_PROP.get(),
                                                        TAccount.TACCOUNTPATTERN_PROP.get()))}
          ), COMMISSIONEXPENSEBALANCE_PROPNAME);
    }
  };
  
  /**
   * The queriable property name for CommissionPaid
   */
  public static final String COMMISSIONPAID_PROPNAME = "CommissionPaid";
  
  /**
   * <p>
   * The default <code>Supplier<QueryColumnBeanPath></code> implementation which will vend
   * an actual <code>QueryColumnBeanPath</code> based on a conditional (CASE OF) summation.
   * <p>
   * This summation retrieves the balance out of the associated <code>TAccount</code> balance
   * to PolicyCommission commission accounts:
   * 
   * <ul>
   * <li>CommissionsReserve / CommissionsPayable: negate the balance
   * <li>CommissionsExpense: Add the balance
   * </ul>
   */
  public static final Supplier<QueryColumnBeanPath> COMMISSIONPAID_SUM_WITH_CASE = new SumColumnFactoryBase() {
    @Override
    public QueryColumnBeanPath get() {
      // The outer CASE takes the expense balance as it is. The inner CASE negates reserve and
      // payable balances, and every other pattern adds 0.0. For example, expense 100, reserve 30
      // and payable 20 give 100 - 30 - 20 = 50.
      return new QueryColumnBeanPath(
          new SumSQLFunction (
            buildCaseExpression(
              "${2} = " + TAccountPatternKey.COMMISSIONSEXPENSE.get(ChargeCommissionStubI.TYPE.get()).getID(), "${1}",
                buildCaseExpression("${2} IN (" +
                    TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommissionStubI.TYPE.get()).getID() + 
                    ", " + 
                    TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommissionStubI.TYPE.get()).getID() + ")", 
                    "-${1}","0.0")
              ),
            new QueryColumnBeanPath[]{
              new QueryColumnBeanPath(QueryUtil.buildBeanPath(PolicyCommission.TYPE.get(),
                                                        PolicyCommission.COMMISSIONABLECHARGES_PROP.get(),
                                                        ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get(),
                                                        TAccountContainer.TACCOUNTS_PROP.get(),
                                                        TAccount.BALANCEDENORM_AMT_PROP.get())),
              new QueryColumnBeanPath(QueryUtil.buildBeanPath(PolicyCommission.TYPE.get(),
                                                        PolicyCommission.COMMISSIONABLECHARGES_PROP.get(),
                                                        ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get(),
                                                        TAccountContainer.TACCOUNTS_PROP.get(),
                                                        TAccount.TACCOUNTPATTERN_PROP.get()))}
          ), COMMISSIONPAID_PROPNAME);
    }
  };
  
  /**
   * The queriable property name for CommissionPayableBalance
   */
  public static final String COMMISSIONPAYABLEBALANCE_PROPNAME = "CommissionPayableBalance";
  
  /**
   * <p>
   * The default <code>Supplier<QueryColumnBeanPath></code> implementation which will vend
   * an actual <code>QueryColumnBeanPath</code> based on a conditional (CASE OF) summation.
   * <p>
   * This summation retrieves the balance from the associated <code>TAccount</code> balance
   * that points to the CommissionsPayable TAccountPattern.
   */
  public static final Supplier<QueryColumnBeanPath> COMMISSIONPAYABLEBALANCE_SUM_WITH_CASE = new SumColumnFactoryBase() {
    @Override
    public QueryColumnBeanPath get() {
      // Same structure as the expense balance column, but only accounts with the
      // CommissionsPayable pattern count. For example, payable balances of 25 and 15 on two
      // charges give 40.
      return new QueryColumnBeanPath(
          new SumSQLFunction (
            buildCaseExpression("${2} = " + TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommissionStubI.TYPE.get()).getID(), "${1}", "0.0"),
            new QueryColumnBeanPath[]{
              new QueryColumnBeanPath(QueryUtil.buildBeanPath(PolicyCommission.TYPE.get(),
                                                        PolicyCommission.COMMISSIONABLECHARGES_PROP.get(),
                                                        ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get(),
                                                        TAccountContainer.TACCOUNTS_PROP.get(),
                                                        TAccount.BALANCEDENORM_AMT_PROP.get())),
              new QueryColumnBeanPath(QueryUtil.buildBeanPath(PolicyCommission.TYPE.get(),
                                                        PolicyCommission.COMMISSIONABLECHARGES_PROP.get(),
                                                        ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get(),
                                                        TAccountContainer.TACCOUNTS_PROP.get(),
                                                        TAccount.TACCOUNTPATTERN_PROP.get()))}
          ), COMMISSIONPAYABLEBALANCE_PROPNAME);
    }
  };
  
  /**
   * The queriable property name for CommissionReserveBalance
   */
  public static final String COMMISSIONRESERVEBALANCE_PROPNAME = "CommissionReserveBalance";
  
  /**
   * <p>
   * The default <code>Supplier<QueryColumnBeanPath></code> implementation which will vend
   * an actual <code>QueryColumnBeanPath</code> based on a conditional (CASE OF) summation.
   * <p>
   * This summation retrieves the balance from the associated <code>TAccount</code> balance
   * that points to the CommissionsReserve TAccountPattern.
   */
  public static final Supplier<QueryColumnBeanPath> COMMISSIONRESERVEBALANCE_SUM_WITH_CASE = new SumColumnFactoryBase() {
    @Override
    public QueryColumnBeanPath get() {
      // Same structure as the expense balance column, but only accounts with the
      // CommissionsReserve pattern count. Pattern IDs are looked up on each get() call, not when
      // the class loads.
      return new QueryColumnBeanPath(
          new SumSQLFunction (
            buildCaseExpression("${2} = " + TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommissionStubI.TYPE.get()).getID(), "${1}", "0.0"),
            new QueryColumnBeanPath[]{
              new QueryColumnBeanPath(QueryUtil.buildBeanPath(PolicyCommission.TYPE.get(),
                                                        PolicyCommission.COMMISSIONABLECHARGES_PROP.get(),
                                                        ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get(),
                                                        TAccountContainer.TACCOUNTS_PROP.get(),
                                                        TAccount.BALANCEDENORM_AMT_PROP.get())),
              new QueryColumnBeanPath(QueryUtil.buildBeanPath(PolicyCommission.TYPE.get(),
                                                        PolicyCommission.COMMISSIONABLECHARGES_PROP.get(),
                                                        ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get(),
                                                        TAccountContainer.TACCOUNTS_PROP.get(),
                                                        TAccount.TACCOUNTPATTERN_PROP.get()))}
          ), COMMISSIONRESERVEBALANCE_PROPNAME);
    }
  };
  
  public MonetaryAmount calculateCommissionBasis();
  
  /**
   * Callers may rely on a non-null result.
   */
  @Nonnull
  public MonetaryAmount calculateCommission();
  
  public void setAmountWrittenOff(MonetaryAmount actualWriteOffForCharge);

  public List<ItemCommission> getItemCommissions();

  public MonetaryAmount getEligiblePayableNotOnItemCommissions();

  public void payEligibleCommission(ProducerPayment pmt);

  public ItemCommission getCommissionRemainderItemCommission();

  public boolean isDefaultForCharge();

  public ItemCommission writeoffCommissionOnRemainderFor(MonetaryAmount amountToWriteoff, ItemEventType event);
  
  public MonetaryAmount getCommissionExpenseIncludingRollups();
  
  /**
   * Get the rate amount as BigDecimal. 
   * 
   * @return null  - if not available
   */
  @Nullable
  public BigDecimal getCommissionRateAsBigDecimal();
  
  /**
   * Get the commission percentage as <code>Percentage</code>
   */
  @Nonnull
  public Percentage getCommissionPercentageOrZero();
  
  /**
   * Get the commission rate as a BigDecimal. If <code>CommissionRateAsBigDecimal</code>
   * is null, return BigDecimal.ZERO
   */
  @Nonnull
  public BigDecimal getCommissionRateOrZero();
}
