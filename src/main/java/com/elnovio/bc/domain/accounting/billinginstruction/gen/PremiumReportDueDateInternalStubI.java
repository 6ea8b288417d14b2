/*
 * Adds internal accessors to PremiumReportDueDate on top of PlcyBillingInstructionInternal. These
 * are Key-level get and set methods for its PremiumReportDDPolicyPeriod and DelinquencyProcess
 * links, plus an array of PremiumReportBIPremiumReportDueDate records with add and remove methods.
 * That array is the reverse side of the PremiumReportDueDate link declared on each such record.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionInternal;

import gw.pl.persistence.core.Key;

public interface PremiumReportDueDateInternalStubI
  extends PremiumReportDueDateStubI,
  PlcyBillingInstructionInternal {

public gw.pl.persistence.core.Key getPremiumReportDDPolicyPeriodID() ;

public void setPremiumReportDDPolicyPeriodID( gw.pl.persistence.core.Key value) ;

  public Key getDelinquencyProcessID();

  public void setDelinquencyProcessID( Key value); 

public gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate[] getPremiumReportBIPremiumReportDueDates() ;

public void addToPremiumReportBIPremiumReportDueDates( gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate value) ;

public void removeFromPremiumReportBIPremiumReportDueDates( gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate value) ;

}
