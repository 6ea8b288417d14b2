/*
 * Implements the direct-bill money-received entity: it blocks commit until the money is executed,
 * posts the money-received transaction only for positive amounts, and distributes the money by
 * building an allocated payment and executing it. Reversal first runs the superclass reversal. It
 * then asks the invoice plugin for fee info and adds a fee charge through a billing instruction
 * when the reason is pejorative and the fee is positive. Every change to the unapplied fund is
 * checked against the payer account and, while modifying, against the money being modified.
 * Funds-source trackers are built after executing as new money, and a reversal tracker after
 * reversing.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.fundstracking.impl.FundsSourceTrackerBuilder;
import com.elnovio.bc.domain.fundstracking.impl.FundsUseTrackerBuilder;
import com.elnovio.bc.domain.payment.AccountDistributionCriteria;
import com.elnovio.bc.domain.payment.gen.DirectBillMoneyRcvdStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.accounting.ChargeReturnObject;
import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.util.Logger;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.General;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.MoneyReceivedTransaction;
import gw.bc.accounting.typekey.ChargeCategory;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.entity.IEntityType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.plugin.invoice.IInvoice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DirectBillMoneyRcvdImpl
  extends DirectBillMoneyRcvdStub
  implements DirectBillMoneyRcvdInternal, UpdateCallback, InsertCallback
{
  /**
   * Distribution context and relevant invoice items live only in these instance fields; they are
   * read and written solely through the accessors below.
   */
  private DBPmntDistributionContext _context;
  private ArrayList<InvoiceItem> _relevantInvoiceItems;

  /**
   * Insert and update both run the same check, so this entity can never be committed in either
   * path until it has been executed.
   */
  public void beforeUpdate()
  {
    validateFieldValues();
  }

  public void beforeInsert()
  {
    validateFieldValues();
  }

  private void validateFieldValues()
  {
    Preconditions.checkState(
      isExecuted(),
      BCDisplayKeys.Java_Error_DirectBillMoneyReceived_CannotBeCommittedWithoutBeingExecuted.localize()
    );
  }

  /**
   * A zero or negative amount throws before the transaction factory is reached, so no
   * money-received transaction exists for such amounts.
   */
  protected void executeMoneyReceivedTxn()
  {
    if (!MonetaryAmountsInternal.isPositive(getAmount()))
    {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_DirectBillPayment_InvalidAmount.localize());
    }
    BCDependencies.accounting().getTransactionFactory().directBillMoneyReceived(getBundle(), this);
  }

  public void reverse(PaymentReversalReason paymentReversalReason)
  {
    super.reverse(paymentReversalReason);

    // Fee info is fetched and validated on every reversal, so a recapture pattern or a mismatched
    // owner type throws even when the reason is not pejorative and no fee would be charged.
    ChargeReturnObject paymentReversalFeeChargeInfo = getAndValidateChargeInfo();

    Set pejorativeReasons = BCDependencies.getGlobalSettings().getPejorativePaymentReversalReasons();

    if ((pejorativeReasons.contains(paymentReversalReason)) &&
      (MonetaryAmountsInternal.isPositive(paymentReversalFeeChargeInfo.getAmount())))
    {
      BillingInstruction generalBI;
      // The T-account owner type of the fee's charge pattern decides the billing instruction: a
      // PolicyPeriod owner gives a General instruction tied to that policy period, and any other
      // owner type gives an AccountGeneral instruction on this money's account.
      if (InternalMethods.asTAccountOwnerPatternInternal(
        paymentReversalFeeChargeInfo.getChargePattern().getTAccountOwnerPattern())
        .getTAccountOwnerType().equals(PolicyPeriod.TYPE.get()))
      {
        // A policy-level fee needs both an owner and a payer, because the owner is cast to
        // PolicyPeriod below and the payer becomes the overriding account payer of the charge.
        Preconditions.checkState(
          (paymentReversalFeeChargeInfo.getOwner() != null) &&
          (paymentReversalFeeChargeInfo.getPayer() != null),
          BCDisplayKeys.Java_Error_DirectBillMoneyReceived_PmntReversalFeeOnPolicyMustSpecifyOwnerAndPayer.localize()
        );

        generalBI =
          ((General)BCEntities.createWithSameCurrencyAs(General.TYPE, paymentReversalFeeChargeInfo.getOwner()));

        ((General)generalBI).setModificationDate(DateTimeUtil.getNow());
        ((General)generalBI).setAssociatedPolicyPeriod(((PolicyPeriod)paymentReversalFeeChargeInfo.getOwner()));
      }
      else {
        generalBI =
          ((AccountGeneral)BCEntities.createWithSameCurrencyAs(AccountGeneral.TYPE, getAccount()));

        ((AccountGeneral)generalBI).setBillingInstructionDate(DateTimeUtil.getNow());
        ((AccountGeneral)generalBI).setAccount(getAccount());
      }

      // The charge must be built on the instruction before execute, or executing the instruction
      // would carry no fee.
      createChargeInitializer(paymentReversalFeeChargeInfo, generalBI);

      generalBI.execute();
    }

    // This runs whether or not a fee was charged; the tracker reversal itself is skipped unless
    // the money was executed.
    createFundsSourceTrackerReversalIfEnabled();
  }

  public void executeAsNewMoney()
  {
    // The unapplied fund must be non-null and belong to the payer account before the superclass
    // executes, so a bad fund fails before any execution work.
    validateUnappliedTAccount(getUnappliedFund());

    super.executeAsNewMoney();

    createFundsSourceTrackerIfEnabled();
  }

  /**
   * Looks up the single non-reversal transaction linked to this money. More than one match throws
   * a RuntimeException, and no match returns null. A found transaction is added to this entity's
   * bundle, so the caller gets a copy that can be edited there.
   */
  public MoneyReceivedTransaction getMoneyReceivedTransaction()
  {
    IQueryBeanResult<DirectBillMoneyReceivedTxn> nonReversalTransactions = getMoneyReceivedTransactionsQuery();

    DirectBillMoneyReceivedTxn directBillMoneyRcvdTxn;
    try
    {
      directBillMoneyRcvdTxn = nonReversalTransactions.getOnlyResult();
    }
    catch (MultipleMatchesException multipleMatchesException) {
      throw new RuntimeException("Found multiple non-reversal DirectBillMoneyRcvdTxn transactions, but there should only be one.");
    }

    if (directBillMoneyRcvdTxn == null)
    {
      return null;
    }

    return (MoneyReceivedTransaction)getBundle().add(directBillMoneyRcvdTxn);
  }

  public void distribute()
  {
    // Distributing twice, or distributing reversed money, is rejected before any payment is
    // created.
    Preconditions.checkState(getBaseDist() == null, "DirectBillMoneyRcvd.distribute() can only be sent to instances that have not been distributed: %1", new Object[] { this });
    Preconditions.checkState(!isReversed(), "Can only distribute money rcvds that are not reversed %1", new Object[] { this });

    DirectBillPayment payment = DirectBillPaymentFactory.createAllocatedPayment(this);

    // Only money tied to a policy period gets the extra pass that offers other eligible payer
    // items; account-level money is executed with the payment as created.
    if (getPolicyPeriod() != null) {
      allowPluginToAddEligiblePayerInvoiceItemsNotAlreadyOnPayment(payment);
    }

    payment.execute();
  }

  private void allowPluginToAddEligiblePayerInvoiceItemsNotAlreadyOnPayment(DirectBillPayment payment)
  {
    // Eligible items come from the distribution criteria of this payment's unapplied fund. The
    // items already on the payment are then subtracted. For example, eligible {A, B, C} minus {A}
    // on the payment leaves {B, C}.
    Set payerInvoiceItems = Sets.newHashSet(new AccountDistributionCriteria(payment.getDirectBillMoneyRcvd().getUnappliedFund()).findEligibleInvoiceItemsToDistribute());

    List itemsOnPayment = BCIterables.map(payment.getDistItems()).to(BaseDistItem.INVOICEITEM_PROP.get());

    Set invoiceItemsAlreadyOnPayment = Sets.newHashSet(itemsOnPayment);

    Set otherEligiblePayerInvoiceItems = Sets.difference(payerInvoiceItems, invoiceItemsAlreadyOnPayment);

    // Gross amounts to apply are zeroed before reallocation, so allocatePolicyPeriod spreads the
    // full received amount from zero and does not add to amounts set earlier.
    resetAmountsToApply(payment);

    InternalMethods.asDirectBillPaymentInternal(payment).allocatePolicyPeriod(
      getAmount(),
      otherEligiblePayerInvoiceItems
    );
  }

  /**
   * Builds a query for money-received transactions whose reversed-transaction field is null,
   * meaning they are not reversals. The query keeps only those reached through a
   * DirectBillMoneyReceivedContext that points at this money.
   */
  public IQueryBeanResult<DirectBillMoneyReceivedTxn> getMoneyReceivedTransactionsQuery() {
    QueryImpl q = new QueryImpl(DirectBillMoneyReceivedTxn.TYPE.get());
    TableObject txns = q.getPrimaryTableObject();
    txns.getRestriction().compareEquals(DirectBillMoneyReceivedTxn.REVERSEDTRANSACTION_PROP.get(), null, false);

    TableObject contextTable = txns.getRestriction().reverseJoinThroughSubquery(DirectBillMoneyReceivedContext.TRANSACTION_PROP.get());

    contextTable.getRestriction().compareEquals(DirectBillMoneyReceivedContext.DIRECTBILLMONEYRCVD_PROP.get(), this, true);

    return q.getProcessor();
  }

  /**
   * The payer is always the account; validateUnappliedTAccount compares the fund's account with
   * this value.
   */
  public InvoicePayer getPayer()
  {
    return getAccount();
  }

  public DirectBillPayment getDirectBillPayment()
  {
    return (DirectBillPayment)getBaseDist();
  }

  public DBPmntDistributionContext getDBPmntDistributionContext()
  {
    return _context;
  }

  public void setDBPmntDistributionContext(DBPmntDistributionContext context)
  {
    _context = context;
  }

  public ArrayList<InvoiceItem> getRelevantInvoiceItems()
  {
    return _relevantInvoiceItems;
  }

  public void setRelevantInvoiceItems(ArrayList<InvoiceItem> relevantInvoiceItems)
  {
    _relevantInvoiceItems = relevantInvoiceItems;
  }

  /**
   * Returns how far net distribution exceeds the received amount, and zero in this money's
   * currency otherwise. For example, 120 distributed on 100 received gives 20, while 80
   * distributed gives 0.
   */
  public MonetaryAmount getAmountDistributedFromUnapplied()
  {
    return 
      MonetaryAmountsInternal.isGreaterThan(getNetAmountDistributed(), getAmount()) ? 
      getNetAmountDistributed().subtract(getAmount()) : 
      MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  public Set<InvoiceItem> findItemsToDistribute()
  {
    return DirectBillPaymentImpl.findItemsToDistribute(this);
  }

  /**
   * Distributed money is reversed through its payment, and undistributed money is reversed
   * directly. Both paths take the same reason.
   */
  public void reverseMoneyAndDistribution(PaymentReversalReason reason)
  {
    if (isDistributedDenorm())
      getDirectBillPayment().reverse(reason);
    else
      reverse(reason);
  }

  /**
   * Creates a new direct-bill money in the given bundle with this money's currency.
   */
  protected BaseMoneyReceivedImpl createNewMoneyInstance(Bundle bundle)
  {
    return (BaseMoneyReceivedImpl)BCEntities.create(DirectBillMoneyRcvd.TYPE, getCurrency(), bundle);
  }

  protected void syncModifyingMoney(BaseMoneyReceived moneyToSyncTo)
  {
    super.syncModifyingMoney(moneyToSyncTo);

    DirectBillMoneyRcvd directBillMoneyToSyncTo = (DirectBillMoneyRcvd)moneyToSyncTo;

    // These setters copy the invoice, policy period and unapplied fund. setUnappliedFund goes
    // through the override below, so the copy throws unless the fund can still be set and belongs
    // to the payer.
    setInvoice(directBillMoneyToSyncTo.getInvoice());
    setPolicyPeriod(directBillMoneyToSyncTo.getPolicyPeriod());
    setUnappliedFund((((DirectBillMoneyRcvd)moneyToSyncTo).getUnappliedFund()));
  }

  protected void syncPayer(InvoicePayer payer)
  {
    // The payer is cast to Account, so a payer of any other type throws ClassCastException.
    setAccount((Account)payer);
  }

  public boolean isMoneyRcvdChangedFromOriginalForModifyingPurposes()
  {
    // Only valid during modification, where the executor is expected to be a
    // ModifyingPaymentMoneyExecutor; calling it otherwise fails the state check.
    Preconditions.checkState(isModifying(), "Should only call this method when modifying");
    return ((ModifyingPaymentMoneyExecutor)getExecutor()).isMoneyRcvdChangedFromOriginalForModifyingPurposes();
  }

  /**
   * Records the full amount as a funds source, dated from the applied date, on this money's
   * unapplied fund.
   */
  protected void createFundsSourceTrackerIfEnabled()
  {
    if (isEligibleForFundsTracking()) {
      new FundsSourceTrackerBuilder()
        .withTrackable(this)
        .setUnappliedFund(getUnappliedFund())
        .setAmount(getAmount())
        .useEventDateFrom(this, APPLIEDDATE_PROP.get())
        .buildIfNeeded();
    }
  }

  protected void createFundsSourceTrackerReversalIfEnabled()
  {
    // Unexecuted money never recorded a funds source, so there is nothing to reverse; the reversal
    // is dated from the reversal date.
    if ((isEligibleForFundsTracking()) && (isExecuted())) {
      FundsUseTrackerBuilder builder = new FundsUseTrackerBuilder();
      builder.asReversal(this)
        .setUnappliedFund(getUnappliedFund())
        .setAmount(getAmount())
        .useEventDateFrom(this, REVERSALDATE_PROP.get())
        .buildIfNeeded();
    }
  }

  public FundsSourceType getFundsSourceType()
  {
    return (FundsSourceType)FundsSourceType.TC_DIRECTBILLMONEYRCVD.get();
  }

  /**
   * The settability check runs before the fund check, so executed money, or modifying money whose
   * fund is already set, throws even when the new fund is valid.
   */
  public void setUnappliedFund(UnappliedFund unappliedFund)
  {
    validateCanSetUnappliedTAccount();

    validateUnappliedTAccount(unappliedFund);

    super.setUnappliedFund(unappliedFund);
  }

  private void validateCanSetUnappliedTAccount()
  {
    if (!canSetUnappliedFund())
    {
      throw new IllegalStateException(
        BCDisplayKeys.Java_Error_DirectBillMoneyReceived_CannotSetUnappliedTAccount.localize(new Object[] { getID() })
      );
    }
  }

  private void validateUnappliedTAccount(UnappliedFund unappliedFund)
  {
    // A null fund fails here with NullPointerException before the payer comparison would
    // dereference it.
    Preconditions.checkNotNull(unappliedFund);

    Preconditions.checkState(
      unappliedFund.getAccount().equals(getPayer()),
      BCDisplayKeys.Java_Error_DirectBillMoneyReceived_UnappliedFundAccountMustMatchPayer.localize()
    );

    // While modifying, the fund must equal the one on the money being modified, so a modification
    // cannot move money to another fund.
    if (isModifying()) {
      Preconditions.checkState(
        unappliedFund.equals(((DirectBillMoneyRcvd)getMoneyBeingModified()).getUnappliedFund()),
        BCDisplayKeys.Java_Error_DirectBillMoneyReceived_UnappliedTAcctMustMatchOriginalOnModified.localize(new Object[] { this })
      );
    }
  }

  /**
   * Executed money gives false. Unexecuted money that is not being modified gives true. Unexecuted
   * money being modified gives true only while its fund is still null.
   */
  public boolean canSetUnappliedFund()
  {
    return 
      (!isExecuted()) && (
      (!isModifying()) || 
      (getUnappliedFund() == null));
  }

  public void setUnappliedFundID(Key unappliedFundsKey)
  {
    // The key is loaded from this bundle so the fund can get the same payer and modification
    // checks as setUnappliedFund before the ID is stored.
    UnappliedFund unappliedFund = (UnappliedFund)getBundle().loadBean(unappliedFundsKey);

    validateUnappliedTAccount(unappliedFund);

    super.setUnappliedFundID(unappliedFundsKey);
  }

  protected boolean isEligibleForFundsTracking()
  {
    return true;
  }

  private ChargeReturnObject getAndValidateChargeInfo()
  {
    // The invoice plugin supplies the fee amount, charge pattern and optional owner and payer.
    // Recapture patterns are rejected. A pattern outside the fee category only logs a warning and
    // is still used.
    IInvoice invoicePlugin = (IInvoice)PLDependencies.getPluginConfig().getPlugin(IInvoice.class);
    ChargeReturnObject paymentReversalFeeChargeInfo = invoicePlugin.getPaymentReversalFeeChargeInfo(this);

    ChargePattern chargePattern = paymentReversalFeeChargeInfo.getChargePattern();

    Preconditions.checkState(
      !chargePattern.isRecapture(),
      BCDisplayKeys.Java_Error_Charge_ChargePatternCannotBeRecapture.localize(new Object[] { chargePattern })
    );

    if (!chargePattern.getCategory().equals(ChargeCategory.TC_FEE.get()))
    {
      Logger.logWarning(
        BCDisplayKeys.Java_Warn_Charge_ChargePatternIsNotFee.localize(new Object[] { chargePattern.getDisplayName() })
      );
    }

    IEntityType tAccountOwnerType = 
      InternalMethods.asTAccountOwnerPatternInternal(chargePattern.getTAccountOwnerPattern())
      .getTAccountOwnerType();

    // The pattern's owner type must match the fee's owner when one is given, and this money's
    // account type when none is given.
    if (paymentReversalFeeChargeInfo.getOwner() != null)
    {
      Preconditions.checkState(
        tAccountOwnerType.equals(paymentReversalFeeChargeInfo.getOwner().getIntrinsicType()),
        BCDisplayKeys.Java_Error_Charge_IncompatibleTAccountOwner.localize(new Object[] { chargePattern.getDisplayName(), paymentReversalFeeChargeInfo.getOwner().getIntrinsicType() })
      );
    }
    else {
      Preconditions.checkState(
        tAccountOwnerType.equals(getAccount().getIntrinsicType()),
        BCDisplayKeys.Java_Error_Charge_IncompatibleTAccountOwner.localize(new Object[] { chargePattern.getDisplayName(), getAccount().getIntrinsicType() })
      );
    }

    return paymentReversalFeeChargeInfo;
  }

  private ChargeInitializer createChargeInitializer(ChargeReturnObject paymentReversalFeeChargeInfo, BillingInstruction generalBI)
  {
    ChargeInitializer initializer = generalBI.buildCharge(
      paymentReversalFeeChargeInfo.getAmount(),
      paymentReversalFeeChargeInfo.getChargePattern()
    );

    // An overriding payer is set only when the plugin named one; otherwise the initializer keeps
    // its own payer.
    if (paymentReversalFeeChargeInfo.getPayer() != null) {
      initializer.setOverridingAccountPayer(paymentReversalFeeChargeInfo.getPayer());
    }

    return initializer;
  }

  private void resetAmountsToApply(DirectBillPayment payment)
  {
    for (BaseDistItem distItem : payment.getDistItemsList())
      distItem.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(payment.getCurrency()));
  }
}
