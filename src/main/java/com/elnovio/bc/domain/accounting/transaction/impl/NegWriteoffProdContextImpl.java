/*
 * Negative-writeoff producer context implementation; all of its behaviour comes from the generated
 * stub it extends.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.NegWriteoffProdContextStub;

public class NegWriteoffProdContextImpl extends NegWriteoffProdContextStub implements NegWriteoffProdContextInternal {
}
