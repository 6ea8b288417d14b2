/*
 * Adds setters and key-level access for the Subtype and Charge of a release-charge-hold work item
 * on top of its public view, and combines them with the internal currency silo, keyable bean and
 * work item interfaces.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ReleaseChgHoldWorkItem;
import gw.pl.persistence.core.Key;

public interface ReleaseChgHoldWorkItemInternalStubI
  extends ReleaseChgHoldWorkItemStubI, NotInCurrencySiloInternal, KeyableBeanInternal, WorkItemInternal
{
  public void setSubtype(ReleaseChgHoldWorkItem value) ;

  public Charge getCharge() ;

  public void setCharge(Charge value) ;

  /**
   * Gives the Charge link as a Key rather than as a Charge entity.
   */
  public Key getChargeID() ;

  public void setChargeID(Key value) ;

}
