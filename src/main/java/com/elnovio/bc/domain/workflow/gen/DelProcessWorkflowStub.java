package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.bc.domain.workflow.impl.BCWorkflowImpl;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;

import gw.bc.assignment.entity.UserRoleAssignment;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.entity.IArrayPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Property accessors read and write through the references in DelProcessWorkflowStubI. Event
 * methods forward to the delegate registered for EventAware.
 */
public abstract class DelProcessWorkflowStub
  extends BCWorkflowImpl
  implements DelProcessWorkflowInternalStubI
{

  /**
   * Return the 'TopLevelDelinquencyProcess' property value, which is an instance of gw.bc.delinquency.entity.DelinquencyProcess.
   */
  @Override
  public DelinquencyProcess getTopLevelDelinquencyProcess() {
    return (DelinquencyProcess) getFieldValue(TOPLEVELDELINQUENCYPROCESS_PROP.get());
  }

  /**
   * Sets the 'TopLevelDelinquencyProcess' property value, which is an instance of gw.bc.delinquency.entity.DelinquencyProcess.
   */
  @Override
  public void setTopLevelDelinquencyProcess(DelinquencyProcess value) {
    setFieldValue(TOPLEVELDELINQUENCYPROCESS_PROP.get(), value);
  }

  @Override
  public Key getTopLevelDelinquencyProcessID() {
    // Returns the raw stored value, a Key, where getTopLevelDelinquencyProcess returns the linked
    // entity.
    return (Key) getRawFieldValue(TOPLEVELDELINQUENCYPROCESS_PROP.get());
  }

  @Override
  public void setTopLevelDelinquencyProcessID(Key value) {
    // Writes the same link field as setTopLevelDelinquencyProcess, but with a Key instead of an
    // entity.
    setFieldValue(TOPLEVELDELINQUENCYPROCESS_PROP.get(), value);
  }

  /**
   * Return the 'DelinquencyProcess' property value, which is an instance of gw.bc.delinquency.entity.DelinquencyProcess.
   */
  @Override
  public DelinquencyProcess getDelinquencyProcess() {
    return (DelinquencyProcess) getFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  /**
   * Sets the 'DelinquencyProcess' property value, which is an instance of gw.bc.delinquency.entity.DelinquencyProcess.
   */
  @Override
  public void setDelinquencyProcess(DelinquencyProcess value) {
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  @Override
  public Key getDelinquencyProcessID() {
    return (Key) getRawFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  @Override
  public void setDelinquencyProcessID(Key value) {
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  /**
   * Gets the 'RoleAssignments' array property value, which is an array of gw.bc.assignment.entity.UserRoleAssignment.
   */
  @Override
  public UserRoleAssignment[] getRoleAssignments() {
    return (UserRoleAssignment[]) getFieldValue(ROLEASSIGNMENTS_PROP.get());
  }

  /**
   * Adds a value to the 'RoleAssignments' array property, which is an array of gw.bc.assignment.entity.UserRoleAssignment.
   */
  @Override
  public void addToRoleAssignments(UserRoleAssignment value) {
    addArrayElement((IArrayPropertyInfo) ROLEASSIGNMENTS_PROP.get(), value);
  }

  /**
   * Removes a value from the 'RoleAssignments' array property, which is an array of gw.bc.assignment.entity.UserRoleAssignment.
   */
  @Override
  public void removeFromRoleAssignments(UserRoleAssignment value) {
    removeArrayElement((IArrayPropertyInfo) ROLEASSIGNMENTS_PROP.get(), value);
  }

  /**
   * Only this overload uses the public EventAware type. The other event methods cast the same
   * delegate to EventAwareInternal, so that delegate must implement it or those calls throw
   * ClassCastException.
   */
  @Override
  public void addEvent(String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  @Override
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  @Override
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  @Override
  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  @Override
  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }

}
