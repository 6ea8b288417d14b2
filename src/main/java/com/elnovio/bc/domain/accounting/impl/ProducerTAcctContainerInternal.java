/*
 * Internal interface joining the generated internal stub methods with the public
 * ProducerTAcctContainer entity type.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ProducerTAcctContainerInternalStubI;

import gw.bc.accounting.entity.ProducerTAcctContainer;

public interface ProducerTAcctContainerInternal extends ProducerTAcctContainerInternalStubI, ProducerTAcctContainer {
}
