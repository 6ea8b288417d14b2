/*
 * Gives a workflow entity typed access to its agency cycle process link through the inherited
 * field storage, and passes event bookkeeping on to a delegate. The entity getter and the Key
 * getter read the one field named by AGENCYCYCLEPROCESS_PROP: the first returns the object, the
 * second the raw stored value. Each event method looks up the delegate again on every call.
 */
package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.bc.domain.workflow.impl.BCWorkflowImpl;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;

import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Workflow of one agency bill cycle process; events go to the EventAware delegate.
 */
public abstract class AgencyBillWorkflowStub extends BCWorkflowImpl implements AgencyBillWorkflowInternalStubI {
  public AgencyCycleProcess getAgencyCycleProcess() {
    return (AgencyCycleProcess) getFieldValue(AGENCYCYCLEPROCESS_PROP.get());
  }

  public void setAgencyCycleProcess(AgencyCycleProcess value) {
    setFieldValue(AGENCYCYCLEPROCESS_PROP.get(), value);
  }

  /**
   * The stored Key of the AgencyCycleProcess link; setting it writes the same field as setAgencyCycleProcess.
   */
  public Key getAgencyCycleProcessID() {
    return (Key) getRawFieldValue(AGENCYCYCLEPROCESS_PROP.get());
  }

  public void setAgencyCycleProcessID(Key value) {
    setFieldValue(AGENCYCYCLEPROCESS_PROP.get(), value);
  }

  /**
   * Only this overload uses nothing beyond the EventAware interface.
   */
  public void addEvent(String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  /**
   * The delegate is looked up under EventAware but must also implement EventAwareInternal, or this
   * cast throws ClassCastException; the methods below have the same requirement.
   */
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * The three generate methods return raw Lists, so their element type depends on the delegate.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
