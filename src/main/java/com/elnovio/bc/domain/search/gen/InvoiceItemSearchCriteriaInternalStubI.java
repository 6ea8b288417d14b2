/*
 * Adds Key-based getters and setters for the paying account, paying producer and charge pattern
 * links on top of the public invoice item search criteria contract.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface InvoiceItemSearchCriteriaInternalStubI extends NotInCurrencySiloInternal, InvoiceItemSearchCriteriaStubI, VersionableInternal {
   Key getPayingAccountID();

   void setPayingAccountID(Key value);

   Key getPayingProducerID();

   void setPayingProducerID(Key value);

   Key getChargePatternID();

   void setChargePatternID(Key value);
}
