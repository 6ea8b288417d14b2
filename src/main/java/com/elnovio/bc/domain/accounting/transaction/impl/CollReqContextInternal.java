/*
 * Internal type for the collateral requirement context, joining its stub interface with the public
 * entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqContextInternalStubI;

import gw.bc.accounting.transaction.entity.CollReqContext;

public interface CollReqContextInternal extends CollReqContextInternalStubI, CollReqContext
{
}
