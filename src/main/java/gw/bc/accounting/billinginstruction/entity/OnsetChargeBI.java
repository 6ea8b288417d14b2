package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.OnsetChargeBIStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype OnsetChargeBI
 */
@PublishInGosu
public interface OnsetChargeBI extends OnsetChargeBIStubI
{
}
