/*
 * Sets CollateralTransactionImpl as the concrete base for CollReqTransaction and implements its
 * internal stub interface without adding any members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralTransactionImpl;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "RedundantCast", "unchecked", "rawtypes", "serial", "GosuUnusedJavaTypesInspection"})
public abstract class CollReqTransactionStub extends CollateralTransactionImpl implements CollReqTransactionInternalStubI {
}
