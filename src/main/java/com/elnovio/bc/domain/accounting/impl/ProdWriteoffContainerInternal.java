/*
 * Internal interface joining the generated internal stub methods with the public
 * ProdWriteoffContainer entity type.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ProdWriteoffContainerInternalStubI;

import gw.bc.accounting.entity.ProdWriteoffContainer;

public interface ProdWriteoffContainerInternal extends ProdWriteoffContainerInternalStubI, ProdWriteoffContainer {
}
