/*
 * Internal accessors for advance expiration work items, adding the subtype setter and raw key
 * access to the referenced payment. These are combined with the keyable bean, work item and
 * not-in-currency-silo internal interfaces.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.commission.typekey.AdvanceExpirationWorkItem;
import gw.pl.persistence.core.Key;

public interface AdvanceExpirationWorkItemInternalStubI extends NotInCurrencySiloInternal, AdvanceExpirationWorkItemStubI, KeyableBeanInternal, WorkItemInternal {
   void setSubtype( AdvanceExpirationWorkItem value );

   Key getAdvanceCmsnPaymentID();

   void setAdvanceCmsnPaymentID( Key value );
}
