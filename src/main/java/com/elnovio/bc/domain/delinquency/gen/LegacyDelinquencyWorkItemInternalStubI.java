/*
 * Declares the internal accessor contract for a legacy delinquency work item, joining its public
 * stub with internal keyable-bean and work-item contracts and exposing the linked delinquency
 * process both as an entity and as a key.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

public interface LegacyDelinquencyWorkItemInternalStubI extends NotInCurrencySiloInternal, LegacyDelinquencyWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
  public gw.bc.delinquency.entity.DelinquencyProcess getDelinquencyProcess();

  public void setDelinquencyProcess(gw.bc.delinquency.entity.DelinquencyProcess value);

  public gw.pl.persistence.core.Key getDelinquencyProcessID();

  public void setDelinquencyProcessID(gw.pl.persistence.core.Key value);

}
