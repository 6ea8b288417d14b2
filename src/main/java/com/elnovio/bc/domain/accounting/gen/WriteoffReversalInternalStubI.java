/*
 * Adds to WriteoffReversalStubI the setters for LoadCommandID, Writeoff and ReversalDate, the raw
 * Writeoff Key accessors and the activity-array mutators, and mixes in the internal contracts for
 * not-in-currency-silo, approval and retirement.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.pl.persistence.core.Key;

import java.util.Date;

@SuppressWarnings("all")
public interface WriteoffReversalInternalStubI extends WriteoffReversalStubI, NotInCurrencySiloInternal, ApprovableInternal, RetireableInternal
{
  public void setLoadCommandID(Long value);
  
  public void setWriteoff(Writeoff value);
  
  public Key getWriteoffID();
  
  public void setWriteoffID(Key value);
  
  public void setReversalDate(Date value);
  
  /**
   * WriteoffReversalStub implements both by adding or removing one element through the
   * ActivitiesCreatedByAppr array descriptor.
   */
  public void addToActivitiesCreatedByAppr(WtoffRevApprActivity value);
  
  public void removeFromActivitiesCreatedByAppr(WtoffRevApprActivity value);
  
  public WtoffRevApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo key);
  
}
