/*
 * Implements the delayed-trigger accessors on the versionable bean proxy: each getter reads, and
 * each setter writes, through the proxy's field access, keyed by the property references in
 * DelinqProcessDelayedTriggerStubI.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.Date;

public abstract class DelinqProcessDelayedTriggerStub
    extends AbstractVersionableBeanProxy implements DelinqProcessDelayedTriggerInternalStubI {

  /**
   The delinquency process whose trigger is delayed.
  */
  public DelinquencyProcess getDelinquencyProcess() {
    return (DelinquencyProcess) getFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  public void setDelinquencyProcess(DelinquencyProcess value) {
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  /**
   * Reads the raw field value, so it returns the stored Key rather than the resolved
   * DelinquencyProcess that getDelinquencyProcess returns.
   */
  public Key getDelinquencyProcessID() {
    return (Key) getRawFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  /**
   * Writes a Key to the same link property that setDelinquencyProcess writes an entity to, so
   * whichever call comes last wins.
   */
  public void setDelinquencyProcessID(Key value) {
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  /**
   Date to re-evaluate for whether to start the delayed trigger
  */
  public Date getDelayedTriggerDate() {
    return (Date) getFieldValue(DELAYEDTRIGGERDATE_PROP.get());
  }

  public void setDelayedTriggerDate(Date value) {
    setFieldValue(DELAYEDTRIGGERDATE_PROP.get(), value);
  }

  /**
   Name of the trigger to arrive at the specified time.
  */
  public WorkflowTriggerKey getDelayedTrigger() {
    return (WorkflowTriggerKey) getFieldValue(DELAYEDTRIGGER_PROP.get());
  }

  public void setDelayedTrigger(WorkflowTriggerKey value) {
    setFieldValue(DELAYEDTRIGGER_PROP.get(), value);
  }

}
