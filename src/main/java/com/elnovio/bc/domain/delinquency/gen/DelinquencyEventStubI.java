package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.bc.delinquency.entity.DelinquencyEvent;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Unlike the *_PROP references of other stubs, these dynamic properties are not bound to one
 * entity type. They are resolved with the owner's type when accessed.
 */
public interface DelinquencyEventStubI
    extends Bean {

  /**
   * TYPE names the aspect itself, not any entity that owns it.
   */
  EntityTypeReference<DelinquencyEvent> TYPE =
      new EntityIntrinsicTypeReference("entity.DelinquencyEvent");

  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> EVENTNAME_DYNPROP =
      (DynamicEntityPropertyInfoReference) new TypekeyDynPropertyInfo("EventName","EventName");

  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> AUTOMATIC_DYNPROP =
      (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("Automatic","Automatic");

  /**
   * With a TriggerBasis date X and OffsetDays 10, the event falls 10 days after X.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> OFFSETDAYS_DYNPROP =
      (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("OffsetDays","OffsetDays");

  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> TRIGGERBASIS_DYNPROP =
      (DynamicEntityPropertyInfoReference) new TypekeyDynPropertyInfo("TriggerBasis","TriggerBasis");

  /**
   * Orders events whose OffsetDays are equal. For example, two events both at offset 10 are
   * sequenced by this value.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> RELATIVEORDER_DYNPROP =
      (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("RelativeOrder","RelativeOrder");

  /**
   Name of the delinquency event.
  */
  DelinquencyEventName getEventName();

  /**
   Set the value of the EventName field.
  @param value
    The new value of the EventName field.
  @see DelinquencyEvent
  */
  void setEventName(DelinquencyEventName value);

  /**
   Whether the event occurs automatically.
  */
  java.lang.Boolean isAutomatic();

  /**
   Set the value of the Automatic field.
  @param value
    The new value of the Automatic field.
  @see DelinquencyEvent
  */
  void setAutomatic(java.lang.Boolean value);

  /**
   Days the event is offset from its trigger basis.
  */
  java.lang.Integer getOffsetDays();

  /**
   Set the value of the OffsetDays field.
  @param value
    The new value of the OffsetDays field.
  @see DelinquencyEvent
  */
  void setOffsetDays(java.lang.Integer value);

  /**
   Base to which the offset days are added.
  */
  DelinquencyTriggerBasis getTriggerBasis();

  /**
   Set the value of the TriggerBasis field.
  @param value
    The new value of the TriggerBasis field.
  @see DelinquencyEvent
  */
  void setTriggerBasis(DelinquencyTriggerBasis value);

  /**
   Relative order sequence for events with the same offset days value.
  @see DelinquencyEvent
  */
  java.lang.Integer getRelativeOrder();

  /**
   Set the value of the RelativeOrder field.
  @param value
    The new value of the RelativeOrder field.
  @see DelinquencyEvent
  */
  void setRelativeOrder(java.lang.Integer value);

}
