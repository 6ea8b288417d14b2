/*
 * Executes a promise item that replaces an earlier item. Until the new item is distributed, its
 * owed amounts also include the earlier item's amounts to apply. Processing reverses the earlier
 * item when possible and records it on the new dist's reversed items.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.pl.currency.MonetaryAmount;

public class ModifyingPromiseItemExecutor extends PromiseItemExecutor
{
  public ModifyingPromiseItemExecutor(AgencyPromiseItem itemToExecute) {
    super(itemToExecute);
  }

  @Override
  public MonetaryAmount getCommissionAmountOwed()
  {
    // Before distribution the earlier item's commission is added back; for example 10 owed plus 5
    // still to apply on the earlier item gives 15.
    if (_itemToExecute.isDistributed()) {
      return super.getCommissionAmountOwed();
    } else {
      return super.getCommissionAmountOwed().add(_itemToExecute.getModifiedFrom().getCommissionAmountToApply());
    }
  }

  @Override
  public boolean processItemAndDetermineIfExecuteNeeded()
  {
    // Execution is always needed for a modifying item, after reversing the item it replaces.
    reverseOldPromiseItem();
    return true;
  }

  private void reverseOldPromiseItem() {
    BaseDistItem modifiedFrom = _itemToExecute.getModifiedFrom();
    // An earlier item that cannot be reversed is left untouched and is not added to the reversed
    // items.
    if(modifiedFrom.canReverse())
    {
      modifiedFrom.reverse();
      InternalMethods.asBaseDistInternal(_itemToExecute.getBaseDist()).addToReversedDistItems(modifiedFrom);
    }
  }

  @Override
  public MonetaryAmount getGrossAmountOwed() {
    if (_itemToExecute.isDistributed()) {
      return super.getGrossAmountOwed();
    } else {
      // Same rule as for commission: the earlier item's gross amount to apply is added only while
      // the new item is undistributed.
      return super.getGrossAmountOwed().add(_itemToExecute.getModifiedFrom().getGrossAmountToApply());
    }
  }

  @Override
  public void removeFromActiveDist() {
    BaseDistItem modifiedFromItem = _itemToExecute.getModifiedFrom();
    BaseDist newDist = _itemToExecute.getBaseDist();
    // Unlike reverseOldPromiseItem, this reverses without checking canReverse, then drops the new
    // item from the dist.
    modifiedFromItem.reverse();
    InternalMethods.asBaseDistInternal(newDist).addToReversedDistItems(modifiedFromItem);
    _itemToExecute.remove();
  }
}
