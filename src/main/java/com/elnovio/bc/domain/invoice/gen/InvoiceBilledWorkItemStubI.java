/*
 * Defines the public view of the invoice billed work item entity: a subtyped, keyed bean that is
 * also a work queue WorkItem and is marked NotInCurrencySilo. It holds the entity type reference
 * and a descriptor for each listed property, covering both its own Subtype and AccountInvoiceIDs
 * and the WorkItem columns. Only getSubtype is declared here, and the setters are in
 * InvoiceBilledWorkItemInternalStubI.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * The "unchecked" entry covers the raw casts that assign the descriptor caches to parameterized
 * fields.
 */
@SuppressWarnings( { "unchecked", "deprecation", "CheckStyle" } )
public interface InvoiceBilledWorkItemStubI extends SubtypeBean, gw.bc.accounting.entity.NotInCurrencySilo, KeyableBean, gw.pl.workqueue.entity.WorkItem
{
  // TYPE must stay above the descriptors, because their initializers read it.
  public final static EntityTypeReference<gw.bc.invoice.entity.InvoiceBilledWorkItem> TYPE = new EntityIntrinsicTypeReference<gw.bc.invoice.entity.InvoiceBilledWorkItem>("entity.InvoiceBilledWorkItem");

  // Subtype is a typekey descriptor, and InvoiceBilledWorkItemStub casts the value it reads
  // through this descriptor to the InvoiceBilledWorkItem typekey.
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTINVOICEIDS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountInvoiceIDs");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  // These WorkItem descriptors name the properties that InvoiceBilledWorkItemStub forwards to its
  // WorkItem delegate, and that class never passes them to getFieldValue.
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");

  // Returns the subtype as the InvoiceBilledWorkItem typekey, and changing it requires setSubtype
  // from the internal interface.
  public gw.bc.invoice.typekey.InvoiceBilledWorkItem getSubtype();
}
