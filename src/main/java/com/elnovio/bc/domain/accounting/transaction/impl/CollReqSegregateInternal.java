/*
 * Internal type for the collateral requirement segregate transaction, joining its stub interface
 * with the public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqSegregateInternalStubI;

import gw.bc.accounting.transaction.entity.CollReqSegregate;

public interface CollReqSegregateInternal extends CollReqSegregateInternalStubI, CollReqSegregate 
{

}
