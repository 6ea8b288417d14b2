/*
 * Write-side contract for a negative writeoff reversal: setters for load command, linked writeoff
 * and reversal date, Key accessors for that link, and approval activity access, joined with
 * NotInCurrencySiloInternal and the internal approvable and retireable contracts.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.pl.persistence.core.Key;

import java.util.Date;

public interface NegativeWriteoffRevInternalStubI extends NegativeWriteoffRevStubI, NotInCurrencySiloInternal, ApprovableInternal, RetireableInternal {

  public void setLoadCommandID(Long l);

  public void setNegativeWriteoff(NegativeWriteoff n);

  /**
   * Key view of the NegativeWriteoff link, beside the entity setter above.
   */
  public Key getNegativeWriteoffID();

  public void setNegativeWriteoffID(Key k);

  public void setReversalDate(Date d);

  public void addToActivitiesCreatedByAppr(NegWoffRevApprActivity n);
  public void removeFromActivitiesCreatedByAppr(NegWoffRevApprActivity n);
  public NegWoffRevApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo pi);

}
