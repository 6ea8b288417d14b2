package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.OffsetChargeBIStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype OffsetChargeBI
 */
@PublishInGosu
public interface OffsetChargeBI extends OffsetChargeBIStubI
{
}
