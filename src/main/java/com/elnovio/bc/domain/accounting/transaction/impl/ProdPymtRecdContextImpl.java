/*
 * Binds the generated ProdPymtRecdContext stub to its internal interface and adds no behavior.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdPymtRecdContextStub;

public class ProdPymtRecdContextImpl extends ProdPymtRecdContextStub implements ProdPymtRecdContextInternal {
}
