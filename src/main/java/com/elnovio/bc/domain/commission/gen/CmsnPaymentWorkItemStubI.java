/*
 * Names the commission payment work item entity type and the property metadata its accessors use.
 * TYPE is an intrinsic reference built from the entity name string, and each _PROP constant pairs
 * TYPE with one property name in a cache that the stub resolves with get() when it reads or writes
 * a field. The interface extends the public NotInCurrencySilo, KeyableBean and WorkItem contracts
 * and adds only constants.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CmsnPaymentWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface CmsnPaymentWorkItemStubI extends NotInCurrencySilo, KeyableBean, WorkItem {
  public static final EntityTypeReference<CmsnPaymentWorkItem> TYPE = new EntityIntrinsicTypeReference<CmsnPaymentWorkItem>(
    "entity.CmsnPaymentWorkItem");

  /**
   * DelayedCmsnPayment is a link, so it uses the link property cache; the stub reads it both as a
   * bean and as a raw Key through this one constant.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DELAYEDCMSNPAYMENT_PROP = new LinkPropertyInfoCache(
    TYPE, "DelayedCmsnPayment");

  /**
   * ID and PublicID, like the work-item columns below, are plain column properties declared on
   * this same TYPE.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,
    "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(
    TYPE, "PublicID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache(
    TYPE, "ProcessHistoryID");

  /**
   * Status is the only typekey-valued property here and so uses the typekey cache instead of the
   * column cache.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(
    TYPE, "Status");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache(
    TYPE, "LastUpdateTime");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache(
    TYPE, "AvailableSince");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache(
    TYPE, "Priority");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache(
    TYPE, "CheckedOutBy");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(
    TYPE, "CreationTime");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache(TYPE,
    "Attempts");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache(
    TYPE, "Exception");
}
