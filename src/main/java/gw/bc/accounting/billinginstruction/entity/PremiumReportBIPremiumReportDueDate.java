package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportBIPremiumReportDueDateStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype PremiumReportBIPremiumReportDueDate
 */
@PublishInGosu
public interface PremiumReportBIPremiumReportDueDate extends PremiumReportBIPremiumReportDueDateStubI
{
}
