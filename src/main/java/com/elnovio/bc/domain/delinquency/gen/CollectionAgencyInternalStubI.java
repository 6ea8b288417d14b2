/*
 * Internal view of the collection agency entity; it adds setters for the subtype and load command
 * ID, which the public interface offers only as getters.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.delinquency.typekey.CollectionAgency;

public interface CollectionAgencyInternalStubI
    extends NotInCurrencySiloInternal, CollectionAgencyStubI, EventAwareInternal, RetireableInternal {

  void setSubtype(CollectionAgency value);

  void setLoadCommandID(Long value);

}
