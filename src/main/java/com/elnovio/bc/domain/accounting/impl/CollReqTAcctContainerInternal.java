/*
 * Internal type that joins the generated stub interface and CollReqTAcctContainer, adding no
 * members.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.CollReqTAcctContainerInternalStubI;

import gw.bc.accounting.entity.CollReqTAcctContainer;

public interface CollReqTAcctContainerInternal extends CollReqTAcctContainerInternalStubI, CollReqTAcctContainer {
}
