/*
 * Declares the public contract and the metadata handles for suspense payment work items. TYPE
 * names the entity type by a string. Each *_PROP constant pairs TYPE with one property name in a
 * cache object, which the stub classes unwrap with get() for their field read and write calls.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.payment.entity.SuspensePaymentWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface SuspensePaymentWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem {
  /**
   * Type reference resolved from the entity name; every property cache below is built against this
   * reference.
   */
  public EntityTypeReference<SuspensePaymentWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.SuspensePaymentWorkItem");
  /**
   * Subtype is a typekey property, so it uses TypekeyPropertyInfoCache; the raw cast lets that
   * cache be held under the generic EntityPropertyInfoReference type.
   */
  public EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * Link property; SuspensePaymentWorkItemStub uses this one constant both for the SuspensePayment
   * entity and for its raw Key.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> SUSPENSEPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "SuspensePayment");
  /**
   * Plain column properties, including the inherited work item fields, are cached against this
   * entity's own type reference.
   */
  public EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  public EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  public EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  public EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  public EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");
  public EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  public EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");
  public EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");
  public EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");

  /**
   * Narrows getSubtype to the suspense payment work item typekey; the full name is needed because
   * the imported entity type has the same simple name.
   */
  public gw.bc.payment.typekey.SuspensePaymentWorkItem getSubtype();
}
