package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionableChargeItemStubI;

import gw.lang.PublishInGosu;

/**
 * Represents a commissionable charge item.
 */
@PublishInGosu
public interface CommissionableChargeItem extends CommissionableChargeItemStubI {
}
