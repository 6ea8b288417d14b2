/*
 * Context entity that holds the collateral for CollateralPaidFromAccountImpl; its behavior comes
 * from the generated stub.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralPaidContextStub;

public class CollateralPaidContextImpl extends CollateralPaidContextStub implements CollateralPaidContextInternal {

}
