/*
 * Declares the public contract of the legacy collateral work item as a keyable,
 * not-in-currency-silo WorkItem, and holds its metadata handles: one type reference plus one
 * property reference per persisted field. Each handle is a cache built from TYPE and a property
 * name. The stub implementation calls get() on COLLATERAL_PROP to read and write the Collateral
 * link.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.LegacyCollateralWorkItem;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface LegacyCollateralWorkItemStubI extends NotInCurrencySilo, KeyableBean, WorkItem
{

  /**
   * Every property cache below is built from this reference, and Java runs interface field
   * initializers in textual order, so this line must stay above them.
   */
  public static final EntityTypeReference<LegacyCollateralWorkItem> TYPE = new EntityIntrinsicTypeReference<LegacyCollateralWorkItem>("entity.LegacyCollateralWorkItem");

  /**
   * The link, column and typekey caches differ in the kind of property info they yield; the raw
   * cast to EntityPropertyInfoReference lets each field carry its specific info interface as the
   * type argument.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERAL_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Collateral");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * The ID, PublicID and work-queue column handles name properties that the WorkItem delegate
   * serves; the stub's accessors read none of them directly.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");

}
