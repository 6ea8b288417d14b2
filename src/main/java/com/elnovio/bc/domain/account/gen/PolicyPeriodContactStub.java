package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.PlcyCorrespondenceEntry;
import gw.bc.account.entity.PolPeriodContactRole;
import gw.bc.account.entity.PolicyPeriod;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Key;

/**
 * Implements every accessor that PolicyPeriodContactStubI and its internal extension declare, by
 * delegating to the bean proxy it extends. Each method fetches property info from one inherited
 * *_PROP reference with get() and hands it to getFieldValue, getRawFieldValue, setFieldValue,
 * addArrayElement, removeArrayElement or getAssociativeArrayValue. The class holds no fields, so
 * all state lives in the proxy base. Because it is abstract, it is used only through a subclass.
 */
abstract public class PolicyPeriodContactStub extends AbstractEditableRetireableBeanProxy implements PolicyPeriodContactInternalStubI {

    /**
     * The cast throws ClassCastException if the stored value is not a Long, while a null value
     * passes through the cast.
     */
    public Long getLoadCommandID(  )  {
        return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
    }

    public void setLoadCommandID( Long value )  {
        setFieldValue( LOADCOMMANDID_PROP.get(), value );
    }
    
    public PolicyPeriod getPolicyPeriod(  )  {
        return (PolicyPeriod) getFieldValue( POLICYPERIOD_PROP.get() );
    }

    public void setPolicyPeriod( PolicyPeriod value )  {
        setFieldValue( POLICYPERIOD_PROP.get(), value );
    }
    
    /**
     * Reads the same link as getPolicyPeriod, but through getRawFieldValue, and returns the stored
     * Key instead of the PolicyPeriod entity.
     */
    public Key getPolicyPeriodID() {
        return (Key) getRawFieldValue( POLICYPERIOD_PROP.get() );
    }

    /**
     * Writes the same POLICYPERIOD_PROP as setPolicyPeriod, passing a Key where that method passes
     * an entity, so both setters change the one link.
     */
    public void setPolicyPeriodID( Key value )  {
        setFieldValue( POLICYPERIOD_PROP.get(), value );
    }
    
    public Contact getContact(  )  {
        return (Contact) getFieldValue( CONTACT_PROP.get() );
    }

    public void setContact( Contact value )  {
        setFieldValue( CONTACT_PROP.get(), value );
    }
    
    public Key getContactID() {
        return (Key) getRawFieldValue( CONTACT_PROP.get() );
    }

    public void setContactID( Key value )  {
        setFieldValue( CONTACT_PROP.get(), value );
    }
    
    public PolicyPeriod getPrimaryPolicyPeriod(  )  {
        return (PolicyPeriod) getFieldValue( PRIMARYPOLICYPERIOD_PROP.get() );
    }

    public void setPrimaryPolicyPeriod( PolicyPeriod value )  {
        setFieldValue( PRIMARYPOLICYPERIOD_PROP.get(), value );
    }
    
    public Key getPrimaryPolicyPeriodID() {
        return (Key) getRawFieldValue( PRIMARYPOLICYPERIOD_PROP.get() );
    }

    public void setPrimaryPolicyPeriodID( Key value )  {
        setFieldValue( PRIMARYPOLICYPERIOD_PROP.get(), value );
    }
    
    public PolPeriodContactRole[] getRoles(  )  {
       return (PolPeriodContactRole[]) ((PolPeriodContactRole[]) getFieldValue( ROLES_PROP.get() ));
    }

    /**
     * Roles changes one element at a time through the proxy's array operations, rather than by
     * setting a whole array.
     */
    public void addToRoles( PolPeriodContactRole value )  {
       addArrayElement( ROLES_PROP.get(), value );
    }
    
    public void removeFromRoles( PolPeriodContactRole value )  {
       removeArrayElement( ROLES_PROP.get(), value );
    }
    
    public PlcyCorrespondenceEntry[] getCorrespondenceTypes(  )  {
       return (PlcyCorrespondenceEntry[]) ((PlcyCorrespondenceEntry[]) getFieldValue( CORRESPONDENCETYPES_PROP.get() ));
    }

    public void addToCorrespondenceTypes( PlcyCorrespondenceEntry value )  {
       addArrayElement( CORRESPONDENCETYPES_PROP.get(), value );
    }
    
    public void removeFromCorrespondenceTypes( PlcyCorrespondenceEntry value )  {
       removeArrayElement( CORRESPONDENCETYPES_PROP.get(), value );
    }
    
    /**
     * Does not use CORRESPONDENCETYPES_PROP; the caller supplies the associative-array property
     * that picks the value. The result is cast to PlcyCorrespondenceEntry, which throws
     * ClassCastException for any other non-null value.
     */
    public PlcyCorrespondenceEntry getCorrespondenceTypesByPlcyCorrespondenceType( IAssociativeArrayPropertyInfo property ) {
        return (PlcyCorrespondenceEntry) getAssociativeArrayValue(property);
    }
    
}
