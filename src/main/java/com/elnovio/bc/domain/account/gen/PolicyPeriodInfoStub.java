/*
 * Implements the PolicyPeriodInfo accessors on a versionable bean proxy. The three date columns
 * and the PolicyPeriod and Account links each go through getFieldValue and setFieldValue, using
 * property info from the matching inherited reference. The Key forms of the links read through
 * getRawFieldValue instead. The class holds no fields of its own.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.Key;

import java.util.Date;

abstract public class PolicyPeriodInfoStub extends AbstractVersionableBeanProxy implements PolicyPeriodInfoInternalStubI {

    /**
     * Values are cast to Date, so a stored value of another type throws ClassCastException, while
     * null passes through.
     */
    public Date getEffectiveDate(  )  {
        return (Date) getFieldValue( EFFECTIVEDATE_PROP.get() );
    }

    public void setEffectiveDate( Date value )  {
        setFieldValue( EFFECTIVEDATE_PROP.get(), value );
    }
    
    public Date getExpirationDate(  )  {
        return (Date) getFieldValue( EXPIRATIONDATE_PROP.get() );
    }

    public void setExpirationDate( Date value )  {
        setFieldValue( EXPIRATIONDATE_PROP.get(), value );
    }
    
    public Date getInfoDate(  )  {
        return (Date) getFieldValue( INFODATE_PROP.get() );
    }

    public void setInfoDate( Date value )  {
        setFieldValue( INFODATE_PROP.get(), value );
    }
    
    public PolicyPeriod getPolicyPeriod(  )  {
        return (PolicyPeriod) getFieldValue( POLICYPERIOD_PROP.get() );
    }

    public void setPolicyPeriod( PolicyPeriod value )  {
        setFieldValue( POLICYPERIOD_PROP.get(), value );
    }
    
    public Key getPolicyPeriodID() {
        return (Key) getRawFieldValue( POLICYPERIOD_PROP.get() );
    }

    public void setPolicyPeriodID( Key value )  {
        setFieldValue( POLICYPERIOD_PROP.get(), value );
    }
    
    public Account getAccount(  )  {
        return (Account) getFieldValue( ACCOUNT_PROP.get() );
    }

    public void setAccount( Account value )  {
        setFieldValue( ACCOUNT_PROP.get(), value );
    }
    
    public Key getAccountID() {
        return (Key) getRawFieldValue( ACCOUNT_PROP.get() );
    }

    /**
     * Writes the same ACCOUNT_PROP as setAccount, passing a Key in place of the entity.
     */
    public void setAccountID( Key value )  {
        setFieldValue( ACCOUNT_PROP.get(), value );
    }
    
}
