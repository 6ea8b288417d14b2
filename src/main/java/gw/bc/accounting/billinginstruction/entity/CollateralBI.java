package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.CollateralBIStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype CollateralBI
 */
@PublishInGosu
public interface CollateralBI extends CollateralBIStubI
{
}
