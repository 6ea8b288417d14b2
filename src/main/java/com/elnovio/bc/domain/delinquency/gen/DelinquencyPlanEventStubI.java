/*
 * Defines the metadata entry point for the DelinquencyPlanEvent entity, plus typed accessors for
 * its link to a DelinquencyPlanReason. TYPE names the entity by its string, and each _PROP
 * constant pairs TYPE with a property name. The cache class used for each constant matches the
 * property's kind: link, column or typekey. These constants are the keys that implementing code
 * hands to the bean field store, as DelinquencyPlanReasonStub does with the constants of its own
 * interface.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.delinquency.entity.DelinquencyEvent;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DelinquencyPlanEventStubI extends NotInCurrencySilo, DelinquencyEvent, Retireable {
  /**
   * TYPE has to be declared above the property constants because each of their initialisers uses
   * it by simple name; placed below them, it would be an illegal forward reference and would not
   * compile.
   */
  public static final EntityTypeReference<DelinquencyPlanEvent> TYPE = new EntityIntrinsicTypeReference("entity.DelinquencyPlanEvent");
  
  /**
   * The cast through the raw EntityPropertyInfoReference makes the assignment an unchecked one, so
   * the compiler never checks that the cache kind matches the declared info type. Every line here
   * keeps link caches under ILinkPropertyInfo, column caches under IColumnPropertyInfo and typekey
   * caches under ITypekeyPropertyInfo.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPLANREASON_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "DelinquencyPlanReason");
  /**
   * The string names from RetiredValue through PublicID are the same list that
   * DelinquencyPlanReasonStubI declares, but here they are bound to this entity's TYPE, so each
   * name must match a property of entity.DelinquencyPlanEvent.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * EventName and TriggerBasis are the only typekey properties of this entity and are registered
   * with TypekeyPropertyInfoCache.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> EVENTNAME_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "EventName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AUTOMATIC_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Automatic");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OFFSETDAYS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "OffsetDays");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TRIGGERBASIS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "TriggerBasis");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RELATIVEORDER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RelativeOrder");
  
  
  
  /**
   * Of all the properties listed above, only the reason link gets a getter and setter in this
   * interface.
   */
  public DelinquencyPlanReason getDelinquencyPlanReason();
  
  public void setDelinquencyPlanReason(DelinquencyPlanReason value);
  
}
