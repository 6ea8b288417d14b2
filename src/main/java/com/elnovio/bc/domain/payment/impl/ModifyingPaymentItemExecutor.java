/*
 * Handles a payment item that modifies an earlier dist item. If something changed,
 * processItemAndDetermineIfExecuteNeeded reverses the original and reports that execution is
 * needed. If nothing changed, it re-attaches the original with its net amount, drops the modifying
 * item, and reports that no execution is needed. Until the modifying item is executed, its owed
 * amounts add back the original's applied and written-off amounts. removeFromActiveDist drops the
 * modifying item and reverses the original.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.pl.currency.MonetaryAmount;

public class ModifyingPaymentItemExecutor extends PaymentItemExecutor {

  public ModifyingPaymentItemExecutor(BasePaymentItem itemToExecute) {
    super(itemToExecute);
  }

  public void keepOldItem() {
    InternalMethods.asBaseDistInternal(_itemToExecute.getBaseDist()).addToDistItems(_itemToExecute.getModifiedFrom());
    InternalMethods.asBaseDistInternal(_itemToExecute.getBaseDist()).addToNetDistributedToInvoiceItems(_itemToExecute.getNetAmountToApply());
    _itemToExecute.remove();
  }
  
  @Override
  public MonetaryAmount getCommissionAmountOwed() {
    // Before execution, owed equals the base result plus the old applied amount plus the old
    // write-off, for example 20 + 80 + 5 = 105. After execution the base result stands alone.
    if (InternalMethods.asBaseDistItemInternal(_itemToExecute).isExecuted()) {
      return super.getCommissionAmountOwed();
    } else {
      return super.getCommissionAmountOwed()
          .add(_itemToExecute.getOldCommissionAmountToApply())
          .add(getOldCommissionWrittenOff());
    }
  }

  private MonetaryAmount getOldCommissionWrittenOff() {
    // A non-modifying item contributes a zero in its own currency, so the sum in
    // getCommissionAmountOwed stays in one currency.
    if (_itemToExecute.isModifying()) {
      return _itemToExecute.getModifiedFrom().getCommissionAmountWrittenOff();
    } else {
      return MonetaryAmountsInternal.zeroOf(_itemToExecute.getCurrency());
    }
  }
  
  @Override
  public MonetaryAmount getGrossAmountOwed() {
    if (InternalMethods.asBaseDistItemInternal(_itemToExecute).isExecuted()) {
      return super.getGrossAmountOwed();
    } else {
      return super.getGrossAmountOwed()
          .add(_itemToExecute.getOldGrossAmountToApply())
          .add(getOldGrossWrittenOff());
    }
  }

  private MonetaryAmount getOldGrossWrittenOff() {
    if (_itemToExecute.isModifying()) {
      return _itemToExecute.getModifiedFrom().getGrossAmountWrittenOff();
    } else {
      return MonetaryAmountsInternal.zeroOf(_itemToExecute.getCurrency());
    }
  }

  @Override
  public boolean processItemAndDetermineIfExecuteNeeded() {
    if(isChanged()) {
      reverseOldPaymentItem();
      return true;
    } else {
      keepOldItem();
      return false;
    }
  }

  private void reverseOldPaymentItem() {
    /* If BaseDistItem type doesn't permit commission modification but
       there is commission amount to apply which is changed, then throw exception. */
    Preconditions.checkState((_itemToExecute.isCommissionModifiable() || !isCommissionChanged()),
          BCDisplayKeys.Java_Error_BaseDistItem_CannotModifyCommission.localize(_itemToExecute));

    // Reverse the original dist item, if it can be reversed
    BaseDistItem modifiedFrom = _itemToExecute.getModifiedFrom();
    // An original that cannot be reversed is left as is, yet execution is still reported as
    // needed.
    if(modifiedFrom.canReverse()) {
      modifiedFrom.reverse();
      InternalMethods.asBaseDistInternal(_itemToExecute.getBaseDist()).addToReversedDistItems(modifiedFrom);
    }
  }

  @Override
  protected boolean isModifyingANonRemovableDistItem() {
    // The original is assumed to be an AgencyPaymentItemImpl. A failing cast raises
    // ClassCastException.
    return !((AgencyPaymentItemImpl) _itemToExecute.getModifiedFrom()).shouldRemove();
  }

  @Override
  public void removeFromActiveDist() {
    // The original and its dist are read before remove(), so both are in hand for the reversal
    // that follows.
    BaseDistItem modifiedFromItem = _itemToExecute.getModifiedFrom();
    BaseDist newDist = _itemToExecute.getBaseDist();
    _itemToExecute.remove();
    modifiedFromItem.reverse();
    InternalMethods.asBaseDistInternal(newDist).addToReversedDistItems(modifiedFromItem);
  }
}
