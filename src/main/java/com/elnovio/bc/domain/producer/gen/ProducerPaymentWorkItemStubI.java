/*
 * Declares the public contract of the ProducerPaymentWorkItem entity: the type reference for that
 * entity name, property-reference constants for its fields, and a getSubtype that returns its
 * typekey. It joins SubtypeBean, NotInCurrencySilo, KeyableBean and WorkItem, so a work item of
 * this type is both a keyed bean and a queue item. ProducerPaymentWorkItemStub reads only
 * SUBTYPE_PROP and PRODUCERPAYMENTRECURRABLE_PROP. The remaining constants let callers refer to
 * the other fields by property.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.ProducerPaymentWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface ProducerPaymentWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem {
  public final static EntityTypeReference<ProducerPaymentWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.ProducerPaymentWorkItem");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * A link-kind cache, so the stub can read this field either as an entity with getFieldValue or
   * as a Key with getRawFieldValue.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYMENTRECURRABLE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerPaymentRecurrable");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Each constant uses the cache kind that matches its field: Status is a typekey and the rest of
   * this group are plain columns. The raw cast leaves that match unchecked by the compiler.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");

  /**
   * Fully qualified because the imported ProducerPaymentWorkItem is the entity, while the return
   * type is the typekey of the same simple name.
   */
  public gw.bc.producer.typekey.ProducerPaymentWorkItem getSubtype();
}
