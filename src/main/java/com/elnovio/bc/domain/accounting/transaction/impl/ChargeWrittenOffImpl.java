package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.impl.WriteoffImpl;
import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWrittenOffStub;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.financials.MonetaryAmounts;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.commission.ICommission;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A ChargeWrittenOff records the writeoff of an amount of an InvoiceItem.  A positive writeoff credits the
 * charge's Due TAccount and debits its WriteOffExpense TAccount.  A negative writeoff debits the charge's
 * Due TAccount and credits its NegativeWriteoff TAccount.
 */
public class ChargeWrittenOffImpl extends ChargeWrittenOffStub implements ChargeWrittenOffInternal {

  /**
   * The writeoff lives on the ChargeWrittenOffCtx, not on this transaction, so get and set both go
   * through the charge instance context.
   */
  @Override
  public Writeoff getWriteoff() {
    return InternalMethods.asChargeWrittenOffCtxInternal(getChargeInstanceCtx()).getWriteoff();
  }

  @Override
  public void setWriteoff(Writeoff writeoff) {
    InternalMethods.asChargeWrittenOffCtxInternal(getChargeInstanceCtx()).setWriteoff(writeoff);
  }

  @Override
  public Date getExecutedDate() {
    return getTransactionDate();
  }

  @Override
  public List<ReserveCmsnEarned> getEarningTransactions() {
    // Earnings are stored as producer contexts. This maps each context to its transaction ID and
    // loads those beans into this transaction's bundle.
    List<Key> producerContextTransactionIDs = BCIterables.map(getEarningContexts()).to(ProducerContext.TRANSACTION_PROP.get(), Transaction.ID_PROP.get());
    List<ReserveCmsnEarned> transactionsLoadedIntoBundle = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(producerContextTransactionIDs);
    return transactionsLoadedIntoBundle;
  }

  /**
   * Same as getAmount, so the sign follows the positive or negative writeoff.
   */
  @Override
  public MonetaryAmount getGrossAmount() {
    return getAmount();
  }

  /**
   * Add a ReserveCmsnEarned to the collection of ReserveCmsnEarned transactions for this charge instance
   *
   * @param earningTransaction the transaction to add.
   */
  @Override
  public void addToEarningTransactions(ReserveCmsnEarned earningTransaction) {
    // Only the earning transaction's context is recorded. The cast assumes every ReserveCmsnEarned
    // carries a ProducerContext.
    ProducerContext context = (ProducerContext) InternalMethods.asTransactionInternal(earningTransaction).getContext();
    addToEarningContexts(context);
  }

  /**
   * Add a ZeroCmsnEarnedMarker to the collection of commission markers for this charge instance. These markers are used
   * in the zero accrual algorithm.
   *
   * @param cmsnEarnedMarker item commission zero accrual marker to add.
   */
  @Override
  public void addToZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker cmsnEarnedMarker) {
    // The link is held on the marker, which points back at this transaction; no collection on this
    // side is changed.
    InternalMethods.asZeroCmsnEarnedMarkerInternal(cmsnEarnedMarker).setChargeWrittenOff(this);
  }

  /**
   * Always zero for a write-off.
   *
   * @param itemCommission the item commission
   */
  @Override
  public MonetaryAmount getABPaidCommission(ItemCommission itemCommission) {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  /**
   * Used to find all the CommissionsReserveWriteoffTxns, if any, linked to a ChargeWrittenOff.
   *
   * @return Iterable of CommissionsReserveWriteoffTxn's
   */
  @Override
  public Iterable<CommissionsReserveWriteoffTxn> getCommissionsReserveWriteoffTxns() {
    // Distribution items without a reserve writeoff transaction are skipped, so the result can be
    // shorter than the item array, or empty.
    CommissionWriteoffDistItem[] commissionWriteoffDistItems = getCommissionWriteoffDistItems();
    List<CommissionsReserveWriteoffTxn> txns = Lists.newArrayList();
    for (CommissionWriteoffDistItem commissionWriteoffDistItem : commissionWriteoffDistItems) {
      CommissionsReserveWriteoffTxn commissionsReserveWriteoffTxn = InternalMethods.asCommissionWriteoffDistItemInternal(commissionWriteoffDistItem).getCommissionsReserveWriteoffTxn();
      if (commissionsReserveWriteoffTxn != null) {
        txns.add(commissionsReserveWriteoffTxn);
      }
    }
    return txns;
  }

  /**
   * The cast holds because createChargeInstanceCtx always creates a ChargeWrittenOffCtx.
   */
  @Override
  public ChargeWrittenOffCtx getChargeInstanceCtx() { return (ChargeWrittenOffCtx) super.getChargeInstanceCtx(); }

  /**
   * Updates the item's writeoff and records a gross-amount event with the negated amount (a
   * writeoff of 50 is logged as -50). Commissions run last, after the item reflects the writeoff.
   */
  @Override
  protected void onIssue() {
    ((InvoiceItemImpl)getInvoiceItem()).addWriteOff(getAmount());
    InternalMethods.asInvoiceItemInternal(getInvoiceItem()).addItemEventForGrossAmountChanged(ItemEventType.TC_WRITEOFF.get(), getAmount().negate(), this);
    triggerCommissions();
  }

  /**
   * Triggers commissions logic when the *ChargeWrittenOff* transaction is executed
   */
  private void triggerCommissions() {
    // Check whether to write-off active commission when charge written off for this specific case
    boolean shouldWriteOffCommission = shouldWriteOffActiveCommission();

    // Trigger the active commissions
    processItemCommissions(shouldWriteOffCommission, InternalMethods.asInvoiceItemInternal(getInvoiceItem()).getAllActiveItemCommissions());

    // Then trigger the remaining, inactive commissions
    ArrayList<ItemCommission> inactiveItemCommissions = Lists.newArrayList(InternalMethods.asInvoiceItemInternal(getInvoiceItem()).getItemCommissions());
    // Removing the active commissions from the full list leaves only the inactive ones. Each
    // commission is processed exactly once, active ones first.
    inactiveItemCommissions.removeAll(InternalMethods.asInvoiceItemInternal(getInvoiceItem()).getAllActiveItemCommissions());
    processItemCommissions(shouldWriteOffCommission, inactiveItemCommissions);
  }

  private void processItemCommissions(boolean shouldWriteOffCommission, List<ItemCommission> itemCommissions) {
    for (ItemCommission itemCommission : itemCommissions) {
      // A commission is written off only when it is active and the plugin allows it. Every other
      // commission is handled as if a payment had been received.
      if (shouldWriteOffCommission && InternalMethods.asItemCommissionInternal(itemCommission).isActive()) {
        InternalMethods.asItemCommissionInternal(itemCommission).onGrossWrittenOff(this);
      }
      else {
        InternalMethods.asItemCommissionInternal(itemCommission).onPaymentReceivedTrigger(this);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private boolean shouldWriteOffActiveCommission() {
    // Asked once per issue; the answer applies to every active commission on the item.
    ICommission plugin = PLDependencies.getPluginConfig().getPlugin(ICommission.class);
    return plugin.shouldWriteOffActiveCommissionForChargeWrittenOff(this);
  }

  /**
   * Undoes the effects of this write-off on commission earnings, the invoice item and the writeoff.
   */
  @Override
  protected void onReverse() {
    //  Reverse earnings for this charge.
    reverseEarnings();

    //  Adjust item's writeoff to account for charge being reversed.
    //    If there is a writeoff, add this amount to the writeoff's reversedAmount.
    ((InvoiceItemImpl)getInvoiceItem()).subtractWriteOff(getAmount());
    // The reversed amount is added to the existing total, so several reversals against one
    // Writeoff accumulate. With no Writeoff, only the item is adjusted.
    WriteoffImpl writeoff = (WriteoffImpl) getWriteoff();
    if (writeoff != null) {
      writeoff.setReversedAmount(writeoff.getReversedAmount().add(getAmount()));
    }
  }

  @Override
  public void afterReversalCreated() {
    super.afterReversalCreated();

    // The reversed instance must be a ChargeWrittenOffImpl; its commission writeoff distribution
    // items are reversed here, not this transaction's.
    ChargeWrittenOffImpl reversed = (ChargeWrittenOffImpl) getReversedInstance();
    reversed.reverseCommissionWriteoffDistItems();

    InternalMethods.asInvoiceItemInternal(getInvoiceItem()).addItemEventForGrossAmountChanged(ItemEventType.TC_WRITEOFFREV.get(), getAmount().negate(), this);
  }

  private void reverseCommissionWriteoffDistItems() {
    CommissionWriteoffDistItem[] commissionWriteoffDistItems = getCommissionWriteoffDistItems();
    for (CommissionWriteoffDistItem commissionWriteoffDistItem : commissionWriteoffDistItems) {
      // Items that cannot be reversed are left unchanged, and no error is raised.
      if (commissionWriteoffDistItem.canReverse()) {
        commissionWriteoffDistItem.reverse();
      }
    }
  }

  private void reverseEarnings() {
    // Zero-accrual markers are removed outright, while earning transactions are reversed, skipping
    // any that cannot be.
    for (ZeroCmsnEarnedMarker zeroCmsnEarnedMarker : getZeroCmsnEarnedMarkers()) {
      zeroCmsnEarnedMarker.remove();
    }
    for (ReserveCmsnEarned earningTransaction : getEarningTransactions()) {
      if (earningTransaction.canReverse()) {
        earningTransaction.reverse();
      }
    }
  }

  @Override
  protected ChargeInstanceCtx createChargeInstanceCtx() {
    // Created in this transaction's currency so the context matches it.
    return BCEntities.createWithSameCurrencyAs(ChargeWrittenOffCtx.TYPE, this);
  }

  @Override
  protected void initialize(Object data) {
    ChargeWrittenOffData txnData = (ChargeWrittenOffData) data;

    InvoiceItem invoiceItem = txnData.getInvoiceItem();
    MonetaryAmount amount = txnData.getAmount();
    Charge charge = invoiceItem.getCharge();

    // cannot write off something if amount is larger than item can absorb
    if (MonetaryAmountsInternal.isGreaterThan(amount.abs(),invoiceItem.getGrossUnsettledAmount().abs())) {
      throw new IllegalArgumentException(BCDisplayKeys.Java_Error_ChargeWrittenOff_AmountTooLarge.localize(
          MonetaryAmounts.render(amount), invoiceItem));
    }


    setInvoiceItem(invoiceItem);
    setAmount(amount);
    setCharge(charge);    
    setWriteoff(txnData.getWriteoff());

    // The sign picks the entries. Zero throws, but only after the fields above have been set.
    if (isPositiveWriteoff()) {
       doWriteoff();
     } else if (isNegativeWriteoff()) {
       doNegativeWriteoff();
     } else {
       // Don't allow zero amount write-off
       throw new IllegalArgumentException(BCDisplayKeys.Java_Error_ChargeWrittenOff_ZeroAmount
            .localize(charge.getDisplayName(), invoiceItem));
     }
  }

  private boolean isPositiveWriteoff() {
    return MonetaryAmountsInternal.isPositive(getAmount());
  }

  private boolean isNegativeWriteoff() {
    return MonetaryAmountsInternal.isNegative(getAmount());
  }

  /**
   * The amount is negative, so both sides post its absolute value: a -30 writeoff debits Due 30
   * and credits NegativeWriteoff 30.
   */
  private void doNegativeWriteoff() {
     // DEBIT <Charge TAccountOwner>.<Charge Pattern>.Due  [- Negative Writeoff Amount]
     debitChargeDueTAccount();
     // CREDIT <Charge TAccountOwner>.<Charge Pattern>.NegativeWriteoff [+ Negative Writeoff Amount]
     creditNegativeWriteoffTAccount(getCharge(), getAmount().abs());
  }

  /**
   * A positive amount posts as is: 30 credits Due 30 and debits WriteOffExpense 30.
   */
  private void doWriteoff() {
     // CREDIT <Charge TAccountOwner>.<Charge Pattern>.Due  [- Writeoff Amount]
     creditChargeDueTAccount(getCharge(), getAmount());
     // DEBIT <Charge TAccountOwner>.<Charge Pattern>.WriteOffExpense  [+ Writeoff Amount]
     debitWriteoffExpenseTAccount(getCharge(), getAmount());
  }

  private void debitChargeDueTAccount() {
     TAccount chargeDueTAccount = getChargeDueTAccount(getCharge());
     // Takes the absolute value itself, since it is reached only from a negative writeoff.
     debitTAccount(getAmount().abs(), chargeDueTAccount);
  }

  private void creditChargeDueTAccount(Charge charge, MonetaryAmount amount) {
     TAccount chargeDueTAccount = getChargeDueTAccount(charge);
     creditTAccount(amount, chargeDueTAccount);
  }

  private void creditNegativeWriteoffTAccount(Charge charge, MonetaryAmount amount) {
     TAccountOwner chargeTAccountOwner = charge.getTAccountOwner();
     ChargeTAccountPattern chargeTAccountPattern = InternalMethods.asChargePatternInternal(charge.getChargePattern()).getNegativeWriteoffTAccountPattern();
     TAccount toTAccount = InternalMethods.asTAccountOwnerInternal(chargeTAccountOwner).getOrCreateTAccount(chargeTAccountPattern);
     creditTAccount(amount, toTAccount);
  }

  private void debitWriteoffExpenseTAccount(Charge charge, MonetaryAmount amount) {
     TAccountOwner chargeTAccountOwner = charge.getTAccountOwner();
     ChargeTAccountPattern chargeTAccountPattern = InternalMethods.asChargePatternInternal(charge.getChargePattern()).getWriteoffExpenseTAccountPattern();
     TAccount toTAccount = InternalMethods.asTAccountOwnerInternal(chargeTAccountOwner).getOrCreateTAccount(chargeTAccountPattern);
     debitTAccount(amount, toTAccount);
  }


   /**
    * Creates the Due TAccount on the charge's TAccount owner if it does not exist yet.
    */
   protected TAccount getChargeDueTAccount(Charge charge) {
      ChargeTAccountPattern chargeDueTAccountPattern = InternalMethods.asChargePatternInternal(charge.getChargePattern()).getDueTAccountPattern();
      TAccountOwner chargeTAccountOwner = charge.getTAccountOwner();
      return InternalMethods.asTAccountOwnerInternal(chargeTAccountOwner).getOrCreateTAccount(chargeDueTAccountPattern);
   }
}
