package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.CancellationStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype Cancellation
 */
@PublishInGosu
public interface Cancellation extends CancellationStubI
{
}
