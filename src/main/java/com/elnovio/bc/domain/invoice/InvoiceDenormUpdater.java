/*
 * Keeps an invoice's denormalized Amount and AmountDue current by applying only the changes made
 * to its invoice items in the current bundle, without re-summing every item. The constructor reads
 * the bundle's change summary for the invoice's item array. It also seeds running totals from the
 * invoice's values as they stood before this bundle's edits. doUpdate then adds one delta for each
 * added, removed and updated item and writes both totals back to the invoice.
 * ChangeInFieldFromBundle strategies decide how an item's delta is measured, and subclasses reuse
 * the item sets, currentAmountDue and these strategies to keep further totals.
 */
package com.elnovio.bc.domain.invoice;

import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceImpl;
import com.elnovio.pl.system.bundle.BundleChanges;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.financials.MonetaryAmounts;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Set;

public class InvoiceDenormUpdater {

  private InvoiceImpl _invoice;

  /**
   * These are copies of the bundle's change sets taken at construction, so item changes made after
   * the updater is built are not seen by doUpdate.
   */
  protected Set<InvoiceItem> _addedInvoiceItems;
  protected Set<InvoiceItem> _updatedInvoiceItems;
  protected Set<InvoiceItem> _removedInvoiceItems;

  /**
   * Running totals that start at the pre-bundle invoice value and collect item deltas until
   * doUpdate writes them back.
   */
  private MonetaryAmount currentAmount;
  protected MonetaryAmount currentAmountDue;

  public InvoiceDenormUpdater(InvoiceImpl invoice) {
    _invoice = invoice;
    initialize();
  }

  /**
   * The totals are never reset, so a second call on the same updater would add the same deltas
   * again.
   */
  public void doUpdate() {
    for (InvoiceItem invoiceItem : _addedInvoiceItems) {
      ChangeInFieldFromBundle changeInFieldFromBundle = new ChangeOnBeanAddedToArray();
      updateValuesForItem(invoiceItem, changeInFieldFromBundle);
    }

    for (InvoiceItem invoiceItem : _removedInvoiceItems) {
      ChangeInFieldFromBundle changeInFieldFromBundle = new ChangeOnBeanRemovedFromArray();
      updateValuesForItem(invoiceItem, changeInFieldFromBundle);
    }

    for (InvoiceItem invoiceItem : _updatedInvoiceItems) {
      // Updated items are measured against the retired property, so an item retired in this bundle
      // takes its original amounts back out.
      ChangeInFieldFromBundle changeInFieldFromBundle = new ChangeOnBeanUpdatedInArray(InvoiceItem.RETIRED_DYNPROP.get(InvoiceItem.TYPE
          .get()));
      updateValuesForItem(invoiceItem, changeInFieldFromBundle);
    }

    _invoice.setAmount(currentAmount);
    _invoice.setAmountDue(currentAmountDue);
  }

  /**
   * Example: an added item with amount 100, paid 30 and written off 10 raises the amount by 100
   * and the amount due by 100 - (30 + 10) = 60.
   */
  private void updateValuesForItem(InvoiceItem invoiceItem, ChangeInFieldFromBundle changeInFieldFromBundle) {
    MonetaryAmount amountDelta = changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem, InvoiceItem.AMOUNT_PROP.get());
    MonetaryAmount paidAmountDelta = changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem, InvoiceItem.PAIDAMOUNT_PROP.get());
    MonetaryAmount grossWrittenOffDelta = changeInFieldFromBundle.getChangeInFieldFromBundle(invoiceItem,
        InvoiceItem.GROSSAMOUNTWRITTENOFF_PROP.get());

    MonetaryAmount amountDueDelta = amountDelta.subtract(paidAmountDelta.add(grossWrittenOffDelta));

    currentAmount = currentAmount.add(amountDelta);
    currentAmountDue = currentAmountDue.add(amountDueDelta);
  }

  private void initialize() {
    BundleChanges.ArrayChanges arrayChangeSummary =
        ((EntityBundleImpl) _invoice.getBundle()).getBundleChangeSummary().getArrayChangeSummary(_invoice,
            (IArrayPropertyInfo) Invoice.INVOICEITEMS_PROP.get());

    _addedInvoiceItems = Sets.newHashSet(arrayChangeSummary.getAddedElements());
    _updatedInvoiceItems = Sets.newHashSet(arrayChangeSummary.getUpdatedElements());
    _removedInvoiceItems = Sets.newHashSet(arrayChangeSummary.getRemovedElements());

    initializeAmounts();
  }

  private void initializeAmounts() {
    currentAmount = calculateCurrentAmount(Invoice.AMOUNT_PROP.get());
    currentAmountDue = calculateCurrentAmount(Invoice.AMOUNTDUE_PROP.get());
  }

  /**
   * Returns the value before this bundle's edits: zero for a new or temporary invoice, which has
   * no stored value; otherwise the original value when the field changed and the current value
   * when it did not.
   */
  protected MonetaryAmount calculateCurrentAmount(IEntityPropertyInfo field) {
    if (_invoice.isTemporary() || _invoice.isNew()) {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    }

    if (isFieldChangedInBundle(_invoice, field)) {
      // Starting from the original value keeps a total that was already set earlier in this bundle
      // from being counted twice once the deltas are added.
      return (MonetaryAmount) _invoice.getOriginalValue(field);
    } else {
      return (MonetaryAmount) _invoice.getFieldValue(field);
    }
  }

  protected boolean isFieldChangedInBundle(KeyableBean bean, IEntityPropertyInfo field) {
    Object originalValue = bean.getOriginalValue(field);
    Object currentValue = bean.getFieldValue(field);

    // Null-aware comparison: null to null counts as unchanged, and null to any value counts as
    // changed.
    if (originalValue == null) {
      return currentValue != null;
    } else {
      return !originalValue.equals(currentValue);
    }
  }

  protected class ChangeOnBeanRemovedFromArray implements ChangeInFieldFromBundle {

    @Override
    public MonetaryAmount getChangeInFieldFromBundle(KeyableBean bean, IEntityPropertyInfo field) {
      // A removed item takes back its original value, with a missing value counted as zero.
      return MonetaryAmounts.zeroIfNull((MonetaryAmount) bean.getOriginalValue(field), getCurrency()).negate();
    }
  }

  protected class ChangeOnBeanAddedToArray implements ChangeInFieldFromBundle {

    @Override
    public MonetaryAmount getChangeInFieldFromBundle(KeyableBean bean, IEntityPropertyInfo field) {
      // An added item contributes its whole current value, with null counted as zero.
      return MonetaryAmounts.zeroIfNull((MonetaryAmount) bean.getFieldValue(field), getCurrency());
    }

  }

  protected class ChangeOnBeanUpdatedInArray implements ChangeInFieldFromBundle {
    private IEntityPropertyInfo _retiredField;

    protected ChangeOnBeanUpdatedInArray(IEntityPropertyInfo retiredField) {
      _retiredField = retiredField;
    }

    @Override
    public MonetaryAmount getChangeInFieldFromBundle(KeyableBean bean, IEntityPropertyInfo fieldInfo) {
      // A retired value above zero marks the item as retired.
      if ((Long) bean.getFieldValue(_retiredField) > 0) {
        return getAmountChangedInBundleForRetiredBean(bean, fieldInfo, _retiredField);
      } else {
        return getAmountChangedInBundleForNonRetiredBean(bean, fieldInfo);
      }
    }

    private MonetaryAmount getAmountChangedInBundleForNonRetiredBean(KeyableBean bean, IEntityPropertyInfo field) {
      MonetaryAmount fieldValue = MonetaryAmounts.zeroIfNull((MonetaryAmount) bean.getFieldValue(field), getCurrency());

      // A new bean has no stored original, so its whole current value is the delta.
      if (bean.isNew()) {
        return fieldValue;
      }

      MonetaryAmount originalValue = MonetaryAmounts.zeroIfNull((MonetaryAmount) bean.getOriginalValue(field), getCurrency());
      // Example: a paid amount changed from 20 to 50 gives a delta of 30.
      return fieldValue.subtract(originalValue);
    }

    private MonetaryAmount getAmountChangedInBundleForRetiredBean(KeyableBean bean, IEntityPropertyInfo field,
        IEntityPropertyInfo retiredField) {
      // If the retired value changed in this bundle, the item was retired now and its original
      // value is subtracted; if it was retired earlier, it adds nothing.
      if (isFieldChangedInBundle(bean, retiredField)) {
        // This bean was retired in this pass.
        return MonetaryAmounts.zeroIfNull((MonetaryAmount) bean.getOriginalValue(field), getCurrency()).negate();
      } else {
        return MonetaryAmountsInternal.zeroOf(getCurrency());
      }
    }
  }

  private Currency getCurrency() {
    return _invoice.getCurrency();
  }

  protected static interface ChangeInFieldFromBundle {
    MonetaryAmount getChangeInFieldFromBundle(KeyableBean bean, IEntityPropertyInfo field);
  }
}
