package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PremiumReportDDWorkItemStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype PremiumReportDDWorkItem
 */
@PublishInGosu
public interface PremiumReportDDWorkItem extends PremiumReportDDWorkItemStubI
{
}
