/*
 * Declares shared metadata handles for the LegacyDelinquencyWorkItem entity: one type reference
 * found by entity name, and one property reference for each persisted field. Each property
 * reference is built from TYPE and a property name. Callers get the underlying property info by
 * calling get() on it, as the stub classes do before passing it to getFieldValue and
 * setFieldValue. The interface also ties the entity to the work-item, keyable-bean and
 * not-in-currency-silo contracts.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.delinquency.entity.LegacyDelinquencyWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

/**
 * This interface provides non-public access to certain properties and
 * methods for entity LegacyDelinquencyWorkItem that are considered to be
 * internal implementation details.
 *   
 */
public interface LegacyDelinquencyWorkItemStubI extends NotInCurrencySilo, KeyableBean, WorkItem {
  
  /**
   * Built from the entity name string, so that string must match the entity's registered name.
   * Every property constant below is keyed on TYPE, and interface fields initialise in the order
   * they are declared, so TYPE is ready before any of them.
   */
  public final static EntityTypeReference<LegacyDelinquencyWorkItem> TYPE = new EntityIntrinsicTypeReference<LegacyDelinquencyWorkItem>( "entity.LegacyDelinquencyWorkItem" );

  /**
   * The only link property here: its info type is ILinkPropertyInfo, so it points at another
   * entity rather than a plain column.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPROCESS_PROP = new LinkPropertyInfoCache<ILinkPropertyInfo>( TYPE, "DelinquencyProcess" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "ID" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "PublicID" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "ProcessHistoryID" );

  /**
   * Status is a typekey property, so it uses the typekey cache and info type; the remaining
   * constants are plain columns.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache<ITypekeyPropertyInfo>( TYPE, "Status" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "LastUpdateTime" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "AvailableSince" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "Priority" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "CheckedOutBy" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "CreationTime" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "Attempts" );

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache<IColumnPropertyInfo>( TYPE, "Exception" );
  
}
