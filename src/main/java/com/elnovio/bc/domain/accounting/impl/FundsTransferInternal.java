package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.accounting.gen.FundsTransferInternalStubI;

import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.activity.entity.FundsXferApprActivity;

/**
 * Defines the richer methods of the domain object not publicly available.
 */
public interface FundsTransferInternal extends FundsTransferInternalStubI, FundsTransfer,
    ActivityApprovableInternal<FundsXferApprActivity> {

  // NOT PUBLIC AS PART OF THE DOMAIN MODEL
  public TAccountOwner getSource();

  // NOT PUBLIC AS PART OF THE DOMAIN MODEL
  public TAccountOwner getTarget();

  // NOT PUBLIC AS PART OF THE DOMAIN MODEL
  public void createTransaction();

}
