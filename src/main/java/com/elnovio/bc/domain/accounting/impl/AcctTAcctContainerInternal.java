/*
 * Combines the generated internal stub interface with the public AcctTAcctContainer entity
 * interface and adds no members.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.AcctTAcctContainerInternalStubI;

import gw.bc.accounting.entity.AcctTAcctContainer;

public interface AcctTAcctContainerInternal extends AcctTAcctContainerInternalStubI, AcctTAcctContainer {
}
