/*
 * Generated base for advance commission payment entities. Each accessor reads or writes one
 * property through the bean's field-value storage, keyed by the property references declared in
 * AdvanceCmsnPaymentStubI. Array elements are added and removed one at a time through the array
 * helpers rather than by replacing the whole array.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.DelayedCmsnPaymentImpl;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.activity.entity.AdvcCmsnApprActivity;

import java.util.Date;

@SuppressWarnings( "EqualsAndHashcode" )
public abstract class AdvanceCmsnPaymentStub extends DelayedCmsnPaymentImpl implements AdvanceCmsnPaymentInternalStubI {
    public Boolean isExpired() {
        // May return null for an unset column; the worker writes Boolean.TRUE and the expiration
        // finder matches FALSE.
        return ( Boolean )getFieldValue( EXPIRED_PROP.get() );
    }

    public void setExpired( Boolean value ) {
        setFieldValue( EXPIRED_PROP.get(), value );
    }

    public Date getMaintainUntil() {
        return ( Date )getFieldValue( MAINTAINUNTIL_PROP.get() );
    }

    public void setMaintainUntil( Date value ) {
        setFieldValue( MAINTAINUNTIL_PROP.get(), value );
    }

    public AdvcCmsnApprActivity[] getActivitiesCreatedByAppr() {
        // Returns the array as stored in the field value, so changes go through the add and remove
        // methods below.
        return ( AdvcCmsnApprActivity[] )( AdvcCmsnApprActivity[] )getFieldValue( ACTIVITIESCREATEDBYAPPR_PROP.get() );
    }

    public void addToActivitiesCreatedByAppr( AdvcCmsnApprActivity value ) {
        addArrayElement( ACTIVITIESCREATEDBYAPPR_PROP.get(), value );
    }

    public void removeFromActivitiesCreatedByAppr( AdvcCmsnApprActivity value ) {
        removeArrayElement( ACTIVITIESCREATEDBYAPPR_PROP.get(), value );
    }

    public AdvcCmsnApprActivity getActivitiesCreatedByApprByStatus( IAssociativeArrayPropertyInfo property ) {
        // Looks up a single array element by the given associative property through the
        // superclass.
        return ( AdvcCmsnApprActivity )super.getAssociativeArrayValue( property );
    }
}
