/*
 * Combines PolicyStubI with the internal forms of the currency-silo, document, note, hold, event,
 * retire and validation contracts. On top of these it adds setters for LoadCommandID, the Account
 * link, the Account key and HeldForInvoiceSending.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.document.impl.DocumentContainerInternal;
import com.elnovio.bc.domain.note.impl.NoteContainerInternal;
import com.elnovio.bc.domain.troubleticket.impl.HoldRelatedEntityInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.account.entity.Account;
import gw.pl.persistence.core.Key;

public abstract interface PolicyInternalStubI extends PolicyStubI, InCurrencySiloInternal, DocumentContainerInternal, NoteContainerInternal, HoldRelatedEntityInternal, EventAwareInternal, RetireableInternal, ValidatableInternal {
    
    
    /* ----  Methods for Column LoadCommandID  ----*/

    public void setLoadCommandID( Long value );
    

    /* ----  Methods for Link Account (gw.bc.account.entity.Account)  ----*/

    public void setAccount( Account value );


    /**
     * Returns the Account link in its raw Key form, alongside setAccount, which takes the entity.
     */
    public Key getAccountID();
    
    public void setAccountID( Key value );

    public void setHeldForInvoiceSending( Boolean value );

}
