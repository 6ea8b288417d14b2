/*
 * Binds the generated ProdPymtSentContext stub to its internal interface and adds no behavior.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdPymtSentContextStub;

public class ProdPymtSentContextImpl extends ProdPymtSentContextStub implements ProdPymtSentContextInternal {
}
