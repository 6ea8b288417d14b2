/*
 * Adds raw key accessors for the four message-history links to the public contract, so internal
 * code can read or set each link by its ID.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

import gw.pl.persistence.core.Key;

public interface MessageHistoryCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, MessageHistoryCoreExtMethodsStubI {
    Key getAccountID() ;
    void setAccountID(Key value) ;

    Key getProducerID() ;
    void setProducerID(Key value) ;

    Key getPolicyPeriodID() ;
    void setPolicyPeriodID(Key value) ;

    Key getContactID() ;
    void setContactID(Key value) ;

}
