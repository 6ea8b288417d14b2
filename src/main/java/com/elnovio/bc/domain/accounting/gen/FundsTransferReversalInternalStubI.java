/*
 * Adds to the funds-transfer-reversal stub contract a LoadCommandID setter, Key-based get and set
 * for the linked funds transfer transaction, and add and remove for approval activities, plus
 * internal approval and retirement members. Unlike FundsTransferInternalStubI, it extends
 * NotInCurrencySiloInternal rather than InCurrencySiloInternal.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.pl.persistence.core.Key;

public interface FundsTransferReversalInternalStubI
    extends FundsTransferReversalStubI, NotInCurrencySiloInternal, ApprovableInternal, RetireableInternal
{


  public void setLoadCommandID(Long _value);

  public Key getFundsTransferTransactionID();
  public void setFundsTransferTransactionID(Key _value);

  public void addToActivitiesCreatedByApproval(FundsTransferReversalApprovalActivity _value);
  public void removeFromActivitiesCreatedByApproval(FundsTransferReversalApprovalActivity _value);

  /**
   * Narrows the inherited lookup's return type to FundsTransferReversalApprovalActivity.
   */
  @Override
  public FundsTransferReversalApprovalActivity getActivitiesCreatedByApprovalByStatus(IAssociativeArrayPropertyInfo _selector);

}
