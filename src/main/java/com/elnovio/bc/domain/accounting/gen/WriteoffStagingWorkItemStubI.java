/*
 * Declares the writeoff staging work item type as a NotInCurrencySilo, a KeyableBean and a
 * WorkItem. It publishes one type reference plus one property reference for each listed property.
 * WriteoffStagingWorkItemStub reads and writes its ChargeWriteoff link through
 * CHARGEWRITEOFF_PROP.get(). As interface fields, these constants are implicitly public, static
 * and final, and they are built once when the interface is initialized.
 */
package com.elnovio.bc.domain.accounting.gen;

public interface WriteoffStagingWorkItemStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.KeyableBean, gw.pl.workqueue.entity.WorkItem {
    /**
     * Names the entity with the string entity.WriteoffStagingWorkItem. Every reference below is
     * constructed with this constant, and textual initialization order guarantees it is set before
     * them.
     */
    gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.entity.WriteoffStagingWorkItem> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.WriteoffStagingWorkItem");
    /**
     * ChargeWriteoff uses the link variant because it refers to another entity. The raw cast to
     * EntityPropertyInfoReference lets the concrete object be assigned to the parameterized type,
     * leaving the generic argument unchecked.
     */
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CHARGEWRITEOFF_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache( TYPE , "ChargeWriteoff");
    /**
     * ID, PublicID and the work-item columns after them use the column variant. Each one pairs
     * TYPE with the property name given as a string.
     */
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "ID");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "PublicID");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PROCESSHISTORYID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "ProcessHistoryID");
    /**
     * Status uses the typekey variant, matching the WorkItemStatusType typekey that getStatus and
     * setStatus handle in the stub.
     */
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> STATUS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache( TYPE , "Status");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LASTUPDATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "LastUpdateTime");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AVAILABLESINCE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "AvailableSince");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PRIORITY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "Priority");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CHECKEDOUTBY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "CheckedOutBy");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATIONTIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "CreationTime");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ATTEMPTS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "Attempts");
    gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> EXCEPTION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache( TYPE , "Exception");
}
