/*
 * Concrete suspense payment context type that adds nothing to its stub superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.SuspPymtContextStub;

public class SuspPymtContextImpl
		extends SuspPymtContextStub
		implements SuspPymtContextInternal {

}
