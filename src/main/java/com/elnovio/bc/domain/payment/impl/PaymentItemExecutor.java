/*
 * Executes a payment distribution item for the base distribution executor. It always reports that
 * execution is needed. The amount owed is the item commission's reserve and the invoice item's
 * unsettled gross. isChanged compares the item with the item it was modified from on disposition,
 * amounts, comments and extension fields, and stops at the first difference it finds.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;

import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.BasePaymentItem;
import gw.pl.currency.MonetaryAmount;

import java.util.Iterator;

import org.apache.commons.lang.ObjectUtils;

public class PaymentItemExecutor extends DistItemExecutor
{
  public PaymentItemExecutor(BasePaymentItem itemToExecute)
  {
    super(itemToExecute);
  }

  @Override
  public boolean processItemAndDetermineIfExecuteNeeded()
  {
    // No preprocessing is done, so every payment item is executed.
    return true;
  }

  @Override
  public MonetaryAmount getCommissionAmountOwed()
  {
    ItemCommission itemCommission = _itemToExecute.getItemCommissionToTarget();
    if (itemCommission == null)
    {
      // When no commission is targeted, this returns zero in the item's currency instead of null.
      return MonetaryAmountsInternal.zeroOf(_itemToExecute.getCurrency());
    }
    else
    {
      return itemCommission.getCommissionReserve();
    }
  }

  @Override
  public MonetaryAmount getGrossAmountOwed()
  {
    return _itemToExecute.getInvoiceItem().getGrossUnsettledAmount();
  }

  @Override
  public boolean isChanged()
  {
    // Disposition is compared only for items being modified; the other checks run for every item,
    // and the short-circuit stops at the first true.
    return (_itemToExecute.isModifying() && dispositionHasChanged()) ||
        isCommissionChanged() ||
        isGrossChanged() ||
        isCommentChanged() ||
        isExtensionFieldChanged();
  }

  protected boolean dispositionHasChanged()
  {
    // Compares disposition values by reference, not with equals.
    return _itemToExecute.getDisposition() != _itemToExecute.getModifiedFrom().getDisposition();
  }

  protected boolean isGrossChanged()
  {
    // Ignoring scale means that 10.0 and 10.00 count as the same amount, so no change is reported.
    return MonetaryAmountsInternal.isNotEqualIgnoringScale(_itemToExecute.getGrossAmountToApply(), _itemToExecute.getOldGrossAmountToApply());
  }

  protected boolean isCommissionChanged()
  {
    return MonetaryAmountsInternal.isNotEqualIgnoringScale(_itemToExecute.getCommissionAmountToApply(), _itemToExecute.getOldCommissionAmountToApply());
  }

  /**
   * returns true if the comment is different from the old comment, ignoring case.
   */
  protected boolean isCommentChanged()
  {
    String paymentComments = _itemToExecute.getPaymentComments();
    String oldPaymentComments = getOldPaymentComments();
    // Two null comments count as unchanged, and exactly one null counts as changed. For example,
    // "Paid" against "PAID" is unchanged.
    if (paymentComments == null)
    {
      return oldPaymentComments != null;
    }
    else if (oldPaymentComments == null)
    {
      return true;
    }
    else
    {
      return !paymentComments.equalsIgnoreCase(oldPaymentComments);
    }
  }

  protected String getOldPaymentComments()
  {
    return _itemToExecute.getModifiedFrom().getPaymentComments();
  }

  protected boolean isExtensionFieldChanged()
  {
    // Only extension properties are compared. ObjectUtils.equals treats two nulls as equal, and
    // the loop returns true at the first value that differs.
    Iterator<IEntityPropInfoInternal> properties = _itemToExecute.getIntrinsicType().getEntityProperties();
    while (properties.hasNext())
    {
      IEntityPropInfoInternal prop = properties.next();
      if (prop.isExtension())
      {
        Object modifiedValue = _itemToExecute.getFieldValue(prop.getName());
        Object oldValue = _itemToExecute.getModifiedFrom().getFieldValue(prop.getName());
        if (!ObjectUtils.equals(modifiedValue, oldValue))
        {
          return true;
        }
      }
    }
    return false;
  }
}
