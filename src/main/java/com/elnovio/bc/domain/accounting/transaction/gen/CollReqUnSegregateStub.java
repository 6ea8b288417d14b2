/*
 * Gives CollReqUnSegregate its concrete base in CollReqTransactionImpl and declares no members, so
 * it inherits every behaviour from that class.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollReqTransactionImpl;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "RedundantCast", "unchecked", "rawtypes", "serial", "GosuUnusedJavaTypesInspection"})
public abstract class CollReqUnSegregateStub extends CollReqTransactionImpl implements CollReqUnSegregateInternalStubI {
}
