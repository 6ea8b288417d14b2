/*
 * Defines the public contract and property metadata for a recurring payment schedule tied to one
 * Producer, combining recurrence, versioning and not-in-currency-silo traits. TYPE names the
 * entity, and each *_PROP constant pairs it with one property name through a cache of the matching
 * kind, which implementations pass to their field accessors. The recurrence columns FinalDate,
 * InitialDate, NextDate, DayOfMonth and Periodicity have references here but no accessor is
 * declared for them in this interface; ProducerPaymentRecurrableStub serves them through its
 * Recurrable delegate.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPaymentRecurrable;
import gw.bc.recurrence.entity.Recurrable;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerPaymentRecurrableStubI extends NotInCurrencySilo, Recurrable, Versionable {
  EntityTypeReference<ProducerPaymentRecurrable> TYPE = new EntityIntrinsicTypeReference("entity.ProducerPaymentRecurrable");
  /**
   * The raw cast binds the concrete cache to the typed reference without a compile-time check on
   * the type argument, so cache kind and declared info type must be matched by hand.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"LoadCommandID");
  /**
   * Link to the owning Producer; both the entity accessors and the Key accessors in
   * ProducerPaymentRecurrableStub read and write through this one reference.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE,"Producer");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> FINALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"FinalDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> INITIALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"InitialDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> NEXTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"NextDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> DAYOFMONTH_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE,"DayOfMonth");
  /**
   * A typekey reference, unlike the plain column references used for the recurrence dates and the
   * day of month.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> PERIODICITY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE,"Periodicity");

  /**
   * Read-only here; the setter is declared in ProducerPaymentRecurrableInternalStubI.
   */
  public Long getLoadCommandID();
  public Producer getProducer();
  public void setProducer(Producer value);
}
