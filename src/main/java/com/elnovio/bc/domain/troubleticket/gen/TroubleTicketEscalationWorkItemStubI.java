/*
 * Declares the metadata handles for the TroubleTicketEscalationWorkItem entity: one type reference
 * and one cached property reference per property, which TroubleTicketEscalationWorkItemStub
 * resolves with get() to read and write fields. The type is a work item that also carries a link
 * to its TroubleTicket, and it joins the SubtypeBean, NotInCurrencySilo and KeyableBean contracts.
 * All handles are built from TYPE, so TYPE must stay first because interface fields initialize in
 * declaration order.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.troubleticket.entity.TroubleTicketEscalationWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface TroubleTicketEscalationWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem {
  /**
   * The name string must match the entity's registered name; every handle below is keyed on this
   * reference.
   */
  EntityTypeReference<TroubleTicketEscalationWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.TroubleTicketEscalationWorkItem");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * The link read by getTroubleTicket as an entity and by getTroubleTicketID as a raw Key; both
   * setters write it.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> TROUBLETICKET_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "TroubleTicket");
  /**
   * The remaining handles are declared, but the stub forwards the work item columns to its
   * WorkItem delegate rather than reading them through these.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Priority");
  EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreationTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Attempts");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Exception");

  /**
   * Narrows the subtype getter to the typekey class, which shares its simple name with the entity
   * type imported above, hence the qualified name.
   */
  public gw.bc.troubleticket.typekey.TroubleTicketEscalationWorkItem getSubtype();
}
