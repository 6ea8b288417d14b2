/*
 * Binds the generated ProdSuspenseContext stub to its internal interface and adds no behavior.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdSuspenseContextStub;

public class ProdSuspenseContextImpl extends ProdSuspenseContextStub implements ProdSuspenseContextInternal {
}
