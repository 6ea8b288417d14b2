/*
 * Extends the base updater so that it also keeps a statement invoice's net amount written off, net
 * amount, net amount paid and commission payable. The base constructor seeds Amount, AmountDue and
 * the item sets, and this class then seeds its four totals from pre-bundle values. doUpdate runs
 * the base update first. It then applies each added, removed and updated item's gross deltas and
 * negated primary commission deltas. Next it adds the commission increments of the bundle's other
 * items on this statement. Finally it writes the totals and the all-items-exactly-paid flag.
 */
package com.elnovio.bc.domain.invoice;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.domain.invoice.impl.StatementInvoiceImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCIterables;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class StatementInvoiceDenormUpdater extends InvoiceDenormUpdater {
  private final StatementInvoiceImpl _statementInvoice;

  /**
   * Running totals seeded by calculateCurrentAmount; net figures are gross amounts less primary
   * commission.
   */
  private MonetaryAmount _totalWrittenOff;
  private MonetaryAmount _netAmount;
  private MonetaryAmount _netAmountPaid;
  private MonetaryAmount _totalCmsnPayable;

  public StatementInvoiceDenormUpdater(StatementInvoiceImpl invoice) {
    super(invoice);
    _statementInvoice = invoice;

    initializeValues();
  }

  private void initializeValues() {
    _totalWrittenOff = calculateCurrentAmount(StatementInvoice.NETAMOUNTWRITTENOFF_PROP.get());
    _netAmount = calculateCurrentAmount(StatementInvoice.NETAMOUNT_PROP.get());
    _netAmountPaid = calculateCurrentAmount(StatementInvoice.NETAMOUNTPAID_PROP.get());
    _totalCmsnPayable = calculateCurrentAmount(StatementInvoice.COMMISSIONPAYABLE_PROP.get());
  }

  /**
   * Returns true only when the amount due is zero. If the flag is already set, only added and
   * updated items are checked; otherwise every item on the statement must be settled. Example:
   * amount due 0, flag false and three settled items gives true.
   */
  protected boolean isAllInvoiceItemsExactlyPaid() {
    if (MonetaryAmountsInternal.isZero(currentAmountDue)) {
      if ((Boolean) _statementInvoice.getFieldValue(StatementInvoice.ALLINVOICEITEMSEXACTLYPAID_PROP.get())) {
        // We will arrive here if the invoice was already flagged as ALL paid or in the editing we paid the last invoice item
        if (areAllInvoiceItemsExactlyPaid(_addedInvoiceItems) && areAllInvoiceItemsExactlyPaid(_updatedInvoiceItems)) {
          return true;
        }
      } else if (areAllInvoiceItemsExactlyPaid(Sets.newHashSet(_statementInvoice.getInvoiceItems()))) {
        return true;
      }
    }
    return false;
  }

  private boolean areAllInvoiceItemsExactlyPaid(Set<InvoiceItem> updatedInvoiceItems) {
    for (InvoiceItem invoiceItem : updatedInvoiceItems) {
      if (!invoiceItem.isSettled()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void doUpdate() {
    // The base update must run first because it finishes currentAmountDue, which
    // isAllInvoiceItemsExactlyPaid reads at the end.
    super.doUpdate();

    for (InvoiceItem invoiceItem : _addedInvoiceItems) {
      ChangeInFieldFromBundle changeInFieldFromBundle = new ChangeOnBeanAddedToArray();
      updateValuesForInvoiceItem(invoiceItem, changeInFieldFromBundle);
      updateCommissionValuesForInvoiceItem(invoiceItem, changeInFieldFromBundle);
    }

    for (InvoiceItem invoiceItem : _removedInvoiceItems) {
      ChangeInFieldFromBundle changeInFieldFromBundle = new ChangeOnBeanRemovedFromArray();
      updateValuesForInvoiceItem(invoiceItem, changeInFieldFromBundle);
      updateCommissionValuesForInvoiceItem(invoiceItem, changeInFieldFromBundle);
    }

    for (InvoiceItem invoiceItem : _updatedInvoiceItems) {
      ChangeInFieldFromBundle changeInFieldFromBundle = new ChangeOnBeanUpdatedInArray(InvoiceItem.RETIRED_DYNPROP.get(InvoiceItem.TYPE.get()));
      updateValuesForInvoiceItem(invoiceItem, changeInFieldFromBundle);
      updateCommissionValuesForInvoiceItem(invoiceItem, changeInFieldFromBundle);
    }

    
    // Scans every invoice item loaded in the bundle, not only the change sets, for items on this
    // statement.
    Iterable<InvoiceItem> invoiceItemsInBundleOnThisStatement = getInvoiceItemsInBundleOnThisStatement();
    updateValuesForBulkWrittenCommission(invoiceItemsInBundleOnThisStatement);
    
    updateValues();
  }

  private Iterable<InvoiceItem> getInvoiceItemsInBundleOnThisStatement() {
    Collection<InvoiceItem> invoiceItems = _statementInvoice.getBundle().getBeansByRootType(InvoiceItem.TYPE.get());
    List<InvoiceItem> itemsOnThisInvoice = BCIterables.filterIntoNewList(invoiceItems, new Predicate<InvoiceItem>() {
      @Override
      public boolean apply(@Nullable InvoiceItem input) {
        // Matches on the item's invoice ID, so any bundle item that references this statement is
        // included.
        return _statementInvoice.getID().equals(InternalMethods.asInvoiceItemInternal(input).getInvoiceID());
      }
    });
    return itemsOnThisInvoice;
  }

  private void updateValuesForBulkWrittenCommission(Iterable<InvoiceItem> invoiceItems) {
    for (InvoiceItem invoiceItem : invoiceItems) {
      // Added and removed items are skipped because the loops above already counted their full
      // values; all other items on this statement, updated ones included, add their increments.
      if (!_addedInvoiceItems.contains(invoiceItem) && !_removedInvoiceItems.contains(invoiceItem)) {
        updateValuesWithCommissionIncrements((InvoiceItemImpl)invoiceItem);
      }
    }
  }
  
  private void updateValuesWithCommissionIncrements(InvoiceItemImpl invoiceItem) {
    // Uses the same signs as updateCommissionValuesForInvoiceItem: commission lowers the net
    // figures and raises commission payable. A null increment counts as zero.
    _totalWrittenOff = _totalWrittenOff.add(convertToMonetaryAmount(invoiceItem.getIncrementedValueFor(InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_PROP.get())).negate());
    _netAmount = _netAmount.add(convertToMonetaryAmount( invoiceItem.getIncrementedValueFor(InvoiceItem.PRIMARYCOMMISSIONAMOUNT_PROP.get())).negate());
    _netAmountPaid = _netAmountPaid.add(convertToMonetaryAmount(invoiceItem.getIncrementedValueFor(InvoiceItem.PRIMARYPAIDCOMMISSION_PROP.get())).negate());
    _totalCmsnPayable = _totalCmsnPayable.add(convertToMonetaryAmount(invoiceItem.getIncrementedValueFor(InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_PROP.get())));
  }
  
  private MonetaryAmount convertToMonetaryAmount(BigDecimal value) {
    return MonetaryAmountsInternal.createWithNullAsZero(value, _statementInvoice.getCurrency());
  }

  /**
   * Gross deltas go straight into the net totals. Example: an item amount delta of 100 with a
   * commission delta of 15 moves the net amount by 100 - 15 = 85.
   */
  private void updateValuesForInvoiceItem(InvoiceItem invoiceItem, ChangeInFieldFromBundle changeInFieldFromBundle) {
    _totalWrittenOff = _totalWrittenOff.add(changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem,
        InvoiceItem.GROSSAMOUNTWRITTENOFF_PROP.get()));
    _netAmount = _netAmount.add(changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem, InvoiceItem.AMOUNT_PROP.get()));
    _netAmountPaid = _netAmountPaid.add(changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem,
        InvoiceItem.PAIDAMOUNT_PROP.get()));
  }

  private void updateCommissionValuesForInvoiceItem(InvoiceItem invoiceItem,
      ChangeInFieldFromBundle changeInFieldFromBundle) {
    _totalWrittenOff = _totalWrittenOff.add(changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem,
        InvoiceItem.PRIMARYWRITTENOFFCOMMISSION_PROP.get()).negate());
    _netAmount = _netAmount.add(changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem, InvoiceItem.PRIMARYCOMMISSIONAMOUNT_PROP.get()).negate());
    _netAmountPaid = _netAmountPaid.add(changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem,
        InvoiceItem.PRIMARYPAIDCOMMISSION_PROP.get()).negate());
    // Commission payable is not negated, so it rises with the item's primary commission payable.
    _totalCmsnPayable = _totalCmsnPayable.add(changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem,InvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_PROP.get()));
  }

  private void updateValues() {
    _statementInvoice.setNetAmountWrittenOff(_totalWrittenOff);
    _statementInvoice.setNetAmount(_netAmount);
    _statementInvoice.setNetAmountPaid(_netAmountPaid);
    _statementInvoice.setCommissionPayable(_totalCmsnPayable);

    // The flag is written last, after the totals, and depends on the amount due that the base
    // update has already set.
    _statementInvoice.setAllInvoiceItemsExactlyPaid(isAllInvoiceItemsExactlyPaid());
  }
}
