/*
 * Declares the entity type reference for UpgradeBillingInstructionPaymentPlanWorkItem and one
 * property-info reference per persisted property, all built against that type. It combines the
 * NotInCurrencySilo, KeyableBean and WorkItem contracts, so the entity is both keyable and a queue
 * work item.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.UpgradeBillingInstructionPaymentPlanWorkItem;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface UpgradeBillingInstructionPaymentPlanWorkItemStubI extends NotInCurrencySilo, KeyableBean, WorkItem
{
  /**
   * The entity is identified by name, and every reference below is created from this TYPE, so the
   * string must stay in step with the entity's name.
   */
  public static final EntityTypeReference<UpgradeBillingInstructionPaymentPlanWorkItem> TYPE = new EntityIntrinsicTypeReference( "entity.UpgradeBillingInstructionPaymentPlanWorkItem" );

  /**
   * Link property read and written by the stub's PolicyBillingInstruction getters and setters
   * through .get(). Each cache is cast to the raw EntityPropertyInfoReference so it fits the
   * declared generic type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYBILLINGINSTRUCTION_PROP = 
         (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "PolicyBillingInstruction" );

  /**
   * ID and PublicID are plain column references, unlike the link above.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );

  /**
   * The remaining references name the work-item columns that the stub forwards to the WorkItem
   * delegate. Status is a typekey, so it uses TypekeyPropertyInfoCache instead of a column cache.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ProcessHistoryID" );

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = 
         (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Status" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "LastUpdateTime" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "AvailableSince" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Priority" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CheckedOutBy" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CreationTime" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Attempts" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = 
         (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Exception" );

}
