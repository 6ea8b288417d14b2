/*
 * Merges the generated internal stub interface with the public ChargeCmsnTAcctContainer entity
 * interface, declaring no members.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ChargeCmsnTAcctContainerInternalStubI;

import gw.bc.accounting.entity.ChargeCmsnTAcctContainer;

public interface ChargeCmsnTAcctContainerInternal extends ChargeCmsnTAcctContainerInternalStubI, ChargeCmsnTAcctContainer {
}
