/*
 * Declares the public contract of the disbursement work item, together with the metadata handles
 * used to reach its properties. TYPE names the entity by the string "entity.DisbursementWorkItem".
 * Each property constant wraps TYPE plus a property name in a cache whose kind (typekey, link or
 * column) matches the property. DisbursementWorkItemStub reads and writes fields through these
 * constants. As interface fields they are static and final, created once when the interface is
 * initialized.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.disbursement.entity.DisbursementWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface DisbursementWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem {
  public static final EntityTypeReference<DisbursementWorkItem> TYPE = new EntityIntrinsicTypeReference( "entity.DisbursementWorkItem" );
  /**
   * The raw cast to EntityPropertyInfoReference lets each cache be assigned to a reference typed
   * for its property-info kind; the generic argument goes unchecked at compile time.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Subtype" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Disbursement" );
  /**
   * Property names are plain strings, so renaming a property on the entity means changing the
   * matching string here; nothing checks them at compile time.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ProcessHistoryID" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Status" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "LastUpdateTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "AvailableSince" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Priority" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CheckedOutBy" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CreationTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Attempts" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Exception" );
  
  /**
   * The typekey is written fully qualified because the simple name DisbursementWorkItem is
   * imported here as the entity type.
   */
  public gw.bc.disbursement.typekey.DisbursementWorkItem getSubtype();
}
