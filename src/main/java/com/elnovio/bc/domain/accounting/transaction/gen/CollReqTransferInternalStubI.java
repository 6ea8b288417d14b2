/*
 * Pairs the CollReqTransfer public stub with CollReqTransactionInternal and declares nothing
 * further, so every internal method comes from those parents.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollReqTransactionInternal;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked", "rawtypes", "GosuUnusedJavaTypesInspection"})
public interface CollReqTransferInternalStubI extends CollReqTransferStubI, CollReqTransactionInternal {

}
