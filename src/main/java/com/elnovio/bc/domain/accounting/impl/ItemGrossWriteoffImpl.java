/*
 * Writes off the whole gross unsettled amount of one invoice item. Execution runs the parent steps
 * first. It then syncs the stored amount to the item's current unsettled amount, creates the
 * charge-written-off transaction for that amount, and refreshes the item's exception info.
 * Validation and the approval check read the same live unsettled amount.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.gen.ItemGrossWriteoffStub;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.Plugins;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.invoice.IInvoiceItem;

public class ItemGrossWriteoffImpl extends ItemGrossWriteoffStub implements ItemGrossWriteoffInternal {
  @Override
  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    return getInvoiceItem().getGrossUnsettledAmount();
  }

  @Override
  public KeyableBean getWriteOffTarget() {
    return getInvoiceItem();
  }

  @Override
  public String getWriteOffType() {
    return BCDisplayKeys.Java_WriteOff_ItemGrossWriteOff_WriteOffType.localize();
  }

  @Override
  protected void execute() {
    super.execute();

    final InvoiceItem invoiceItem = getInvoiceItem();
    // The amount is re-read at execution time, so the stored amount and the transaction reflect
    // the unsettled balance at that moment, not the one from setup.
    updateAmount();
    BCDependencies.accounting().getTransactionFactory().chargeWrittenOff(getBundle(), invoiceItem, getMaxPotentialWriteOffAmount(), this);
    // Exception info is refreshed only after the transaction exists, using the execute context.
    Plugins.get( IInvoiceItem.class ).updateExceptionInfo( this, getInvoiceItem(), InvoiceItemExceptionContextBase.forExecute() );
  }

  @Override
  protected void validateWriteoff() {
    super.validateWriteoff();
    final MonetaryAmount amountToWriteoff = getMaxPotentialWriteOffAmount();
    // A zero unsettled amount cannot be written off, so validation fails with a message that names
    // the invoice item.
    if (MonetaryAmountsInternal.isZero(amountToWriteoff)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_Writeoff_CannotWriteoffZero.localize(getInvoiceItem()));
    }
  }

  public void updateAmount() {
    setAmount(getMaxPotentialWriteOffAmount());
  }

  @Override
  public ApprovalResult requiresApproval(Key userId) {
    // The authority limit check uses the absolute unsettled amount, so -200 counts as 200.
    return Approvables.requiresApproval(
        userId,
        this,
        (AuthorityLimitType) AuthorityLimitType.TC_WRITOEFFITEMGROSS.get(),
        getMaxPotentialWriteOffAmount().abs());
  }
}
