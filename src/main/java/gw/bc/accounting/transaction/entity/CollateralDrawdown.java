package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralDrawdownStubI;
import com.elnovio.bc.domain.fundstracking.impl.FundsSource;

import gw.lang.PublishInGosu;

/**
 * Collateral Withdrawn from Collateral
 */
@PublishInGosu
public interface CollateralDrawdown extends CollateralDrawdownStubI, FundsSource {
}
