/*
 * Exposes the owning plan link as a raw Key. DelinquencyPlanReasonStub backs both the Key methods
 * and the entity accessors with the same DELINQUENCYPLAN_PROP link.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface DelinquencyPlanReasonInternalStubI extends NotInCurrencySiloInternal, DelinquencyPlanReasonStubI, RetireableInternal {
  public gw.pl.persistence.core.Key getDelinquencyPlanID();
  
  public void setDelinquencyPlanID(gw.pl.persistence.core.Key value);
  
}
