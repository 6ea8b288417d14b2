/*
 * Combines the generated internal stub interface with the public CollReqUnSegregate entity type,
 * the one type CollReqUnSegregateImpl implements.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqUnSegregateInternalStubI;

import gw.bc.accounting.transaction.entity.CollReqUnSegregate;

public interface CollReqUnSegregateInternal extends CollReqUnSegregateInternalStubI, CollReqUnSegregate {

}
