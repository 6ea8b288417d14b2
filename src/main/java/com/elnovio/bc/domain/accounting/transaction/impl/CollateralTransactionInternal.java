/*
 * Combines the generated internal stub interface with the public CollateralTransaction entity
 * type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralTransactionInternalStubI;

import gw.bc.accounting.transaction.entity.CollateralTransaction;

public interface CollateralTransactionInternal extends CollateralTransactionInternalStubI, CollateralTransaction {

}
