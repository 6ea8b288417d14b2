/*
 * Internal view of an unapplied fund that adds disbursement and invoice-item queries to the entity
 * interface; UnappliedFundImpl returns pending and sent disbursements sorted by due date
 * descending, newest first.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.UnappliedFundInternalStubI;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.invoice.entity.InvoiceItem;

public interface UnappliedFundInternal extends UnappliedFundInternalStubI, UnappliedFund {

  public IQueryBeanResult<AccountDisbursement> getPendingDisbursementsOrderedByDueDate();

  public IQueryBeanResult<AccountDisbursement> getPendingAutomaticDisbursementsOrderedByDueDate();

  public IQueryBeanResult getSentDisbursementsOrderedByDueDate();

  /**
   * Query of not gross-settled invoice items, narrowed by limitFilter, whose account invoice's
   * stream points to this fund.
   */
  public Query<InvoiceItem> findItemsEligibleForPayment(DistributionLimitType limitFilter);

}
