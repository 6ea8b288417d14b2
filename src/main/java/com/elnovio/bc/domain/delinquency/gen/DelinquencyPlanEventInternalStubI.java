/*
 * Internal view of the plan event entity; it joins the public stub with the internal
 * DelinquencyEvent aspect and exposes the raw Key of its plan reason link.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyEventInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

public interface DelinquencyPlanEventInternalStubI
    extends NotInCurrencySiloInternal, DelinquencyPlanEventStubI, DelinquencyEventInternal, RetireableInternal {

  Key getDelinquencyPlanReasonID();

  void setDelinquencyPlanReasonID(Key value);

}
