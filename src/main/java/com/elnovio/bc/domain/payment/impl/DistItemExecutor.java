package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;

import gw.bc.payment.entity.BaseDistItem;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.Plugins;
import gw.plugin.invoice.IInvoiceItem;

/**
 * The class that interacts with the DistItem and does the actual execution of the DistItem.
 */
public abstract class DistItemExecutor {

  /**
   * The {@link gw.bc.payment.entity.BaseDistItem BaseDistItem} to execute
   */
  protected BaseDistItem _itemToExecute;

  /**
   *
   * @param itemToExecute {@link DistItemExecutor#_itemToExecute}
   */
  public DistItemExecutor(BaseDistItem itemToExecute) {
    // Stored as given, with no null check.
    _itemToExecute = itemToExecute;
  }

  /**
   * Executes the {@link DistItemExecutor#_itemToExecute} and calls the {@link IInvoiceItem IInvoiceItem} plugin to update the exception info of the item.
   */
  public void execute() {
    ((BaseDistItemImpl) _itemToExecute).internalExecute();
    // Runs after internalExecute, so the plugin sees the item's executed state.
    Plugins.get(IInvoiceItem.class).updateExceptionInfo(_itemToExecute, InvoiceItemExceptionContextBase.forExecute());
  }

  boolean processItemAndDetermineIfExecuteNeeded() {
    // By default every item needs execution. Subclasses may override this.
    return true;
  }

  /**
   * Get the total Gross Amount owed on the invoice items or unapplied/unfound
   */
  public abstract MonetaryAmount getGrossAmountOwed();

  /**
   * Get the total commission amount owed
   */
  public abstract MonetaryAmount getCommissionAmountOwed();

  /**
   * Indicates whether a {@link DistItemExecutor} is changed.
   */
  abstract boolean isChanged();

  /**
   * Whether a non-removable dist item is being modified.
   */
  protected boolean isModifyingANonRemovableDistItem() {
    // Default is false. Subclasses may override this.
    return false;
  }

  /**
   * Removes the dist item from the active dist.
   */
  public void removeFromActiveDist(){
    _itemToExecute.remove();
  }
}
