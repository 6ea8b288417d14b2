package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.delinquency.entity.DelinquencyEvent;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;

/**
 * The fields of this aspect live on the owning bean. Each accessor therefore resolves its property
 * against the owner's concrete entity type.
 */
public abstract class DelinquencyEventStub extends AspectBase implements DelinquencyEventInternalStubI {

  protected DelinquencyEventStub(DelinquencyEvent owner) {
    // The owner must be a BeanProxy, otherwise this cast throws ClassCastException.
    super((BeanProxy) owner);
  }

  @Override
  public DelinquencyEvent getOwner() {
    return (DelinquencyEvent) super.getOwner();
  }

  /**
   Name of the delinquency event.
  */
  public DelinquencyEventName getEventName() {
    // The property is resolved on every call for the owner's intrinsic type, because the same
    // field belongs to each entity type that carries the aspect.
    return (DelinquencyEventName) getFieldValue(
        DelinquencyEventStubI.EVENTNAME_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   Set the value of the EventName field.
  @param value
    The new value of the EventName field.
  @see DelinquencyEvent
  */
  public void setEventName(DelinquencyEventName value) {
    setFieldValue(
        DelinquencyEventStubI.EVENTNAME_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   Whether the event occurs automatically.
  */
  public Boolean isAutomatic() {
    // The result is a boxed Boolean; unboxing it into boolean throws NullPointerException when the
    // stored value is null.
    return (Boolean) getFieldValue(
        DelinquencyEventStubI.AUTOMATIC_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   Set the value of the Automatic field.
  @param value
    The new value of the Automatic field.
  @see DelinquencyEvent
  */
  public void setAutomatic(Boolean value) {
    setFieldValue(
        DelinquencyEventStubI.AUTOMATIC_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   Days the event is offset from its trigger basis.
  */
  public Integer getOffsetDays() {
    // The result is a boxed Integer, so arithmetic on a null value throws NullPointerException.
    return (Integer) getFieldValue(
        DelinquencyEventStubI.OFFSETDAYS_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   Set the value of the OffsetDays field.
  @param value
    The new value of the OffsetDays field.
  @see DelinquencyEvent
  */
  public void setOffsetDays(Integer value) {
    setFieldValue(
        DelinquencyEventStubI.OFFSETDAYS_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   Base to which the offset days are added.
  */
  public DelinquencyTriggerBasis getTriggerBasis() {
    return (DelinquencyTriggerBasis) getFieldValue(
        DelinquencyEventStubI.TRIGGERBASIS_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   Set the value of the TriggerBasis field.
  @param value
    The new value of the TriggerBasis field.
  @see DelinquencyEvent
  */
  public void setTriggerBasis(DelinquencyTriggerBasis value) {
    setFieldValue(
        DelinquencyEventStubI.TRIGGERBASIS_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  /**
   Relative order sequence for events with the same offset days value.
  @see DelinquencyEvent
  */
  public Integer getRelativeOrder() {
    // RelativeOrder breaks ties only between events that share the same OffsetDays.
    return (Integer) getFieldValue(
        DelinquencyEventStubI.RELATIVEORDER_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  /**
   Set the value of the RelativeOrder field.
  @param value
    The new value of the RelativeOrder field.
  @see DelinquencyEvent
  */
  public void setRelativeOrder(Integer value) {
    setFieldValue(
        DelinquencyEventStubI.RELATIVEORDER_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

}
