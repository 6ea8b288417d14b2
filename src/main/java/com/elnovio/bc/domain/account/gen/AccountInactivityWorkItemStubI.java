/*
 * Names the AccountInactivityWorkItem entity type and gives one property reference per attribute,
 * which the stub classes pass to the field accessors by calling get() on them. Each reference
 * pairs TYPE with a property name. Its cache class matches the property kind: typekey for Subtype
 * and Status, link for Account, and column for the rest.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.AccountInactivityWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AccountInactivityWorkItemStubI
    extends com.elnovio.pl.system.entity.SubtypeBean, 
            gw.bc.accounting.entity.NotInCurrencySilo, 
            gw.pl.persistence.core.entity.KeyableBean, 
            gw.pl.workqueue.entity.WorkItem
{
  /**
   * Interface fields are implicitly static and initialised in textual order, so TYPE must stay
   * above the property references. If it were moved below them, each reference would be built with
   * a null TYPE.
   */
  public static final EntityTypeReference<AccountInactivityWorkItem> TYPE =
       new EntityIntrinsicTypeReference(
        "entity.AccountInactivityWorkItem");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * ProcessHistoryID through Exception name the WorkItem columns on this entity type.
   * AccountInactivityWorkItemStub reaches their values through the WorkItem delegate rather than
   * through these references.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "Status");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache(TYPE, "Priority");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreationTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache(TYPE, "Attempts");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Exception");

  /**
   * Narrows the subtype to the AccountInactivityWorkItem typekey. The stub implements this by
   * casting the value stored under SUBTYPE_PROP.
   */
  public gw.bc.account.typekey.AccountInactivityWorkItem getSubtype();
}
