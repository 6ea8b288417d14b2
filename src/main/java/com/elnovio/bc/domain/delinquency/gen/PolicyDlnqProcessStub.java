package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessImpl;

import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.Key;

/**
 * This class provides non-public access to certain properties and
 * methods for entity PolicyDlnqProcess that are considered to be
 * internal implementation details.  It also provides access to
 * getters and setters for link properties.
 *   
 */
public abstract class PolicyDlnqProcessStub extends DelinquencyProcessImpl implements PolicyDlnqProcessInternalStubI {
  
  /**
   * Gets the value of the PolicyPeriod for the link property PolicyDlnqProcess.PolicyPeriod,
   * a link to the delinquent policy period.
   */
  @Override
  public PolicyPeriod getPolicyPeriod() {
    // Reads the linked PolicyPeriod through the shared POLICYPERIOD_PROP reference and casts the
    // generic field value.
    return (PolicyPeriod)getFieldValue( POLICYPERIOD_PROP.get() );
  }

  /**
   * Sets the value of the PolicyPeriod for the link property PolicyDlnqProcess.PolicyPeriod.
   * @param value the new field value.
   */
  @Override
  public void setPolicyPeriod(PolicyPeriod value) {
    setFieldValue( POLICYPERIOD_PROP.get(), value );
  }

  /**
   * Gets the ID of the PolicyPeriod for the link property PolicyDlnqProcess.PolicyPeriod.
   */
  @Override
  public Key getPolicyPeriodID() {
    // Reads the raw stored value of the same link as a Key, not as the linked bean.
    return (Key)getRawFieldValue( POLICYPERIOD_PROP.get() );
  }

  /**
   * Sets the ID of the PolicyPeriod for the link property PolicyDlnqProcess.PolicyPeriod.
   * @param keyField the ID of the PolicyPeriod (can be null).
   */
  @Override
  public void setPolicyPeriodID(Key keyField) {
    // Writes the same field as setPolicyPeriod, so setting by ID and setting by bean replace each
    // other. Null is accepted.
    setFieldValue( POLICYPERIOD_PROP.get(), keyField);
  }

    
}
