/*
 * Widens the delinquency process event contract for domain code. It adds setters for the load
 * command ID and completion time, which the public interface exposes read-only. It also adds
 * Key-level access to the event's three links, on top of the internal views of its currency, event
 * and retirement supertypes.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyEventInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

import java.util.Date;

public interface DelinquencyProcessEventInternalStubI extends InCurrencySiloInternal, DelinquencyProcessEventStubI, DelinquencyEventInternal, RetireableInternal {

    public void setLoadCommandID(Long LoadCommandID);

    public Key getCurrentDelinquencyProcessID();
    public void setCurrentDelinquencyProcessID(Key CurrentDelinquencyProcessID);

    public Key getDelinquencyProcessID();
    public void setDelinquencyProcessID(Key DelinquencyProcessID);

    public Key getApprovalActivityID();
    public void setApprovalActivityID(Key ApprovalActivityID);

    public void setCompletionTime(Date CompletionTime);

}
