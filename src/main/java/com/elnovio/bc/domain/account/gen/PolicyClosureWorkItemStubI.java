/*
 * Defines the public type of the PolicyClosureWorkItem entity by joining SubtypeBean,
 * NotInCurrencySilo, KeyableBean and WorkItem, and holds its metadata handles. TYPE names the
 * entity, and each _PROP constant pairs TYPE with one property name in a cache object that matches
 * the property kind. PolicyClosureWorkItemStub resolves SUBTYPE_PROP and POLICYPERIOD_PROP through
 * get() on every field access.
 */
package com.elnovio.bc.domain.account.gen;

public interface PolicyClosureWorkItemStubI extends com.elnovio.pl.system.entity.SubtypeBean,gw.bc.accounting.entity.NotInCurrencySilo,gw.pl.persistence.core.entity.KeyableBean,gw.pl.workqueue.entity.WorkItem {
  /**
   * Looked up by the string name entity.PolicyClosureWorkItem. Every property cache below takes
   * this reference as its owner.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.PolicyClosureWorkItem> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.PolicyClosureWorkItem");
  /**
   * The raw cast lets the cache object be assigned to the parameterized reference type without a
   * compile-time check of the type argument, and the same pattern repeats for each property below.
   * Subtype is a typekey, so it uses TypekeyPropertyInfoCache.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> SUBTYPE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Subtype"); 
  /**
   * PolicyPeriod is a link, so it uses LinkPropertyInfoCache. The stub reads it both as an entity
   * and, through the raw value, as a Key.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> POLICYPERIOD_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "PolicyPeriod"); 
  /**
   * ID and PublicID are plain columns, registered with the same owner as the subtype-specific
   * properties.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID"); 
  /**
   * From here on, the names match the WorkItem accessors that PolicyClosureWorkItemStub forwards
   * to its delegate. Status is the only one of these registered as a typekey, and the rest are
   * columns.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PROCESSHISTORYID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ProcessHistoryID"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> STATUS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(TYPE, "Status"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LASTUPDATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "LastUpdateTime"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AVAILABLESINCE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "AvailableSince"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PRIORITY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Priority"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CHECKEDOUTBY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CheckedOutBy"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATIONTIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "CreationTime"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ATTEMPTS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Attempts"); 
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> EXCEPTION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "Exception"); 
  /**
   * Narrows getSubtype to the PolicyClosureWorkItem typekey. The stub meets this by casting the
   * value it reads through SUBTYPE_PROP.
   */
  public gw.bc.account.typekey.PolicyClosureWorkItem getSubtype();
}
