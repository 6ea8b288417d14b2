package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PolicyChangeStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype PolicyChange
 */
@PublishInGosu
public interface PolicyChange extends PolicyChangeStubI
{
}
