/*
 * Internal interface joining the generated internal stub methods with the public
 * SuspPymtTAcctContainer entity type.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.SuspPymtTAcctContainerInternalStubI;

import gw.bc.accounting.entity.SuspPymtTAcctContainer;

public interface SuspPymtTAcctContainerInternal extends SuspPymtTAcctContainerInternalStubI, SuspPymtTAcctContainer {
}
