/*
 * Declares the internal contract of the disbursement work item: the setters and raw-key accessors
 * that the public stub interface leaves out, added on top of the internal interfaces it extends.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementWorkItem;
import gw.pl.persistence.core.Key;

public interface DisbursementWorkItemInternalStubI extends NotInCurrencySiloInternal, DisbursementWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
  /**
   * Only the setter is added here; the matching getSubtype comes from DisbursementWorkItemStubI.
   */
  public void setSubtype(DisbursementWorkItem value);
  public Disbursement getDisbursement();
  public void setDisbursement(Disbursement value);
  public Key getDisbursementID();
  public void setDisbursementID(Key value);
}
