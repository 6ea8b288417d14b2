/*
 * Publishes the PremiumReportDueDate base type to Gosu. Its one method returns an array of the
 * PremiumReportBIs that point back to it.
 */
package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportDueDateStubI;

import gw.lang.PublishInGosu;

/**
 * The base type
 */
@PublishInGosu
public interface PremiumReportDueDate extends PremiumReportDueDateStubI
{
  @SuppressWarnings( {"MethodReturnOfConcreteClass"} )
  public PremiumReportBI[] getPremiumReportBIs();
}
