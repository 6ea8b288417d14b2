/*
 * Publishes the PremiumReportBI subtype to Gosu with a getter and setter for its
 * PremiumReportDueDate. That type in turn lists its PremiumReportBIs.
 */
package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportBIStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype PremiumReportBI
 */
@PublishInGosu
public interface PremiumReportBI extends PremiumReportBIStubI
{
  public PremiumReportDueDate getPremiumReportDueDate();

  public void setPremiumReportDueDate( PremiumReportDueDate value );
}
