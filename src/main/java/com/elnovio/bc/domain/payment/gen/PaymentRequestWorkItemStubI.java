/*
 * Declares the typed contract for payment-request work items: an entity that is at once a
 * work-queue item, keyable, a subtype bean and outside any currency silo. One type reference is
 * built from the entity name, and each property constant wraps that reference together with one
 * property name in either a column cache or a typekey cache. Callers then look up property
 * metadata through these shared static objects instead of through bare strings.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.payment.entity.PaymentRequestWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface PaymentRequestWorkItemStubI
  extends SubtypeBean,
    NotInCurrencySilo,
    KeyableBean,
    WorkItem
{

  /**
   * Every property constant below passes this reference as its first argument. Interface fields
   * initialize in textual order, so it is already set when those constants are built.
   */
  public static final EntityTypeReference<PaymentRequestWorkItem> TYPE =
    new EntityIntrinsicTypeReference("entity.PaymentRequestWorkItem");
  /**
   * Subtype and Status use a typekey cache, and the rest use a column cache. The raw cast is what
   * lets each cache object be assigned to the parameterized reference type; it compiles with an
   * unchecked warning instead of an error.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * PaymentRequestIDs is the one property here named for payment requests. The constants after it
   * carry general names such as Status, Priority and Attempts.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTREQUESTIDS_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaymentRequestIDs");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP =
    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP =
    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");

  /**
   * Declares the subtype with the payment-request typekey type, so callers get that typekey
   * without a cast.
   */
  public gw.bc.payment.typekey.PaymentRequestWorkItem getSubtype();


}
