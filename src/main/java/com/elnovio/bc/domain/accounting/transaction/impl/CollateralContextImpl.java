/*
 * Context entity that holds a collateral transaction's collateral; all of its behavior is
 * inherited from the generated stub.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralContextStub;

public class CollateralContextImpl extends CollateralContextStub implements CollateralContextInternal {

}
