/*
 * Declares the ChargeProRataTxWorkItem entity's type reference and its property references, built
 * from name strings against TYPE. The entity combines SubtypeBean, NotInCurrencySilo, KeyableBean
 * and WorkItem. ChargeProRataTxWorkItemStub reads and writes only through SUBTYPE_PROP and
 * ACCOUNT_PROP. For the queue columns named here, that stub's accessors go to the WorkItem
 * delegate.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.ChargeProRataTxWorkItem;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

/**
 * Public interface of the ChargeProRataTxWorkItem entity with its type and property references.
 */
public interface ChargeProRataTxWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem 
{
   /**
    * All the references below are resolved against this TYPE.
    */
   public static final EntityTypeReference<ChargeProRataTxWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.ChargeProRataTxWorkItem");
   /**
    * This backs the stub's getSubtype and setSubtype, whose values are typekeys.
    */
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
   /**
    * Both the Account entity accessors and the AccountID Key accessors in the stub use this one
    * link reference.
    */
   public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
   /**
    * Names the ProcessHistoryID column on this type. The stub's accessor for it reads the WorkItem
    * delegate rather than this reference.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
   public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");
   /**
    * Like the other queue column references from ProcessHistoryID onward, this one names the
    * column on this type, while the stub forwards its accessors to the delegate.
    */
   public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");

  /**
    *
    * @return The value for the Subtype property
    */
   public gw.bc.accounting.typekey.ChargeProRataTxWorkItem getSubtype();

}
