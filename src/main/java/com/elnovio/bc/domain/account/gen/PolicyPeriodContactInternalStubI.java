/*
 * Adds the members that PolicyPeriodContactStubI lacks: a LoadCommandID setter, and Key-based
 * getters and setters for the PolicyPeriod, Contact and PrimaryPolicyPeriod links.
 * PolicyPeriodContactStub implements these on the same link properties as the entity accessors.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.entity.PlcyCorrespondenceEntry;
import gw.pl.persistence.core.Key;

/**
 * Also brings in the internal forms of the not-in-currency-silo and retire contracts, next to the
 * public ones that the stub interface extends.
 */
public abstract interface PolicyPeriodContactInternalStubI extends PolicyPeriodContactStubI, NotInCurrencySiloInternal, RetireableInternal {
    
    
    /* ----  Methods for Column LoadCommandID  ----*/

    public void setLoadCommandID( Long value );
    

    /* ----  Methods for Link PolicyPeriod (gw.bc.account.entity.PolicyPeriod)  ----*/

    public Key getPolicyPeriodID();
    
    public void setPolicyPeriodID( Key value );

    /* ----  Methods for Link Contact (gw.pl.contact.entity.Contact)  ----*/

    public Key getContactID();
    
    public void setContactID( Key value );

    /* ----  Methods for Link PrimaryPolicyPeriod (gw.bc.account.entity.PolicyPeriod)  ----*/

    public Key getPrimaryPolicyPeriodID();
    
    public void setPrimaryPolicyPeriodID( Key value );

    /* ----  Methods for Array CorrespondenceTypes (gw.bc.account.entity.PlcyCorrespondenceEntry)  ----*/

    @Override
    public PlcyCorrespondenceEntry getCorrespondenceTypesByPlcyCorrespondenceType(IAssociativeArrayPropertyInfo property);

}
