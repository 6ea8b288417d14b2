/*
 * Declares the internal view of the writeoff staging work item. It merges the public entity
 * interface with three internal interfaces and adds bean and key accessors for the ChargeWriteoff
 * link.
 */
package com.elnovio.bc.domain.accounting.gen;

public interface WriteoffStagingWorkItemInternalStubI
  extends com.elnovio.bc.domain.accounting.gen.WriteoffStagingWorkItemStubI, 
    com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, 
    com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal, 
    com.elnovio.pl.domain.workqueue.impl.WorkItemInternal {
  public gw.bc.accounting.entity.GrossWriteoff getChargeWriteoff();

  public void setChargeWriteoff(gw.bc.accounting.entity.GrossWriteoff value);

  public gw.pl.persistence.core.Key getChargeWriteoffID();

  public void setChargeWriteoffID(gw.pl.persistence.core.Key keyableBeanID);

}
