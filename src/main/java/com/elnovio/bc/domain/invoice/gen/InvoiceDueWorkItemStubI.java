/*
 * Declares the invoice-due work item's entity type and one cached property reference per column or
 * typekey. Every reference is keyed by the same TYPE constant and a property name. The interface
 * also joins SubtypeBean, NotInCurrencySilo, KeyableBean and WorkItem, so an implementation must
 * provide the work-queue members as well as the subtype getter.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.invoice.entity.InvoiceDueWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface InvoiceDueWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem {

  /**
   * Resolves the type from the entity name string; every property constant below is built from
   * this reference, so this string is the only place in the file that names the entity.
   */
  public static final  EntityTypeReference<InvoiceDueWorkItem>  TYPE = new EntityIntrinsicTypeReference("entity.InvoiceDueWorkItem");

  /**
   * Subtype and Status use TypekeyPropertyInfoCache and all the other constants use
   * ColumnPropertyInfoCache; the raw cast to EntityPropertyInfoReference is what lets each cache
   * be stored in its typed field.
   */
  public static final  EntityPropertyInfoReference<ITypekeyPropertyInfo>  SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE,"Subtype");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  ACCOUNTINVOICEIDS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"AccountInvoiceIDs");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"ID");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"PublicID");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"ProcessHistoryID");

  public static final  EntityPropertyInfoReference<ITypekeyPropertyInfo>  STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE,"Status");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"LastUpdateTime");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"AvailableSince");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"Priority");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"CheckedOutBy");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"CreationTime");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"Attempts");

  public static final  EntityPropertyInfoReference<IColumnPropertyInfo>  EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"Exception");

  /**
   * Written with the full typekey package because the import of the entity InvoiceDueWorkItem
   * already takes that simple name in this file; this redeclaration fixes the return type to the
   * typekey.
   */
  public gw.bc.invoice.typekey.InvoiceDueWorkItem getSubtype();

}
