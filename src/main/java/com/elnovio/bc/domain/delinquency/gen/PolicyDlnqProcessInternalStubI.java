package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessInternal;

import gw.bc.account.entity.PolicyPeriod;
import gw.pl.persistence.core.Key;

/**
 * This interface provides non-public access to certain properties and
 * methods for entity PolicyDlnqProcess that are considered to be
 * internal implementation details.
 *   
 */
public interface PolicyDlnqProcessInternalStubI extends PolicyDlnqProcessStubI, DelinquencyProcessInternal {
  
  /**
   * Sets the value of the PolicyPeriod for the link property PolicyDlnqProcess.PolicyPeriod.
   */
  public void setPolicyPeriod(PolicyPeriod arg);

  /**
   * Gets the ID of the PolicyPeriod for the link property PolicyDlnqProcess.PolicyPeriod.
   */
  public Key getPolicyPeriodID();

  /**
   * Sets the ID of the PolicyPeriod for the link property PolicyDlnqProcess.PolicyPeriod.
   * @param keyField the ID of the PolicyPeriod (can be null).
   */
  public void setPolicyPeriodID(Key keyField);

    
}
