/*
 * Merges the generated internal stub interface with the public AmountContainer entity interface,
 * declaring no members.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.AmountContainerInternalStubI;

import gw.bc.accounting.entity.AmountContainer;

public interface AmountContainerInternal extends AmountContainerInternalStubI, AmountContainer {
}
