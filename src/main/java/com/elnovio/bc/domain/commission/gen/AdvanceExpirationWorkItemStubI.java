/*
 * Describes the persistent shape of an advance-expiration work item. It holds an entity type
 * reference, one property reference per persisted field, and typed accessors for the subtype and
 * the linked AdvanceCmsnPayment. It inherits the work-queue item contract from WorkItem, so any
 * implementation must also supply that lifecycle alongside the subtype, silo and keyable
 * contracts. Each property reference is tied to the shared TYPE constant by property name, which
 * keeps every field lookup scoped to this one entity.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.AdvanceExpirationWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface AdvanceExpirationWorkItemStubI 
 extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem { 


  /**
   * Looked up by the entity name string. Every property constant below is built from it, so it
   * must stay declared above them: Java rejects a simple-name forward reference inside a static
   * initializer.
   */
  public static final EntityTypeReference<AdvanceExpirationWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.AdvanceExpirationWorkItem");
  /**
   * The raw EntityPropertyInfoReference cast lets a cache object fill the more specific generic
   * slot. The same pattern repeats for every constant here.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype"); 
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ADVANCECMSNPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AdvanceCmsnPayment"); 
  /**
   * The names from ID down to Exception match the key and work-queue columns that
   * CmsnPayableWorkItemStubI also declares.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID"); 
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts"); 
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception"); 


  /**
   * The typekey is written fully qualified because the simple name AdvanceExpirationWorkItem
   * already refers to the imported entity.
   */
  public gw.bc.commission.typekey.AdvanceExpirationWorkItem getSubtype();

  public AdvanceCmsnPayment getAdvanceCmsnPayment();
  public void setAdvanceCmsnPayment(AdvanceCmsnPayment value);

}
