/*
 * Internal view of the delayed-trigger entity; it adds setters for the process link, its raw key
 * and the trigger date, plus a getter for the raw key, none of which the public interface
 * declares.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.pl.persistence.core.Key;

import java.util.Date;

public interface DelinqProcessDelayedTriggerInternalStubI
    extends NotInCurrencySiloInternal, DelinqProcessDelayedTriggerStubI, VersionableInternal {

  void setDelinquencyProcess(DelinquencyProcess value);

  Key getDelinquencyProcessID();

  void setDelinquencyProcessID(Key value);

  void setDelayedTriggerDate(Date value);

}
