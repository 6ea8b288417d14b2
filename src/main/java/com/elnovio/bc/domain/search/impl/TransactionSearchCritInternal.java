/*
 * Combines the generated internal stub contract with the public TransactionSearchCrit entity
 * interface.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.TransactionSearchCritInternalStubI;

import gw.bc.search.entity.TransactionSearchCrit;

public interface TransactionSearchCritInternal extends TransactionSearchCritInternalStubI, TransactionSearchCrit {

}
