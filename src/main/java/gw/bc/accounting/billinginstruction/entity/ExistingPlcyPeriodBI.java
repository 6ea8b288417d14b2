package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.ExistingPlcyPeriodBIStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype ExistingPlcyPeriodBI
 */
@PublishInGosu
public interface ExistingPlcyPeriodBI extends ExistingPlcyPeriodBIStubI
{
}
