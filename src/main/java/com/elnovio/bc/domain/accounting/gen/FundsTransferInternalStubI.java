/*
 * Adds to the funds-transfer stub contract a set of write and internal members. These are setters
 * for LoadCommandID and the two amount parts, Key-based get and set for the source and target
 * producer and unapplied links, and add and remove for the transfer-context and approval-activity
 * arrays. It also takes in the internal currency-silo, approval and retirement interfaces.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface FundsTransferInternalStubI
    extends FundsTransferStubI, InCurrencySiloInternal, ApprovableInternal, RetireableInternal
{


  public void setLoadCommandID(Long _value);

  public void setAmount_amt(BigDecimal _value);

  public void setAmount_cur(Currency _value);

  /**
   * These pairs read and write links by Key alone, so a caller can set a link without loading the
   * entity it points to.
   */
  public Key getSourceProducerID();
  public void setSourceProducerID(Key _value);

  public Key getTargetProducerID();
  public void setTargetProducerID(Key _value);

  public Key getSourceUnappliedID();
  public void setSourceUnappliedID(Key _value);

  public Key getTargetUnappliedID();
  public void setTargetUnappliedID(Key _value);

  public TransferTxContext[] getTransferTxContexts();
  public void addToTransferTxContexts(TransferTxContext _value);
  public void removeFromTransferTxContexts(TransferTxContext _value);

  public void addToActivitiesCreatedByAppr(FundsXferApprActivity _value);
  public void removeFromActivitiesCreatedByAppr(FundsXferApprActivity _value);

  /**
   * Narrows the inherited lookup's return type to FundsXferApprActivity. Because this method
   * overrides the inherited one, this type must be assignable to the return type declared in the
   * super interface.
   */
  @Override
  public FundsXferApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo _selector);

}
