/*
 * Adds the Key forms of the PolicyPeriod and Account links to PolicyPeriodInfoStubI, which
 * PolicyPeriodInfoStub reads and writes as raw keys, together with the internal currency-silo and
 * versioning contracts.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public abstract interface PolicyPeriodInfoInternalStubI extends PolicyPeriodInfoStubI, NotInCurrencySiloInternal, VersionableInternal {
    

    /* ----  Methods for Link PolicyPeriod (gw.bc.account.entity.PolicyPeriod)  ----*/

    public Key getPolicyPeriodID();
    
    public void setPolicyPeriodID( Key value );

    /* ----  Methods for Link Account (gw.bc.account.entity.Account)  ----*/

    public Key getAccountID();
    
    public void setAccountID( Key value );

}
