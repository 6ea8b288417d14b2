/*
 * Declares the public read view of the CollExpirationWorkItem entity: its type reference, a
 * metadata reference for each persisted property, and a subtype getter typed to this entity's
 * typekey. CollExpirationWorkItemStub implements it through CollExpirationWorkItemInternalStubI.
 * It uses SUBTYPE_PROP and COLLATERALREQUIREMENT_PROP with the field-value methods, and forwards
 * every work-item accessor to its WorkItem delegate.
 */
package com.elnovio.bc.domain.account.gen;

/**
 * Because it extends WorkItem, this entity can be used by code that works on WorkItem. The stub
 * fulfils those methods through getEntityDelegate(WorkItem.class) rather than through its own
 * fields.
 */
public interface CollExpirationWorkItemStubI extends com.elnovio.pl.system.entity.SubtypeBean, 
  gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.KeyableBean, 
  gw.pl.workqueue.entity.WorkItem {
  
  /**
   * Owner passed to every property reference below. Interface field initializers run in textual
   * order, so this declaration must precede them.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.CollExpirationWorkItem> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.CollExpirationWorkItem");
  
  /**
   * Typekey-kind reference to Subtype. Casting through the raw EntityPropertyInfoReference type
   * lets the cache object be assigned to a field with a specific type argument.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> SUBTYPE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Subtype");
  
  /**
   * Link-kind reference that serves both views in the stub: getFieldValue yields the
   * CollateralRequirement entity, and getRawFieldValue yields its Key.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> COLLATERALREQUIREMENT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "CollateralRequirement");
  
  /**
   * Column-kind reference. Each reference in this interface is identified only by TYPE and the
   * property-name string given here.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Work-item columns; in the stub, their getters and setters go through the WorkItem delegate
   * rather than through these references.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PROCESSHISTORYID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  
  /**
   * Typekey-kind, in line with the WorkItemStatusType value that the status accessors carry.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> STATUS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Status");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LASTUPDATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  
  /**
   * The stub exposes this as a BigDecimal; the delegate's AsLong and AsDate methods give the same
   * value in other forms.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AVAILABLESINCE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AvailableSince");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PRIORITY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Priority");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CHECKEDOUTBY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATIONTIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CreationTime");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ATTEMPTS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Attempts");
  
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> EXCEPTION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Exception");
  
  /**
   * Returns this entity's own typekey; the stub obtains it by casting the value read through
   * SUBTYPE_PROP.
   */
  public gw.bc.account.typekey.CollExpirationWorkItem getSubtype();

}
