/*
 * Joins the generated stub contract with the public non-receivable item context entity and adds no
 * members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.NonReceivableItemContextInternalStubI;

import gw.bc.accounting.transaction.entity.NonReceivableItemContext;

public interface NonReceivableItemContextInternal extends NonReceivableItemContextInternalStubI, NonReceivableItemContext {
}
