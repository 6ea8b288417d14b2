/*
 * Joins the generated internal stub interface with the ProdCodeTAcctContainer entity and declares
 * nothing of its own.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ProdCodeTAcctContainerInternalStubI;

import gw.bc.accounting.entity.ProdCodeTAcctContainer;

public interface ProdCodeTAcctContainerInternal extends ProdCodeTAcctContainerInternalStubI, ProdCodeTAcctContainer {
}
