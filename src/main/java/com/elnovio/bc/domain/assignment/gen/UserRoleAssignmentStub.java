package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.disbursement.entity.Disbursement;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.workflow.entity.BCWorkflow;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Proxy for a user's role on a workflow, trouble ticket or disbursement. Its links are fields of the
 * bean; events go to the EventAware delegate.
 */
public abstract class UserRoleAssignmentStub extends AbstractEditableRetireableBeanProxy implements UserRoleAssignmentInternalStubI {
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  public BCWorkflow getWorkflow() {
    return (BCWorkflow) getFieldValue(WORKFLOW_PROP.get());
  }

  public void setWorkflow(BCWorkflow value) {
    setFieldValue(WORKFLOW_PROP.get(), value);
  }

  /**
   * The stored Key of the Workflow link; setting it writes the same field as setWorkflow.
   */
  public Key getWorkflowID() {
    return (Key) getRawFieldValue(WORKFLOW_PROP.get());
  }

  public void setWorkflowID(Key value) {
    setFieldValue(WORKFLOW_PROP.get(), value);
  }

  public TroubleTicket getTroubleTicket() {
    return (TroubleTicket) getFieldValue(TROUBLETICKET_PROP.get());
  }

  public void setTroubleTicket(TroubleTicket value) {
    setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  /**
   * The stored Key of the TroubleTicket link; setting it writes the same field as setTroubleTicket.
   */
  public Key getTroubleTicketID() {
    return (Key) getRawFieldValue(TROUBLETICKET_PROP.get());
  }

  public void setTroubleTicketID(Key value) {
    setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  public Disbursement getDisbursement() {
    return (Disbursement) getFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursement(Disbursement value) {
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

  /**
   * The stored Key of the Disbursement link; setting it writes the same field as setDisbursement.
   */
  public Key getDisbursementID() {
    return (Key) getRawFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursementID(Key value) {
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

  public void addEvent(String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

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
