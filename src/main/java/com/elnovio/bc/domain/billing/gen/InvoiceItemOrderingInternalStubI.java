/*
 * Widens the read-only InvoiceItemOrderingStubI view with write access to the allocation plan
 * link, the ordering type and the priority. It also lets callers get or set the plan link as a raw
 * Key, without a PaymentAllocationPlan object.
 */
package com.elnovio.bc.domain.billing.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.pl.persistence.core.Key;

public interface InvoiceItemOrderingInternalStubI
      extends NotInCurrencySiloInternal, InvoiceItemOrderingStubI, VersionableInternal {

	void setContainingAllocationPlan( PaymentAllocationPlan value );

  Key getContainingAllocationPlanID();

  void setContainingAllocationPlanID( Key value );

	void setInvoiceItemOrderingType( InvoiceItemOrderingType value );

	void setPriority( Integer value );

}
