/*
 * Writes off the commission reserve of a single item commission. The writeable amount is always
 * read fresh from that reserve: allocation, validation and the approval check all use it. Before
 * building its single allocation, getAllocations copies the reserve into the stored amount, so the
 * allocation and the stored amount always agree. The charge commission is reached through the item
 * commission rather than stored here.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.collect.Maps;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.gen.ItemCommissionWriteoffStub;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.approval.ApprovalResult;

import java.util.Map;

public class ItemCommissionWriteoffImpl extends ItemCommissionWriteoffStub implements ItemCommissionWriteoffInternal {
  @Override
  protected Map<ItemCommission, MonetaryAmount> getAllocations() {
    // Re-syncs the stored amount first, so a reserve that changed after the writeoff was created
    // is the value that gets allocated.
    updateAmount();
    // The map always holds exactly one entry: this item commission mapped to the full reserve.
    Map<ItemCommission, MonetaryAmount> allocations = Maps.newHashMap();
    allocations.put(getItemCommission(), getAmount());
    return allocations;
  }

  @Override
  protected void validateWriteoff() {
    super.validateWriteoff();
    final MonetaryAmount amountToWriteoff = getMaxPotentialWriteOffAmount();
    // A zero reserve leaves nothing to write off, so validation fails with a message that names
    // the item's invoice item.
    if (MonetaryAmountsInternal.isZero(amountToWriteoff)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_Writeoff_CannotWriteoffZero.localize(getItemCommission().getInvoiceItem()));
    }
  }

  @Override
  public ChargeCommission getChargeCommission() {
    return InternalMethods.asItemCommissionInternal(getItemCommission()).getChargeCommission();
  }

  @Override
  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    return getItemCommission().getCommissionReserve();
  }

  @Override
  public KeyableBean getWriteOffTarget() {
    return getItemCommission();
  }

  @Override
  public String getWriteOffType() {
    return BCDisplayKeys.Java_WriteOff_ItemCommissionWriteOff_WriteOffType.localize();
  }

  public void updateAmount() {
    setAmount(getMaxPotentialWriteOffAmount());
  }

  @Override
  public ApprovalResult requiresApproval(Key userId) {
    // The authority limit is checked against the absolute reserve, so a reserve of -50 is compared
    // as 50.
    return Approvables.requiresApproval(
        userId,
        this,
        (AuthorityLimitType) AuthorityLimitType.TC_WRITEOFFITEMCOMMISSION.get(),
        getMaxPotentialWriteOffAmount().abs());
  }
}
