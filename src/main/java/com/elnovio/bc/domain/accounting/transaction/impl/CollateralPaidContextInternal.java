/*
 * Combines the generated internal stub interface with the public CollateralPaidContext entity
 * type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralPaidContextInternalStubI;

import gw.bc.accounting.transaction.entity.CollateralPaidContext;

public interface CollateralPaidContextInternal extends CollateralPaidContextInternalStubI, CollateralPaidContext {

}
