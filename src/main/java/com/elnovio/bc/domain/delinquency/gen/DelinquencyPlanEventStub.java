package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.delinquency.impl.DelinquencyEventInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.delinquency.entity.DelinquencyEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;
import gw.pl.persistence.core.Key;

/**
 * The plan event stores its DelinquencyPlanReason link itself. Every DelinquencyEvent field is
 * forwarded to the aspect from getEntityDelegate, so those values live in the aspect, not on this
 * proxy.
 */
public abstract class DelinquencyPlanEventStub
    extends AbstractEditableRetireableBeanProxy implements DelinquencyPlanEventInternalStubI {

  public DelinquencyPlanReason getDelinquencyPlanReason() {
    // Link to the plan reason; setDelinquencyPlanReasonID writes this same field from a Key.
    return (DelinquencyPlanReason) getFieldValue(DELINQUENCYPLANREASON_PROP.get());
  }

  public void setDelinquencyPlanReason(DelinquencyPlanReason value) {
    setFieldValue(DELINQUENCYPLANREASON_PROP.get(), value);
  }

  public Key getDelinquencyPlanReasonID() {
    // This is a raw read, so it yields the stored Key of the plan reason link rather than the
    // entity.
    return (Key) getRawFieldValue(DELINQUENCYPLANREASON_PROP.get());
  }

  public void setDelinquencyPlanReasonID(Key value) {
    setFieldValue(DELINQUENCYPLANREASON_PROP.get(), value);
  }

  /**
   Name of the delinquency event, delegated to the DelinquencyEvent aspect.
  */
  public DelinquencyEventName getEventName() {
    // getEntityDelegate must return a DelinquencyEventInternal, otherwise this cast throws
    // ClassCastException. The same holds for every delegated accessor below.
    return ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).getEventName();
  }

  /**
   Set the value of the EventName field.
  @param value
    The new value of the EventName field.
  @see DelinquencyEvent
  */
  public void setEventName(DelinquencyEventName value) {
    ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).setEventName(value);
  }

  /**
   Whether the event occurs automatically.
  */
  public java.lang.Boolean isAutomatic() {
    return ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).isAutomatic();
  }

  /**
   Set the value of the Automatic field.
  @param value
    The new value of the Automatic field.
  @see DelinquencyEvent
  */
  public void setAutomatic(java.lang.Boolean value) {
    ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).setAutomatic(value);
  }

  /**
   Days the event is offset from its trigger basis.
  */
  public java.lang.Integer getOffsetDays() {
    return ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).getOffsetDays();
  }

  /**
   Set the value of the OffsetDays field.
  @param value
    The new value of the OffsetDays field.
  @see DelinquencyEvent
  */
  public void setOffsetDays(java.lang.Integer value) {
    ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).setOffsetDays(value);
  }

  /**
   Base to which the offset days are added.
  */
  public DelinquencyTriggerBasis getTriggerBasis() {
    return ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).getTriggerBasis();
  }

  /**
   Set the value of the TriggerBasis field.
  @param value
    The new value of the TriggerBasis field.
  @see DelinquencyEvent
  */
  public void setTriggerBasis(DelinquencyTriggerBasis value) {
    ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).setTriggerBasis(value);
  }

  /**
   Relative order sequence for events with the same offset days value.
  */
  public java.lang.Integer getRelativeOrder() {
    // Delegated like the other aspect fields; this value orders events that share the same
    // OffsetDays.
    return ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).getRelativeOrder();
  }

  /**
   Set the value of the RelativeOrder field.
  @param value
    The new value of the RelativeOrder field.
  @see DelinquencyEvent
  */
  public void setRelativeOrder(java.lang.Integer value) {
    ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).setRelativeOrder(value);
  }

  // Offset of this event, delegated to the DelinquencyEvent aspect
  public java.lang.Comparable getOffset() {
    // This is the only delegated member with no setter. It returns a raw Comparable, so the
    // compiler does not check the types in calls to compareTo.
    return ((DelinquencyEventInternal) getEntityDelegate(DelinquencyEvent.class)).getOffset();
  }

}
