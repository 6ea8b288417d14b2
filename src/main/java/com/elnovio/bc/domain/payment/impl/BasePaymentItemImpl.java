/*
 * Implements payment items that apply money to an invoice item, adding invoice and commission
 * bookkeeping on top of the base lifecycle. Execution goes through an executor that is created
 * lazily and chosen once, based on whether the item modifies another. The base execute then stamps
 * the date, and the policy period is notified. Reversal reverses the charge-paid transaction and
 * the item's commission earnings, removes zero-commission markers, may refresh invoice-paid
 * earnings, records a reversal event and subtracts the net from the distribution.
 * transferChargePaidTransactions repoints charge-paid transactions at this item's invoice item and
 * logs paired events.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.payment.gen.BasePaymentItemStub;
import com.elnovio.bc.system.cache.ArrayLoader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;

import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.List;

public abstract class BasePaymentItemImpl extends BasePaymentItemStub implements BasePaymentItemInternal {

  /**
   * The executor is cached in _executor on first use, so the modifying-or-not choice is fixed at
   * that point; a later change in isModifying does not switch executors.
   */
  protected DistItemExecutor getExecutor() {
    if (_executor == null) {
      if (isModifying()) {
        _executor = new ModifyingPaymentItemExecutor(this);
      } else {
        _executor = new PaymentItemExecutor(this);
      }
    }
    return _executor;
  }

  /**
   * The executor runs before super.execute stamps the executed date, so isExecuted is still false
   * during its work. The policy period is notified only if both steps return normally.
   */
  public void execute() {
    getExecutor().execute();
    super.execute();
    notifyPolicyPeriodOfPaymentExecution();
  }


  private void notifyPolicyPeriodOfPaymentExecution() {
    if(this.getPolicyPeriod() != null) {
      InternalMethods.asPolicyPeriodInternal(this.getPolicyPeriod()).onPaymentExecuted();
    }
  }

  /**
   * Owed amounts come from the executor, so they depend on whether this item modifies another.
   */
  public MonetaryAmount getGrossAmountOwed() {
    return getExecutor().getGrossAmountOwed();
  }

  public MonetaryAmount getCommissionAmountOwed() {
    return getExecutor().getCommissionAmountOwed();
  }

  public MonetaryAmount getNetAmountPaid() {
    return getNetAmountToApply();
  }

  public void transferChargePaidTransactions() {
    // Collects the ids of the charge-paid transactions and loads them as beans in this item's
    // bundle.
    List<Key> ids = BCIterables.map(findChargePaidTransactions()).to(ChargePaidFromUnapplied.ID_PROP.get());
    List<ChargePaidFromUnapplied> chargePaidTransactions = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(ids);
    new ArrayLoader<>(((IOneToOnePropInfoInternal) com.elnovio.pl.system.internal.InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) ChargePaidFromUnapplied.CHARGEINSTANCECTX_PROP.get()).asOneToOne()).getArrayProperty(), chargePaidTransactions).iterateOverAllElements();
    for(ChargePaidFromUnapplied chargePaidFromUnapplied : chargePaidTransactions) {
      InvoiceItem onset = this.getInvoiceItem();
      InvoiceItem original = chargePaidFromUnapplied.getInvoiceItem();
      // The original invoice item is read before the transaction is repointed, so both the new and
      // the old invoice item can get an event.
      InternalMethods.asChargeInvoicingTxnInternal(chargePaidFromUnapplied).setInvoiceItem(onset);
      // Both events use this item's gross, not the transaction's own amount. For a gross of 50,
      // this item's invoice item logs -50 and the transaction's previous invoice item logs +50;
      // the same pair is written for every transaction in the loop.
      ItemEvent onsetItemEvent = InternalMethods.asInvoiceItemInternal(onset).addItemEventForGrossAmountChanged(ItemEventType.TC_PAYMENTMOVEDFROM.get(), this.getGrossAmountToApply().negate(), chargePaidFromUnapplied);

      ItemEvent originalItemEvent = InternalMethods.asInvoiceItemInternal(original).addItemEventForGrossAmountChanged(ItemEventType.TC_PAYMENTMOVEDTO.get(), getGrossAmountToApply(), chargePaidFromUnapplied);

      // Commission reserve changes are recorded only for a non-zero commission, using the same
      // signs as the gross events.
      if(MonetaryAmountsInternal.isNotZero(getCommissionAmountToApply())) {
        onsetItemEvent.setCmsnReserveChanged(getCommissionAmountToApply().negate());
        originalItemEvent.setCmsnReserveChanged(getCommissionAmountToApply());
      }
    }
  }


  /**
   * The earning is recorded by linking its producer context rather than the transaction;
   * getEarningTransactions later loads the transactions back through those contexts.
   */
  public void addToPayableTransactions(ReserveCmsnEarned newPayableTxn) {
    addToProducerContexts((ProducerContext) InternalMethods.asTransactionInternal(newPayableTxn).getContext());
  }

  private void reversePaymentReceivedEarnings() {
    // For all of the earning transactions linked to this item,
    // reverse the corresponding CommissionEarned transactions.

    for (CommissionEarned payableTxn : getEarningTransactions()) {
      if (!payableTxn.isReversal() && !payableTxn.isReversed()) { // don't reverse reversals and don't reverse already reversed transactions
        payableTxn.reverse();
      }
    }
  }

  @Override
  protected void internalReverse() {
    ChargePaidFromUnapplied chargePaidFromUnapplied = getChargePaidFromUnapplied(); // this field refers to the gross amount in here
    // With no charge-paid transaction, nothing is reversed here; only the link and date changes
    // already made by reverse remain.
    if (chargePaidFromUnapplied != null) {
      // Evaluated before the transaction is reversed, so it sees the invoice's paid state as it
      // was before this reversal.
      boolean shouldRecalculateInvoicePaidEarnings = shouldRecalculateInvoicePaidEarnings();
      // The transaction is added to this item's bundle, and the bean returned by the add is used
      // from here on.
      chargePaidFromUnapplied = (ChargePaidFromUnapplied) getBundle().add( chargePaidFromUnapplied );
      Transaction reversalTransaction = chargePaidFromUnapplied.reverse(); // this will reverse the gross amount
      // if zeroed commissions exist, delete them as they will be irrelevant
      for (ZeroCmsnEarnedMarker zeroCmsnEarnedMarker : getZeroCmsnEarnedMarkers()) {
        zeroCmsnEarnedMarker.remove();
      }
      // reverse the commissionable amount
      reversePaymentReceivedEarnings();
      // we need to trigger earnings recalculation.
      if (shouldRecalculateInvoicePaidEarnings) {
        recalculateInvoicePaidEarnings();
      }
      ((BaseDistImpl) getBaseDist()).offsetFirstPaymentReceivedEarnings(getPolicyPeriod());
      ItemEvent itemEvent = InternalMethods.asInvoiceItemInternal(getInvoiceItem()).addItemEventForGrossAmountChanged(
        ItemEventType.TC_PAYMENTREVERSED.get(), getGrossAmountToApply(), reversalTransaction);
      itemEvent.setCmsnReserveChanged(getCommissionAmountToApply());

      // The net paid equals the net to apply, so a gross of 100 with a commission of 10 removes 90
      // from the distribution's total.
      InternalMethods.asBaseDistInternal(getBaseDist()).subtractFromNetDistributedToInvoiceItems(getNetAmountPaid());
    }
  }

  /**
   * When the distribution's tracking call returns true, no recalculation is requested here;
   * otherwise a recalculation is requested only if the invoice is paid.
   */
  private boolean shouldRecalculateInvoicePaidEarnings() {
    final Invoice invoice = getInvoiceItem().getInvoice();
    if (((BaseDistImpl) getBaseDist()).trackInvoiceThatIsNoLongerFullyPaidDueToReversal(invoice)) {
      return false;
    } else {
      return invoice.isPaid();
    }
  }

  private void recalculateInvoicePaidEarnings() {
    // Refreshes only item commissions whose payable criteria is invoice-paid, across the invoice
    // items that getInvoiceItemsWithoutCommissionRemainder returns.
    for (InvoiceItem invoiceItem : getInvoiceItem().getInvoice().getInvoiceItemsWithoutCommissionRemainder()) {
      for (ItemCommission itemCommission : InternalMethods.asInvoiceItemInternal(invoiceItem).getItemCommissions()) {
        if (itemCommission.getPayableCriteria().equals(PayableCriteria.TC_INVOICEPAID.get())) {
          InternalMethods.asItemCommissionInternal(itemCommission).refreshCurrentEarnings();
        }
      }
    }
  }

  public List<ReserveCmsnEarned> getEarningTransactions() {
    // Maps each producer context to its transaction's id and loads those transactions from the
    // bundle, because addToPayableTransactions stores contexts rather than transactions.
    List<Key> producerContextTransactionIDs = BCIterables.map(getProducerContexts()).to(
        ProducerContext.TRANSACTION_PROP.get(), Transaction.ID_PROP.get() );
    return com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle()).loadBeans(producerContextTransactionIDs);
  }

  @Override
  protected boolean canRemove() {
    // An executed item can never be removed, even when the base rule allows removal.
    return super.canRemove() && !isExecuted();
  }

  public boolean isEligibleToEarnCommission() {
    return !isRetired() && getPolicyPeriod() != null;
  }

  public MonetaryAmount getGrossAmount() {
    return getGrossAmountToApply();
  }

  public void addToEarningTransactions(ReserveCmsnEarned earning) {
    addToPayableTransactions(earning);
  }

  public void addToZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker cmsnEarnedMarker) {
    InternalMethods.asZeroCmsnEarnedMarkerInternal(cmsnEarnedMarker).setBasePaymentItem(this);
  }

  /**
   * This base class returns zero here and an empty list below.
   */
  public MonetaryAmount getABPaidCommission(ItemCommission itemCommission) {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  public Iterable<CommissionsReserveWriteoffTxn> getCommissionsReserveWriteoffTxns() {
    return Lists.newArrayList();
  }

}
