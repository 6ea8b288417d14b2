/*
 * Declares the public contract of a commission-payable work item: an entity type reference, the
 * subtype getter, and one property reference per persisted field, including the inherited key and
 * work-queue columns. CmsnPayableWorkItemStub resolves its own field references with get and
 * passes them to the generic field accessors. It serves the WorkItem members from its delegate
 * instead. The interface joins the subtype, silo, keyable and work-item contracts, so
 * implementations carry all four.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.commission.entity.CmsnPayableWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface CmsnPayableWorkItemStubI 
 extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem { 


  /**
   * Every property constant below is built from this reference, so it must stay declared first.
   * Java rejects using it by simple name in an earlier static initializer.
   */
  public static final EntityTypeReference<CmsnPayableWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.CmsnPayableWorkItem");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype"); 
  /**
   * Link reference used by both the Producer and ProducerID accessors in the stub.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer"); 
  /**
   * Column reference for the PolicyCommissionIDs string, which the stub accesses through the
   * codegen accessor pair.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> POLICYCOMMISSIONIDS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PolicyCommissionIDs"); 
  /**
   * The references from ID to Exception repeat the set that AdvanceExpirationWorkItemStubI
   * declares, but each is bound to this type instead.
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
   * Fully qualified because the simple name CmsnPayableWorkItem means the imported entity here.
   */
  public gw.bc.commission.typekey.CmsnPayableWorkItem getSubtype();

}
