/*
 * Pairs the CollReqTransaction public stub with CollateralTransactionInternal; it declares nothing
 * further, so its internal contract is the union of both.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralTransactionInternal;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked", "rawtypes", "GosuUnusedJavaTypesInspection"})
public interface CollReqTransactionInternalStubI extends CollReqTransactionStubI, CollateralTransactionInternal {

}
