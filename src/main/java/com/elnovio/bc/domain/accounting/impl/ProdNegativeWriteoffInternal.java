/*
 * Internal interface joining the generated internal stub methods with the public
 * ProdNegativeWriteoff entity type.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ProdNegativeWriteoffInternalStubI;

import gw.bc.accounting.entity.ProdNegativeWriteoff;

public interface  ProdNegativeWriteoffInternal extends ProdNegativeWriteoffInternalStubI, ProdNegativeWriteoff {
}
