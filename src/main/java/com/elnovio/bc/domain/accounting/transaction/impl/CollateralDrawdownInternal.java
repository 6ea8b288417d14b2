/*
 * Combines the generated internal stub interface with the public CollateralDrawdown entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralDrawdownInternalStubI;

import gw.bc.accounting.transaction.entity.CollateralDrawdown;

public interface CollateralDrawdownInternal extends CollateralDrawdownInternalStubI, CollateralDrawdown {

}
