package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.ReinstatementStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype Reinstatement
 */
@PublishInGosu
public interface Reinstatement extends ReinstatementStubI
{
}
