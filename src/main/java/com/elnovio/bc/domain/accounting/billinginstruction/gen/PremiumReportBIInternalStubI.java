/*
 * Internal view of PremiumReportBI, on top of the internal ExistingPlcyPeriodBI contract, that
 * reads and writes its PremiumReportBIPremiumReportDueDate link either as the entity or by its
 * persistence key.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIInternal;

public interface PremiumReportBIInternalStubI extends PremiumReportBIStubI, ExistingPlcyPeriodBIInternal
{
  public gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate getPremiumReportBIPremiumReportDueDate();
  
  public void setPremiumReportBIPremiumReportDueDate(final gw.bc.accounting.billinginstruction.entity.PremiumReportBIPremiumReportDueDate value);
  
  public gw.pl.persistence.core.Key getPremiumReportBIPremiumReportDueDateID();
  
  public void setPremiumReportBIPremiumReportDueDateID(final gw.pl.persistence.core.Key value);
}
