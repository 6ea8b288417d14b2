/*
 * Joins the generated internal stub interface with the PolTAcctContainer entity and declares
 * nothing of its own.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.PolTAcctContainerInternalStubI;

import gw.bc.accounting.entity.PolTAcctContainer;

public interface PolTAcctContainerInternal extends PolTAcctContainerInternalStubI, PolTAcctContainer {
}
