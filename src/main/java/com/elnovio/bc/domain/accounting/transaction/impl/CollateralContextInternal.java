/*
 * Combines the generated internal stub interface with the public CollateralContext entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralContextInternalStubI;

import gw.bc.accounting.transaction.entity.CollateralContext;

public interface CollateralContextInternal extends CollateralContextInternalStubI, CollateralContext {

}
