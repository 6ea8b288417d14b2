/*
 * Publishes the metadata handles for the new-payment work item entity: a type reference resolved
 * by its entity name, and one property reference per field, which the stub resolves with get()
 * before each field read or write. Through WorkItem, the interface also commits the stub to the
 * full work-item contract, which the stub meets by delegation.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.payment.entity.NewPaymentWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface NewPaymentWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem {

  /**
   * Must stay above the property references. Interface constants initialize in textual order, so
   * moving this below them would give them a null TYPE through the qualified reference.
   */
  EntityTypeReference<NewPaymentWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.NewPaymentWorkItem");

  /**
   * The name strings must match the entity's property names exactly, including the lowercase
   * moneyRcvdIds. Subtype and Status are typekeys and use the typekey cache, while the others use
   * the column cache.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "Subtype");
  EntityPropertyInfoReference<IColumnPropertyInfo> MONEYRCVDIDS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "moneyRcvdIds");
  /**
   * The stub reads neither ID nor PublicID through these references.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "PublicID");
  /**
   * The stub forwards these work-item properties to its delegate instead of reading them through
   * these references.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "ProcessHistoryID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "LastUpdateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "AvailableSince");
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "Priority");
  EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "CheckedOutBy");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "CreationTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "Attempts");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NewPaymentWorkItemStubI.TYPE, "Exception");

  /**
   * Fully qualified because the entity type NewPaymentWorkItem is imported under the same simple
   * name.
   */
  gw.bc.payment.typekey.NewPaymentWorkItem getSubtype();

}
