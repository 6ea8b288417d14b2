/*
 * Combines the DisbPaidContext metadata with AccountContextInternal and adds the Disbursement link
 * accessors, both as the entity and as its raw Key.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountContextInternal;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

public interface DisbPaidContextInternalStubI extends DisbPaidContextStubI, AccountContextInternal {
  public Disbursement getDisbursement();
  
  public void setDisbursement(Disbursement value);
  
  public Key getDisbursementID();
  
  public void setDisbursementID(Key value);
}
