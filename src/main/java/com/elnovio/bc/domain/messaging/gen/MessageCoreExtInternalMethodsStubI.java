/*
 * Adds raw key accessors for the four message links to the public contract, so internal code can
 * read or set a link by its ID without holding the entity.
 */
package com.elnovio.bc.domain.messaging.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

import gw.pl.persistence.core.Key;

public interface MessageCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, MessageCoreExtMethodsStubI {
    Key getAccountID() ;
    void setAccountID(Key value) ;

    Key getPolicyPeriodID() ;
    void setPolicyPeriodID(Key value) ;

    Key getProducerID() ;
    void setProducerID(Key value) ;

    Key getContactID() ;
    void setContactID(Key value) ;

}
