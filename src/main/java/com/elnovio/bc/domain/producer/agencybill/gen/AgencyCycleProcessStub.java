/*
 * Implements the AgencyCycleProcess accessors as a retireable bean proxy. Each getter and setter
 * forwards to the generic field store inherited from AbstractEditableRetireableBeanProxy, keyed by
 * the property references declared in AgencyCycleProcessStubI. Most columns use getFieldValue and
 * setFieldValue, the two comment strings use the ForCodegen variants, and the two links also
 * expose their raw Key. Currency and the SOAP populate hook are not stored here but are handed to
 * the entity delegate registered for InCurrencySilo. Because the class is abstract, it need not
 * implement every inherited interface method itself.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.typekey.AgencyCycleProcess;
import gw.bc.workflow.entity.AgencyBillWorkflow;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

/**
 * Keeps no Java fields: its state lives in the inherited proxy's field store, reached through the
 * property references.
 */
public abstract class AgencyCycleProcessStub extends AbstractEditableRetireableBeanProxy
    implements AgencyCycleProcessInternalStubI {

  @Override
  public AgencyCycleProcess getSubtype() {
    // Calling get() on each property reference supplies the property info used as the key; the
    // cast assumes the stored value has the typekey type, so a value of another type fails here
    // with ClassCastException.
    return (AgencyCycleProcess) getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(AgencyCycleProcess value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  /*
   * Interface AgencyCycleProcess
   */
  @Override
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  @Override
  public java.util.Date getSendStatementDate() {
    // Date columns such as this one are independent of their matching Sent flag below; no accessor
    // in this class sets one when the other changes.
    return (java.util.Date) getFieldValue(SENDSTATEMENTDATE_PROP.get());
  }

  @Override
  public void setSendStatementDate(java.util.Date value) {
    setFieldValue(SENDSTATEMENTDATE_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isStatementSent() {
    // Returns a boxed Boolean, so unboxing the result into a boolean throws NullPointerException
    // if the column holds null.
    return (java.lang.Boolean) getFieldValue(STATEMENTSENT_PROP.get());
  }

  @Override
  public void setStatementSent(java.lang.Boolean value) {
    setFieldValue(STATEMENTSENT_PROP.get(), value);
  }

  @Override
  public java.util.Date getGenPastDueExceptionDate() {
    return (java.util.Date) getFieldValue(GENPASTDUEEXCEPTIONDATE_PROP.get());
  }

  @Override
  public void setGenPastDueExceptionDate(java.util.Date value) {
    setFieldValue(GENPASTDUEEXCEPTIONDATE_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isPastDueExceptionGenerated() {
    return (java.lang.Boolean) getFieldValue(PASTDUEEXCEPTIONGENERATED_PROP.get());
  }

  @Override
  public void setPastDueExceptionGenerated(java.lang.Boolean value) {
    setFieldValue(PASTDUEEXCEPTIONGENERATED_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isPastDueExceptionDismissed() {
    return (java.lang.Boolean) getFieldValue(PASTDUEEXCEPTIONDISMISSED_PROP.get());
  }

  @Override
  public void setPastDueExceptionDismissed(java.lang.Boolean value) {
    setFieldValue(PASTDUEEXCEPTIONDISMISSED_PROP.get(), value);
  }

  @Override
  public java.util.Date getSendPromiseReminderDate() {
    return (java.util.Date) getFieldValue(SENDPROMISEREMINDERDATE_PROP.get());
  }

  @Override
  public void setSendPromiseReminderDate(java.util.Date value) {
    setFieldValue(SENDPROMISEREMINDERDATE_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isPromiseReminderSent() {
    return (java.lang.Boolean) getFieldValue(PROMISEREMINDERSENT_PROP.get());
  }

  @Override
  public void setPromiseReminderSent(java.lang.Boolean value) {
    setFieldValue(PROMISEREMINDERSENT_PROP.get(), value);
  }

  @Override
  public java.util.Date getGenPromiseExceptionDate() {
    return (java.util.Date) getFieldValue(GENPROMISEEXCEPTIONDATE_PROP.get());
  }

  @Override
  public void setGenPromiseExceptionDate(java.util.Date value) {
    setFieldValue(GENPROMISEEXCEPTIONDATE_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isPromiseExceptionGenerated() {
    return (java.lang.Boolean) getFieldValue(PROMISEEXCEPTIONGENERATED_PROP.get());
  }

  @Override
  public void setPromiseExceptionGenerated(java.lang.Boolean value) {
    setFieldValue(PROMISEEXCEPTIONGENERATED_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isPromiseExceptionDismissed() {
    return (java.lang.Boolean) getFieldValue(PROMISEEXCEPTIONDISMISSED_PROP.get());
  }

  @Override
  public void setPromiseExceptionDismissed(java.lang.Boolean value) {
    setFieldValue(PROMISEEXCEPTIONDISMISSED_PROP.get(), value);
  }

  @Override
  public java.util.Date getSendDunning1Date() {
    return (java.util.Date) getFieldValue(SENDDUNNING1DATE_PROP.get());
  }

  @Override
  public void setSendDunning1Date(java.util.Date value) {
    setFieldValue(SENDDUNNING1DATE_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isDunning1Sent() {
    return (java.lang.Boolean) getFieldValue(DUNNING1SENT_PROP.get());
  }

  @Override
  public void setDunning1Sent(java.lang.Boolean value) {
    setFieldValue(DUNNING1SENT_PROP.get(), value);
  }

  @Override
  public java.util.Date getSendDunning2Date() {
    return (java.util.Date) getFieldValue(SENDDUNNING2DATE_PROP.get());
  }

  @Override
  public void setSendDunning2Date(java.util.Date value) {
    setFieldValue(SENDDUNNING2DATE_PROP.get(), value);
  }

  @Override
  public java.lang.Boolean isDunning2Sent() {
    return (java.lang.Boolean) getFieldValue(DUNNING2SENT_PROP.get());
  }

  @Override
  public void setDunning2Sent(java.lang.Boolean value) {
    setFieldValue(DUNNING2SENT_PROP.get(), value);
  }

  @Override
  public java.lang.String getPaymentPastDueComments() {
    // Unlike the other columns here, both comment fields go through getFieldValueForCodegen and
    // setFieldValueForCodegen.
    return (java.lang.String) getFieldValueForCodegen(PAYMENTPASTDUECOMMENTS_PROP.get());
  }

  @Override
  public void setPaymentPastDueComments(java.lang.String value) {
    setFieldValueForCodegen(PAYMENTPASTDUECOMMENTS_PROP.get(), value);
  }

  @Override
  public java.lang.String getPromisePastDueComments() {
    return (java.lang.String) getFieldValueForCodegen(PROMISEPASTDUECOMMENTS_PROP.get());
  }

  @Override
  public void setPromisePastDueComments(java.lang.String value) {
    setFieldValueForCodegen(PROMISEPASTDUECOMMENTS_PROP.get(), value);
  }

  @Override
  public AgencyBillCycle getAgencyBillCycle() {
    // Returns the linked AgencyBillCycle entity; getAgencyBillCycleID reads the same link and
    // returns its Key instead.
    return (AgencyBillCycle) getFieldValue(AGENCYBILLCYCLE_PROP.get());
  }

  @Override
  public void setAgencyBillCycle(AgencyBillCycle value) {
    setFieldValue(AGENCYBILLCYCLE_PROP.get(), value);
  }

  @Override
  public Key getAgencyBillCycleID() {
    // getRawFieldValue yields the stored Key of the link, so this reads the same property as
    // getAgencyBillCycle but returns the identifier rather than the entity.
    return (Key) getRawFieldValue(AGENCYBILLCYCLE_PROP.get());
  }

  @Override
  public void setAgencyBillCycleID(Key value) {
    // Writes a Key through the same setFieldValue call and link property that setAgencyBillCycle
    // uses with an entity, so the two setters overwrite each other.
    setFieldValue(AGENCYBILLCYCLE_PROP.get(), value);
  }

  @Override
  public AgencyBillWorkflow getAgencyBillWorkflow() {
    return (AgencyBillWorkflow) getFieldValue(AGENCYBILLWORKFLOW_PROP.get());
  }

  @Override
  public void setAgencyBillWorkflow(AgencyBillWorkflow value) {
    setFieldValue(AGENCYBILLWORKFLOW_PROP.get(), value);
  }

  @Override
  public Key getAgencyBillWorkflowID() {
    // Does the same raw Key read as getAgencyBillCycleID, applied to the workflow link.
    return (Key) getRawFieldValue(AGENCYBILLWORKFLOW_PROP.get());
  }

  @Override
  public void setAgencyBillWorkflowID(Key value) {
    // Writes the workflow link by Key; setAgencyBillWorkflow writes the same property with an
    // entity.
    setFieldValue(AGENCYBILLWORKFLOW_PROP.get(), value);
  }

  /*
   * Interface InCurrencySilo
   */
  @Override
  public Currency getCurrency() {
    // Currency is not read from this proxy's field store: the delegate returned for InCurrencySilo
    // is cast to InCurrencySiloInternal and answers, so the cast fails if that delegate does not
    // implement the internal interface.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  /**
   * Forwards writes to the InCurrencySilo delegate in the same way, as beforeSOAPPopulate below
   * also does.
   */
  @Override
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /*
   * Interface InCurrencySiloInternal
   */
  @Override
  public void beforeSOAPPopulate(java.util.Map<IPropertyInfo, Object> p0) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(p0);
  }
}
