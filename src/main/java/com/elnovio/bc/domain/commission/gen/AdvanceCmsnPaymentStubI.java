/*
 * Public type and property references for advance commission payments, together with their read
 * accessors. The constants name the entity and its Expired, MaintainUntil and
 * ActivitiesCreatedByAppr properties. The stub and the expiration queue's query resolve them with
 * get(), so each string must match the entity's metadata.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.activity.entity.AdvcCmsnApprActivity;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface AdvanceCmsnPaymentStubI extends DelayedCmsnPayment {
    /**
     * The entity is referenced by its name string, so renaming the entity requires changing this
     * literal as well.
     */
    public final EntityTypeReference<AdvanceCmsnPayment> TYPE = new EntityIntrinsicTypeReference( "entity.AdvanceCmsnPayment" );
    /**
     * The raw cast adapts the cache class to the generic reference type; the string must match the
     * column name exactly.
     */
    public final EntityPropertyInfoReference<IColumnPropertyInfo> EXPIRED_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache( TYPE, "Expired" );
    public final EntityPropertyInfoReference<IColumnPropertyInfo> MAINTAINUNTIL_PROP = ( EntityPropertyInfoReference )new ColumnPropertyInfoCache( TYPE, "MaintainUntil" );
    /**
     * Array property whose elements the stub adds and removes individually.
     */
    public final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = ( EntityPropertyInfoReference )new ArrayPropertyInfoCache( TYPE, "ActivitiesCreatedByAppr" );

    public Date getMaintainUntil();

    public void setMaintainUntil( Date value );

    public AdvcCmsnApprActivity[] getActivitiesCreatedByAppr();

    public AdvcCmsnApprActivity getActivitiesCreatedByApprByStatus( IAssociativeArrayPropertyInfo property );
}
